package com.selvovik.co;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.srs001.co";
  public static final String BUILD_TYPE = "srs";
  public static final String FLAVOR = "SRS001Live";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "1.6.05";
  public static final String API_WEB_HEAD = "https://app.lender.example/";
  public static final String API_HEAD = "https://app.lender.example/microbank/api/v3/";
  public static final boolean LOG_DEBUG = false;
  public static final String VERSION_TYPR = "srs";
  public static final String API_UPYUN_PICTURE_HEAD = "https://pics.lender.example/";
}
