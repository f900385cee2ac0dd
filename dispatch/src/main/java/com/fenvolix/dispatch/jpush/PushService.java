/*
 * Empty JCommonService subclass; every behaviour comes from the JPush base class.
 */
package com.fenvolix.dispatch.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
