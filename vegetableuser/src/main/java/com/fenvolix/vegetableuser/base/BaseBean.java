/*
 * Empty base class whose only role is making subclasses Serializable.
 */
package com.fenvolix.vegetableuser.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
