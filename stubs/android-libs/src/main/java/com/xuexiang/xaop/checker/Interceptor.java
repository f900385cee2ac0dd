package com.xuexiang.xaop.checker;

import org.aspectj.lang.JoinPoint;

/** Stand-in for XAOP's interceptor: answers true to stop the intercepted method. */
public interface Interceptor {
    boolean intercept(int type, JoinPoint joinPoint) throws Throwable;
}
