/*
 * Shows one "collect likes" campaign and lets the user join it, pay, exchange points for likes,
 * share it, or filter its participants. getDetail loads the campaign by the id from the launching
 * intent and fills the banner, status button, participant list, description images and a list of
 * related campaigns; it runs on every onResume and again after a successful payment or point
 * exchange. The two detail beans it stores are read by the click handlers, which do nothing until
 * the first response has arrived. When the screen is opened through a MobLink scene, the restored
 * parameters are written into the intent extras, and a non-empty category makes back navigation go
 * to the main screen.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CollectGoodAdapter;
import com.fenvolix.dispatch.adapter.CollectGoodPersonAdapter;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.base.BaseBannerActivity;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.bean.CollectGoodDetailBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.method.ShareTaskMethod;
import com.fenvolix.dispatch.method.TimerMethod;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.JoinSuccessDialog;
import com.fenvolix.dispatch.widget.ResizableImageView;
import com.fenvolix.dispatch.widget.ScoreChangeDialog;
import com.fenvolix.dispatch.widget.ScoreSuccessDialog;
import com.fenvolix.dispatch.widget.SelectGoodsDialog;
import com.fenvolix.dispatch.widget.TitleTimeView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectGoodDetailActivity extends BaseBannerActivity implements SearchView.OnQueryTextListener,
        JoinSuccessDialog.ShareListener, TimerMethod, SceneRestorable, ShareTaskMethod {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ttv)
    TitleTimeView titleTimeView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_pl)
    MyTextView tvPl;
    @BindView(R.id.tv_goods_detail)
    MyTextView tvGoodsDetail;
    @BindView(R.id.sv)
    SearchView searchView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_number_join)
    TextView tvNumberJoin;
    @BindView(R.id.ll_container1)
    LinearLayout llContainer1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Created in init and used in getDetail to inflate the related-campaign rows.
     */
    private LayoutInflater inflater;
    private CollectGoodPersonAdapter adapter;
    /**
     * Campaign id, read from the "id" extra only in getLayoutId; every request and the share URL
     * use it.
     */
    private String cgId;
    /**
     * Both detail fields stay null until the first successful getDetail response, and they are
     * always assigned together in receiveResult.
     */
    CollectGoodBean collectGoodBean;
    private CollectGoodDetailBean collectGoodDetailBean;
    /**
     * Share text template; the single %s takes the product name in turn().
     */
    private String TIP = "我在蔬送者参与了‘一元集赞’抢“%s”活动，来帮我点赞拿下这件商品吧。";
    /**
     * Timer subscriptions handed over through onStartTimer, kept so onDestroy can dispose them.
     */
    List<Disposable> disposables = new ArrayList<>();
    /**
     * Comes from the "position" extra, which onReturnSceneData fills from the scene's "category";
     * startMe never sets it, so a normal launch leaves it null.
     */
    private String category;

    /**
     * Puts only the "id" extra, so a screen opened this way keeps the default back behaviour.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, CollectGoodDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Reads the extras here, so cgId and category reflect the intent that exists when the layout
     * is requested; later intent changes do not update them.
     */
    @Override
    protected int getLayoutId() {
        cgId = getIntent().getStringExtra("id");
        category = getIntent().getStringExtra("position");
        return R.layout.activity_collect_good_detail;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(TAG, category);
        // opened through a scene link: go back to the main screen instead
        if (!TextUtils.isEmpty(category)) {
            MainActivity.startMe(context);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Routes the hardware back key through the same category check as the toolbar click.
     */
    @Override
    public void onBackPressed() {
        onClick(null);
    }

    @Override
    protected void init() {
        super.init();
        inflater = LayoutInflater.from(context);
        adapter = new CollectGoodPersonAdapter(context, R.layout.item_collect_good_person);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter needs the campaign id for its rows, so it is set before any data arrives.
        adapter.setAclId(cgId);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDetail();
    }

    /**
     * Returns without a request when no id was passed; otherwise the response replaces all
     * displayed data, so calling it repeatedly is how the screen refreshes.
     */
    final void getDetail() {
        if (TextUtils.isEmpty(cgId)) {
            LogUtil.d(TAG, cgId);
            return;
        }
        // lifeSubject comes from the base class and ties the request to the activity lifecycle
        // while RxUtil.io_main switches threads for the UI updates.
        ApiUtil.getApi().selectAllCollectLikesOneDetil(cgId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<CollectGoodDetailBean>(context) {
                    @Override
                    public void receiveResult(CollectGoodDetailBean collectGoodDetailBean1) {
                        collectGoodDetailBean = collectGoodDetailBean1;
                        collectGoodBean = collectGoodDetailBean1.getCollectLikes();
                        tvTitle.setText(collectGoodBean.getProductName());
                        setBannerUrl(collectGoodDetailBean1.getCollectLikes().getProductImages());
                        tvContent.setText(collectGoodDetailBean1.getCollectLikes().getActivityExplain());
                        tvPrice.setText(PriceUtil.getPriceFormat(collectGoodBean.getNewPrice(), collectGoodBean.getOldPrice()));
                        // Participant count is the size of the returned join list, e.g. three
                        // entries show "3人".
                        tvNumberJoin.setText(collectGoodDetailBean1.getJoinPersonList().size() + "人");
                        int ActivityStatue = collectGoodBean.getActivityStatue();
                        titleTimeView.setBigTime(collectGoodBean.getStartTime(), collectGoodBean.getEndTime(), ActivityStatue);
                        // Status 1 and 3 disable the button with different labels, and status 3
                        // also greys it; status 2 with ifInclude 2 only relabels it, matching the
                        // point-exchange path in addOne.
                        if (1 == ActivityStatue) {
                            tvConfirm.setText("待进行");
                            tvConfirm.setEnabled(false);
                        } else if (3 == ActivityStatue) {
                            tvConfirm.setEnabled(false);
                            tvConfirm.setText("已结束");
                            tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
                            tvConfirm.setTextColor(getResources().getColor(R.color.color_gray));
                        } else if (2 == ActivityStatue && 2 ==collectGoodBean.getIfInclude()) {
                            tvConfirm.setText("积分换赞");
                        }
                        adapter.refreshData(collectGoodDetailBean1.getJoinPersonList());
                        // getDetail runs on every resume and after each payment, so both
                        // containers are cleared first; without this the images and related rows
                        // would be appended again each time.
                        llContainer.removeAllViews();
                        String psiUrl = collectGoodBean.getProductContent();
                        if (!TextUtils.isEmpty(psiUrl)) {
                            // Product content holds image URLs separated by semicolons, e.g.
                            // "a.jpg;b.jpg" adds two image views. String.split drops trailing
                            // empty segments, so a final ";" adds no extra view.
                            String[] typs = psiUrl.split(";");
                            for (int i = 0; i < typs.length; i++) {
                                ResizableImageView imageView = new ResizableImageView(context);
                                llContainer.addView(imageView);
                                GlideUtil.showBigPic(typs[i], imageView);
                            }
                        }

                        llContainer1.removeAllViews();
                        List<CollectGoodBean> tuiList = collectGoodDetailBean1.getTuiList();
                        for (int i = 0; i < tuiList.size(); i++) {
                            CollectGoodBean bean = tuiList.get(i);
                            // Inflated with attachToRoot false so the row gets its layout params
                            // from the container and is then added explicitly below.
                            View itemView = inflater.inflate(R.layout.item_tui, llContainer1, false);
                            ImageView iv_face = itemView.findViewById(R.id.iv_face);
                            TextView tv_name = itemView.findViewById(R.id.tv_name);
                            TextView tv_price = itemView.findViewById(R.id.tv_price);
                            TextView tv_status = itemView.findViewById(R.id.tv_status);
                            TextView tv_date = itemView.findViewById(R.id.tv_date);
                            GlideUtil.showWithUrl(bean.getProductThumbnail(), iv_face);
                            tv_name.setText(bean.getProductName());
                            tv_price.setText(PriceUtil.getPriceFormat(bean.getNewPrice(), bean.getOldPrice()));
                            // The campaign's numeric status is used directly as an index into the
                            // adapter's label array.
                            tv_status.setText(CollectGoodAdapter.status[bean.getActivityStatue()]);
                            int ActivityStatue1 = bean.getActivityStatue();
                            tv_date.setText(bean.getEndTime() + "结束");
                            LinearLayout ll_container = itemView.findViewById(R.id.ll_goods_container);
                            // Opens another instance of this screen for the related campaign's own
                            // id.
                            ll_container.setOnClickListener(l -> CollectGoodDetailActivity.startMe(context, bean.getAclId()));
                            llContainer1.addView(itemView);

                        }
                    }
                });
    }

    @OnClick(R.id.tv_goods_detail)
    public void goodsDetail() {
        if (null != collectGoodBean) {
            ProductDetailNewActivity.startMe(context, collectGoodBean.getProductId());
        }
    }

    /**
     * Builds an HTML snippet where the comment count is plain text and the score is wrapped in a
     * red font tag, then renders it with Html.fromHtml.
     */
    private void setPl(int pl, String averageScore) {
        Spanned text = Html.fromHtml(
                String.format("<font>共%s条评论 &nbsp<font color='#f95858'>%s</font>分</font>",
                        pl, averageScore));
        tvPl.setText(text);
    }

    @OnClick(R.id.tv_pl)
    public void shopPl() {
        if (null != collectGoodBean) {
            ProductDetailBean detailBean = new ProductDetailBean();
            detailBean.setProductId(cgId);
            detailBean.setEvaluateAverage(collectGoodBean.getMerchantScore());
        }
    }

    @OnClick(R.id.tv_chat)
    @Intercept(1)
    public void caht() {
        if (null != collectGoodBean) {
            ChatActivity.startMe(context, collectGoodBean.getMerchantId(),
                    collectGoodBean.getMerchantLogo(), collectGoodBean.getMerchantName());
        }
    }

    @OnClick(R.id.tv_shop)
    public void shopDetail() {
        if (null != collectGoodBean) {
            ShopDetailActivity.startMe(context, collectGoodBean.getMerchantId());
        }
    }

    /**
     * Has two paths, chosen by ifInclude. A value of 2 opens the point-exchange dialog, limited by
     * the campaign's integralLike gap and the user's current points. Any other value calls the
     * join request. The pay dialog then uses the order number from that response. Only a
     * successful payment reloads the details and shows the success dialog.
     */
    @OnClick(R.id.tv_confirm)
    public void addOne() {
        if (collectGoodBean == null) return;
        if (2 == collectGoodBean.getIfInclude()) {
            ScoreChangeDialog changeDialog = new ScoreChangeDialog(context, "1");
            changeDialog.setGap(collectGoodDetailBean.getIntegralLike());
            changeDialog.setData(collectGoodDetailBean.getUserIntegral());
            changeDialog.setListener(new SelectGoodsDialog.ConfirmListener() {
                @Override
                public void onConfirm(String id, String integral) {
                    // The dialog returns the chosen points as a string, which is passed on
                    // unchanged as the exchange amount.
                    changeGood(integral);
                }
            });
            changeDialog.show();
            return;
        }
        ApiUtil.getApi().collectLikesJoin(cgId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context) {
                    @Override
                    public void receiveResult(OrderBean orderBean) {
                        // The pay amount is the campaign's new price, while the order itself is
                        // identified by the number returned by the join call.
                        PayDialogHelper.getPayDialog(context, collectGoodBean.getNewPrice(), dialog -> {
                            dialog.setOrderNumber(orderBean.getOrderNumber());
                            dialog.setPayResultListener(new APayUtil.PayResultListener() {
                                @Override
                                public void success() {
                                    getDetail();
                                    JoinSuccessDialog successDialog = new JoinSuccessDialog(context);
                                    // The success dialog's share action calls back into onShare,
                                    // which reuses turn().
                                    successDialog.setListener(CollectGoodDetailActivity.this);
                                    successDialog.show();
                                }

                                @Override
                                public void failed() {

                                }
                            });
                            dialog.show();
                        });
                    }
                });
    }

    /**
     * Sends the campaign id and the chosen points; on success it shows the success dialog and
     * reloads so the status and counts update.
     */
    private void changeGood(String s) {
        ApiUtil.getApi().integralExchangeList(cgId, s)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        new ScoreSuccessDialog(context).show();
                        getDetail();
                    }
                });
    }

    /**
     * Builds the campaign share from WebUrl's template filled with cgId, used both as the title
     * link and the page URL.
     */
    @OnClick(R.id.iv_right)
    public void turn() {
        if (collectGoodBean == null) return;
        String mShareContent = WebUrl.SHAREMYCOLLECTLIKESHTML;
        String shareUrl = String.format(mShareContent, cgId);
        final OnekeyShare oks = new OnekeyShare();
        oks.setTitle("快来帮我");
        oks.setTitleUrl(shareUrl);
        oks.setText(String.format(TIP, collectGoodBean.getProductName()));
        // first product image is used as the share picture
        oks.setImageUrl(UrlUtil.toUtf8String(collectGoodBean.getProductImages().split(";")[0]));
        oks.setUrl(shareUrl);
        LogUtil.d(TAG, shareUrl);

        // WeChat Moments gets its own title
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                if (WechatMoments.NAME.equals(platform.getName())) {
                    shareParams.setTitle(String.format("我参与了‘一元集赞’抢‘%s’等你来点赞帮我拿下它！", collectGoodBean.getProductName()));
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

        // Shown with the SDK's context rather than the activity.
        oks.show(MobSDK.getContext());
        // Runs right after the panel is opened, independently of the share callbacks above.
        finishTask(context, "2");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit action.
        return false;
    }

    /**
     * Clearing the text restores the full join list from the stored detail. Any other text goes to
     * the adapter's filter. The null check only guards the first load, since both detail fields
     * are assigned together.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText) && collectGoodBean != null) {
            adapter.refreshData(collectGoodDetailBean.getJoinPersonList());
            return false;
        }
        adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onShare() {
        turn();
    }


    @Override
    public void onStartTimer(Disposable disposable, int tag) {
        disposables.add(disposable);
    }


    /**
     * Disposes each collected timer that is non-null and still active before the base teardown, so
     * no timer keeps running after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        for (int i = 0; i < disposables.size(); i++) {
            Disposable disposable = disposables.get(i);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        super.onDestroy();
    }

    /**
     * MobLink delivers the scene parameters here. Their "messageid" and "category" values are
     * copied into the current intent under the "id" and "position" keys. getLayoutId reads those
     * same keys.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        HashMap<String, Object> param = scene.getParams();
        LogUtil.d("onReturnSceneData", param.toString());

        String id = (String) param.get("messageid");
        String cat = (String) param.get("category");
        LogUtil.d("onReturnSceneData:" + id);
        getIntent().putExtra("id", id);
        getIntent().putExtra("position", cat);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first so MobLink.updateNewIntent sees the new intent rather than the
        // one that started the activity.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

}
