/*
 * Shows a two-column grid of products for one type, with a price sort and a second sort toggle.
 * All query values live in the params map, which getApi sends as it stands with each page.
 * setTypeId has to run before the first load to fill the map. search and clicks change entries and
 * then call refreshList. The price arrow image shows the current price direction.
 */
package com.fenvolix.dispatch.ui.first;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.GYGProductAdapter;
import com.fenvolix.dispatch.bean.GYGProductBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GYGTypeFragment extends BaseListFragment<GYGProductBean, GYGProductAdapter> {
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.iv_price)
    ImageView iv2;
    private String typeId;
    /**
     * Query parameters: price ("0", "1" or "2"), sortType ("0" or "1"), typeId and searchValue.
     */
    private Map<String, String> params = new HashMap<>();
    private String type;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    /**
     * Resets price and sortType to "0" and clears searchValue, so calling it again also drops any
     * chosen sort and search text.
     */
    public void setTypeId(String typeId) {
        params.put("price", "0");
        params.put("sortType", "0");
        params.put("typeId", typeId);
        params.put("searchValue", "");
        this.typeId = typeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GYGProductBean>>> getApi(int page) {
        LogUtil.d(TAG,"Observable:" + typeId);
        // typeId is only logged; the request takes the type from params.
        return ApiUtil.getApi().guangyiguangProductList(page, limit, params);
    }

    public void search(String value) {
        // Only the search value changes; the current sort choices stay in effect.
        params.put("searchValue", value);
        refreshList();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_gyg_type;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_gyg_product;
    }

    @OnClick({R.id.rb_2, R.id.rb_3})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.rb_2:
                // The group's check is cleared and set again by hand, so rb_2 shows checked only
                // while sortType is "1".
                rg.clearCheck();
                // Choosing this sort switches the price sort off.
                params.put("price", "0");
                if ("1".equals(params.get("sortType"))) {
                    params.put("sortType", "0");
                } else {
                    params.put("sortType", "1");
                    rb2.setChecked(true);
                }
                break;
            case R.id.rb_3:
                String price = params.get("price");
                // Price sorting switches the other sort off and cycles: from "0" or "1" it goes to
                // "2" with the down arrow, and from "2" to "1" with the up arrow, so taps from a
                // fresh state give 2, 1, 2.
                params.put("sortType", "0");
                if ("2".equals(price)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_up);
                    iv2.setImageDrawable(drawable);
                    params.put("price", "1");
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
                    iv2.setImageDrawable(drawable);
                    params.put("price", "2");
                }

                break;
        }
        refreshList();

    }
}
