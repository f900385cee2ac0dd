/*
 * Never calls chain.doFilter, so any bean reaching it goes no further.
 */
package com.fenvolix.dispatch.index_pop;

import com.fenvolix.dispatch.bean.IndexPopBean;

public class SongFilter implements PopFilter {
    @Override
    public void execute(IndexPopBean bean, PopFilterChain chain) {
        "2".equals(bean);
    }
}
