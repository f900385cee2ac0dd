/*
 * Profile tab that shows the signed-in user's details, a grid of recommended products, a message
 * dot and shortcut entries that open other screens. The fragment registers on the event bus when
 * its layout is requested and unregisters in onDestroy, and MsgEvent toggles the dot in between.
 * init builds a two-column product grid, starts the recommendation request and posts ReadMsgEvent.
 * onVisible reloads the user profile every time the tab becomes visible. That reload fills the
 * header and stores the invite code, then shows or hides the VIP badge, the scan icon and three
 * role menus based on the user's role string. jt maps each tapped id to a screen, and
 * onActivityResult turns a returned scan into an order-detail launch.
 */
package com.fenvolix.dispatch.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.TJProductAdapter;
import com.fenvolix.dispatch.bean.MapTJProductBean;
import com.fenvolix.dispatch.bean.UserInfoBean;
import com.fenvolix.dispatch.event.MsgEvent;
import com.fenvolix.dispatch.event.ReadMsgEvent;
import com.fenvolix.dispatch.ui.fifth.AuthorityCenterActivity;
import com.fenvolix.dispatch.ui.fifth.MsgActivity;
import com.fenvolix.dispatch.ui.fifth.MyCollectActivity;
import com.fenvolix.dispatch.ui.fifth.MyHuoDongActivity;
import com.fenvolix.dispatch.ui.fifth.MyOrderActivity;
import com.fenvolix.dispatch.ui.fifth.MyScoreActivity;
import com.fenvolix.dispatch.ui.fifth.MyScoreTaskActivity;
import com.fenvolix.dispatch.ui.fifth.NongHuCenterActivity;
import com.fenvolix.dispatch.ui.fifth.OrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.PersonInfoActivity;
import com.fenvolix.dispatch.ui.fifth.QuanActivity;
import com.fenvolix.dispatch.ui.fifth.ScanActivity;
import com.fenvolix.dispatch.ui.fifth.SettingActivity;
import com.fenvolix.dispatch.ui.fifth.ShopCenterActivity;
import com.fenvolix.dispatch.ui.fifth.TuiGuangActivity;
import com.fenvolix.dispatch.ui.fifth.VipActivity;
import com.fenvolix.dispatch.ui.fifth.YuEActivity;
import com.fenvolix.dispatch.ui.fifth.ZTDCenterActivity;
import com.fenvolix.dispatch.ui.second.AttentionListActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.widget.ScoreRuleDialog;

import java.util.List;

public class Fifth2Fragment extends BaseFragment {


    /**
     * Order matters: tv_4, tv_5 and tv_6 line up index for index with the types array below.
     */
    @BindViews({R.id.tv_4, R.id.tv_5, R.id.tv_6})
    List<View> menus;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_task)
    ImageView ivTask;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.iv_sys)
    View ivSys;

    @BindView(R.id.v_dot)
    View vMsg;
    @BindView(R.id.v_vip)
    View vVip;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;


    private UserInfoBean userInfoBean  = null;
    /**
     * Index i of this array controls menus.get(i), so tv_4 shows for "merchant", tv_5 for
     * "supplier" and tv_6 for "head". Both arrays must keep the same length, three here.
     */
    private String[] types = new String[]{"merchant", "supplier", "head"};

    @Override
    protected int getViewId() {
        // Registration makes the @Subscribe method below receive events; onDestroy holds the
        // matching unregister.
        RxBusUtil.register(this);
        return R.layout.fragment_fifth_2;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void refreshMsg(MsgEvent msgEvent) {
        // INVISIBLE rather than GONE keeps the dot's space, so the surrounding layout does not
        // shift when it toggles.
        if (msgEvent.isShow()) {
            vMsg.setVisibility(View.VISIBLE);
        } else {
            vMsg.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void init(View view) {

        // The adapter is created before the request so the callback can fill the same instance
        // when the response arrives.
        TJProductAdapter adapter = new TJProductAdapter(context, R.layout.item_supply_product);
        recyclerView.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(manager);



        ApiUtil.getApi()
                .myRecommendProduct()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapTJProductBean>(context) {
                    @Override
                    public void receiveResult(MapTJProductBean mapTJProductBean) {
                        // The product type is set before the list is refreshed, so the rows are
                        // drawn with the type of the current response.
                        adapter.setType(mapTJProductBean.getProductType());
                        adapter.refreshData(mapTJProductBean.getProductList());

                    }
                });

        // Posted right after the request starts, not after it completes, so it does not wait for
        // the product data.
        RxBusUtil.postEvent(new ReadMsgEvent());
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Runs on every visibility change, so edits made in screens opened from here show up when
        // the user returns.
        ApiUtil.getApi().getLoginUserMessgae()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<UserInfoBean>(context,false) {
                    @Override
                    public void receiveResult(UserInfoBean userInfoBean) {
                        // The latest profile is kept in a field, and the invite code below is read
                        // back from that field.
                        Fifth2Fragment.this.userInfoBean = userInfoBean;
                        GlideUtil.showCircleImg(userInfoBean.getHeadImage(), ivHeader);
                        GlideUtil.showWithUrl(userInfoBean.getMyVipEntrance(), ivVip);
                        GlideUtil.showWithUrl(userInfoBean.getMyTask(), ivTask);
                        tvName.setText(userInfoBean.getNikeName());
                        tvAttend.setText(userInfoBean.getGuanzhuCount());
                        tvCollect.setText(userInfoBean.getShoucangCount());
                        // The invite code is stored under the "invitecode" key in shared
                        // preferences.
                        SpUtil.putValue("invitecode",Fifth2Fragment.this.userInfoBean.getInvitationCode());

                        // Only "2" shows the VIP badge; any other value, including null, hides it,
                        // because equals is called on the literal.
                        if ("2".equals(userInfoBean.getIfVipUser())) {
                            vVip.setVisibility(View.VISIBLE);
                        } else {
                            vVip.setVisibility(View.INVISIBLE);
                        }

                        String authenticationList = userInfoBean.getAuthenticationList();
                        // When the role string is null or empty, the scan icon and role menus keep
                        // whatever visibility they already had.
                        if (!TextUtils.isEmpty(authenticationList)) {
                            // The checks are substring matches: "merchant,head" shows the scan
                            // icon, tv_4 and tv_6, and removes tv_5.
                            if (authenticationList.contains("merchant")) {
                                ivSys.setVisibility(View.VISIBLE);
                            } else {
                                ivSys.setVisibility(View.INVISIBLE);
                            }

                            for (int i = 0; i < types.length; i++) {
                                String s = types[i];
                                View v = menus.get(i);
                                if (authenticationList.contains(s)){
                                    v.setVisibility(View.VISIBLE);
                                }else{
                                    // GONE instead of INVISIBLE lets the remaining role menus
                                    // close up with no gaps.
                                    v.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.iv_header, R.id.iv_setting, R.id.iv_wytg, R.id.iv_vip, R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.iv_task,
            R.id.iv_wdjf, R.id.tv_more1, R.id.iv_rule, R.id.tv_order1, R.id.tv_order2, R.id.tv_order3, R.id.tv_order4, R.id.iv_msg, R.id.iv_sys, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_attend,R.id.tv_attend0, R.id.tv_collect,R.id.tv_collect0})
    public void jt(View view) {
        // Every id in the annotation has a case. Several ids share a destination: the four order
        // entries and "more" open the order list, and each count and its label open the same list.
        switch (view.getId()) {
            case R.id.iv_header:
                PersonInfoActivity.startMe(context);
                break;

            case R.id.iv_setting:
                SettingActivity.startMe(context);
                break;

            case R.id.iv_wytg:
                TuiGuangActivity.startMe(context);
                break;
            case R.id.iv_vip:
                VipActivity.startMe(context);
                break;
            case R.id.tv_0:
                AuthorityCenterActivity.startMe(context);
                break;
            case R.id.tv_1:
                YuEActivity.startMe(context);
                break;
            case R.id.tv_2:
                QuanActivity.startMe(context);
                break;
            case R.id.tv_3:
                MyHuoDongActivity.startMe(context);
                break;
            case R.id.iv_task:
                MyScoreTaskActivity.startMe(context);
                break;
            case R.id.iv_wdjf:
                MyScoreActivity.startMe(context);
                break;
            case R.id.tv_more1:
            case R.id.tv_order1:
            case R.id.tv_order2:
            case R.id.tv_order3:
            case R.id.tv_order4:
                MyOrderActivity.startMe(context);
                break;
            case R.id.iv_msg:
                MsgActivity.startMe(context);
                break;
            // The scan icon is visible only for accounts whose role string contains "merchant".
            case R.id.iv_sys:
                ScanActivity.startMe(context);
                break;

            case R.id.tv_4:
                ShopCenterActivity.startMe(context);
                break;
            case R.id.tv_5:
                NongHuCenterActivity.startMe(context);
                break;

            case R.id.tv_6:
                ZTDCenterActivity.startMe(context);
                break;

            case R.id.tv_attend:
            case R.id.tv_attend0:
                AttentionListActivity.startMe(context);
                break;

            case R.id.tv_collect:
            case R.id.tv_collect0:
                MyCollectActivity.startMe(context);
                break;


            // The rule entry is the only one that opens a dialog instead of starting another
            // screen.
            case R.id.iv_rule:
                new ScoreRuleDialog(context).show();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IntentIntegrator returns null when the request code is not its scan request, so results
        // from other screens are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String content = result.getContents();
            LogUtil.d("qr result :" + content);
            // An empty or null content, as when a scan is cancelled, opens nothing; otherwise the
            // scanned text is passed with "1" to the order-detail screen.
            if (!TextUtils.isEmpty(content)) {
                OrderDetailActivity.startMe(context, content, "1");
            }
        }
    }
}
