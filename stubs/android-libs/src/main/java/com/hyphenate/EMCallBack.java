package com.hyphenate;

/** Stand-in for the Hyphenate chat SDK's callback (the SDK is not served by any registry). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
