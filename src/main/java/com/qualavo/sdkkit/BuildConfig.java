package com.qualavo.sdkkit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.qualavo.sdkkit";
  public static final String BUILD_TYPE = "release";
  public static final String UM_KEY = "YOUR_UM_KEY";
  public static final String UM_SECRET = "YOUR_UM_SECRET";
  public static final String WX_ID = "YOUR_WX_APP_ID";
  public static final String WX_SECRET = "YOUR_WX_SECRET";
  public static final String QQ_ID = "YOUR_QQ_APP_ID";
  public static final String QQ_SECRET = "YOUR_QQ_SECRET";
  public static final String MAP_KEY = "YOUR_MAP_KEY";
}
