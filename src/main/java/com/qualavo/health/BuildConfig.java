package com.qualavo.health;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qualavo.health";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 169;
  public static final String VERSION_NAME = "1.6.9";
}
