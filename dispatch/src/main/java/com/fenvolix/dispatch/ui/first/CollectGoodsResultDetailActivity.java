/*
 * Shows one winner record passed in the intent: winner and merchant images, names, vote count,
 * phone, a status badge and a list of winner photos that open full screen when tapped. startMe
 * sends the bean as an extra, getLayoutId reads it back, and init fills the views from it, so init
 * assumes getLayoutId has already run.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.widget.TitleTimeView;

//获奖详细
public class CollectGoodsResultDetailActivity extends BackActivity {
    @BindView(R.id.rl)
    View rl;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ttv)
    TitleTimeView titleTimeView;

    /**
     * Set only in getLayoutId. It is null if the extra is missing, and then init's first getter
     * call throws a NullPointerException.
     */
    private CollectGoodBean collectGoodBean;
    /**
     * All photo URLs, kept so the shared click listener can pass the whole array to the viewer.
     */
    private String[] images;

    /**
     * The receiver reads the bean with getSerializableExtra, so it must travel as a Serializable
     * extra under the key "bean".
     */
    public static void startMe(Context context, CollectGoodBean collectGoodBean) {
        Intent intent = new Intent(context, CollectGoodsResultDetailActivity.class);
        intent.putExtra("bean", collectGoodBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        collectGoodBean = (CollectGoodBean) getIntent().getSerializableExtra("bean");
        return R.layout.activity_collect_goods_result_detail;
    }

    @Override
    protected void init() {
        super.init();

        BigImageListener bigImageListener = new BigImageListener();

        GlideUtil.showWithUrl(collectGoodBean.getWinnerThumbnail(), ivFace);
        GlideUtil.showCircleImg(collectGoodBean.getMerchantLogo(), ivHeader);
        tvName.setText(collectGoodBean.getProductName());
        tvShopName.setText(collectGoodBean.getMerchantName());
        tv1.setText(collectGoodBean.getWinnerName());
        tv2.setText(collectGoodBean.getVoteCount());
        tvPhone.setText("电话：" + collectGoodBean.getWinnerPhone());


        int winnerStatue = collectGoodBean.getWinnerStatue();
        titleTimeView.setMiddleTime(collectGoodBean.getStartTime(), collectGoodBean.getEndTime(), winnerStatue);
        // rl is dimmed to 40 percent opacity whatever the status.
        rl.setAlpha(0.4f);
        // Status 1 hides the badge, and INVISIBLE keeps its space in the layout. Status 2 shows
        // ic_jz_fafang, and any other value shows ic_jz_guoqi.
        if (1 == winnerStatue) {
            ivStatus.setVisibility(View.INVISIBLE);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            if (2 == winnerStatue) {
                GlideUtil.showWithRes(R.drawable.ic_jz_fafang, ivStatus);
            } else {
                GlideUtil.showWithRes(R.drawable.ic_jz_guoqi, ivStatus);
            }
        }

        String winnerImages = collectGoodBean.getWinnerImages();
        // An empty or null string adds no photos and leaves images null.
        if (!TextUtils.isEmpty(winnerImages)) {
            // Splits on commas, so "a,b,c" gives three URLs, tagged with positions 0, 1 and 2.
            images = winnerImages.split(",");

            for (int i = 0; i < images.length; i++) {
                RatioImageView imageView = new RatioImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not dp, so their size on screen depends on the screen
                // density.
                params.setMargins(20, 10, 20, 10);

                imageView.setRadius(10, 0.5f);

                GlideUtil.showWithUrl(images[i], imageView);
                imageView.setOnClickListener(bigImageListener);
                // The tag under R.id.iv records the photo's index for BigImageListener.
                imageView.setTag(R.id.iv, i);

                llContainer.addView(imageView, params);
            }
        }

    }

    /**
     * One instance serves every photo. It reads the tapped view's index and hands it to the viewer
     * together with the full URL array, so the viewer opens at that photo.
     */
    class BigImageListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag(R.id.iv);
            BigImageUtil.toBigNetImage(context, position, images);
        }
    }
}
