/*
 * Declares no fields or methods; it has only what BaseBean gives it.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class QueryPriceBean extends BaseBean {

}
