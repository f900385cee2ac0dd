package com.xuexiang.xaop.aspectj;

import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.checker.Interceptor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Stand-in for XAOP's @Intercept aspect: around every method annotated @Intercept (woven by the app's build
 * with ajc, or called by hand-woven code), asks the registered interceptor about each type and proceeds
 * unless it stops the method.
 */
@Aspect
public class InterceptAspectJ {
    private static final InterceptAspectJ INSTANCE = new InterceptAspectJ();

    public static InterceptAspectJ aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.xuexiang.xaop.annotation.Intercept * *(..)) && @annotation(intercept)")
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
