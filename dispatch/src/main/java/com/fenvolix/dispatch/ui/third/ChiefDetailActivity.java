/*
 * Shows one chef's profile and a two-column paged list of that chef's feast menus, with a follow
 * toggle and a button to call the service line. getLayoutId reads the chef id and the caller's
 * list position from the intent. init then fetches the detail once and fills the header, while
 * getApi loads menu pages filtered by caiPuType. The fetched ChiefDetailBean is kept in detailBean
 * and shared by showKeFu and attend, which both do nothing until it has arrived. Checking a radio
 * button changes caiPuType and reloads the list.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ChiefAdapter;
import com.fenvolix.dispatch.adapter.MainCaipuAdapter;
import com.fenvolix.dispatch.bean.ChiefBean;
import com.fenvolix.dispatch.bean.ChiefDetailBean;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.event.ChiefAttendEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.widget.CallPhoneDialog;

import io.reactivex.Observable;

public class ChiefDetailActivity extends BaseListActivity<MainCaipuBean, MainCaipuAdapter>
    implements RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.iv_header)
  ImageView ivHeader;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_introduce)
  TextView tvIntroduce;
  @BindView(R.id.tv_introduce1)
  TextView tvIntroduce1;
  @BindView(R.id.tv_xi)
  TextView tvXi;
  @BindView(R.id.tv_bai)
  TextView tvBai;
  @BindView(R.id.tv_score)
  TextView tvScore;
  @BindView(R.id.tv_attend)
  TextView tvAttend;
  @BindView(R.id.rb_1)
  RadioButton rb1;
  @BindView(R.id.rb_2)
  RadioButton rb2;
  @BindView(R.id.rg)
  RadioGroup rg;

  private String chiefId;
  // 菜谱类型  	1喜菜  2白菜
  private String caiPuType = "1";
  // 关注点击的位置
  private int clickPosition;

  /**
   * Null until the detail request succeeds. attend flips its follow flag in place, so later taps
   * toggle from the current state.
   */
  private ChiefDetailBean detailBean;

  public static void startMe(Context context, String id) {
    startMe(context, id, 0);
  }

  /**
   * position is sent back in ChiefAttendEvent so that the opening screen can update the matching
   * row, and the one-argument form passes 0.
   */
  public static void startMe(Context context, String id, int position) {
    Intent intent = new Intent(context, ChiefDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("position", position);

    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {

    chiefId = getIntent().getStringExtra("id");
    clickPosition = getIntent().getIntExtra("position", 0);
    return R.layout.activity_chief_detail;
  }

  @Override
  protected void init() {
    super.init();

    rg.setOnCheckedChangeListener(this);

    ApiUtil.getApi()
        .chefDetil(chiefId)
        .compose(RxUtil.io_main(lifeSubject))
        .subscribe(
            new BaseObserver<ChiefDetailBean>(context) {
              @Override
              public void receiveResult(ChiefDetailBean data) {
                detailBean = data;
                ChiefBean bean = data.getChef();
                // A detail with no chef shows a toast and closes the screen before any header view
                // is filled, although detailBean has already been stored.
                if (bean == null) {
                  ToastUtil.showShortToast("厨师不存在");
                  finish();

                  return;
                }

                tvName.setText(bean.getChefName());
                GlideUtil.showCircleImg(bean.getChefHeadImage(), ivHeader);

                // ChiefAdapter.TIP is the format string, and the chef's level and work years are
                // passed as its arguments in that order.
                tvIntroduce.setText(String.format(ChiefAdapter.TIP, bean.getChefLevel(), bean.getChefWorkYear()));
                tvIntroduce1.setText(bean.getChefIntroduce());

                tvXi.setText(bean.getChefHongFeastCount());
                tvBai.setText(bean.getChefBaiFeastCount());

                // The follow flag reads as followed only when it is the string "1"; any other
                // value, including null, shows the not-followed label.
                tvAttend.setText("1".equals(data.getIfCollec()) ? "已关注" : "未关注");
              }
            });
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    // Menu items are laid out two per row.
    return new GridLayoutManager(context, 2);
  }

  @Override
  protected int getItemLayout() {
    return R.layout.item_dinner_main;
  }

  @Override
  protected Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getApi(int page) {
    return ApiUtil.getApi().getChefDetilsFeast(page, limit, chiefId, caiPuType);
  }

  @OnClick(R.id.iv_kf)
  public void showKeFu() {
    // Returns silently before the detail has loaded, since the phone number comes from it.
    if (detailBean == null) {

      return;
    }

    new CallPhoneDialog(context, detailBean.getServerPhone()).show();
  }

  @OnClick(R.id.tv_attend)
  public void attend() {
    if (detailBean == null) {
      return;
    }
    ApiUtil.getApi()
        .collectChef(chiefId)
        .compose(RxUtil.io_main(lifeSubject))
        .subscribe(
            new BaseObserver(context) {
              @Override
              public void receiveResult(Object data) {
                // The response data is not read. The new state is the opposite of the cached flag,
                // so "1" becomes "0" with the not-followed label, and any other value becomes "1"
                // with the followed label.
                if ("1".equals(detailBean.getIfCollec())) {
                  tvAttend.setText("未关注");

                  detailBean.setIfCollec("0");
                } else {
                  tvAttend.setText("已关注");

                  detailBean.setIfCollec("1");
                }

                // 发送通知到前一项
                RxBusUtil.postEvent(new ChiefAttendEvent(clickPosition, detailBean.getIfCollec()));
              }
            });
  }

  /**
   * Writes quantity followed by x in a larger red font, using Html.fromHtml so that the font tags
   * render, with &nbsp separating the two.
   */
  private void setCpNumber(int x, String quantity, TextView textView) {
    textView.setText(
        Html.fromHtml(
            String.format("<font>%s &nbsp<font color='#f95858'><big>%s</big></font></font>", quantity, x)));
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Ids other than rb_1 and rb_2 leave caiPuType unchanged but still trigger a reload below.
    switch (i) {
      case R.id.rb_1:
        caiPuType = "1";
        break;
      case R.id.rb_2:
        caiPuType = "2";
        break;
    }
    refreshList();
  }
}
