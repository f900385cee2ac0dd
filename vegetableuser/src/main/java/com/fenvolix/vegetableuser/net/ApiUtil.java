/*
 * Shortcut that asks the ApiService singleton for an implementation of Api.
 */
package com.fenvolix.vegetableuser.net;

import com.fenvolix.vegetableuser.api.Api;

public class ApiUtil {

    public static Api getApi() {
        return ApiService.getInstance().getApi(Api.class);
    }
}
