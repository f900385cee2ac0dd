/*
 * Declares no fields or methods of its own; all it offers comes from BaseBean.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class RightSortBean extends BaseBean {
}
