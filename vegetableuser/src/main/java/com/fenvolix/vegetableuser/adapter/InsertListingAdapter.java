/*
 * Fills the rows of a product-picking list in which each product shows its image, name and a
 * price-per-unit line, plus a quantity box with plus and minus buttons. Each bind hides the
 * quantity, advice-price and stock panels and clears the bean's checked flag. Tapping the row
 * flips the selection and hands the new state, the goods id and every panel view to the registered
 * OnClickListener, which decides what to show. The quantity lives in the bean as a string, and the
 * buttons and the keyboard action both write it back there.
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
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.MaxRecyclerView;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.ViewHolder;

//上架模块添加商品
public class InsertListingAdapter extends BaseRecyclerViewAdapter<ClassifySubstanceBean> {

    /**
     * Receives row taps and advice-panel taps. While it is null those taps do nothing.
     */
    OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public InsertListingAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Turns the stored quantity into an int, treating an empty value as 0. Any other text must be
     * a decimal integer, or Integer.parseInt throws NumberFormatException.
     */
    private static int parseNum(String num) {
        return RxDataTool.isEmpty(num) ? 0 : Integer.parseInt(num);
    }

    @Override
    public void onBind(final ClassifySubstanceBean bean, ViewHolder viewHolder, int position) {
        final String goodId = bean.getGoodId();
        String goodsName = bean.getGoodsName();
        String thumbnail = bean.getThumbnail();
        String unit = bean.getUnit();
        String price = bean.getPrice();
        // Builds the unit-price label. For example, price "12.5" and unit "kg" give "￥12.5/kg".
        StringBuilder builder = new StringBuilder();
        builder.append("￥").append(price).append("/").append(unit);//商品单价

        ImageView ivImg = viewHolder.getView(R.id.iv_img);//商品图标
        TextView tvName = viewHolder.getView(R.id.tv_name);//商品名称
        TextView tvUnitPrice = viewHolder.getView(R.id.tv_unit_price);//商品单价
        ImageView ivPlus = viewHolder.getView(R.id.iv_plus);//商品加
        final EditText etNumber = viewHolder.getView(R.id.et_number);//商品标准量
        ImageView ivReduce = viewHolder.getView(R.id.iv_reduce);//商品减号

        final LinearLayout llChangeNumber = viewHolder.getView(R.id.ll_change_number);//商品标准量view
        final LinearLayout llAdvice = viewHolder.getView(R.id.ll_advice);//建议零售价
        final LinearLayout llAdviceLeft = viewHolder.getView(R.id.ll_advice_left);//建议零售价左边
        final LinearLayout llAdviceRight = viewHolder.getView(R.id.ll_advice_right);//建议零售价右边
        final MaxRecyclerView rvStore = viewHolder.getView(R.id.rv_store);//库存展示
        final TextView tvNameLeft = viewHolder.getView(R.id.tv_name_left);//建议零售价名称（左）
        final TextView tvFlagLeft = viewHolder.getView(R.id.tv_flag_left);//建议零售价标识（左）
        final TextView tvPriceLeft = viewHolder.getView(R.id.tv_price_left);//建议零售价价格（左）
        final TextView tvNameRight = viewHolder.getView(R.id.tv_name_right);//批发一口价名称（右）
        final TextView tvFlagRight = viewHolder.getView(R.id.tv_flag_right);//批发一口价标识（右）
        final TextView tvPriceRight = viewHolder.getView(R.id.tv_price_right);//批发一口价价格（右）
        // These panels start hidden and the checked flag is cleared on every bind, so a recycled
        // row never keeps the expanded state of the product it showed before.
        llChangeNumber.setVisibility(View.GONE);
        llAdvice.setVisibility(View.GONE);//建议零售价
        rvStore.setVisibility(View.GONE);//库存展示
        bean.setChecked(false);
        GlideUtil.showWithUrl(thumbnail, ivImg);
        tvName.setText(goodsName);
        tvUnitPrice.setText(builder);
        String num = bean.getNum();
        // A product with no quantity yet starts at "1". The default is written into the bean so
        // the plus and minus buttons count from it.
        if (RxDataTool.isEmpty(num)) {
            bean.setNum("1");
            num = bean.getNum();
        }
        etNumber.setText(num);
        // Typed text reaches the bean only when the keyboard action fires, and it is trimmed
        // first. Returning false leaves the normal keyboard handling in place.
        etNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = etNumber.getText().toString().trim();
                bean.setNum(s);
                return false;
            }
        });

        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements without going below zero. For example, "3" becomes "2", and both "1"
                // and "0" become "0".
                int number = parseNum(bean.getNum());
                int po;
                if (number > 0) {
                    po = number - 1;
                } else {
                    po = 0;
                }
                String s = String.valueOf(po);
                bean.setNum(s);
                etNumber.setText(s);
            }
        });

        llAdviceLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.clickAdviceLeftView();
                }
            }
        });

        llAdviceRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.clickAdviceRightView();
                }
            }
        });

        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments the stored quantity, so "3" becomes "4". The bean and the box are
                // updated together so they stay equal.
                int number = parseNum(bean.getNum());
                int pos = number + 1;
                String s = String.valueOf(pos);
                bean.setNum(s);
                bean.setNum(s);
                etNumber.setText(s);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flipped state is passed to the listener before it is stored in the bean.
                // During the callback the bean still holds the old state.
                boolean checked = bean.isChecked();
                checked = !checked;
                if (onClickListener != null) {
                    onClickListener.clickItemView(checked, goodId, llChangeNumber, llAdvice, llAdviceLeft, llAdviceRight, rvStore, tvNameLeft, tvFlagLeft, tvPriceLeft, tvNameRight, tvFlagRight, tvPriceRight, etNumber);
                }
                bean.setChecked(checked);
            }
        });

    }

    /**
     * Implemented by the host screen. clickItemView gets the views it needs to show or fill the
     * row's quantity, advice-price and stock panels.
     */
    public interface OnClickListener {

        void clickItemView(boolean isCheck, String goodId, LinearLayout llChangeNumber, LinearLayout llAdvice, LinearLayout llAdviceLeft, LinearLayout llAdviceRight, MaxRecyclerView rvStore, TextView tvNameLeft, TextView tvFlagLeft, TextView tvPriceLeft, TextView tvNameRight, TextView tvFlagRight, TextView tvPriceRight, EditText etNumber);

        void clickAdviceLeftView();

        void clickAdviceRightView();
    }
}
