package com.fenvolix.common.base;

/** The object a web screen hands to its page's JavaScript (as "android"). */
public class BaseWebJs {
}
