/*
 * Holds one page of a paged answer: records are that page's rows and total is the number sent with
 * it; MapToListFunction reads both.
 */
package com.fenvolix.common.api;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class BaseMapToListBean<T> extends BaseBean {

    private int total;
    private List<T> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
