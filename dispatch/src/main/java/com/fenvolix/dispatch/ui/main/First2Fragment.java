/*
 * Shows a home screen with a two-column paged product grid under a header of banners, image tiles
 * and text, all fed by one index request. init wires the banner and fires the index and popup
 * requests. The base list class pages through getApi, which sends the current sort type and price
 * range. Radio-button clicks and the price popup change those values and call refreshList. Banner
 * items and tiles both route through BannerClickListener.toX by banner type, and the cart and
 * message buttons pass through the intercept aspect before opening their screens.
 */
package com.fenvolix.dispatch.ui.main;

import android.graphics.drawable.Drawable;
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
import butterknife.BindViews;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.aspectj.InterceptAspectJ;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainGoodsAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshFragment;
import com.fenvolix.dispatch.base.BaseSmartListFragment;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.FirstIndexBean;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.bean.MapIndexPopBean;
import com.fenvolix.dispatch.ui.fifth.MsgActivity;
import com.fenvolix.dispatch.ui.first.FuPinActivity;
import com.fenvolix.dispatch.ui.first.GuangYiGuangActivity;
import com.fenvolix.dispatch.ui.first.OneCollectZan2Activity;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.ui.first.RushGoodsNewActivity;
import com.fenvolix.dispatch.ui.first.SearchActivity;
import com.fenvolix.dispatch.ui.first.ShopCarActivity;
import com.fenvolix.dispatch.ui.first.TeHuiActivity;
import com.fenvolix.dispatch.ui.first.WelfareActivity;
import com.fenvolix.dispatch.ui.six.MarketProductDetailNewActivity;
import com.fenvolix.dispatch.ui.third.DinnerDetailActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.IndexPopDialog;
import com.fenvolix.dispatch.widget.PricePopWindow;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class First2Fragment extends BaseSmartListFragment<GoodsBean, MainGoodsAdapter> implements BaseListNoRefreshFragment.OnLoadMoreListener, PricePopWindow.PriceListener, Banner.OnBannerItemClickListener {
  private static Annotation shopCarAnnotation;
  private static Annotation msgAnnotation;
  private static JoinPoint.StaticPart shopCarStaticPart = null;
  private static JoinPoint.StaticPart msgStaticPart = null;
  /**
   * False until the first finishRefreshLoadData, so the header loaded in init is not fetched
   * twice. A sort click also resets it.
   */
  private boolean isRefreshIndex = false;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.iv1)
  ImageView iv1;
  @BindView(R.id.iv2)
  ImageView iv2;
  @BindView(R.id.rg)
  RadioGroup radioGroup;
  @BindView(R.id.rb_2)
  RadioButton rb2;
  @BindView(R.id.rb_3)
  RadioButton rb3;
  @BindView(R.id.rb_5)
  RadioButton rb5;
  private List<BannerBean> bannerBeanList;
  @BindView(R.id.ll_content)
  LinearLayout llContent;
  private LayoutInflater inflater;
  /**
   * Five text slots addressed by each item's indexSubscript, so subscripts must lie in 0 to 4.
   */
  @BindViews({R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv_3, R.id.tv_4})
  List<TextView> textViews;
  /**
   * Seventeen image tiles addressed by indexSubscript, so subscripts must lie in 0 to 16.
   */
  @BindViews({R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8,
      R.id.iv_9, R.id.iv_10, R.id.iv_11, R.id.iv_12, R.id.iv_13, R.id.iv_14, R.id.iv_15, R.id.iv_16})
  List<ImageView> imageViews;
  private BannerClickListener bannerClickListener;
  @BindView(R.id.rv)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  static {
    initStaticParts();
  }

  // Join point descriptions used by the woven @Intercept methods
  private static void initStaticParts() {
    Factory factory = new Factory("First2Fragment.java", First2Fragment.class);
    shopCarStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "shopCar", "com.fenvolix.dispatch.ui.main.First2Fragment", "", "", "", "void"), 303);
    msgStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "msg", "com.fenvolix.dispatch.ui.main.First2Fragment", "", "", "", "void"), 309);
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    return new GridLayoutManager(context, 2);
  }

  @Override
  protected Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getApi(int page) {
    // Page comes from the base list class; an empty lowPrice or highPrice is sent as-is when no
    // range is chosen, and sortType starts at "0".
    return ApiUtil.getApi().indexProductList(sortType, lowPrice, highPrice, page, limit);
  }

  @Override
  protected void init(View view) {
    super.init(view);
    inflater = LayoutInflater.from(context);
    bannerClickListener = new BannerClickListener();

    // The banner hands each URL to Glide through this loader.
    banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
    banner.setOnBannerItemClickListener(this);

    // Both requests go out on every init; the popup request is not repeated on refresh.
    getIndexImages();
    getQuan();
  }

  @Override
  public void finishRefreshLoadData() {
    super.finishRefreshLoadData();

    // Trace: the first call only sets the flag; every later call reloads the header, unless
    // clicks() set the flag to false, in which case that one call skips the reload and sets it
    // back to true.
    if (isRefreshIndex) {
      getIndexImages();
    }
    isRefreshIndex = true;
  }

  private void getIndexImages() {
    ApiUtil.getApi().getIndexImage()
        .compose(RxUtil.io_main(lifeSubject))
        .subscribe(new BaseObserver<FirstIndexBean>(context) {

          @Override
          public void receiveResult(FirstIndexBean bean) {
            // Refresh is finished on both success and error so the pull-to-refresh spinner never
            // stays open.
            refreshLayout.finishRefresh();

            initBanner(bean.getIndexBannerList());
            initIndexImages(bean.getIndexImageList());
            initWords(bean.getIndexWordageList());
          }

          @Override
          public void onError(ExceptionHandle.ResponeThrowable throwable) {
            super.onError(throwable);
            refreshLayout.finishRefresh();
          }
        });
  }

  private void initWords(List<BannerBean> indexWordageList) {
    // Only slots named in the list are updated; slots not mentioned keep their earlier text.
    for (int i = 0; i < indexWordageList.size(); i++) {
      BannerBean bean = indexWordageList.get(i);
      TextView textView = textViews.get(bean.getIndexSubscript());
      textView.setText(bean.getBannerUrl());
    }
  }

  private void initIndexImages(List<BannerBean> images) {
    for (int i = 0; i < images.size(); i++) {
      BannerBean bean = images.get(i);
      // The bean is stored under the R.id.iv tag key so the single shared listener can recover it
      // from the tapped view.
      ImageView iv = imageViews.get(bean.getIndexSubscript());
      GlideUtil.showWithUrl(bean.getBannerUrl(), iv);
      iv.setTag(R.id.iv, bean);
      iv.setOnClickListener(bannerClickListener);
    }
  }

  /**
   * One instance serves all tiles and, through onItemClick, the banner too, so both routes behave
   * the same for a given type.
   */
  class BannerClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      BannerBean bannerBean = (BannerBean) v.getTag(R.id.iv);
      toX(bannerBean);
    }

    private void toX(BannerBean bannerBean) {
      // Types 3 and 4 require the host context to be MainActivity; 11, 12 and 13 open a detail
      // page for the bean's productId. Any other type does nothing.
      switch (bannerBean.getBannerType()) {
        case 3:// 餐饮
          ((MainActivity) context).toDinner();
          break;
        case 4:// 供应链
          ((MainActivity) context).toGongYinglian();
          break;
        case 5://抢购
          RushGoodsNewActivity.startMe(context);
          break;
        case 6:
          OneCollectZan2Activity.startMe(context);
          break;
        case 7:
          GuangYiGuangActivity.startMe(context);
          break;
        case 8://扶贫专区
          FuPinActivity.startMe(context);
          break;
        case 9:
          WelfareActivity.startMe(context);
          break;
        case 10://特惠
          TeHuiActivity.startMe(context);
          break;
        case 11: // 餐饮
          DinnerDetailActivity.startMe(context, bannerBean.getProductId());
          break;
        case 12:
          MarketProductDetailNewActivity.startMe(context, bannerBean.getProductId());
          break;
        case 13: // 普通商品
          ProductDetailNewActivity.startMe(context, bannerBean.getProductId());
          break;
      }
    }
  }

  private void initBanner(List<BannerBean> bannerBeanList) {
    // The list is replaced only when non-empty, and onItemClick indexes into it. An empty list
    // leaves the old banner images and their list in place.
    if (bannerBeanList.size() > 0) {
      this.bannerBeanList = bannerBeanList;
      List<String> urls = new ArrayList<>();
      for (int i = 0; i < bannerBeanList.size(); i++) {
        urls.add(bannerBeanList.get(i).getBannerUrl());
      }
      banner.setViewUrls(urls);
    }
  }

  private void getQuan() {
    ApiUtil.getApi().getIndexPopUp()
        .compose(RxUtil.io_main(lifeSubject))
        .subscribe(new BaseObserver<MapIndexPopBean>(context) {

          @Override
          public void receiveResult(MapIndexPopBean bean) {
            // The dialog appears only when the response carries at least one popup entry.
            if (bean.getPopUp().size() > 0) {
              new IndexPopDialog(First2Fragment.this.context, bean.getPopUp()).show();
            }
          }
        });
  }

  @OnClick(R.id.ll_search)
  public void search() {
    SearchActivity.startMe(context);
  }

  @OnClick({R.id.iv0})
  public void teHui() {
    TeHuiActivity.startMe(context);
  }

  @Override
  protected int getViewId() {
    return R.layout.fragment_first_2;
  }

  @Override
  protected int getItemLayout() {
    return R.layout.item_discover_goods_main;
  }

  /**
   * Real click action for shopCar; reached only when the aspect proceeds through the closure.
   */
  static final void shopCarBody(First2Fragment fragment, JoinPoint point) {
    ShopCarActivity.startMe(fragment.context);
  }

  // Runs the body through the @Intercept aspect
  @OnClick(R.id.iv_shopping_car)
  @Intercept(1)
  public void shopCar() {
    // Builds a join point from the static part, packs {this, point} as the closure state and hands
    // both to the aspect with the cached annotation. The aspect decides whether shopCarBody runs.
    try {
      JoinPoint point = Factory.makeJP(shopCarStaticPart, this, this);
      InterceptAspectJ aspect = InterceptAspectJ.aspectOf();
      Object[] state = {this, point};
      ProceedingJoinPoint proceedingPoint = new First2Fragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
      Annotation annotation = shopCarAnnotation;
      if (annotation == null) {
        // The reflection lookup runs only while the cache is empty; later clicks reuse the stored
        // annotation.
        annotation = First2Fragment.class.getDeclaredMethod("shopCar").getAnnotation(Intercept.class);
        shopCarAnnotation = annotation;
      }
      aspect.aroundJoinPoint(proceedingPoint, (Intercept) annotation);
    } catch (Throwable thrown) {
      // rethrow always throws, so this throw is never reached; it only lets the catch block end
      // without a value.
      throw rethrow(thrown);
    }
  }

  static final void msgBody(First2Fragment fragment, JoinPoint point) {
    MsgActivity.startMe(fragment.context);
  }

  // Runs the body through the @Intercept aspect
  @OnClick(R.id.iv_msg)
  @Intercept(1)
  public void msg() {
    try {
      // Same sequence as shopCar, but with the msg static part and closure, ending in msgBody.
      JoinPoint point = Factory.makeJP(msgStaticPart, this, this);
      InterceptAspectJ aspect = InterceptAspectJ.aspectOf();
      Object[] state = {this, point};
      ProceedingJoinPoint proceedingPoint = new First2Fragment$AjcClosure3(state).linkClosureAndJoinPoint(69648);
      Annotation annotation = msgAnnotation;
      if (annotation == null) {
        annotation = First2Fragment.class.getDeclaredMethod("msg").getAnnotation(Intercept.class);
        msgAnnotation = annotation;
      }
      aspect.aroundJoinPoint(proceedingPoint, (Intercept) annotation);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so checked exceptions pass through unchanged and are
    // not wrapped.
    throw (T) thrown;
  }

  @Override
  public void onLoadMore() {
    // Pagination is not used here; the load-more state is finished at once, guarded for a call
    // that arrives before the view is bound.
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore();
    }
  }

  private String lowPrice = "", highPrice = "";
  private String sortType = "0";

  @Override
  public void onRest() {
    lowPrice = "";
    highPrice = "";
    refreshList();
  }

  @Override
  public void onDone(String lowPrice, String highPrice) {
    this.lowPrice = lowPrice;
    this.highPrice = highPrice;
    refreshList();
  }

  @Override
  public void onItemClick(int position) {
    // The list stays null until initBanner receives a non-empty list; position indexes that list
    // directly.
    if (bannerBeanList != null) {
      BannerBean bannerBean = bannerBeanList.get(position);
      if (bannerClickListener != null) {
        bannerClickListener.toX(bannerBean);
      }
    }
  }

  @OnClick({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_5})
  public void clicks(View view) {
    // Clearing the flag makes the finishRefreshLoadData that follows skip the header reload.
    isRefreshIndex = false;
    switch (view.getId()) {
      // The price popup does not refresh by itself; its onDone or onRest callback does.
      case R.id.rb_5:
        PricePopWindow pricePopWindow = new PricePopWindow(context);
        pricePopWindow.setListener(this);
        pricePopWindow.showAsDropDown(radioGroup);
        break;
      case R.id.rb_1:
        sortType = "1";
        refreshList();
        break;
      case R.id.rb_2:
        // Toggle: with sortType "1" (for example after rb_1), a tap sets "0" and leaves every
        // button unchecked; from any other value it sets "1" and checks rb2.
        radioGroup.clearCheck();
        if ("1".equals(sortType)) {
          sortType = "0";
        } else {
          sortType = "1";
          rb2.setChecked(true);
        }
        refreshList();
        break;
      case R.id.rb_3:
        // Alternates between "3" with the down icon and "2" with the up icon; starting from "0",
        // taps give "3", "2", "3" and so on.
        if ("3".equals(sortType)) {
          Drawable up = getResources().getDrawable(R.drawable.ic_up);
          iv2.setImageDrawable(up);
          sortType = "2";
        } else {
          Drawable down = getResources().getDrawable(R.drawable.ic_down);
          iv2.setImageDrawable(down);
          sortType = "3";
        }
        refreshList();
        break;
    }
  }
}
