/*
 * Wraps a single JiZanMapToListBean under the field likeProductListNotStart, adding one level of
 * nesting around that list-holder type.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class JiZanMapMapToListBean extends BaseBean {

    private JiZanMapToListBean likeProductListNotStart;



    public JiZanMapToListBean getLikeProductListNotStart() {
        return likeProductListNotStart;
    }

    public void setLikeProductListNotStart(JiZanMapToListBean likeProductListNotStart) {
        this.likeProductListNotStart = likeProductListNotStart;
    }
}
