/*
 * Bottom popup for choosing a goods property and a quantity, then either adding the goods to the
 * shopping car or going straight to order confirmation. The constructor binds views, fills the
 * header from the passed DetailBean and starts loading the property list through initView. That
 * DetailBean is the shared state: the quantity watcher, the first loaded property and each
 * property tap all write into it, and onClick reads it when the user confirms. The type string
 * picks the branch: "addList" adds to the car, and any other value opens ConfirmOrderActivity.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.GoodsPropertyAdapter;
import com.fenvolix.vegetableuser.bean.DetailBean;
import com.fenvolix.vegetableuser.bean.GoodsPropertyBean;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.event.ShopCarEvent;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.three.ConfirmOrderActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxBusUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseAttributePopupWindow extends BasePopupWindow implements GoodsPropertyAdapter.OnClickListener, View.OnClickListener {

    ImageView ivClose;
    ImageView ivReduce;
    ImageView ivPlus;
    TextView tvConfirm;
    RecyclerView rv;
    GoodsPropertyAdapter goodsPropertyAdapter;
    Context context;
    /**
     * Lifecycle stream of the host screen, handed to RxUtil.io_main for both requests made here.
     */
    BehaviorSubject<RxUtil.LifeEvent> lifeSubject;
    /**
     * Mutable state shared with the caller; its price, property name, price level id and quantity
     * are overwritten by this popup.
     */
    DetailBean bean;
    EditText etNumber;
    ImageView ivImg;
    TextView tvUnit;
    TextView tvName;
    /**
     * Must not be null, since equals is called on it; only "addList" selects the add-to-car path.
     */
    String type;

    public ChooseAttributePopupWindow(Context context, BehaviorSubject<RxUtil.LifeEvent> lifeSubject, DetailBean bean, String type) {
        super(context);
        this.bean = bean;
        this.lifeSubject = lifeSubject;
        this.context = context;
        this.type = type;
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivReduce = (ImageView) findViewById(R.id.iv_reduce);
        ivPlus = (ImageView) findViewById(R.id.iv_plus);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        rv = (RecyclerView) findViewById(R.id.rv);
        etNumber = (EditText) findViewById(R.id.et_number);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvName = (TextView) findViewById(R.id.tv_name);
        String thumbnail = bean.getThumbnail();
        GlideUtil.showWithUrl(thumbnail, ivImg);
        String price = bean.getPrice();
        String unit = bean.getUnit();
        String goodsName = bean.getGoodsName();
        String num = bean.getNum();
        // The header reads price per unit, e.g. price "3.5" and unit "kg" give "￥3.5/kg".
        tvUnit.setText("￥" + price + "/" + unit);
        tvName.setText(goodsName);
        if (type.equals("addList")) {
            tvConfirm.setText("加入订单");
        } else {
            tvConfirm.setText("立即购买");
        }
        setClipChildren(false);
        setPopupGravity(Gravity.BOTTOM);
        // Starts the property request; its result arrives later and may overwrite the price and
        // property held in bean.
        initView(context, lifeSubject, bean.getShangjiaGoodsId());
        bindEvent();
        // Filled before the watcher is attached, so this initial text does not trigger a
        // write-back into bean.
        etNumber.setText(num);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including those made by the plus and minus buttons, is copied into
                // bean, which onClick later parses; an empty field is stored as an empty string
                // and counts as 1 there.
                String s1 = s.toString();
                bean.setNum(s1);
            }
        });
    }

    private void bindEvent() {
        ivClose.setOnClickListener(this);
        ivReduce.setOnClickListener(this);
        ivPlus.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }


    /**
     * Attaches the adapter with this popup as its click listener, then fetches the properties for
     * the merchant goods id; BaseObserver shows a loading dialog during the request.
     */
    protected void initView(Context context, BehaviorSubject<RxUtil.LifeEvent> lifeSubject, String shangjiaGoodsId) {
        goodsPropertyAdapter = new GoodsPropertyAdapter(context, R.layout.item_goods_property);
        goodsPropertyAdapter.setOnClickListener(this);
        rv.setAdapter(goodsPropertyAdapter);
        ApiUtil.getApi().goodsProperty(shangjiaGoodsId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<GoodsPropertyBean>>(context) {
                    @Override
                    public void receiveResult(List<GoodsPropertyBean> goodsPropertyBeans) {
                        // The first property is pre-checked and its price, name and id are copied
                        // into bean, so confirming without a tap uses it; with an empty list bean
                        // keeps its earlier values and the adapter is refreshed with no items.
                        if (goodsPropertyBeans.size() > 0) {
                            GoodsPropertyBean goodsPropertyBean = goodsPropertyBeans.get(0);
                            goodsPropertyBean.setChecked(true);
                            String name = goodsPropertyBean.getName();
                            String price = goodsPropertyBean.getPrice();
                            bean.setPrice(price);
                            bean.setPropertyName(name);
                            bean.setPriceLevelId(goodsPropertyBean.getPropertyId());
                        }
                        goodsPropertyAdapter.refreshData(goodsPropertyBeans);
                    }
                });
        // Properties are laid out three per row.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.activity_choose_attribute);
    }

    /**
     * From API 11, slides the content down 250 px over 400 ms while fading it to 0.4 alpha over
     * 375 ms; with no display view the set is empty, and below API 11 null is returned.
     */
    @Override
    public Animator onCreateDismissAnimator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            AnimatorSet set = new AnimatorSet();
            if (getDisplayAnimateView() != null) {
                set.playTogether(
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", 0, 250)
                                .setDuration(400),
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "alpha", 1.0f, 0.4f)
                                .setDuration(375));
            }
            return set;
        }
        return null;
    }

    /**
     * Single choice: the entry whose property id equals id is checked and copied into bean and the
     * header, and every other entry is unchecked. If no id matches, all end unchecked and bean is
     * untouched; if two match, the later one's values stay in bean.
     */
    @Override
    public void onCheckedChanged(String id) {
        List<GoodsPropertyBean> dataList = goodsPropertyAdapter.getDataList();
        for (GoodsPropertyBean goodsPropertyBean : dataList) {
            if (goodsPropertyBean.getPropertyId().equals(id)) {
                goodsPropertyBean.setChecked(true);
                String name = goodsPropertyBean.getName();
                String price = goodsPropertyBean.getPrice();
                bean.setPropertyName(name);
                bean.setPrice(price);
                bean.setPriceLevelId(goodsPropertyBean.getPropertyId());
                tvName.setText(name);
                tvUnit.setText("￥" + price + "/" + bean.getUnit());
            } else {
                goodsPropertyBean.setChecked(false);
            }
        }
        goodsPropertyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The quantity is parsed once from bean for every button; parseInt also throws
        // NumberFormatException on null, so a null quantity counts as 1 too.
        String num = bean.getNum();
        int integer;
        try {
            integer = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            // 数量为空或非法时按 1 处理
            integer = 1;
        }
        switch (v.getId()) {
            case R.id.iv_close:
                ChooseAttributePopupWindow.this.dismiss();
                break;
            case R.id.iv_reduce:
                // Floors the count at 1: 3 becomes 2, while 1, 0 or a negative count becomes 1.
                int i = integer > 1 ? integer - 1 : 1;
                // Setting the text fires the watcher, which stores the new count in bean.
                etNumber.setText(String.valueOf(i));
                break;
            case R.id.iv_plus:
                etNumber.setText(String.valueOf(integer + 1));
                break;
            // Confirm uses the parsed count, so text that does not parse is submitted as 1, and
            // the popup closes at once without waiting for the add request to answer.
            case R.id.tv_confirm:
                if (type.equals("addList")) {
                    addListing(integer);
                } else {
                    goOrder(integer);
                }
                ChooseAttributePopupWindow.this.dismiss();
                break;

        }

    }

    /**
     * Sends the user id from SpUtil together with the goods id, merchant goods id, chosen property
     * name, count and price level id; the leading "0" is passed as given. On success a
     * ShopCarEvent is posted for listeners and a toast confirms the add; failures reach
     * BaseObserver's default toast.
     */
    public void addListing(int num) {
        String userId = SpUtil.getUserId();
        String goodsId = bean.getGoodsId();
        String shangjiaGoodsId = bean.getShangjiaGoodsId();
        String propertyName = bean.getPropertyName();
        ApiUtil.getApi().addShopCar("0", userId, goodsId, shangjiaGoodsId, propertyName, String.valueOf(num), bean.getPriceLevelId())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object s) {
                        RxBusUtil.postEvent(new ShopCarEvent());
                        ToastUtil.showShortToastDefault("加入订单成功");
                    }
                });

    }

    /**
     * Wraps the current selection in a one-item TrolleyBean list that carries the
     * property-specific price and price level id set by the property choice, and opens
     * ConfirmOrderActivity with it and the argument "3".
     */
    public void goOrder(int num) {
        String thumbnail = bean.getThumbnail();
        String price = bean.getPrice();
        String unit = bean.getUnit();
        String goodsName = bean.getGoodsName();
        List<TrolleyBean> list = new ArrayList<>();
        TrolleyBean bean1 = new TrolleyBean();
        bean1.setUnit(unit);
        bean1.setPrice(price);
        bean1.setGoodsName(goodsName);
        bean1.setNum(String.valueOf(num));
        bean1.setThumbnail(thumbnail);
        bean1.setShangjiaGoodsId(bean.getShangjiaGoodsId());
        bean1.setPropertyName(bean.getPropertyName());
        bean1.setGoodsId(bean.getGoodsId());
        bean1.setPriceLevelId(bean.getPriceLevelId());
        list.add(bean1);
        ConfirmOrderActivity.startMe(context, list, "3");
    }
}
