/*
 * Contract for one pop-up filter; calling chain.doFilter passes the bean onward.
 */
package com.fenvolix.dispatch.index_pop;

import com.fenvolix.dispatch.bean.IndexPopBean;

/**
 * @Description:首页弹窗过滤器
 */
public interface PopFilter {
    void execute(IndexPopBean bean, PopFilterChain chain);
}
