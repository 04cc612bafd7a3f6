/*
 * Declares the custom C2D message permission name as a string constant.
 */
package com.gartaria.muddymobile;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.gartaria.muddymobile.permission.C2D_MESSAGE";
    }
}
