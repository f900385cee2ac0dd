/*
 * Runs index pop-up beans one at a time through an ordered filter list, sharing two cursors:
 * indexBean picks the next bean and index picks the next filter. Each filter decides whether the
 * bean continues by calling doFilter.
 */
package com.fenvolix.dispatch.index_pop;

import com.fenvolix.dispatch.bean.IndexPopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:过滤器链
 */
public class PopFilterChain {
    /*传入一组数据（首页弹窗通知），依次交给各个过滤器处理*/
    private List<IndexPopBean> popBeans;
    private List<PopFilter> filters = new ArrayList<>();
    //当前过滤器下标
    private int index = 0;
    //当前数据下标
    private int indexBean = 0;

    /**
     * Default order is XinRenQuanFilter first, then SongFilter; addFilter calls append after them.
     */
    public PopFilterChain() {
        addFilter(new XinRenQuanFilter()).addFilter(new SongFilter());
    }

    public PopFilterChain addFilter(PopFilter filter) {
        filters.add(filter);
        return this;
    }

    /**
     * Must run before startNext, which calls size() on this list.
     */
    public void setPopBeans(List<IndexPopBean> popBeans) {
        this.popBeans = popBeans;
    }

    public void doFilter(IndexPopBean bean) {
        // Past the last filter the bean simply stops.
        if (index == filters.size()) {
            return;
        }
        PopFilter filter = filters.get(index);
        index++;
        filter.execute(bean, this);
    }

    public void startNext() {
        // Handles one bean per call; neither doFilter nor the filters here call it again.
        if (indexBean == popBeans.size()) {
            return;
        }
        IndexPopBean bean = popBeans.get(indexBean);
        indexBean++;
        //每条数据从第一个过滤器开始
        index = 0;
        doFilter(bean);
    }
}
