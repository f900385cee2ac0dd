package com.xuexiang.xaop.aspectj;

import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.checker.Interceptor;

import org.aspectj.lang.ProceedingJoinPoint;

/** Stand-in for XAOP's @Intercept aspect, called by hand-woven code: proceeds unless the interceptor stops it. */
public class InterceptAspectJ {
    private static final InterceptAspectJ INSTANCE = new InterceptAspectJ();

    public static InterceptAspectJ aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Intercept intercept) throws Throwable {
        Interceptor interceptor = XAOP.getInterceptor();
        if (interceptor != null) {
            for (int type : intercept.value()) {
                if (interceptor.intercept(type, joinPoint)) {
                    return null;
                }
            }
        }
        return joinPoint.proceed();
    }
}
