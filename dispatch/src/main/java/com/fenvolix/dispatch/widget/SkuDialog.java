/*
 * Bottom sheet that lets the user pick one SKU of a product and a quantity, then reports both
 * through ConfirmListener. setProperty must be called with the product detail first. It builds one
 * spec row with a RadioButton per SkuBean and auto-clicks the first button. ClickLabelListener
 * keeps one button checked, rebuilds the selected name, and looks for a SkuBean whose specs name
 * equals it. On a match it stores that bean and updates the price, the minimum count and the
 * image. The confirm button goes ahead only after a complete selection has set isOk and a bean has
 * been matched.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.internal.FlowLayout;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MarketProductDetailBean;
import com.fenvolix.dispatch.bean.SkuBean;
import com.fenvolix.dispatch.util.MoneyUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc: 自定义选项dialog
 * </pre>
 */
public class SkuDialog extends BottomSheetDialog {

    private Context context;
    private LayoutInflater inflater;
    private LinearLayout llContainer;//容器
    private TextView price;
    private TextView desc;
    private ImageView ivFace;
    private TextView guige;
    private GoodsCountView tvCount;

    /**
     * Holds every button made by setProperty and is never cleared here, so a second setProperty
     * call appends to it, and the listener scans all the entries.
     */
    private List<RadioButton> radioButtons;//存储item
    private List<SkuBean> propertiesBeans;//商品规格列表
    private String propertiesName;//全部属性的名称
    private ConfirmListener listener;
    /**
     * Number of checked buttons that counts as a complete choice; setProperty sets it to 1 because
     * it builds a single spec group.
     */
    private int propertyLength;
    private SkuBean goodsPropertyBean;//当前选择的属性结果

    private String goodsImg;//商品规格图片
    private String xianPrice;//当前选中的商品规格价格

    /**
     * Becomes true once the checked-button count reaches propertyLength; nothing in this class
     * sets it back to false.
     */
    private boolean isOk;

    public SkuDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SkuDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
        inflater = LayoutInflater.from(context);
        radioButtons = new ArrayList<>();
        init();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private void init() {
        setContentView(R.layout.dialog_select_goods);
        llContainer = (LinearLayout) findViewById(R.id.ll_property);
        price = (TextView) findViewById(R.id.tv_price);
        desc = (TextView) findViewById(R.id.tv_des);
        guige = (TextView) findViewById(R.id.tv_guige);
        ivFace = (ImageView) findViewById(R.id.iv_face);
        tvCount = (GoodsCountView) findViewById(R.id.gc);
        // Starts the quantity at 1 before any SKU is chosen; a matched SKU later sets its own
        // minimum through setMinNum.
        tvCount.setNumbewr("1");

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkuDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks confirmation until the click listener has reached a full selection and
                // found a SkuBean whose specs name equals the joined selection.
                if (!isOk || goodsPropertyBean == null) {
                    ToastUtil.showShortToast("商品规格不完整");
                    return;
                }
                String number = tvCount.getNumber();
                // Dismissal is inside the null check, so without a listener the confirm button
                // leaves the sheet open.
                if (listener != null) {
                    listener.onConfirm(goodsPropertyBean, number);
                    SkuDialog.this.dismiss();
                }

            }
        });
    }

    /**
     * 初始化商品属性列表，动态创建
     */
    public void setProperty(MarketProductDetailBean detailBean) {
        // The product head image is shown first; a matched SKU later replaces it with that SKU's
        // own image.
        propertiesBeans = detailBean.getProductSku();
        goodsImg = detailBean.getServerHeadimage();
        GlideUtil.showWithUrl(goodsImg, ivFace);
        guige.setText("请选择商品属性");
        propertyLength = 1;
        View itemView = inflater.inflate(R.layout.item_goods_property, llContainer, false);
        TextView tvName = itemView.findViewById(R.id.tv_property_name);
        FlowLayout fl = itemView.findViewById(R.id.fl_properties);
        tvName.setText("规格");
        ClickLabelListener listener = new ClickLabelListener();
        // Each SkuBean gets its own inflated value view. Its RadioButton shows the specs name and
        // shares the one ClickLabelListener, so that listener's preButton tracks the last choice
        // across all the buttons.
        for (int j = 0; j < propertiesBeans.size(); j++) {
            SkuBean skuBean = propertiesBeans.get(j);
            View childItem = inflater.inflate(R.layout.item_goods_property_value, null, false);
            RadioButton rb = childItem.findViewById(R.id.rb);
            rb.setText(skuBean.getSpecsName());
            rb.setOnClickListener(listener);
            radioButtons.add(rb);
            fl.addView(childItem);
        }
        llContainer.addView(itemView);
        // Checking the first button and calling the listener directly selects the first SKU when
        // the sheet opens, so the price, image and minimum count match it without a tap. With an
        // empty SKU list nothing is preselected and confirm stays blocked.
        if (radioButtons.size() > 0) {
            RadioButton rb = radioButtons.get(0);
            rb.setChecked(true);
            listener.onClick(rb);
        }
    }

    /**
     * item点击事件监听
     */
    private class ClickLabelListener implements View.OnClickListener {

        /**
         * Last clicked button. It is unchecked when a different one is clicked, which makes the
         * buttons single-choice even though they sit in a FlowLayout and not in a RadioGroup.
         */
        private RadioButton preButton;

        @Override
        public void onClick(View v) {
            LogUtil.d("propertyLength:" + propertyLength);
            if (null != preButton && preButton != v) {
                preButton.setChecked(false);
            }
            preButton = (RadioButton) v;
            int count = 0;
            // Joins the text of every checked button with trailing commas and then drops the last
            // one. For example, one checked button "Red" gives "Red"; since only one button stays
            // checked, the result is a single specs name.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < radioButtons.size(); i++) {
                RadioButton button = radioButtons.get(i);
                if (button.isChecked()) {
                    sb.append(button.getText().toString() + ",");
                    count++;
                }
            }
            String substring = sb.substring(0, sb.length() - 1);
            guige.setText("已选: " + substring);
            propertiesName = substring;
            // Matching uses exact string equality between the joined name and each SkuBean's specs
            // name. The first equal bean wins and supplies the price, the minimum quantity and the
            // image.
            if (count == propertyLength) {
                isOk = true;
                LogUtil.d("已选属性名:" + propertiesName);
                for (int j = 0; j < propertiesBeans.size(); j++) {
                    SkuBean skuBean = propertiesBeans.get(j);
                    String temKey = skuBean.getSpecsName();//规格组合
                    LogUtil.d("temKey:" + temKey);
                    if (propertiesName.equals(temKey)) {
                        goodsPropertyBean = skuBean;
                        xianPrice = skuBean.getSpecsSalePrice();
                        LogUtil.d("xianPrice:" + xianPrice);
                        MoneyUtil.setRmbWithTwoP(price, xianPrice);
                        tvCount.setMinNum(skuBean.getSpecsSaleCount());
                        goodsImg = skuBean.getSpecsImage();
                        GlideUtil.showWithUrl(goodsImg, ivFace);
                        break;
                    }
                }
            }
        }
    }

    //将字符串装换成字节数组
    public byte[] stringToBytes(String str) {
        // Encodes with the UTF-16 charset, named "utf16" here; if that name is not supported, the
        // stack trace is printed and null is returned.
        byte[] result = null;
        try {
            result = str.getBytes("utf16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    //将字节数组转换成字符串
    public String bytesToString(byte[] bytes) {
        // Reverse of stringToBytes, decoding with the same charset name; it returns null when that
        // charset is rejected.
        String result = null;
        try {
            result = new String(bytes, "utf16");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Receives the matched SkuBean and the quantity text read from the GoodsCountView.
     */
    public interface ConfirmListener {

        void onConfirm(SkuBean goodsPropertyBean, String number);
    }
}
