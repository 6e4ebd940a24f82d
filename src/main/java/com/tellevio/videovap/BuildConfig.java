package com.tellevio.videovap;

/**
 * 自动生成配置文件类，慎修改！
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String IMAGE_PLUGIN_VERSION = "1.1.4";
    public static final String SKIN_PLUGIN_VERSION = "1.0.0";

    public static final int compile_sdk = 31;
    public static final int target_sdk = 31;
    public static final int min_sdk = 23;
    public static final String build_tools = "29.0.3";

    public static final boolean checked_modules_for_errors = true;
    public static final boolean AGP_INTERNAL__MIN_PLUGIN_VERSION_CHECK_STARTED = true;

    public static final String kotlin_version = "1.6.0";
    public static final String kotlinCoreVersion = "1.5.0";
    public static final String coreKtVersion = "1.5.0";
    public static final String appcompatVersion = "1.2.0";
    public static final String materialVersion = "1.4.0";
    public static final String constraintlayout = "2.0.4";

    public static final String recyclerviewVersion = "1.2.1";
    public static final String agoraSDKVersion = "4.1.1.27";
    public static final String ijkPlayerVersion = "0.8.8";
    public static final String supportLibVersion = "1.0.0";
    public static final String buglyVersion = "4.0.4";

    public static final String glideVersion = "4.12.0";
    public static final String okhttpVersion = "4.10.0";
    public static final String okhttpIntegrationVersion = "4.10.0";

    public static final String rxjava = "2.0.5";
    public static final String rxandroid = "2.0.1";

    public static final String faceunityVersion = "7.4.1.0";
    public static final String webpVersion = "1.13.0";
    public static final String apngVersion = "2.23.0";
    public static final String shapeVersion = "1.3.6";

    public static final String annotationVersion = "1.0.0";

    public static final String LIBRARY_PACKAGE_NAME = "com.tellevio.videovap";
    public static final boolean SUPPORT_AD = false;
    public static final int SUPPORT_AD_TYPE = 0;
    public static final boolean BAIDU_OCPC = false;
    public static final boolean SUPPORT_OPPO_AD = false;

    //是否显示启动页弹框
    public static final boolean LAUNCHER_DIALOG_SHOW = false;
    //是否显示启动页隐私政策同意弹框
    public static final boolean LAUNCHER_SHOW_PRIVACY_POLICY = true;
    public static final boolean SUPPORT_PLUGIN = true;
    // 美颜类型
    public static final int BEAUTY_TYPE = 2;
    public static final int MEDIUM_TYPE = 0;
    // UM统计
    public static final boolean UMENG_ENABLE = false;
    // um三方key
    public static final String UMENG_KEY = "";

    //CPU ABI过滤
    public static final int ABIFILTERS_TYPE = 2;

    public static final String OAID_CERT = "-----BEGIN CERTIFICATE-----\n"+
            "MIIFozCCA4ugAwIBAgICZIowDQYJKoZIhvcNAQELBQAwgYAxCzAJBgNVBAYTAkNO\n"+
            "MRAwDgYDVQQIDAdCZWlqaW5nMQwwCgYDVQQKDANNU0ExETAPBgNVBAsMCE9BSURf\n"+
            "U0RLMR4wHAYDVQQDDBVjb20uYnVuLm1paXRtZGlkLnNpZ24xHjAcBgkqhkiG9w0B\n"+
            "CQEWD21zYUBjYWljdC5hYy5jbjAeFw0yMzA3MjAxMTI5NThaFw0yNDA3MjAxMTI5\n"+
            "NThaMIGVMQswCQYDVQQGEwJDTjEQMA4GA1UECAwHQmVpamluZzEQMA4GA1UEBwwH\n"+
            "QmVpamluZzEWMBQGA1UECgwNZGFsaWFuamluY2h1aTEgMB4GA1UEAwwXY29tLndh\n"+
            "bm1hLmFuZHJvaWQucXloanMxKDAmBgkqhkiG9w0BCQEWGWRhbGlhbmppbmNodWkx\n"+
            "MjIzQDE2My5jb20wggIiMA0GCSqGSIb3DQEBAQUAA4ICDwAwggIKAoICAQCyGC9T\n"+
            "3GW4BSsvnVNqb8+HlnjJAQvTPd7H13m1f945uUsUYYMaaZuICYjb4qefZUyQgyxB\n"+
            "UTYfBOTpE7ccdcNoZgCp05RTng30zvkc4pjawJIkNeIC2NGlN7RquO4Ka/06LSuq\n"+
            "5N+bfL78E0MwZAinoxSswf/yNY5R1LJ2b3I7BnW7rVSb7KbB0Q4z5KmuJ04hPVl7\n"+
            "BtSdfVnvnRVTBDRm/cMgyupEl+CCGW8HUejzPHdHeHRK1rx7fuwQI+5jgMmDYRNX\n"+
            "ZD4AmJ0vClurQR5avN2xOuxB8HbtB+lQitsNnQCvYY1Xp4s7FtfmT6JzDNQ//vRg\n"+
            "XxYrOaVFfoY/ugrO+SfZtqej+mdKR3KgOaAA75t8zcJfM6WGrbPJl3xHc2bhD4kG\n"+
            "wRkTAcHJ7WQOIrWz85CPCfIoYh8nZlBlsCNamJJh6Pl2nAtmnfMtDuYZJo/2QK6J\n"+
            "/KFtywsYIekU6fiRsJaaunBf5sD9IxbvJcRRB+HRCsySKYEg8z7Xlh90fHimfUgT\n"+
            "0Gt44/o+nzPh7Cq9Ay6dWtMxYFx78Z1epapOJdUNpZWIET8wQHriJmbJ18TlidGR\n"+
            "AW85kW2ka2cr4u6Ed68JQa+nN+kbS0dDeuvOBGOsiqqCy5aeA0oz88HRWWIga02P\n"+
            "LTZbEs4PdYrNzHWCISjnk34KpwwxYJUn6Zpy1wIDAQABoxAwDjAMBgNVHRMBAf8E\n"+
            "AjAAMA0GCSqGSIb3DQEBCwUAA4ICAQALKEn7uPt0QQ6QZ61K/OtT3tdfDb7Aag04\n"+
            "RkfutlimyoKzYBaJgzLe9jQMSBb5UztJjBimBHMxHcLUdqKWZtc82i2Wgz4ZO7Ne\n"+
            "f0mbqabb3LTsgDkIovmI2A5g7eVZ4nSpm9Q4GQMX11YTNABE9LqNozBg2D3WxEt8\n"+
            "DLCG9eqJUM8wRcNAE/5C2+edt08p4AkOkDVJNNiK6cgqbjPtovq4GXrJ8uQkKlby\n"+
            "0l0l6SFgPuD8gwDOFnVvf2i32vPag1kWTa6hr1n4Eiy3zk98u9mHyDZFT9vx+NwK\n"+
            "NML0PtNwBZ+0949DgSgDbHcTUyT0psNcHBBMdY8kNUHUtMAcC8ekj+ufpOhI6Ig+\n"+
            "I/2fsXW8VK/wd8ohAyplFTqk9apn/d9g39X9/plddw1xTvp7n3nUWTXJE97sovyz\n"+
            "JO1A4iRyFfMKBw88ykvTI5h1Xnjc8ysQJ+FNbea47P4CwH9JGoc6MoagDlMsz/0n\n"+
            "s3zsme8O5jL79URI248Wn9jb+xrOZrbkn7HLvzLObRd06Uh3QzXUcXPPemwuH7ZR\n"+
            "eKziDuhIIFTkX3iK5YalI6CWCehdlxWFDCqirkSmu8WG8XjpmPsIW0BRMn73g+/W\n"+
            "fHKn6LgP7ZxzsNWUkYhD3629Hct/ht5itlfMda9+T/d3WEldZ6s/4v3ynNctw1s5\n"+
            "T8+WN4Lmng==\n"+
            "-----END CERTIFICATE-----\n";

    public static final boolean PHONE_STATE_PERMISSION = false;
    public static final boolean PERMISSION_POSITION_STATUS = false;
    public static final boolean ONE_KEY_LOGIN = true;
    public static final boolean SHOW_AGREEMENT_CHECKBOX = true;
    public static final boolean LOGIN_SHOW_PRIVACY_POLICY = true;
    public static final int TEST_LOG = 0;
    public static final String MAIN_CODE = "";

    public static final String ALI_LOGIN_SECRET = "U3UgTEPP1JOtaQlCQV7ZMgp18hG2e13i/jd3tL/c1UslxZ7pJ4xwm1jHjVnng/TayXouln3bVHvhRRGdbSXdIfLoqWRc9UJh+5+mS0xnVektaZyAcakxCLgYZNr510aP0IG7ApgDXmaYSkex61C+0giVizZRHbnxS7c0iQ6izvDuPoHzGbtzO0k0yyQRGUDsGFaPX6rrt3Va8/YSnoWVlO7AwmaGSjYMjYdkMrOooiwc0mqgNL9JQ3OpxcQ0MrBRVzM6AfNk4F8+j1D7tXx0C1JFI0GB6Yj71bc1qIaYTmRmA1q/ArTMO5AEqEpN0s2e";
    public static final String ALI_LOGIN_SECRET_NEW = "MqhvKE1YBk8XeiFU6/SzmMzx9jR5uUapyUB3oA9E5yDMF6fVLWJMGQfMc5RkUQEfz0E/VjJmdBf+MlZbP8RMQSh/Kb5Fk6SvEPrr6fTBuJVfihJZ6PBpQ92Q+ZRrLVFdp+tDnIEh+2Xdb4MclRF60v9wU6iC7aN8wMTXJZb9jkTLsJdLFFYyO7LhVyg4O7gAbkqMNTXd8Sh5/2pgXcjo97m1sdgJFJWpHnT0zkZvnGLkghEGGsKz8WqVxwYCjX4Oy84miM3dU/L115hQ1fj5nmXH7+AACmr+SfxlwfliEvYttgaF7bQC9A==";

    public static final String LOGIN_FR_TYPE = "";
    public static final int DISTRICT_TEMPLATE = 0;
    public static final boolean SUPPORT_SHUMEI = true;
}
