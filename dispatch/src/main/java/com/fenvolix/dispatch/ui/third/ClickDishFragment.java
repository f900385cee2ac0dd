/*
 * Lets the user order dishes: a type list on the left, and the dishes of the tapped type on the
 * right, fetched one type at a time. Dish objects are cached by id in first-seen order, so a count
 * set on a dish stays when its type is shown again. Settling walks that cache, turns every counted
 * dish into a summary row and a total, and sends ids repeated once per piece. initAdapter must be
 * called after init has found the two lists.
 */
package com.fenvolix.dispatch.ui.third;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SecLeftAdapter;
import com.fenvolix.dispatch.adapter.SecRightAdapter;
import com.fenvolix.dispatch.bean.DinnerProductBean;
import com.fenvolix.dispatch.bean.JieSuanCarBean;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 点菜: dish types on the left, the dishes of the selected type on the right with their counts.
 * Settling takes every dish counted so far to JieSuanActivity, each id once per piece.
 */
public class ClickDishFragment extends BaseFragment {
    private RecyclerView mLeftMenu;
    private RecyclerView mRightMenu;
    private SecLeftAdapter adapterLeft;
    private SecRightAdapter adapterRight;
    private final List<ShopTypeBean> dataLeft = new ArrayList<>();
    /**
     * Every dish loaded so far by id, so a count survives switching types.
     */
    private final Map<String, DinnerProductBean> dishes = new LinkedHashMap<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_click_dish;
    }

    @Override
    protected void init(View view) {
        mLeftMenu = view.findViewById(R.id.left_menu);
        mRightMenu = view.findViewById(R.id.right_menu);
        view.findViewById(R.id.tv_settle).setOnClickListener(v -> settle());
    }

    public void initAdapter(List<ShopTypeBean> data) {
        if (data == null) return;
        // Types are appended to the list, not replacing it.
        dataLeft.addAll(data);
        adapterLeft = new SecLeftAdapter(context, dataLeft, R.layout.item_left_menu_layout);
        adapterRight = new SecRightAdapter(context, new ArrayList<>(), R.layout.item_dish);
        mLeftMenu.setLayoutManager(new LinearLayoutManager(context));
        mRightMenu.setLayoutManager(new LinearLayoutManager(context));
        mLeftMenu.setAdapter(adapterLeft);
        mRightMenu.setAdapter(adapterRight);
        adapterLeft.setRecyclerView(mLeftMenu);
        adapterLeft.setItemClickListener(position -> {
            // Marks the tapped row as selected before loading its dishes.
            adapterLeft.getSelectedPosition(position);
            getRightData(dataLeft.get(position).getTypeId());
        });
        // The first type's dishes load at once; an empty type list leaves the right side empty.
        if (dataLeft.size() > 0) {
            getRightData(dataLeft.get(0).getTypeId());
        }
    }

    private void getRightData(String typeId) {
        ApiUtil.getApi().getProductListByType(typeId).map(new MapToListFunction<>())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<DinnerProductBean>>(context, false) {
                    @Override
                    public void receiveResult(List<DinnerProductBean> data) {
                        List<DinnerProductBean> shown = new ArrayList<>();
                        for (DinnerProductBean dish : data) {
                            // putIfAbsent keeps the first instance for an id, so the adapter is
                            // handed the cached object whose count may already be set, not the
                            // fresh copy.
                            dishes.putIfAbsent(dish.getCbpdId(), dish);
                            shown.add(dishes.get(dish.getCbpdId()));
                        }
                        adapterRight.refreshData(shown);
                    }
                });
    }

    private void settle() {
        List<String> ids = new ArrayList<>();
        List<JieSuanCarBean> beans = new ArrayList<>();
        double money = 0;
        for (DinnerProductBean dish : dishes.values()) {
            // A dish counted 3 adds its id three times, giving "a,a,a" when joined for an id "a".
            for (int i = 0; i < dish.getCount(); i++) {
                ids.add(dish.getCbpdId());
            }
            if (dish.getCount() > 0) {
                ShopCarGoodsBean goods = new ShopCarGoodsBean();
                goods.setGoodsName(dish.getCbpdName());
                goods.setNum(String.valueOf(dish.getCount()));
                goods.setThumbnail(dish.getCbpdThumbnail());
                goods.setPrice(dish.getCbpdPrice());
                beans.add(new JieSuanCarBean("自选菜品", goods));
                // Each line total is truncated to two decimals before adding: count 3 at "12.5"
                // adds 37.5. The sum is kept as a double.
                money += MoneyUtil.getMul2(String.valueOf(dish.getCount()), dish.getCbpdPrice());
            }
        }
        // Nothing counted means no ids, so nothing is sent.
        if (ids.isEmpty()) {
            ToastUtil.showShortToast("请先选择菜品");
            return;
        }
        // The ids join with commas and the total goes as String.valueOf of the double, e.g.
        // "37.5".
        JieSuanActivity.startMe(context, TextUtils.join(",", ids), String.valueOf(money), beans, "2");
    }
}
