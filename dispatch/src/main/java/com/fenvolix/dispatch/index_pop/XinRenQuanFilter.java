/*
 * Stops beans whose popUpType is "1"; passes any other value, null included, to the next filter.
 */
package com.fenvolix.dispatch.index_pop;

import com.fenvolix.dispatch.bean.IndexPopBean;

public class XinRenQuanFilter implements PopFilter {
    @Override
    public void execute(IndexPopBean bean, PopFilterChain chain) {
        if (!"1".equals(bean.getPopUpType())) {
            chain.doFilter(bean);
        }
    }
}
