package com.fenvolix.dispatch.ui.third;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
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
 * 点菜: dish types on the left, the dishes of the checked type on the right. "+" adds one of a dish;
 * settling takes the chosen dishes to JieSuanActivity, each id once per piece.
 */
public class ClickDishFragment extends BaseFragment {
    private RadioGroup rgType;
    private LinearLayout llDish;
    private TextView tvMoney;
    private LayoutInflater inflater;
    private final Map<String, DinnerProductBean> chosen = new LinkedHashMap<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_click_dish;
    }

    @Override
    protected void init(View view) {
        inflater = LayoutInflater.from(context);
        rgType = view.findViewById(R.id.rg_type);
        llDish = view.findViewById(R.id.ll_dish);
        tvMoney = view.findViewById(R.id.tv_money);
        view.findViewById(R.id.tv_settle).setOnClickListener(v -> settle());
    }

    public void initAdapter(List<ShopTypeBean> types) {
        rgType.removeAllViews();
        for (ShopTypeBean type : types) {
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_dish_type, rgType, false);
            rb.setText(type.getTypeName());
            rb.setOnClickListener(v -> getDishes(type.getTypeId()));
            rgType.addView(rb);
        }
        if (rgType.getChildCount() > 0) {
            rgType.getChildAt(0).performClick();
        }
    }

    private void getDishes(String typeId) {
        ApiUtil.getApi().getProductListByType(typeId).map(new MapToListFunction<>())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<DinnerProductBean>>(context, false) {
                    @Override
                    public void receiveResult(List<DinnerProductBean> list) {
                        llDish.removeAllViews();
                        for (DinnerProductBean bean : list) {
                            DinnerProductBean dish = chosen.containsKey(bean.getCbpdId()) ? chosen.get(bean.getCbpdId()) : bean;
                            View view = inflater.inflate(R.layout.item_dish, llDish, false);
                            GlideUtil.showWithUrl(dish.getCbpdThumbnail(), (ImageView) view.findViewById(R.id.iv_face));
                            ((TextView) view.findViewById(R.id.tv_name)).setText(dish.getCbpdName());
                            ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + dish.getCbpdPrice());
                            TextView tvCount = view.findViewById(R.id.tv_count);
                            tvCount.setText(String.valueOf(dish.getCount()));
                            view.findViewById(R.id.iv_add).setOnClickListener(v -> {
                                dish.setCount(dish.getCount() + 1);
                                chosen.put(dish.getCbpdId(), dish);
                                tvCount.setText(String.valueOf(dish.getCount()));
                                tvMoney.setText("¥" + MoneyUtil.getTwoP(money()));
                            });
                            llDish.addView(view);
                        }
                    }
                });
    }

    private String money() {
        double money = 0;
        for (DinnerProductBean dish : chosen.values()) {
            money += MoneyUtil.getMul2(String.valueOf(dish.getCount()), dish.getCbpdPrice());
        }
        return String.valueOf(money);
    }

    private void settle() {
        if (chosen.isEmpty()) {
            ToastUtil.showShortToast("请先选择菜品");
            return;
        }
        List<String> ids = new ArrayList<>();
        List<JieSuanCarBean> beans = new ArrayList<>();
        for (DinnerProductBean dish : chosen.values()) {
            for (int i = 0; i < dish.getCount(); i++) {
                ids.add(dish.getCbpdId());
            }
            ShopCarGoodsBean goods = new ShopCarGoodsBean();
            goods.setGoodsName(dish.getCbpdName());
            goods.setNum(String.valueOf(dish.getCount()));
            goods.setThumbnail(dish.getCbpdThumbnail());
            goods.setPrice(dish.getCbpdPrice());
            beans.add(new JieSuanCarBean("自选菜品", goods));
        }
        JieSuanActivity.startMe(context, TextUtils.join(",", ids), money(), beans, "2");
    }
}
