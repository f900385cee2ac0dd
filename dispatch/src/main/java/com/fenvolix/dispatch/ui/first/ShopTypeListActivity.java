/*
 * Lists shops of one category in pages, sorted by the option chosen in a radio group. startMe
 * passes the category id and the title; getLayoutId stores the id, and init shows the title and
 * listens for sort changes. getApi requests one page with the current sort code and category id.
 * Each sort change stores a new code and refreshes the list from the start.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ShopListAdapter;
import com.fenvolix.dispatch.bean.ShopListBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class ShopTypeListActivity extends BaseListActivity<ShopListBean, ShopListAdapter> implements RadioGroup.OnCheckedChangeListener {


    /**
     * Sort code sent to the server; "1" is also the code set when rb_2 is checked.
     */
    private String sort = "1";
    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;
    @BindView(R.id.rg)
    RadioGroup rg;
    private String typeId;


    public static void startMe(Context context, String typeId, String title) {
        Intent intent = new Intent(context, ShopTypeListActivity.class);
        intent.putExtra("id", typeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here so typeId is set before any page request is made.
        typeId = getIntent().getStringExtra("id");
        return R.layout.activity_shop_type_list;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_shop_type_list;
    }

    @Override
    protected void init() {
        super.init();
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<ShopListBean>>> getApi(int page) {
        // Each page is requested with the sort code current at call time.
        return ApiUtil.getApi().getAllMerchantByType(sort, typeId, page, limit);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button to a sort code: rb_1 gives "2", rb_2 gives "1", rb_3 gives "3".
        // Any other id keeps the previous code, but the list is still refreshed.
        switch (checkedId) {
            case R.id.rb_1:
                sort = "2";
                break;
            case R.id.rb_2:
                sort = "1";
                break;
            case R.id.rb_3:
                sort = "3";
                break;
        }
        // A refresh is needed so pages already loaded under the old sort are replaced.
        refreshList();
    }
}
