/*
 * Builds the home screen: a pull-to-refresh page with a five-column shop-category grid, a
 * flash-sale strip, sort buttons and an embedded MainGoodsFragment goods list. Pull-to-refresh
 * reloads the flash-sale strip and asks the child list to refresh, and load-more is forwarded to
 * the child, which reports back through onLoadMore to stop the spinner. The sort buttons exist
 * twice, once in the content and once in a top bar that appears after scrolling past llContent;
 * clicks keep both copies checked alike and push the chosen sort type or price range into the
 * child fragment. Timer disposables reported by id are kept in a map and disposed when the
 * fragment is destroyed.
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

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.xuexiang.xaop.annotation.Intercept;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CollectGoodAdapter;
import com.fenvolix.dispatch.adapter.ShopTypeAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshFragment;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.bean.MapIndexPopBean;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.method.TimerMethod;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;
import com.fenvolix.dispatch.ui.first.FuPinActivity;
import com.fenvolix.dispatch.ui.first.MainGoodsFragment;
import com.fenvolix.dispatch.ui.first.OneCollectZan2Activity;
import com.fenvolix.dispatch.ui.first.RushGoodsDetailNewActivity;
import com.fenvolix.dispatch.ui.first.RushGoodsNewActivity;
import com.fenvolix.dispatch.ui.first.SearchActivity;
import com.fenvolix.dispatch.ui.first.ShopCarActivity;
import com.fenvolix.dispatch.ui.first.TaskActivity;
import com.fenvolix.dispatch.ui.first.WelfareActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.CustomScrollView;
import com.fenvolix.dispatch.widget.IndexPopDialog;
import com.fenvolix.dispatch.widget.PricePopWindow;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class FirstFragment extends BaseFragment
		implements RadioGroup.OnCheckedChangeListener, TimerMethod, BaseListNoRefreshFragment.OnLoadMoreListener, PricePopWindow.PriceListener {
	@BindView(R.id.rg)
	RadioGroup                    radioGroup;
	@BindView(R.id.rb_2)
	RadioButton rb2;
	@BindView(R.id.rb_3)
	RadioButton                   rb3;
	@BindView(R.id.rb_5)
	RadioButton                   rb5;
	@BindView(R.id.rv_menu)
	RecyclerView rvMenu;
	@BindView(R.id.ll_xlqg)
	LinearLayout                  llXlqg;
	@BindView(R.id.scrollView)
	CustomScrollView              scrollView;
	@BindView(R.id.ll_content)
	LinearLayout                  llContent;
	/**
	 * Sticky copy of the sort buttons; the scroll listener in init shows it only while the page is
	 * scrolled past llContent, and clicks mirrors every check onto both copies.
	 */
	@BindView(R.id.rg_top)
	RadioGroup                    radioGroupTop;
	@BindView(R.id.rb_2_top)
	RadioButton                   rb2Top;
	@BindView(R.id.rb_3_top)
	RadioButton                   rb3Top;
	@BindView(R.id.rb_5_top)
	RadioButton                   rb5Top;
	@BindView(R.id.iv1)
	ImageView                     iv1;
	@BindView(R.id.iv2)
	ImageView                     iv2;
	@BindView(R.id.iv2_top)
	ImageView                     iv2Top;
	@BindView(R.id.ll_jz)
	LinearLayout                  llJz;
	@BindView(R.id.trl)
	TwinklingRefreshLayout        refreshLayout;
	private ShopTypeAdapter                                  adapter;
	private MainGoodsFragment                                targetFragment;
	/**
	 * Sort code passed to the child list: "1" for rb2, and "2" or "3" for the two price
	 * directions; it starts at "0" until a sort button is clicked.
	 */
	private String                                           sortType       = "0";
	private LayoutInflater                                   inflater;
	private XLQGListener                                     xlqgListener;
	private JZListener                                       jzListener;
	/**
	 * Target of refresh and load-more from the refresh layout; addGoodsFragment sets it to the
	 * same instance as targetFragment.
	 */
	private BaseListNoRefreshFragment selectFragment;
	/**
	 * Timer disposables keyed by the id given to onStartTimer; a second timer with the same id
	 * replaces the stored entry, so only the latest one per id is disposed in onDestroy.
	 */
	private Map<Integer, Disposable> disposables = new HashMap<>();

	@Override
	protected int getViewId() {
		return R.layout.fragment_first;
	}

	@Override
	protected void init(View view) {
		SinaRefreshView headerView = new SinaRefreshView(context);
		refreshLayout.setHeaderView(headerView);
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// Only the flash-sale request ends the refresh animation, from either its success
				// or its error callback, so refreshing is not finished here.
				getXlqg();
				if (selectFragment != null) {
					selectFragment.refreshList();
				}
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				if (selectFragment != null) {
					// Load-more is completed by the child calling this fragment's onLoadMore,
					// since addGoodsFragment registers this fragment as its load-more listener.
					selectFragment.loadMore();
				}
			}
		});
		inflater = LayoutInflater.from(context);
		adapter = new ShopTypeAdapter(context, R.layout.item_shop_type);
		rvMenu.setAdapter(adapter);
		rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
		// Sorting itself is driven by the @OnClick handler clicks, not by this checked-change
		// callback.
		radioGroup.setOnCheckedChangeListener(this);
		// Checking rb2 in code does not go through the @OnClick handler, so sortType stays "0" and
		// the child is not told about a sort here.
		rb2.setChecked(true);
		// Creates targetFragment and selectFragment before the refresh listener or the price and
		// sort callbacks can use them.
		addGoodsFragment();
		xlqgListener = new XLQGListener();
		jzListener = new JZListener();
		getShopType();
		getQuan();
		// For example, with llContent 600 px tall, a scroll position of 601 shows the top bar and
		// 600 hides it again.
		scrollView.setOnScrollChangedListener((x, y, oldx, oldy) -> {
			if (y > llContent.getHeight()) {
				radioGroupTop.setVisibility(View.VISIBLE);
			} else {
				radioGroupTop.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Fetches the home pop-up entries and opens one IndexPopDialog with the whole list, only when
	 * the list is non-empty.
	 */
	private void getQuan() {
		ApiUtil.getApi().getIndexPopUp()
				.compose(RxUtil.io_main(lifeSubject))
				.subscribe(new BaseObserver<MapIndexPopBean>(context) {
					@Override
					public void receiveResult(MapIndexPopBean list) {
						if (list.getPopUp().size() > 0) {
							new IndexPopDialog(FirstFragment.this.context, list.getPopUp()).show();
						}
					}
				});
	}
	
	@OnClick(R.id.tv_search)
	public void search() {
		SearchActivity.startMe(context);
	}

	private void getJz() {
		ApiUtil.getApi().selectAllCollectLikes(1, 5)
				.map(new MapToListFunction<>())
				.compose(RxUtil.io_main(lifeSubject))
				.subscribe(new BaseObserver<List<CollectGoodBean>>(context) {
					@Override
					public void receiveResult(List<CollectGoodBean> data) {
						if (data.size() > 0) {
							llJz.removeAllViews();
						}
						for (int i = 0; i < data.size(); i++) {
							CollectGoodBean bean = data.get(i);
							View view = inflater.inflate(R.layout.item_collect_good_main, llJz, false);
							ImageView ivFace = view.findViewById(R.id.iv_face);
							view.setOnClickListener(jzListener);
							TextView tvName = view.findViewById(R.id.tv_goods_name);
							TextView tvPrice = view.findViewById(R.id.tv_price);
							TextView tvShopName = view.findViewById(R.id.tv1);
							TextView tv_status = view.findViewById(R.id.tv_status);
							TextView tv_zy = view.findViewById(R.id.tv_name);
							tv_status.setText(CollectGoodAdapter.status[bean.getActivityStatue()]);
							GlideUtil.showWithUrl(bean.getProductThumbnail(), ivFace);
							tvName.setText(bean.getProductName());
							tvPrice.setText(PriceUtil.getPriceFormat(bean.getNewPrice(), bean.getOldPrice()));
							tvShopName.setText(bean.getVotePersonCount() + "人参加");
							tv_zy.setText(bean.getMerchantName());
							view.setTag(bean);
							llJz.addView(view);
						}
					}
				});
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		getXlqg();
	}

	private void getXlqg() {
		ApiUtil.getApi().indexFourSeckillProduct()
				.map(new MapToListFunction<>())
				.compose(RxUtil.io_main(lifeSubject))
				.subscribe(new BaseObserver<List<RushGoodsBean>>(context) {
					@Override
					public void receiveResult(List<RushGoodsBean> data) {
						if (refreshLayout != null) {
							refreshLayout.finishRefreshing();
						}
						// Old items are cleared only when the response has data; an empty list
						// leaves the previously shown items in place.
						if (data.size() > 0) {
							llXlqg.removeAllViews();
						}
						for (int i = 0; i < data.size(); i++) {
							RushGoodsBean bean = data.get(i);
							View view = inflater.inflate(R.layout.item_rush_goods_main1, llXlqg, false);
							ImageView ivFace = view.findViewById(R.id.iv_face);
							TextView tvName = view.findViewById(R.id.tv_goods_name);
							TextView tvPrice = view.findViewById(R.id.tv_price);
							GlideUtil.showWithUrl(bean.getProductThumbnail(), ivFace);
							tvName.setText(bean.getProductName());
							tvPrice.setText(PriceUtil.getPriceFormat(bean.getNewPrice(), bean.getOldPrice()));
							// One shared listener serves every item; the bean stored as the view's
							// tag tells it which product was tapped.
							view.setOnClickListener(xlqgListener);
							view.setTag(bean);
							llXlqg.addView(view);
						}
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						super.onError(responeThrowable);
						if (refreshLayout != null) {
							refreshLayout.finishRefreshing();
						}
					}
				});
	}

	/**
	 * Loads merchant types into the category grid; both callbacks also end any refresh in
	 * progress.
	 */
	private void getShopType() {
		ApiUtil.getApi().getAllMerchantType()
				.compose(RxUtil.io_main(lifeSubject))
				.subscribe(new BaseObserver<List<ShopTypeBean>>(context) {
					@Override
					public void receiveResult(List<ShopTypeBean> data) {
						if (refreshLayout != null) {
							refreshLayout.finishRefreshing();
						}
						adapter.refreshData(data);
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						super.onError(responeThrowable);
						if (refreshLayout != null) {
							refreshLayout.finishRefreshing();
						}
					}
				});
	}

	@OnClick(R.id.iv_fu_pin)
	public void fuPin() {
		FuPinActivity.startMe(context);
	}

	@OnClick(R.id.tv_shop_car)
	@Intercept(1)
	public void shopCar() {
		ShopCarActivity.startMe(context);
	}

	@Override
	public void onLoadMore() {
		if (refreshLayout != null) {
			refreshLayout.finishLoadmore();
		}
	}

	@Override
	public void onRest() {
		targetFragment.setPrice("", "");
	}

	@Override
	public void onDone(String max, String min) {
		targetFragment.setPrice(max, min);
	}

	@OnClick({R.id.tv_task, R.id.tv_rush, R.id.tv_welfare, R.id.tv_more1, R.id.tv_more2, R.id.tv_collect_good})
	public void clickEvents(View view) {
		switch (view.getId()) {
			case R.id.tv_task:
				TaskActivity.startMe(context);
				break;
			case R.id.tv_rush:
			case R.id.tv_more1:
				RushGoodsNewActivity.startMe(context);
				break;
			case R.id.tv_welfare:
				WelfareActivity.startMe(context);
				break;
			case R.id.tv_more2:
			case R.id.tv_collect_good:
				OneCollectZan2Activity.startMe(context);
				break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
	}

	@OnClick({R.id.rb_2, R.id.rb_2_top, R.id.rb_3, R.id.rb_3_top, R.id.rb_5, R.id.rb_5_top, R.id.rb_6})
	public void clicks(View rbView) {
		switch (rbView.getId()) {
			case R.id.rb_2:
			case R.id.rb_2_top:
				rb2Top.setChecked(true);
				rb2.setChecked(true);
				sortType = "1";
				if (targetFragment != null) {
					targetFragment.setSortType(sortType);
				}
				break;
			// Each tap toggles the price sort: from "3" it goes to "2" with the up arrow, and from
			// any other code, including "0" or "1", it goes to "3" with the down arrow, so the
			// first tap sorts with the down arrow.
			case R.id.rb_3:
			case R.id.rb_3_top:
				rb3.setChecked(true);
				rb3Top.setChecked(true);
				// toggles between the two price sort directions
				if ("3".equals(sortType)) {
					Drawable drawable = getResources().getDrawable(R.drawable.ic_up);
					iv2.setImageDrawable(drawable);
					iv2Top.setImageDrawable(drawable);
					sortType = "2";
				} else {
					Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
					iv2.setImageDrawable(drawable);
					iv2Top.setImageDrawable(drawable);
					sortType = "3";
				}
				if (targetFragment != null) {
					targetFragment.setSortType(sortType);
				}
				break;
			case R.id.rb_5:
			case R.id.rb_5_top:
				rb5.setChecked(true);
				rb5Top.setChecked(true);
				// A new pop-up is made on each tap and anchored under whichever group was tapped;
				// its result comes back through onDone or onRest.
				PricePopWindow window = new PricePopWindow(context);
				window.setListener(this);
				window.showAsDropDown(rbView.getId() == R.id.rb_5 ? radioGroup : radioGroupTop);
				break;
		}
	}

	private void addGoodsFragment() {
		// Adds MainGoodsFragment into fl_container as a child, registers this fragment as its
		// load-more listener and makes it the refresh target.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		targetFragment = new MainGoodsFragment();
		targetFragment.setLoadMoreListener(this);
		transaction.add(R.id.fl_container, targetFragment);
		if (targetFragment != null) {
			selectFragment = targetFragment;
			transaction.show(targetFragment);
			transaction.commit();
		}
	}

	private class XLQGListener implements View.OnClickListener {
		/**
		 * Opens the flash-sale detail for the RushGoodsBean that getXlqg stored as the view's tag.
		 */
		@Override
		public void onClick(View view) {
			RushGoodsBean bean = (RushGoodsBean) view.getTag();
			RushGoodsDetailNewActivity.startMe(context, bean.getSeckillProductTimeId());
		}
	}

	private class JZListener implements View.OnClickListener {
		/**
		 * Expects the clicked view's tag to be a CollectGoodBean and opens its detail by its
		 * aclId.
		 */
		@Override
		public void onClick(View view) {
			CollectGoodBean bean = (CollectGoodBean) view.getTag();
			CollectGoodDetailActivity.startMe(context,bean.getAclId());
		}
	}

	@Override
	public void onStartTimer(Disposable disposable, int id) {
		disposables.put(id, disposable);
	}

	@Override
	public void onDestroy() {
		if (disposables != null) {
			for (Disposable disposable : disposables.values()) {
				if (disposable != null && !disposable.isDisposed()) {
					disposable.dispose();
				}
			}
		}
		super.onDestroy();
	}
}
