/*
 * Declares the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.velritix.masterpet;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.velritix.masterpet.permission.C2D_MESSAGE";
    }
}
