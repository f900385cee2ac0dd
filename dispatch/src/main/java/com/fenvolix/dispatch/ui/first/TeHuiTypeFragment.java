/*
 * Paged list of discount products. Its query parameters live in params, and getApi sends them with
 * each page request. setTypeId resets type to "4" and clears the search, and setType overwrites
 * type, so whichever is called last decides the type.
 */
package com.fenvolix.dispatch.ui.first;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.TeHuiProductAdapter;
import com.fenvolix.dispatch.bean.TeHuiProductBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TeHuiTypeFragment extends BaseListFragment<TeHuiProductBean, TeHuiProductAdapter> {
    /**
     * Shared query map; getApi sends it as it stands, so any change applies to the next page load.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * typeId is only logged; the query reads typeKindId from params.
     */
    private String typeId;
    private String type;

    public void setTypeId(String typeId) {
        LogUtil.d(TAG, "setTypeId" + typeId);
        params.put("typeKindId", typeId);
        params.put("type", "4");
        params.put("searchName", "");
        this.typeId = typeId;

    }

    public void setType(String type) {
        this.type = type;
        params.put("type", type);
    }

    /**
     * Replaces the search term, then calls refreshList so the new term is sent.
     */
    public void search(String key) {
        params.put("searchName", key);
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_te_hui_product;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<TeHuiProductBean>>> getApi(int page) {
        LogUtil.d(TAG, "Observable:" + typeId);

        return ApiUtil.getApi().getDiscountsProductList(page, limit, params);
    }


}
