/*
 * Holds the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.selvovik.co;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.srs001.co.permission.C2D_MESSAGE";
  }
}
