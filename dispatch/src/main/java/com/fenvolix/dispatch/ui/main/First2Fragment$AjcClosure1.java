/*
 * Wraps shopCarBody for the intercept aspect: when the aspect proceeds, run() takes the fragment
 * and join point from the stored state and calls shopCarBody.
 */
package com.fenvolix.dispatch.ui.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class First2Fragment$AjcClosure1 extends AroundClosure {
  public First2Fragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    First2Fragment.shopCarBody((First2Fragment) state[0], (JoinPoint) state[1]);
    return null;
  }
}
