/*
 * Fills editable rows of goods, each with a thumbnail, a price per unit, a quantity box with plus
 * and minus buttons, and hidden panels for changing the quantity and for alternative offers. The
 * quantity is kept in the bean as a string, and the buttons and the editor action write it back to
 * both the bean and the box. Tapping the row toggles a per-row checked flag and passes it to the
 * registered OnClickListener, along with the goods ids and the hidden panels' views, and the
 * listener decides what to show in them.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.MaxRecyclerView;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class ModifyAttributesAdapter extends BaseRecyclerViewAdapter<MyListingDetailsBean> {
    /**
     * Set by the host screen; when it is null, row taps still toggle the checked flag but nothing
     * else happens.
     */
    OnClickListener onClickListener ;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public ModifyAttributesAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(final MyListingDetailsBean bean, ViewHolder holder, int position) {
        final String goodId = bean.getGoodId();
        final String goodsName = bean.getGoodsName();
        final String thumbnail = bean.getThumbnail();
        final String unit = bean.getUnit();
        final String price = bean.getPrice();
        final String detailed_account_item_id = bean.getDetailed_account_item_id();
        // For a price of 3.5 and unit kg, the label reads ￥3.5/kg.
        String priceStr = "￥" + price + "/" + unit;
        final ImageView ivImg = holder.getView(R.id.iv_img);
        final TextView tvName = holder.getView(R.id.tv_name);
        final TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        final ImageView ivPlus = holder.getView(R.id.iv_plus);
        final EditText etNumber = holder.getView(R.id.et_number);
        final ImageView ivReduce = holder.getView(R.id.iv_reduce);
        final LinearLayout llChangeNumber = holder.getView(R.id.ll_change_number);
        //备选区
        final LinearLayout llAdvice = holder.getView(R.id.ll_advice);
        final LinearLayout llAdviceLeft = holder.getView(R.id.ll_advice_left);
        final LinearLayout llAdviceRight = holder.getView(R.id.ll_advice_right);
        final MaxRecyclerView rvStore = holder.getView(R.id.rv_store);
        final TextView tvNameLeft = holder.getView(R.id.tv_name_left);
        final TextView tvFlagLeft = holder.getView(R.id.tv_flag_left);
        final TextView tvPriceLeft = holder.getView(R.id.tv_price_left);
        final TextView tvNameRight = holder.getView(R.id.tv_name_right);
        final TextView tvFlagRight = holder.getView(R.id.tv_flag_right);
        final TextView tvPriceRight = holder.getView(R.id.tv_price_right);
        
        //默认不显示拉数量
        llChangeNumber.setVisibility(View.GONE);
        llAdvice.setVisibility(View.GONE);
        rvStore.setVisibility(View.GONE);
        bean.setChecked(false);

         GlideUtil.showWithUrl(thumbnail, ivImg);
         tvName.setText(goodsName);
         tvUnitPrice.setText(priceStr);
         String num = bean.getNum();
         // An empty quantity is stored as 1 in the bean itself, so the plus and minus buttons have
         // a value to parse.
         if (RxDataTool.isEmpty(num)){
             bean.setNum("1");
             num = bean.getNum();
         }
         etNumber.setText(num);
         // Only the editor action, such as the keyboard's done key, copies the typed text into the
         // bean, and an empty entry is ignored. Returning false leaves the keyboard's default
         // handling in place.
         etNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
             @Override
             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 String trim = etNumber.getText().toString().trim();
                 if (!RxDataTool.isEmpty(trim)) {
                     bean.setNum(trim);
                 }
                 return false;
             }
         });
         // The count is read from the bean, not the box, and it cannot go below zero: 1 becomes 0,
         // and 0 stays 0. A value that is not an integer makes parseInt throw
         // NumberFormatException.
         ivReduce.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 int intNumber = Integer.parseInt(bean.getNum());
                 if (intNumber>0){
                     intNumber-=1;
                 }else {
                     intNumber=0;
                 }
                 String zeronim = String.valueOf(intNumber);
                 bean.setNum(zeronim);
                 bean.setNum(zeronim);
                 etNumber.setText(zeronim);
             }
         });
         // Adds one to the bean's count with no upper limit, then shows the result in the box.
         ivPlus.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 int intNumber = Integer.parseInt(bean.getNum());
                 intNumber+=1;
                 String zeronim = String.valueOf(intNumber);
                 bean.setNum(zeronim);
                 bean.setNum(zeronim);
                 etNumber.setText(zeronim);
             }
         });

        // The new state is computed before the listener runs but stored only after it returns.
        // During clickItemView the bean still holds the old value, while the checkBox argument
        // holds the new one.
        final View.OnClickListener listener;
         holder.itemView.setOnClickListener(listener= new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 boolean checked = !bean.isChecked();
                 if (onClickListener != null) {
                     onClickListener.clickItemView(checked, goodId, detailed_account_item_id, llChangeNumber, llAdvice, llAdviceLeft, llAdviceRight, rvStore, tvNameLeft, tvFlagLeft, tvPriceLeft, tvNameRight, tvFlagRight, tvPriceRight,
                             etNumber);
                 }
                 bean.setChecked(checked);
             }
         });

    }

    /**
     * Receives the row's new checked state, its goods id, its detailed account item id and the
     * row's own views, so the host can fill and show the quantity panel and alternative-offer area
     * for that row.
     */
    public interface OnClickListener {
        void clickItemView(boolean checkBox, String goodId, String account_item_id, LinearLayout llChangeNumber, LinearLayout llAdvice, LinearLayout llAdviceLeft, LinearLayout llAdviceRight, MaxRecyclerView
                rvStore,
                           TextView tvNameLeft,
                           TextView tvFlagLeft,
                           TextView tvPriceLeft,
                           TextView tvNameRight,
                           TextView tvFlagRight,
                           TextView tvPriceRight,
                           EditText etNumber);
    }

}
