/*
 * Returns the dispatch Api interface from the shared ApiService instance.
 */
package com.fenvolix.dispatch.util;

import com.fenvolix.common.api.ApiService;
import com.fenvolix.dispatch.api.Api;

public class ApiUtil {

    public static Api getApi() {
        return ApiService.getInstance().getApi(Api.class);
    }

}
