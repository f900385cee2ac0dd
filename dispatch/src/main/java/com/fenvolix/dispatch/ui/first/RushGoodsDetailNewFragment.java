/*
 * First tab of the product page. On init it sets up a recommended-goods list and an image banner,
 * then requests the flash-sale item by xlId. The result is pushed to the host activity first, then
 * fills the title, price, countdown, stock progress, banner, stacked content images and
 * recommendations. setXlId must be called before init, and the host must be
 * RushGoodsDetailNewActivity, because the result handler casts context to it. The time
 * classification matches the activity's, so both agree on whether the sale has ended.
 */
package com.fenvolix.dispatch.ui.first;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.RushGoodsAdapter;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.ResizableImageView;
import com.fenvolix.dispatch.widget.TextProgressBar;
import com.fenvolix.dispatch.widget.TitleTimeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RushGoodsDetailNewFragment extends BaseFragment implements Banner.OnBannerItemClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tpb)
    TextProgressBar tpb;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ttv)
    TitleTimeView titleTimeView;
    private RushGoodsAdapter adapter;
    /**
     * Holds the most recent split result from either banner setter; each call overwrites it.
     */
    private String[] headerimg;
    private String xlId;

    /**
     * Called through the activity's onDeal; getData sends whatever value is here when init runs.
     */
    public void setXlId(String xlId) {
        this.xlId = xlId;
    }

    @Override
    protected void init(View view) {
        adapter = new RushGoodsAdapter(context, R.layout.item_rush_goods1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each banner path is loaded with Glide into the image view the banner supplies.
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        getData();
    }

    private void getData() {
        // RxUtil.io_main receives lifeSubject along with the request, and results are delivered to
        // the observer below.
        ApiUtil.getApi().selectOneSekillProductOneApp(xlId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<RushGoodsDetailBean>(context) {
                    // The activity receives the bean before any views here are filled, so its
                    // buttons become usable as soon as the data arrives.
                    @Override
                    public void receiveResult(RushGoodsDetailBean rushGoodsDetailBean) {
                        ((RushGoodsDetailNewActivity) context).setRushGoodsDetailBean(rushGoodsDetailBean);
                        tvTitle.setText(rushGoodsDetailBean.getProductName());
                        tvPrice.setText(PriceUtil.getPriceFormat(rushGoodsDetailBean.getNewPrice(), rushGoodsDetailBean.getOldPrice()));
                        // Uses the same three-way type rule as the activity (for example
                        // localTime=250 and startTime=200 gives type 1), and the countdown view
                        // receives that type.
                        long localTime = SelectDateUtil.dateToTimestamp(rushGoodsDetailBean.getStartTime());
                        long startTime = SelectDateUtil.dateToTimestamp(rushGoodsDetailBean.getToTime());
                        long endTime = SelectDateUtil.dateToTimestamp(rushGoodsDetailBean.getEndTime());
                        int type = 0;
                        if (endTime > startTime && startTime > localTime) {
                            type = 2;
                        } else if (localTime > startTime) {
                            type = 1;
                        } else if (startTime > endTime) {
                            type = 3;
                        }
                        titleTimeView.setBigTime(rushGoodsDetailBean.getStartTime(), rushGoodsDetailBean.getEndTime(), type);
                        // Total stock is the presale inventory and progress is the current
                        // inventory; tpb.isOver() below depends on both values.
                        tpb.setTotal(rushGoodsDetailBean.getPresellInventory());
                        tpb.setProgress(rushGoodsDetailBean.getInventory());
                        // An ended sale (type 3) or a finished progress bar hides the date text,
                        // keeping its space, and removes the progress bar entirely.
                        if (type == 3 || tpb.isOver()) {
                            tvDate.setVisibility(View.INVISIBLE);
                            tpb.setVisibility(View.GONE);
                        }
                        setBannerUrl(rushGoodsDetailBean.getProductImages());
                        String productContent = rushGoodsDetailBean.getProductContent();
                        // Each ';'-separated path becomes one image view appended in order.
                        // "a.jpg;b.jpg;" yields two images, because split drops trailing empty
                        // strings.
                        if (!TextUtils.isEmpty(productContent)) {
                            String[] split = productContent.split(";");
                            for (int i = 0; i < split.length; i++) {
                                ResizableImageView imageView = new ResizableImageView(context);
                                llContainer.addView(imageView);
                                GlideUtil.showBigPic(split[i], imageView);
                            }
                        }
                        // Recommendations are copied field by field into RushGoodsBean, the type
                        // the list adapter is built for.
                        List<CollectGoodBean> tuiList = rushGoodsDetailBean.getTuiList();
                        List<RushGoodsBean> rushGoodsBeans = new ArrayList<>();
                        for (int i = 0; i < tuiList.size(); i++) {
                            CollectGoodBean collectGoodBean = tuiList.get(i);
                            RushGoodsBean bean = new RushGoodsBean();
                            bean.setProductThumbnail(collectGoodBean.getProductThumbnail());
                            bean.setProductName(collectGoodBean.getProductName());
                            bean.setNewPrice(collectGoodBean.getNewPrice());
                            bean.setOldPrice(collectGoodBean.getOldPrice());
                            bean.setPresellInventory(collectGoodBean.getPresellInventory());
                            bean.setInventory(collectGoodBean.getInventory());
                            bean.setEndTime(collectGoodBean.getEndTime());
                            bean.setSeckillProductTimeId(collectGoodBean.getSeckillProductTimeId());
                            rushGoodsBeans.add(bean);
                        }
                        adapter.refreshData(rushGoodsBeans);


                    }
                });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_rush_goods_new_detail;
    }


    @Override
    public void onItemClick(int position) {
    }

    //参数是以 ; 分隔的图片路径
    //比如： sdf;asdf;asdf;asdf;asdf;
    protected void setBannerUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // "a;;b" keeps an empty middle entry, giving ["a","","b"], while trailing separators
            // are dropped, so "a;b;" gives two URLs.
            headerimg = url.split(";");
            List<String> header = Arrays.asList(headerimg);
            banner.setViewUrls(header);
        }
    }

    //参数是以 | 分隔的图片路径
    //比如： sdf|asdf|asdf|asdf|asdf|
    protected void setBannerUrl1(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The pipe is escaped because split takes a regex, and a bare "|" matches the empty
            // string, which would split the input into single characters.
            headerimg = url.split("\\|");
            List<String> header = Arrays.asList(headerimg);
            banner.setViewUrls(header);
        }
    }
}
