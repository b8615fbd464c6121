/*
 * Declares two permission name strings as constants inside a nested permission class.
 */
package com.fenvaren.healthcare.muthoothealthcare;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.fenvaren.healthcare.muthoothealthcare.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE="com.fenvaren.healthcare.muthoothealthcare.permission.MAPS_RECEIVE";
  }
}
