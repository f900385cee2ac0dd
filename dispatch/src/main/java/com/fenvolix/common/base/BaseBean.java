/*
 * Common Serializable base for the data beans used by lists and pages.
 */
package com.fenvolix.common.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
