/*
 * Holds the activity and join point that caht captured, and when the intercept aspect proceeds it
 * runs chatBody with them. It returns null because the intercepted method returns void.
 */
package com.fenvolix.dispatch.ui.first;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * InterceptAspectJ 环绕通知的闭包，执行 caht() 的原始逻辑
 */
public class TeHuiProductDetailActivity$AjcClosure1 extends AroundClosure {

    public TeHuiProductDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object aThis = state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        TeHuiProductDetailActivity.chatBody((TeHuiProductDetailActivity) aThis, joinPoint);
        return null;
    }
}
