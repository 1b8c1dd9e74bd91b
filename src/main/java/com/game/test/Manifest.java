/*
 * Holds the app's custom permission name as a string constant.
 */
package com.game.test;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.xg.nddzcyxrj.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
