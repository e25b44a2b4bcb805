/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.torveto;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.torveto.permission.JPUSH_MESSAGE";
    }
}
