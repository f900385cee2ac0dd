/*
 * Binds dish cards with thumbnail, name, formatted selling and old price, sales count, and an
 * optional chef avatar and name. Tapping a card opens the dinner detail screen for the dish id.
 * The chef fields go through AdapterSetValueUtil, and the divider is set here from whether a chef
 * image exists.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.ui.third.DinnerDetailActivity;
import com.fenvolix.dispatch.util.AdapterSetValueUtil;
import com.fenvolix.dispatch.util.PriceUtil;

public class MainCaipuAdapter extends BaseRecycleViewAdapter<MainCaipuBean> implements ViewHolder.ViewClickListener {
    public MainCaipuAdapter(Context context, int layoutid) {
        super(context, layoutid);
    }

    @Override
    public void onBind(MainCaipuBean bean, ViewHolder viewHolder, int i) {
        viewHolder.setImage(R.id.iv_face, bean.getSfThumbnail());
        viewHolder.setText(R.id.tv_name, bean.getSfName());
        TextView tvPrice = viewHolder.getView(R.id.tv_price);
        // The old price is turned into a string before formatting, while the selling price is
        // passed exactly as the bean returns it.
        tvPrice.setText(PriceUtil.getPriceFormat(bean.getSfSellingPrice(), String.valueOf(bean.getSfOldPrice())));
        // The sales count gets a "sold" prefix, so 8 shows as "已售8".
        viewHolder.setText(R.id.tv_content, "已售" + bean.getSfSalesVolume());

        // The chef avatar and name go through AdapterSetValueUtil instead of the holder's own
        // setters.
        AdapterSetValueUtil.setImage(viewHolder.getView(R.id.iv_header), bean.getChefHeadImage());
        AdapterSetValueUtil.setText(viewHolder.getView(R.id.tv_chief_name), bean.getChefName());
        // The divider is hidden only when there is no chef image, and shown otherwise.
        if (TextUtils.isEmpty(bean.getChefHeadImage())) {
            viewHolder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

    }

    private void setCpNumber(String desk, double personNum, TextView tvNumber) {
        String str = String.format("<font>%s &nbsp<font color='#f95858'>¥%s</font>/桌</font>", desk, personNum);
        tvNumber.setText(Html.fromHtml(str));
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Only row clicks are registered, so OnChildClick stays empty.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        MainCaipuBean bean = getItemBean(position);
        DinnerDetailActivity.startMe(context, bean.getSfId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
