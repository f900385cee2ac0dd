/*
 * Shows one flash-sale product as a two-tab pager and drives the bottom action buttons from data
 * that the first tab loads. The first tab fetches the product and passes it back through
 * setRushGoodsDetailBean, which stores it and sets the state of the confirm button. The chat,
 * shop, buy and share click handlers all read that stored bean, and each does nothing until the
 * bean has arrived. Through the DealFragment hook registered in adapterCreated, onDeal hands
 * goodsId, read from the "id" extra, to the fragment at a given position. MobLink scene
 * restoration writes "id" and "position" extras into the current intent, and onNewIntent swaps in
 * the new intent before MobLink reads it.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.xuexiang.xaop.annotation.Intercept;
import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.method.ShareTaskMethod;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.util.UrlUtil;

import java.util.HashMap;
import java.util.List;

public class RushGoodsDetailNewActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment, ShareTaskMethod, SceneRestorable {
    /**
     * Puts the product id under the "id" extra, which getLayoutId reads back into goodsId.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, RushGoodsDetailNewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Tab titles in the same order as the fragments added in getFragments: the product detail tab
     * first, then the purchase-record tab.
     */
    private String[] titles = {"商品详情", "购买记录"};
    private String goodsId;
    /**
     * Null until the first tab's request returns, so every click handler checks it before use.
     */
    private RushGoodsDetailBean rushGoodsDetailBean;
    /**
     * Share text template whose single %s is filled with the product name in turn().
     */
    private String TIP = "我在蔬送者‘一元抢购’中1块钱抢到了“%s”真的超划算，你也来抢一个吧！";

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int getLayoutId() {
        // Captures the id from startMe; onDeal forwards this value to both tabs.
        goodsId = getIntent().getStringExtra("id");
        return R.layout.activity_rush_goods_detail_new;
    }

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    protected void getFragments(List<Class> fragments) {
        super.getFragments(fragments);

        // Order matters: onDeal casts the fragment at position 0 to RushGoodsDetailNewFragment and
        // any other position to RushGoodsDetailFragment, so swapping these lines breaks those
        // casts.
        fragments.add(RushGoodsDetailNewFragment.class);
        fragments.add(RushGoodsDetailFragment.class);
    }

    @Override
    protected void adapterCreated(ViewPagerAdapter adapter) {
        super.adapterCreated(adapter);
        adapter.setDealFragment(this);
    }

    /**
     * Called by the first tab once the product loads. The later checks overwrite the earlier
     * button text, so an item that has already been bought shows the bought label even when it has
     * also ended.
     */
    public void setRushGoodsDetailBean(RushGoodsDetailBean rushGoodsDetailBean) {
        this.rushGoodsDetailBean = rushGoodsDetailBean;
        long localTime = SelectDateUtil.dateToTimestamp(rushGoodsDetailBean.getStartTime());
        long startTime = SelectDateUtil.dateToTimestamp(rushGoodsDetailBean.getToTime());
        long endTime = SelectDateUtil.dateToTimestamp(rushGoodsDetailBean.getEndTime());
        int type = 0;
        // Classifies by the three parsed times. With localTime=100, startTime=200 and endTime=300,
        // the first branch gives type 2 and the button is left enabled. With localTime=250 and
        // startTime=200, the result is type 1. With localTime=200, startTime=200 and endTime=100,
        // the first two tests fail and startTime>endTime gives type 3.
        if (endTime > startTime && startTime > localTime) {
            type = 2;
        } else if (localTime > startTime) {
            type = 1;
            tvConfirm.setText("即将开始");
            tvConfirm.setEnabled(false);
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_radius_yellow));
        } else if (startTime > endTime) {
            type = 3;
        }

        // isOver() disables the button on its own, even when the times alone would give type 2.
        if (type == 3 || rushGoodsDetailBean.isOver()) {
            tvConfirm.setText("已结束");
            tvConfirm.setEnabled(false);
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
            tvConfirm.setTextColor(getResources().getColor(R.color.color_gray));
        }

        // Comparing the literal against the value keeps a null ifBuy from throwing; any value
        // other than "1" leaves the button unchanged.
        if ("1".equals(rushGoodsDetailBean.getIfBuy())) {
            tvConfirm.setText("已抢购");
            tvConfirm.setEnabled(false);
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
        }
    }

    @Intercept(1)
    @OnClick(R.id.tv_chat)
    public void caht() {
        // Does nothing until the product has loaded.
        if (rushGoodsDetailBean != null) {
            ChatActivity.startMe(context, rushGoodsDetailBean.getMerchantId(), rushGoodsDetailBean.getMerchantLogo(), rushGoodsDetailBean.getNikeName());
        }
    }

    @OnClick(R.id.tv_shop)
    public void shopDetail() {
        if (rushGoodsDetailBean != null) {
            ShopDetailActivity.startMe(context, rushGoodsDetailBean.getMerchantId());
        }
    }

    @OnClick(R.id.tv_confirm)
    public void buyGoods() {
        if (rushGoodsDetailBean == null) {
            return;
        }
        // Marks the shared bean with type "1" before handing it to the order screen; the same bean
        // object stays stored here.
        rushGoodsDetailBean.setType("1");
        ConfirmOrderActivity.startMe(context, rushGoodsDetailBean);
    }


    @OnClick(R.id.iv_right)
    public void turn() {
        if (rushGoodsDetailBean == null) {
            return;
        }
        // The share link is built from the seckill time id and is used both as the title link and
        // as the page URL.
        String testImageUrl = String.format(WebUrl.SHARESEKILLPRODCT, rushGoodsDetailBean.getSeckillProductTimeId());
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("超级划算");
        oks.setTitleUrl(testImageUrl);
        oks.setText(String.format(TIP, rushGoodsDetailBean.getProductName()));
        oks.setImageUrl(UrlUtil.toUtf8String(rushGoodsDetailBean.getProductThumbnail()));
        oks.setUrl(testImageUrl);
        // Only WeChat Moments gets a title that includes the product name; other platforms keep
        // the fixed title set above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                if (WechatMoments.NAME.equals(platform.getName())) {
                    shareParams.setTitle(String.format("我在‘一元抢购’活动中抢到了‘%s’真是太划算了！", rushGoodsDetailBean.getProductName()));
                }
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtil.d(TAG, throwable.toString());
                ToastUtil.showShortToast("图片有问题了");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(MobSDK.getContext());
        // Runs right after the share dialog opens, not in onComplete, so the task call happens
        // whether or not the user finishes sharing.
        finishTask(context, "5");
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        return null;
    }


    @Override
    public void onReturnSceneData(Scene scene) {
        //在这里处理场景还原
        LogUtil.d("onReturnSceneData", scene.getParams().toString());
        // The cast throws if "messageid" holds a non-String value, and String.valueOf turns a
        // missing "category" into the text "null".
        HashMap<String, Object> params = scene.getParams();
        LogUtil.d("onReturnSceneData", params.toString());
        String field = (String) params.get("messageid");
        String position = String.valueOf(params.get("category"));
        LogUtil.d("onReturnSceneData:" + field);

        // Only the intent extras change here; goodsId itself keeps the value read in getLayoutId.
        Intent intent = getIntent();
        intent.putExtra("id", field);
        intent.putExtra("position", position);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //必须调用此方法来接受新的场景
        //mob-link 会在这个方法中调用 onReturnSceneData 方法
        setIntent(intent);
        // setIntent runs first so that getIntent returns the new intent, which MobLink reads and
        // onReturnSceneData writes into.
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Position 0 receives the id through setXlId, which must happen before that fragment's
        // init, because init requests the data straight away.
        if (position == 0) {
            ((RushGoodsDetailNewFragment) fragment).setXlId(goodsId);
        } else {
            ((RushGoodsDetailFragment) fragment).setGoodsId(goodsId);
        }
    }

    @Override
    public String getTitleName() {
        return null;
    }

}
