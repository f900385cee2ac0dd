package com.fenvolix.common.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Builds upload parts. */
public class RxParamUtil {

    /** The file as the form part name (its file name kept). */
    public static MultipartBody.Part get(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }
}
