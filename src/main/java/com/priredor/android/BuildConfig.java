package com.priredor.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.priredor.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "priredor";
  public static final int VERSION_CODE = 505;
  public static final String VERSION_NAME = "5.0.1";
}
