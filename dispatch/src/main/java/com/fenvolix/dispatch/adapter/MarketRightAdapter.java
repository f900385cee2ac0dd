/*
 * Right-hand product list of a market screen. Each row shows a product's thumbnail, name,
 * formatted sale and original price and sold count, and a tap opens MarketProductDetailNewActivity
 * with that product's id. The constructor copies the initial product list into the adapter's data
 * and builds one count dialog titled 设置数量, with this adapter as its CountListener. The
 * RecyclerView, shop id and RightListener are supplied through setters after construction.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MarketProductBean;
import com.fenvolix.dispatch.bean.RightSortBean;
import com.fenvolix.dispatch.ui.six.MarketProductDetailNewActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.SetGoodsCountDialog;

import java.util.List;

public class MarketRightAdapter extends BaseRecycleViewAdapter<MarketProductBean> implements SetGoodsCountDialog.CountListener, ViewHolder.ViewClickListener {
    private RightListener listener;
    private String shopId;
    /**
     * Created once in the constructor and shared by every row, not rebuilt on each bind.
     */
    private final SetGoodsCountDialog updateValueDialog;
    private RightSortBean updateNumBean;
    private int updateNumPosition = -1;

    private RecyclerView recyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setListener(RightListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the hosting screen, each of which carries a RightSortBean.
     */
    public interface RightListener {
        void onGoodsChange(RightSortBean tvGoodsCount);

        void onItemClick(RightSortBean updateNumBean);
    }

    public MarketRightAdapter(Context context, List<MarketProductBean> righResultList, @LayoutRes int layoutId) {
        super(context, layoutId);
        data.addAll(righResultList);
        updateValueDialog = new SetGoodsCountDialog(context, "设置数量");
        updateValueDialog.setListener(this);
    }


    @Override
    public void onBind(MarketProductBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, bean.getSpThumbnail());
        holder.setText(R.id.tv_name, bean.getSpName());

        TextView tv_price = holder.getView(R.id.tv_price);
        // PriceUtil receives both the sale price and the original price and returns the text shown
        // in the price view.
        tv_price.setText(PriceUtil.getPriceFormat(bean.getSalePrice(), bean.getOldPrice()));
        // The order count follows the 已售 prefix as it is, so 5 shows 已售5.
        holder.setText(R.id.tv_sale_count, "已售" + bean.getOrderCount());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Without registering this adapter as the item listener, OnItemClick would never receive
        // taps.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnChildClick(View view, int position) {
        MarketProductBean bean = getItemBean(position);
    }

    @Override
    public void OnItemClick(View view, int position) {
        MarketProductBean bean = getItemBean(position);
        MarketProductDetailNewActivity.startMe(context, bean.getSpId());
    }

    @Override
    public void onSetCount(int value, String content) {
        MarketProductBean bean = getItemBean(value);
    }
}
