/*
 * Drives a fragment that shows a two-column grid of entries from the paged getFeastTopList call,
 * above which sit a banner, a chef row, a rolling text strip and an image, all filled from a
 * separate getFeastIndex call. The grid's filter is the string shaiType. The radio group and the
 * drop-down both write it, getApi reads it on every page request, and changing it calls
 * refreshList. Each time the base list finishes a refresh load, getBanner fetches the index again
 * and rebuilds the header. Clicks on header views open other activities, passing ids from beans
 * stored as view tags or in bannerBeanList.
 */
package com.fenvolix.dispatch.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.common.widget.SpinnerSmallGrayPopWindow;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainCaipuAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.ChiefBean;
import com.fenvolix.dispatch.bean.DinnerBean;
import com.fenvolix.dispatch.bean.DinnerProductBean;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.bean.TextBannerBean;
import com.fenvolix.dispatch.bean.ThirdImageBean;
import com.fenvolix.dispatch.bean.ThirdIndexBean;
import com.fenvolix.dispatch.ui.fifth.MsgActivity;
import com.fenvolix.dispatch.ui.third.CaiPuListActivity;
import com.fenvolix.dispatch.ui.third.ChiefDetailActivity;
import com.fenvolix.dispatch.ui.third.ChiefListActivity;
import com.fenvolix.dispatch.ui.third.DinnerDetailActivity;
import com.fenvolix.dispatch.ui.third.QueryPriceActivity;
import com.fenvolix.dispatch.ui.third.SearchYanXiListActivity;
import com.fenvolix.dispatch.ui.third.SelfSelectActivity;
import com.fenvolix.dispatch.ui.third.WineDetailActivity;
import com.fenvolix.dispatch.ui.third.WineWaterActivity;
import com.fenvolix.dispatch.ui.third.ZhengXiListActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.PeopleLevelImage;
import com.fenvolix.dispatch.widget.UpRollView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThirdFragment extends BaseListFragment<MainCaipuBean, MainCaipuAdapter> implements RadioGroup
        .OnCheckedChangeListener, Banner.OnBannerItemClickListener {

    /**
     * Labels offered by the drop-down in team. The switch there matches on this exact text, so a
     * label changed here must also be changed in that switch or choosing it will not update
     * shaiType.
     */
    private String[] types = {"红事", "白事"};
    /**
     * Filter value sent with every page request. "1" pairs with the first label and rb_1, and "2"
     * pairs with the second label and rb_2. It starts at "1", the same value the initial rb1 check
     * selects.
     */
    private String shaiType = "1";
    /**
     * Beans behind the banner images, held in the same order as the URL list given to the banner,
     * so banner position i maps to bannerBeanList.get(i). Stays null until an index response has
     * at least one banner.
     */
    private List<BannerBean> bannerBeanList;

    @OnClick(R.id.tv_more)
    public void moreChief() {
        ChiefListActivity.startMe(context);
    }

    @OnClick(R.id.iv1)
    public void zehngxi() {
        ZhengXiListActivity.startMe(context);
    }

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.uv)
    UpRollView upRollView;
    @BindView(R.id.tv_shai)
    TextView tvShai;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_chief)
    LinearLayout llChief;
    private LayoutInflater inflater;
    private DinnerBean dinnerBean;
    private ChiefClickListener chiefClickListener;
    private GoodsClickListener goodsClickListener;

    /**
     * Called by the base list with the page to load. limit comes from the base class and shaiType
     * from the current filter, so a page fetched after a filter change uses the new value.
     */
    @Override
    protected Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getApi(int pageIndex) {
        return ApiUtil.getApi().getFeastTopList(pageIndex, limit, shaiType);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_third;
    }

    /**
     * Sets up the banner loader and the two shared click listeners before super.init. It attaches
     * the radio listener before checking rb1, so that the initial check, when it changes the
     * selection, reaches onCheckedChanged and triggers the first refreshList.
     */
    @Override
    protected void init(View view) {
        inflater = LayoutInflater.from(context);
        // The cast assumes each path is one of the URL strings passed to setViewUrls in getBanner.
        banner.setImageLoader((context, path, imageView) -> {
            GlideUtil.showWithUrl((String) path, imageView);
        });
        banner.setOnBannerItemClickListener(this);
        // One listener instance per row type is shared by every inflated row, and each row's bean
        // is read back from its tag.
        chiefClickListener = new ChiefClickListener();
        goodsClickListener = new GoodsClickListener();
        super.init(view);
        radioGroup.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
    }

    /**
     * Chains the header reload onto each completed list refresh, so refreshing the grid also
     * reloads the banner, chefs, text strip and image.
     */
    @Override
    public void finishRefreshLoadData() {
        super.finishRefreshLoadData();
        getBanner();
    }

    /**
     * Requests the index and splits the one response across the header views. The request is
     * composed through RxUtil.io_main with lifeSubject before subscribing.
     */
    private void getBanner() {
        ApiUtil.getApi().getFeastIndex().compose(RxUtil.io_main(lifeSubject)).subscribe(new BaseObserver<ThirdIndexBean>(context) {
            @Override
            public void receiveResult(ThirdIndexBean responseBody) {
                List<BannerBean> newBannerList = responseBody.getBannerList();
                // An empty banner list leaves the banner showing its previous images, and
                // bannerBeanList keeps the matching beans.
                if (newBannerList.size() > 0) {
                    bannerBeanList = newBannerList;
                    // URLs are built in bannerBeanList order, so that with three beans a tap on
                    // the second image gives position 1 and selects bannerBeanList.get(1).
                    List<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < bannerBeanList.size(); i++) {
                        BannerBean bean = bannerBeanList.get(i);
                        String bannerUrl = bean.getBannerUrl();
                        arrayList.add(bannerUrl);
                    }
                    banner.setViewUrls(arrayList);
                }
                // Chefs and the text strip are rebuilt on every response, unlike the banner, so an
                // empty chef list clears the chef row.
                initChief(responseBody.getChefList());
                initTextBanner(responseBody.getMessage());
                List<ThirdImageBean> imagesList = responseBody.getImagesList();
                // Only the pop-up image of the first entry is used. With no entries, iv1 keeps
                // whatever it showed before.
                if (imagesList != null && imagesList.size() > 0) {
                    GlideUtil.showWithUrl(imagesList.get(0).getPopUpImage(), iv1);
                }
            }
        });
    }

    /**
     * Inflates one item_upview per entry showing its title, then hands the whole list to
     * upRollView in response order.
     */
    private void initTextBanner(List<TextBannerBean> textBannerBeans) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < textBannerBeans.size(); i++) {
            View view = inflater.inflate(R.layout.item_upview, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(textBannerBeans.get(i).getTitle());
            views.add(view);
        }
        upRollView.setViews(views);
    }

    /**
     * Puts the recommend response in dinnerBean and replaces the grid with its list. Refreshing is
     * finished on both success and error, so the refresh indicator is stopped either way.
     */
    private void getData() {
        ApiUtil.getApi().getRecommend().compose(RxUtil.io_main(lifeSubject)).subscribe(new BaseObserver<DinnerBean>(context) {
            @Override
            public void receiveResult(DinnerBean responseBody) {
                refreshLayout.finishRefreshing();
                dinnerBean = responseBody;
                adapter.refreshData(dinnerBean.getListCookbootXi());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                refreshLayout.finishRefreshing();
            }
        });
    }

    @OnClick(R.id.iv_msg)
    public void msg() {
        MsgActivity.startMe(context);
    }

    @OnClick(R.id.et_search)
    public void search() {
        SearchYanXiListActivity.startMe(context);
    }

    @OnClick(R.id.tv_shai)
    public void team(View view) {
        // A fresh drop-down is built from the types labels on each tap and anchored below the
        // tapped view.
        SpinnerSmallGrayPopWindow<String> spinnerPopWindow = new SpinnerSmallGrayPopWindow<>(context, Arrays.asList(types));
        spinnerPopWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                tvShai.setText(item);
                // Maps the chosen label back to its filter value. A label matching neither case
                // leaves shaiType unchanged but still refreshes. The radio group is not updated
                // here, so it can show a different type from tvShai until it next changes.
                switch (item) {
                    case "红事":
                        shaiType = "1";
                        break;
                    case "白事":
                        shaiType = "2";
                        break;
                }
                refreshList();
            }
        });
        spinnerPopWindow.showAsDropDown(view);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.iv_xj})
    public void detailList(View view) {
        // Six views share this handler, and the clicked view's id picks the destination. tv_1 and
        // tv_2 open the same list screen with type "1" and "2".
        switch (view.getId()) {
            case R.id.tv_1:
                CaiPuListActivity.startMe(context, "1");
                break;
            case R.id.tv_2:
                CaiPuListActivity.startMe(context, "2");
                break;
            case R.id.tv_3:
                SelfSelectActivity.startMe(context);
                break;
            case R.id.tv_4:
                ChiefListActivity.startMe(context);
                break;
            case R.id.tv_5:
                WineWaterActivity.startMe(context);
                break;
            case R.id.iv_xj:
                QueryPriceActivity.startMe(context);
                break;
        }
    }

    /**
     * Replaces the goods row with one item per product showing thumbnail, name and a price
     * prefixed with ¥. Each item keeps its bean as the tag that GoodsClickListener reads.
     */
    private void initGoods(List<DinnerProductBean> list) {
        llGoods.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            DinnerProductBean goods = list.get(i);
            // Passing the parent with attach set to false gives the row layout params from llGoods
            // without adding it; addView below attaches it.
            View view = inflater.inflate(R.layout.item_goods_dinner, llGoods, false);
            ImageView ivFace = view.findViewById(R.id.iv_face);
            TextView tvGoodName = view.findViewById(R.id.tv_goods_name);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            GlideUtil.showWithUrl(goods.getCbpdThumbnail(), ivFace);
            tvGoodName.setText(goods.getCbpdName());
            tvPrice.setText("¥" + goods.getCbpdPrice());
            view.setOnClickListener(goodsClickListener);
            view.setTag(goods);
            llGoods.addView(view);
        }
    }

    private void initChief(List<ChiefBean> chiefList) {
        // Old rows are cleared first, because this runs on every index response and would
        // otherwise stack duplicates.
        llChief.removeAllViews();
        for (int i = 0; i < chiefList.size(); i++) {
            View view = inflater.inflate(R.layout.item_chief, llChief, false);
            ChiefBean chiefBean = chiefList.get(i);
            PeopleLevelImage peopleLevelImage = view.findViewById(R.id.pli);
            TextView tvName = view.findViewById(R.id.tv_name);

            // Stores the 1-based rank as a string before setHeaderType receives the bean, so the
            // third chef gets "3".
            chiefBean.setPosition(i + 1 + "");
            peopleLevelImage.setHeaderType(chiefBean);
            tvName.setText(chiefBean.getChefName());
            view.setOnClickListener(chiefClickListener);
            view.setTag(chiefBean);
            llChief.addView(view);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_dinner_main;
    }

    /**
     * Both radio buttons write the same shaiType as the drop-down, so the latest choice from
     * either control wins, and every checked change refreshes the list.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                shaiType = "1";
                break;
            case R.id.rb_2:
                shaiType = "2";
                break;
        }
        refreshList();
    }

    /**
     * Only banners of type 1 open a detail screen, using the bean's productId. Other types do
     * nothing, and so does any click before a non-empty banner list has arrived.
     */
    @Override
    public void onItemClick(int position) {
        if (bannerBeanList != null) {
            BannerBean bean = bannerBeanList.get(position);
            int bannerType = bean.getBannerType();
            if (1 == bannerType) {
                String productId = bean.getProductId();
                LogUtil.d(TAG, productId);
                DinnerDetailActivity.startMe(context, productId);
            }
        }
    }

    /**
     * Reads the ChiefBean set as the row's tag in initChief and opens its detail screen by chef
     * id.
     */
    private class ChiefClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ChiefBean chiefId = (ChiefBean) v.getTag();
            ChiefDetailActivity.startMe(context, chiefId.getChefId());
        }
    }

    /**
     * Reads the DinnerProductBean tagged in initGoods and opens its detail screen with getCbpdId.
     */
    private class GoodsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            DinnerProductBean productBean = (DinnerProductBean) v.getTag();
            WineDetailActivity.startMe(context, productBean.getCbpdId());
        }
    }
}
