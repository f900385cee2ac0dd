package com.fenvolix.common.api;

import com.fenvolix.common.base.HttpResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/** Turns a page answer into its rows (none when the page is empty) and keeps the total it gave. */
public class MapToListFunction<T> implements Function<HttpResult<BaseMapToListBean<T>>, HttpResult<List<T>>> {

    private int total;

    @Override
    public HttpResult<List<T>> apply(HttpResult<BaseMapToListBean<T>> result) {
        HttpResult<List<T>> list = new HttpResult<>();
        list.setCode(result.getCode());
        list.setMsg(result.getMsg());
        BaseMapToListBean<T> page = result.getData();
        if (page != null) {
            total = page.getTotal();
        }
        list.setData(page != null && page.getRecords() != null ? page.getRecords() : new ArrayList<>());
        return list;
    }

    public int getTotal() {
        return total;
    }
}
