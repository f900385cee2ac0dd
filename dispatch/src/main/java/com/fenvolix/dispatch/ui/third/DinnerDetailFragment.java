/*
 * Renders the canteen product that DinnerDetailActivity hands over through setProductId. init
 * reads those values once: it fills a two-column grid with the recommended items and then fills
 * the name, price, sales, description, chef and banner views. It also appends one resizable image
 * per content URL. setProductId must run before init, because a later call stores new data without
 * redrawing. The two click handlers open the chef's page and the comments page for the same
 * product.
 */
package com.fenvolix.dispatch.ui.third;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainCaipuAdapter;
import com.fenvolix.dispatch.base.BaseBannerFragment;
import com.fenvolix.dispatch.bean.DinnerDetailBean;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.ui.first.GoodsCommentActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.ResizableImageView;

import java.util.List;

public class DinnerDetailFragment extends BaseBannerFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_pl)
    MyTextView tvPl;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * When null, initViews leaves the layout untouched and both click handlers return without
     * navigating.
     */
    private DinnerDetailBean detailBean;
    private List<MainCaipuBean> tuiBeans;

    /**
     * Only stores the values; nothing on screen changes until init runs.
     */
    public void setProductId(DinnerDetailBean detailBean, List<MainCaipuBean> tuiBeans) {
        this.detailBean = detailBean;
        this.tuiBeans = tuiBeans;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        MainCaipuAdapter adapter = new MainCaipuAdapter(context, R.layout.item_dinner_main);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        // The recommendation grid is filled once here with whatever list setProductId supplied.
        adapter.refreshData(tuiBeans);
        initViews();
    }

    private void initViews() {
        if (detailBean == null) {
            return;
        }
        tvName.setText(detailBean.getSfName());
        CharSequence priceFormat = PriceUtil.getPriceFormat(detailBean.getSfSellingPrice(), detailBean.getSfOldPrice());
        tvPrice.setText(priceFormat);
        // Sales volume is shown with a suffix, e.g. a volume of 12 renders as "12人购买".
        tvNumber.setText(detailBean.getSfSalesVolume() + "人购买");
        tvDes.setText(detailBean.getSfIntroduce());
        GlideUtil.showCircleImg(detailBean.getChefHeadImage(), ivHeader);
        tvShopName.setText(detailBean.getChefName());
        setBannerUrl(detailBean.getSfImages());
        // The content images arrive as one pipe-separated string, and null or empty adds no
        // images.
        String sfContentIamges = detailBean.getSfContentIamges();
        if (!TextUtils.isEmpty(sfContentIamges)) {
            // The pipe is escaped because split takes a regex where a bare | means alternation;
            // "a.jpg|b.jpg" yields two URLs.
            String[] urls = sfContentIamges.split("\\|");
            for (int i = 0; i < urls.length; i++) {
                ResizableImageView iv = new ResizableImageView(context);
                // Each image view is appended to llContainer in URL order before its picture loads
                // into it.
                llContainer.addView(iv);
                GlideUtil.showBigPic(urls[i], iv);
            }
        }
    }

    @OnClick(R.id.tv_enter_shop)
    public void chefDetail() {
        if (detailBean == null) {
            return;
        }
        // Opens the chef page keyed by the chef id from the loaded product.
        ChiefDetailActivity.startMe(context, detailBean.getChefId());
    }

    private void setPl(int num, String star) {
        Spanned spanned = Html.fromHtml(String.format("<font>共%s条评论 &nbsp<font color='#f95858'>%s</font>分</font>", num, star));
        tvPl.setText(spanned);
    }

    /**
     * 查看评论
     */
    @OnClick(R.id.tv_pl)
    public void shopPl() {
        if (detailBean != null) {
            // The comments page takes a ProductDetailBean, so a fresh one is built carrying only
            // this product's sfId as its product id.
            ProductDetailBean productDetailBean = new ProductDetailBean();
            productDetailBean.setProductId(detailBean.getSfId());
            GoodsCommentActivity.startMe(context, productDetailBean);
        }
    }

    @Override
    protected int getViewId() {
        // Layout inflated for this fragment; it must contain every id the binding class requires.
        return R.layout.fragment_product_detail_dinner;
    }
}
