package com.my.hc.rpg.kingdom.simulator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.my.hc.rpg.kingdom.simulator";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 531;
  public static final String VERSION_NAME = "1.59.1";
}
