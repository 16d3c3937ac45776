/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.calbezo.nadijothidam;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.calbezo.nadijothidam.permission.C2D_MESSAGE";
    }
}
