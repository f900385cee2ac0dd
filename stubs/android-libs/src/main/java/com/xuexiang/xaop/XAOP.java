package com.xuexiang.xaop;

import com.xuexiang.xaop.checker.Interceptor;

/** Stand-in for XAOP (not served by any registry): holds the interceptor the app registers for @Intercept. */
public class XAOP {
    private static Interceptor interceptor;

    public static void setInterceptor(Interceptor interceptor) {
        XAOP.interceptor = interceptor;
    }

    public static Interceptor getInterceptor() {
        return interceptor;
    }
}
