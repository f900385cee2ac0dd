/*
 * Binds BaseMapToListBean to CollectGoodBean elements and adds no fields or methods.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.api.BaseMapToListBean;

public class JiZanMapToListBean extends BaseMapToListBean<CollectGoodBean> {

}
