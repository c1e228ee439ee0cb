package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
