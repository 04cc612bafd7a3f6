/*
 * Exposes the C2D message permission name, which uses the com.gartaria package prefix.
 */
package org.gartaria.muddymobile;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.gartaria.muddymobile.permission.C2D_MESSAGE";
    }
}
