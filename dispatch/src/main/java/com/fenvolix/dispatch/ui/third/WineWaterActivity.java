/*
 * Shows drink categories as a row of menu items above a two-column grid of drinks. getApi does not
 * return the list. Instead it starts a request for product type "3" and, when the response
 * arrives, rebuilds the menu from its type list and refreshes the adapter with its drinks list.
 * Tapping a menu item opens WaterWineListActivity for that type.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.WineWaterAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.bean.WineTypeTjBean;
import com.fenvolix.dispatch.bean.WineWaterBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

//精酿水列表(水酒分类)
public class WineWaterActivity extends BaseListNoRefreshActivity<WineWaterBean, WineWaterAdapter> {

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    /**
     * Set in init and used by initMenu, so the menu can only be built after init has run.
     */
    private LayoutInflater inflater;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, WineWaterActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        inflater = LayoutInflater.from(context);
    }

    private void initMenu(List<ShopTypeBean> typeList) {
        // Clearing the menu first means a second response replaces the items instead of adding
        // more.
        llMenu.removeAllViews();
        WineWaterActivity.WineClickListener listener = new WineWaterActivity.WineClickListener();
        for (int i = 0; i < typeList.size(); i++) {
            ShopTypeBean bean = typeList.get(i);
            View view = inflater.inflate(R.layout.item_waterwine_type, llMenu, false);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(bean.getTypeName());//名称
            // The tag carries the type to the single shared listener, so each row needs no
            // listener of its own.
            view.setTag(bean);
            view.setOnClickListener(listener);
            llMenu.addView(view);
        }
    }

    /**
     * Reads the ShopTypeBean back from the clicked view's tag and opens the list for that type's
     * id and name.
     */
    private class WineClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ShopTypeBean bean = (ShopTypeBean) v.getTag();
            WaterWineListActivity.startMe(context, bean.getTypeId(), bean.getTypeName());
        }
    }

    @Override
    protected Observable<HttpResult<List<WineWaterBean>>> getApi(int currentPage) {
        // The data arrives through this subscription, which is tied to lifeSubject.
        ApiUtil.getApi().getAllProductType("3")
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<WineTypeTjBean>(context, false) {
                    @Override
                    public void receiveResult(WineTypeTjBean backData) {
                        initMenu(backData.getTypeList());
                        adapter.refreshData(backData.getDrinksList());
                    }
                });
        // The method returns null, so the list is filled only by the subscription above.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wine_water;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so each drink takes half the width.
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_water_wine;
    }
}
