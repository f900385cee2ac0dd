/*
 * Searches goods by keyword and shows the results through the base list activity. The current
 * keyword lives in searchStr. Both the keyboard action and the confirm button copy the trimmed
 * input into it and call refreshList, and getApi sends it with each page request.
 */
package com.fenvolix.vegetableuser.ui.two;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.SearchAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.SearchBean;
import com.fenvolix.vegetableuser.net.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseListActivity<SearchBean,SearchAdapter> {
    @BindView(R.id.et_search)
    EditText etSearch;

    String searchStr ;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void init() {
        // Reset before super.init() so that a load started there searches with an empty keyword
        // instead of null.
        searchStr = "";
        super.init();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchStr = etSearch.getText().toString().trim();
                refreshList();
                return false;
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<SearchBean>>> getApi(int page) {
        // An empty searchStr is sent as it is; the page size limit comes from the base class.
        return ApiUtil.getApi().getGoodsByKeyWord(page, limit, searchStr);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_classify_substance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.tv_confirm)
    public void clickEvent(View v) {
        searchStr = etSearch.getText().toString().trim();
        refreshList();
    }


}
