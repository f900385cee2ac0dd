/*
 * Declares a bean type with no members beyond those inherited from BaseBean.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class RecommendBean extends BaseBean {

}
