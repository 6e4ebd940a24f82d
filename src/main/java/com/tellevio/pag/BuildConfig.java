package com.tellevio.pag;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean AGP_INTERNAL__MIN_PLUGIN_VERSION_CHECK_STARTED = true;
  public static final boolean BAIDU_OCPC = false;
  public static final int BEAUTY_TYPE = 2;
  public static final String BUILD_TYPE = "release";
  public static final boolean checked_modules_for_errors = true;
  public static final int compile_sdk = 31;
  public static final boolean DEBUG = false;
  public static final int DISTRICT_TEMPLATE = 0;
  public static final int MEDIUM_TYPE = 0;
  public static final String ALI_LOGIN_SECRET = "YOUR_ALI_LOGIN_SECRET";
  public static final String ALI_LOGIN_SECRET_NEW = "YOUR_ALI_LOGIN_SECRET_NEW";
  public static final String MAIN_CODE = "";
  public static final String OAID_CERT = "YOUR_OAID_CERT";
  public static final String UMENG_KEY = "";
  public static final String agoraSDKVersion = "4.1.1.27";
  public static final String annotationVersion = "1.0.0";
  public static final String apngVersion = "2.23.0";
  public static final String appcompatVersion = "1.2.0";
  public static final String buglyVersion = "4.0.4";
  public static final String build_tools = "29.0.3";
  public static final String constraintlayout = "2.0.4";
  public static final String coreKtVersion = "1.5.0";
  public static final String faceunityVersion = "7.4.1.0";
  public static final String glideVersion = "4.12.0";
  public static final String ijkPlayerVersion = "0.8.8";
  public static final String IMAGE_PLUGIN_VERSION = "1.1.4";
  public static final String kotlinCoreVersion = "1.5.0";
  public static final String kotlin_version = "1.6.0";
  public static final String materialVersion = "1.4.0";
  public static final int min_sdk = 23;
  public static final String okhttpIntegrationVersion = "4.10.0";
  public static final String okhttpVersion = "4.10.0";
  public static final String recyclerviewVersion = "1.2.1";
  public static final String rxandroid = "2.0.1";
  public static final String rxjava = "2.0.5";
  public static final String shapeVersion = "1.3.6";
  public static final String SKIN_PLUGIN_VERSION = "1.0.0";
  public static final String supportLibVersion = "1.0.0";
  public static final int target_sdk = 31;
  public static final String webpVersion = "1.13.0";
  public static final String LOGIN_FR_TYPE = "";
  public static final boolean LOGIN_SHOW_PRIVACY_POLICY = true;
  public static final boolean LAUNCHER_SHOW_PRIVACY_POLICY = true;
  public static final boolean LAUNCHER_DIALOG_SHOW = false;
  public static final boolean PERMISSION_POSITION_STATUS = false;
  public static final boolean ONE_KEY_LOGIN = true;
  public static final boolean PHONE_STATE_PERMISSION = false;
  public static final boolean SHOW_AGREEMENT_CHECKBOX = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.tellevio.pag";
  public static final boolean SUPPORT_AD = false;
  public static final boolean SUPPORT_OPPO_AD = false;
  public static final boolean UMENG_ENABLE = false;
  public static final boolean SUPPORT_PLUGIN = true;
  public static final boolean SUPPORT_SHUMEI = true;
  public static final int SUPPORT_AD_TYPE = 0;
  public static final int TEST_LOG = 0;
  public static final int ABIFILTERS_TYPE = 2;
}
