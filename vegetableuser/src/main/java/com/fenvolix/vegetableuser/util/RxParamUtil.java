package com.fenvolix.vegetableuser.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxParamUtil {

    /**
     * A text part of a multipart request; null is sent as empty.
     */
    public static RequestBody get(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
