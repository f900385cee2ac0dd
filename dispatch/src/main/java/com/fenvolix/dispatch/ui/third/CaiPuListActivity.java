/*
 * Shows a paged list of cookbook entries of one type, with a banner above and three sort buttons.
 * getLayoutId reads the "type" extra, and both init and getApi depend on it having been read
 * there. init sets the title and requests the banner for that type. getApi sends type, sortType
 * and the page on each load. Clicking a sort button changes sortType and calls refreshList, so the
 * list is fetched again in the new order.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainCaipuAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.method.BannerMethod;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.List;

public class CaiPuListActivity extends BaseListActivity<MainCaipuBean, MainCaipuAdapter>
    implements BannerMethod, Banner.OnBannerItemClickListener {

  @BindView(R.id.iv_left)
  TextView tvTitle;

  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.rg)
  RadioGroup rg;
  @BindView(R.id.rb_1)
  RadioButton rb1;
  @BindView(R.id.iv1)
  ImageView iv1;
  @BindView(R.id.iv2)
  ImageView iv2;

  private String type;
  /**
   * Starts at "1", the value the rb_3 toggle produces when clicked while sortType is "2", so the
   * first request already uses that order.
   */
  private String sortType = "1";

  /**
   * Passes the type as an extra: init treats "1" as the first title and banner choice, and any
   * other value, including null, as the second.
   */
  public static void startMe(Context context, String type) {
    Intent intent = new Intent(context, CaiPuListActivity.class);
    intent.putExtra("type", type);

    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {

    type = getIntent().getStringExtra("type");

    return R.layout.activity_cai_pu_list;
  }

  @Override
  protected void init() {
    super.init();

    // 1 喜事 2 白事
    if ("1".equals(type)) {
      tvTitle.setText("喜事");

    } else {
      tvTitle.setText("白事");
    }

    banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
    banner.setOnBannerItemClickListener(this);
    // Type "1" requests banner category "2", and every other type requests "3".
    getBanner("1".equals(type) ? "2" : "3", banner);
  }

  @Override
  protected int getItemLayout() {
    return R.layout.item_dinner_main;
  }

  @Override
  protected Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getApi(int page) {
    return ApiUtil.getApi().getAllCookbook(type, sortType, page, limit);
  }

  /**
   * rb_2 and rb_3 each flip between two sortType values on repeated clicks, and the arrow image
   * shows the direction. For example, rb_3 while sortType is "2" gives "1" with an up arrow, and
   * rb_3 from any other value gives "2" with a down arrow. rb_1 sets sortType to an empty string.
   * Every case ends in refreshList so that the new order is fetched.
   */
  @OnClick({R.id.rb_1, R.id.rb_2, R.id.rb_3})
  public void clicks(View view) {
    switch (view.getId()) {
      case R.id.rb_1:
        sortType = "";

        break;

      case R.id.rb_2:
        if ("3".equals(sortType)) {
          Drawable drawable = context.getResources().getDrawable(R.drawable.ic_up);
          iv1.setImageDrawable(drawable);

          sortType = "4";
        } else {
          Drawable drawable = context.getResources().getDrawable(R.drawable.ic_down);
          iv1.setImageDrawable(drawable);

          sortType = "3";
        }
        break;

      case R.id.rb_3:
        if ("2".equals(sortType)) {
          Drawable drawable = getResources().getDrawable(R.drawable.ic_up);
          iv2.setImageDrawable(drawable);

          sortType = "1";
        } else {
          Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
          iv2.setImageDrawable(drawable);

          sortType = "2";
        }
        break;
    }

    refreshList();
  }

  @Override
  public void onBannerSuccess(List<BannerBean> list) {}

  @Override
  public void onItemClick(int position) {}
}
