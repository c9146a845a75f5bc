package com.galridex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "casino.sample.com.samplecasino";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleCasino";
  public static final int VERSION_CODE = 177;
  public static final String VERSION_NAME = "177.0";
  public static final boolean DEBUGABLE = false;
  public static final String BASE_URL = "https://www.sample.example/casino?androidWrapper=true";
  public static final boolean IS_Winner = true;
  public static final boolean IS_Xiaomi = false;
  public static final boolean IS_Huawei = false;
  public static final boolean IS_SPORTS = false;
}
