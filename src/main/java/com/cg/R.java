package com.cg;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int app_icon = 2131165274;

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 2131492910;

    private string() {}
  }
}
