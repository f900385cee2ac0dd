package com.fenvolix.dispatch.util;

import com.fenvolix.common.base.BaseBean;

public class PayWXResultBean extends BaseBean {
}
