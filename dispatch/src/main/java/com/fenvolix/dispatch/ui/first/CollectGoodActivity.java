/*
 * Shows a paged list of collect-like items in one of two modes chosen by the "type" extra. With an
 * empty type, the action bar's right text stays visible and the list comes from
 * selectAllCollectLikes. Tapping that text opens another instance with type "1", which hides the
 * button and loads from merchantApprove instead.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CollectGoodAdapter;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class CollectGoodActivity extends BaseListActivity<CollectGoodBean, CollectGoodAdapter> {

    @BindView(R.id.tv_action_bar_right_text)
    TextView tvRight;
    private String type;

    public static void startMe(Context context) {
        // An empty type selects the default mode with the right-hand button shown.
        startMe(context, "");
    }

    public static void startMe(Context context, String type) {
        Intent i = new Intent(context, CollectGoodActivity.class);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // type is read here rather than in init, and both init and getApi read it, so they see
        // null if the base class calls them before this method.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_good;
    }

    @Override
    protected void init() {
        super.init();
        // Any non-empty type hides the button, so a "1" screen cannot open another copy of itself;
        // INVISIBLE keeps the button's space in the action bar.
        if (!TextUtils.isEmpty(type)) tvRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.tv_action_bar_right_text)
    public void old() {
        startMe(context, "1");
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_collect_good;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> getApi(int pageNum) {
        // Only the exact string "1" switches endpoints; null, empty or any other value falls
        // through to selectAllCollectLikes.
        if ("1".equals(type))
            return ApiUtil.getApi().merchantApprove(pageNum, limit);
        return ApiUtil.getApi().selectAllCollectLikes(pageNum, limit);
    }

}
