package com.game.test;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.xg.nddzcyxrj.mi";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "mi";

  public static final int VERSION_CODE = 111;

  public static final String VERSION_NAME = "1.1.1";
}
