/*
 * Wraps msgBody for the intercept aspect: when the aspect proceeds, run() takes the fragment and
 * join point from the stored state and calls msgBody.
 */
package com.fenvolix.dispatch.ui.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class First2Fragment$AjcClosure3 extends AroundClosure {
  public First2Fragment$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    First2Fragment.msgBody((First2Fragment) state[0], (JoinPoint) state[1]);
    return null;
  }
}
