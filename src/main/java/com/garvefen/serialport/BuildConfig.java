package com.garvefen.serialport;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.garvefen.serialport";
  public static final String BUILD_TYPE = "debug";
}
