/*
 * Declares one custom permission name as a compile-time string constant.
 */
package com.fenvolix.vegetableuser;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.fenvolix.dispatch.permission.JPUSH_MESSAGE";
    }
}
