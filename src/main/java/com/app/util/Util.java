/*
 * Static helpers for an Android app: hex and digest encoding, file copying and writing, reading
 * assets and manifest metadata, describing the device and network for a user-agent string, opening
 * settings screens and files through intents, and date checks. Many helpers ignore their Context
 * argument and use the context held by AppRuntime instead, so that context must be set before they
 * are called. getUserAgent combines getAPNType, getGMTTimeZone, getVersionName and
 * getApkCreatedTime. getApkSign runs the signing certificate through getEncryptionStr and
 * bytesToHexString, and webviewSetPath uses getProcessName and tryLockOrRecreateFile to handle
 * WebView lock files for each process. Most methods catch their exceptions and return a fallback
 * such as "", null, false, 0 or a fixed label instead of throwing.
 */
package com.app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.app.activity.CoreActivity;
import com.app.model.AppConfig;
import com.app.model.AppInfo;
import com.app.model.protocol.ThemeConfig;

import ui.ActivityResultCallback;
import app.config.AppRuntime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import json.JsonUtil;

/**
 * 比较常用而且不需要次次都编写的工具类
 */
@SuppressLint("NewApi")
public class Util {
    /**
     * Extra keys that dealPermission puts on a settings intent: the copied permission list, and a
     * boolean flag that is always true.
     */
    private static final String EXTRA_PERMISSION_LIST = "permissionList";
    private static final String EXTRA_IS_GET_PERMISSION = "isGetPermission";

    /**
     * Returns null, not "", for a null or empty array. Otherwise each byte becomes two lowercase
     * hex digits, so {10, -1} gives "0aff".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Java bytes are signed, so the 0xFF mask turns -1 into 255 before toHexString;
            // without it the result would be "ffffffff".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // toHexString gives one digit for values below 16, for example "a" for 10, so a
            // leading 0 keeps every byte at two digits.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Swaps each adjacent pair of bytes in input's default-charset encoding. The loop moves two
     * positions per pass because of the extra increment, so "abcd" gives "badc", and with an odd
     * length the last byte stays in place, so "abc" gives "bac". A null input throws
     * NullPointerException.
     */
    public static String codeExchage(String input) {
        byte[] hex = input.getBytes();
        byte temd = 0;
        // The bound length - 1 keeps hex[i + 1] inside the array on the last pair.
        for (int i = 0; i < hex.length - 1; i++) {
            temd = hex[i];
            hex[i] = hex[i + 1];
            hex[i + 1] = temd;
            i = i + 1;
        }
        return new String(hex);
    }

    /**
     * 复制文件
     */
    public static void copyFile(String oldFile, String newFile) {
        // Copies only when oldFile exists; otherwise it does nothing. newFile is created or
        // truncated. Every exception is printed and swallowed, so the caller gets no sign of
        // success or failure.
        int byteread = 0; // 读取的字节数
        int bytesum = 0; // 已复制的总字节数
        InputStream in = null;
        OutputStream out = null;

        try {
            File file = new File(oldFile);
            if (file.exists()) {
                in = new FileInputStream(oldFile);
                out = new FileOutputStream(newFile);
                byte[] buffer = new byte[1444];
                while ((byteread = in.read(buffer)) != -1) {
                    bytesum += byteread;
                    // Prints the running byte total to standard output once per chunk of up to
                    // 1444 bytes.
                    System.out.println(bytesum);
                    out.write(buffer, 0, byteread);
                }
                in.close();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates fileTemp only when isLock is true and the file is absent. Callers pass the result of
     * file.delete() as isLock, so a file is recreated only after it was actually deleted.
     */
    private static void createFile(File fileTemp, boolean isLock) {
        try {
            if (isLock) {
                if (!fileTemp.exists()) {
                    fileTemp.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the intent only when the list is non-empty and DeviceHelper reports an Oppo device;
     * in every other case the intent is left as it was. The list is copied into an ArrayList
     * because Bundle.putStringArrayList takes that type.
     */
    public static void dealPermission(Intent intent, List<String> permissionList) {
        if (permissionList != null && !permissionList.isEmpty()) {
            if (DeviceHelper.isOppo()) {
                MLog.i("openAppSetting", "oppo 特定权限跳转");
                for (int i = 0; i < permissionList.size(); i++) {
                    MLog.i("openAppSetting", "index " + i + "  " + permissionList.get(i));
                }
                Bundle bundle = new Bundle();
                ArrayList<String> arrPer = new ArrayList<>();
                arrPer.addAll(permissionList);
                bundle.putStringArrayList(EXTRA_PERMISSION_LIST, arrPer);
                intent.putExtras(bundle);
                intent.putExtra(EXTRA_IS_GET_PERMISSION, true);
            }
        }
    }

    /**
     * Multiplies dp by the display density and adds 0.5, but returns the float without truncating
     * it. At density 2.0, 10dp gives 20.5, while the int overload further down gives 20.
     */
    public static float dip2px(Context context, float dp) {
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    /**
     * 截断文本并去除其中的反斜杠和竖线
     */
    public static String filter(String text) {
        // A null text gives an empty string, so callers never get null back.
        if (text == null) {
            return "";
        }
        // Texts longer than 30 characters keep only their first 29, because substring's end index
        // is exclusive: a 31-character text becomes 29 characters, while one of exactly 30 stays
        // whole. Removing backslashes and bars afterwards can shorten it further.
        String t = text.length() > 30 ? text.substring(0, 29) : text;
        return t.replace("\\", "").replace("|", "");
    }


    /**
     * The context argument is not read; the AppRuntime context is used. The result is "unknow"
     * when there is no connected or connecting network, when the type is neither Wi-Fi nor mobile,
     * or when the mobile subtype matches no case below.
     */
    public static String getAPNType(Context context) {
        Context acontext = AppRuntime.getInstance().getContext();
        String netType = "unknow";
        try {
            ConnectivityManager connMgr = (ConnectivityManager) acontext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
                int nType = activeNetInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = "wifi";
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager telephonyManager = (TelephonyManager) acontext.getSystemService(Context.TELEPHONY_SERVICE);
                    // The TelephonyManager value is preferred. If that call throws, for example
                    // without phone-state permission, or it returns 0 (unknown), the subtype
                    // reported by NetworkInfo is used instead.
                    int networkType = 0;
                    try {
                        networkType = telephonyManager.getDataNetworkType();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (networkType == 0) {
                        networkType = activeNetInfo.getSubtype();
                    }
                    // Maps the radio type to a generation label, for example NETWORK_TYPE_HSPA to
                    // "3g" and NETWORK_TYPE_NR to "5g"; unlisted types keep "unknow".
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            netType = "2g";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            netType = "3g";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case 19: // LTE_CA，系统隐藏常量
                            netType = "4g";
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            netType = "5g";
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including a null AppRuntime context, leaves the result at
            // "unknow".
            e.printStackTrace();
        }
        return netType;
    }

    /**
     * 通过反射获取 Application 中所有的 Activity
     */
    public static List<Activity> getActivitiesByApplication(Application application) {
        // Follows private framework fields through reflection: Application.mLoadedApk, then its
        // mActivityThread, then that object's mActivities map, whose values each hold an
        // "activity" field. Returns an empty list if mActivities is not a Map, and null if any
        // field is missing or inaccessible, so callers must handle null as well as empty.
        List<Activity> list = new ArrayList<>();
        try {
            Field mLoadedApk = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object mApplication = mLoadedApk.get(application);
            Field mActivityThreadField = mApplication.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mApplication);
            Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            if (mActivities instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) mActivities).entrySet()) {
                    Object value = entry.getValue();
                    // getDeclaredField looks only at the record's own class, so a field declared
                    // on a superclass throws here and makes the whole result null.
                    Field mActivityClientRecordClass = value.getClass().getDeclaredField("activity");
                    mActivityClientRecordClass.setAccessible(true);
                    list.add((Activity) mActivityClientRecordClass.get(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 获取第一级目录的主配置文件
     */
    public static ThemeConfig getAnalysisZipJson() {
        // Reads dist/app.json under WeexUtil.getWeexJsPath() line by line, joining the lines
        // without separators. It parses the text into a ThemeConfig and, as a side effect, stores
        // that config in AppRuntime. On an IOException, such as a missing file, it returns the
        // empty ThemeConfig created first, which is not stored.
        StringBuffer fileContent = new StringBuffer();
        BufferedReader reader = null;
        ThemeConfig config = null;
        try {
            config = new ThemeConfig();
            reader = new BufferedReader(new FileReader(new File(WeexUtil.getWeexJsPath() + "/dist/app.json")));
            String i = "";
            while ((i = reader.readLine()) != null) {
                fileContent.append(i);
            }
            config = JsonUtil.parseObject(fileContent.toString(), ThemeConfig.class);
            AppRuntime.getInstance().setThemeConfig(config);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * 获取apk文件的创建时间，对应apk的生成时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String getApkCreatedTime(Context ctx) {
        // Uses the modification time of the META-INF/MANIFEST.MF entry inside the installed APK at
        // sourceDir as the build time, formatted as yyyyMMddHHmmss. Any failure, including a
        // missing entry that makes ze null, leaves "_". The zip is closed in the finally block on
        // both paths.
        String time = "_";
        SimpleDateFormat date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        ZipFile zf = null;
        try {
            ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
            zf = new ZipFile(appInfo.sourceDir);
            ZipEntry ze = zf.getEntry("META-INF/MANIFEST.MF");
            long time_ = ze.getTime();
            time = date.format(new Date(time_));
        } catch (Exception e) {
        } finally {
            if (zf != null) {
                try {
                    zf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return time;
    }

    /**
     * 获取应用程序签名
     */
    public static String getApkSign(Context ctx, String algorithm) {
        // Returns "" when the package name is empty, the package is not found, or the info is
        // null. The digest covers the first signature only. Because getEncryptionStr returns null
        // for an unknown algorithm name, the result can be null rather than "".
        String packageName = getPackageName(ctx);
        if (TextUtils.isEmpty(packageName)) {
            MLog.e("getApkSign", "获取签名失败，包名为空");
            return "";
        } else {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageinfo = null;
            try {
                int flases = PackageManager.GET_SIGNATURES;
                packageinfo = packageManager.getPackageInfo(packageName, flases);
                if (packageinfo == null) {
                    MLog.e("getApkSign", "信息为 null, 包名 = " + packageName);
                    return "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                MLog.e("getApkSign", "包名没有找到...");
                return "";
            }
            Signature[] signs = packageinfo.signatures;
            try {
                // signs[0] throws when the array is empty or null; the Throwable catch turns that
                // into "".
                return getEncryptionStr(signs[0].toByteArray(), algorithm);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 返回签名值的MD5 Hex结果，全小写字母
     */
    public static String getApkSignMD5(Context ctx) {
        return getApkSign(ctx, "MD5");
    }

    /**
     * 返回签名值的SHA1 Hex结果，全小写字母
     */
    public static String getApkSignSHA1(Context ctx) {
        return getApkSign(ctx, "SHA1");
    }

    /**
     * 获取 Application显示名称
     *
     * @return String
     */
    public static String getAppName(Context context) {
        // Any failure yields "". If getApplicationInfo fails, applicationInfo stays null and the
        // label call runs with it inside the outer try. A label that is a CharSequence but not a
        // String fails the cast and is also caught.
        String result = "";
        try {
            PackageManager packageManager = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageManager = context.getPackageManager();
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String appName = (String) packageManager.getApplicationLabel(applicationInfo);
            result = appName;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * ctx is not read. It reads assets/channel.txt through the AppRuntime context and trims the
     * text; a missing asset gives "".
     */
    public static String getChannel(Context ctx) {
        Context acontext = AppRuntime.getInstance().getContext();
        return getFromAssets(acontext, "channel.txt").trim();
    }

    /**
     * 获取字节数据的摘要结果
     */
    public static String getEncryptionStr(byte[] input, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(input);
            return bytesToHexString(digest.digest());
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 获取文件扩展名
     */
    public static String getExtensionName(String file) {
        // Returns the text after the last dot: "a.txt" gives "txt". It returns the input unchanged
        // when there is no dot or the dot is last, so "README" stays "README" and "a." stays "a.";
        // null stays null. A dot in a folder name counts too, so "dir.v2/file" gives "v2/file".
        if ((file != null) && (file.length() > 0)) {
            int i = file.lastIndexOf('.');

            if ((i > -1) && (i < (file.length() - 1))) {
                return file.substring(i + 1);
            }
        }
        return file;
    }

    /**
     * 获取文件夹路径
     */
    private static String getFolderPath(String fileaPath) {
        // Keeps everything before the last slash: "/sdcard/x.apk" gives "/sdcard", and "/x.apk"
        // gives "". A path with no slash is returned whole; null or empty gives "".
        if (TextUtils.isEmpty(fileaPath)) {
            return "";
        }

        int pos = fileaPath.lastIndexOf("/");
        return pos != -1 ? fileaPath.substring(0, pos) : fileaPath;
    }

    /**
     * 获取 assets 目录下指定文件内容
     */
    public static String getFromAssets(Context ctx, String fileName) {
        // The buffer is sized by available() and filled by one read call, then decoded as UTF-8.
        // Any exception, such as a missing asset, leaves "".
        String s = "";
        try {
            InputStream in = ctx.getResources().getAssets().open(fileName);
            int legth = in.available();
            byte[] buffer = new byte[legth];
            in.read(buffer);
            s = new String(buffer, "UTF-8");
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * 获取 GtmT 格式时区 如 GMT+08 返回 +8
     */
    public static String getGMTTimeZone() {
        // Works on the default zone's short display name, such as "GMT+08:00". It takes the first
        // + or - and the first two-digit run, and the int parse drops the leading zero, so that
        // name gives "+8". Minutes are dropped: "GMT-05:30" gives "-5". A name without two
        // adjacent digits gives just the sign, or "".
        TimeZone tz = TimeZone.getDefault();
        String gtm = "";
        gtm = tz.getDisplayName(false, TimeZone.SHORT);
        Pattern symbolPattern = Pattern.compile("[-+]");
        Matcher symbolMatcher = symbolPattern.matcher(gtm);
        String symbol = "";
        if (symbolMatcher.find()) {
            symbol = symbolMatcher.group();
        }
        String time = "";
        Pattern regexMatcher = Pattern.compile("\\d{2}");
        Matcher time_matcher = regexMatcher.matcher(gtm);
        if (time_matcher.find()) {
            time = time_matcher.group();
            int time2int = Integer.valueOf(time);
            gtm = symbol + time2int;

        } else {
            gtm = symbol;
        }
        return gtm;
    }

    /**
     * @return host
     * 返回域名地址
     */
    public static String getHost(String url) {
        String domain =  "";
        try {
            if (!TextUtils.isEmpty(url)) {
                domain = Uri.parse(url).getHost();
                if (TextUtils.isEmpty(domain)) {
                    domain = url;
                }
            }
        } catch (Exception e) {
            domain = url;
        }
        return domain;
    }

    /**
     * Runs cat on cpu0's cpuinfo_max_freq and appends 24-byte chunks, decoding each chunk's whole
     * buffer. trim then strips the newline and any NUL padding, since trim removes every character
     * up to U+0020. Any failure gives "N/A".
     */
    public static String getMaxCpuFreq() {
        String result = "";
        ProcessBuilder cmd;
        try {
            String[] args = {"/system/bin/cat",
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (Exception ex) {
            result = "N/A";
        }
        return result.trim();
    }

    /**
     * 获取AndroidManifest中Application标签下meta-data定义的key对应的value，没有时返回空
     */
    public static String getMetadata(Context ctx, String name) {
        // ctx is not read; the AppRuntime context is used. Values are converted with toString, so
        // an integer meta-data value of 5 gives "5". A missing key gives "", and so does a null
        // metaData bundle, whose exception is swallowed.
        String resString = "";
        Context acontext = AppRuntime.getInstance().getContext();
        try {
            PackageManager packageManager = acontext.getPackageManager();
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(acontext.getPackageName(), flags);
            Bundle metaData = applicationInfo.metaData;
            resString = metaData.get(name) != null ? metaData.get(name).toString() : "";
        } catch (Exception ex) {
        }
        if (!TextUtils.isEmpty(resString)) {
            return resString;
        } else {
            return "";
        }
    }

    //普通通知
    public static NotificationChannel getNotificationChannelOne(){
        // Each call builds a new channel object with a fixed id; it takes effect only once a
        // caller registers it with NotificationManager. The NotificationChannel constructor needs
        // API 26, and the class-level NewApi suppression hides lint's warning about this.
        return new NotificationChannel("channelId1","未分类", NotificationManager.IMPORTANCE_LOW);
    }
    //有声音
    public static NotificationChannel getNotificationChannelTwo(){
        return new NotificationChannel("channelId2", "有声音", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * 获取AndroidManifest package的内容
     */
    public static String getPackageName(Context ctx) {
        // Returns "" instead of throwing when getPackageName fails, including for a null ctx.
        String result = "";
        try {
            result = ctx.getPackageName();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 获得APP的版本号及首次安装、最后覆盖安装时间。
     */
    public static String getPackageTime(Context ctx) {
        // Builds a three-line text of the version code, the first install time and the last update
        // time, both formatted by timeStamp2Date, and logs the first of these. Returns null when
        // the package lookup fails.
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            long dtFirst = pi.firstInstallTime;
            MLog.d("ansen","firstInstallTime=" + timeStamp2Date(dtFirst)+",versionCode="+pi.versionCode+",versionName="+pi.versionName);

            long dtUpdate = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
            return "versionCode : " + pi.versionCode + "\n"+
                    "首次安装："+timeStamp2Date(dtFirst)+
                    "\n"+"最后覆盖安装 ："+timeStamp2Date(dtUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * A null context gives null. On API 28 and above the public Application.getProcessName is
     * used. Below that, the static ActivityThread.currentProcessName is called through reflection
     * with a null receiver, and any failure gives null.
     */
    public static String getProcessName(Context cxt) {
        if(cxt==null){
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try {
            @SuppressLint("PrivateApi") Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcessName = activityThread.getMethod("currentProcessName", new Class[0]);
            getProcessName.setAccessible(true);
            return (String) getProcessName.invoke(null, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The range is inclusive. Math.random lies in [0, 1), so multiplying by (max - min + 1) and
     * truncating gives 0 to max - min. For min 3 and max 5 that is 3 + floor(r * 3), which is one
     * of 3, 4 or 5.
     */
    public static int getRandomInt(int min, int max) {
        if (min != max) {
            return min + (int) (Math.random() * (max - min + 1));
        } else {
            return min;
        }
    }

    /**
     * 根据id返回string资源的字符串
     *
     * @param resId R.string id
     */
    public static String getResString(int resId) {
        // Returns "" while AppRuntime has no context. An unknown resId makes Resources.getString
        // throw NotFoundException, which is not caught.
        Context ctx = AppRuntime.getInstance().getContext();
        if(ctx==null){
            return "";
        }
        return ctx.getResources().getString(resId);
    }

    /**
     * ctx is not read. A null AppRuntime context throws NullPointerException.
     */
    public static int getScreenHeight(Context ctx) {
        Context acontext = AppRuntime.getInstance().getContext();
        WindowManager wM = (WindowManager) acontext.getSystemService(Context.WINDOW_SERVICE);
        return wM.getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context ctx) {
        Context acontext = AppRuntime.getInstance().getContext();
        WindowManager wM = (WindowManager) acontext.getSystemService(Context.WINDOW_SERVICE);
        return wM.getDefaultDisplay().getWidth();
    }

    private static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 获取指定连接
     */
    public static String getUrl(Context context) {
        // The context argument is not read. It reads assets/url.txt through the AppRuntime context
        // and trims it; a missing asset gives "".
        Context acontext = null;
        acontext = AppRuntime.getInstance().getContext();
        return getFromAssets(acontext, "url.txt").trim();
    }

    /**
     * 动态设置UA
     */
    public static String getUserAgent(AppConfig app_) {
        // Builds space-separated name/value tokens, for example "android/<release> net/wifi
        // language/zh-cn timezone/+8 model/<model> <xCode>/<versionName> api/<api_version>
        // build/<yyyyMMddHHmmss> env/production". The last token has no trailing space. app_ must
        // not be null.
        StringBuffer ua = new StringBuffer();
        // android/版本号(android/8.0.0)
        String result = "";
        result = result + "android/" + Build.VERSION.RELEASE + " ";
        ua.append(result);
        result = "";
        // net/网络类型(net/wifi2g3g4g)
        // 语言
        Context ctx = AppRuntime.getInstance().getContext();
        // Without an AppRuntime context the net and language tokens are skipped. getVersionName
        // then yields "" and getApkCreatedTime yields "_", because both swallow the resulting
        // exceptions.
        if (ctx != null) {
            Resources res = ctx.getResources();
            Configuration config = res.getConfiguration();
            Locale locale = config.locale;
            result = result + "net/" + Util.getAPNType(ctx) + " ";
            // The country is lowercased; an empty country gives a token ending in a dash, such as
            // "language/zh-".
            result = result + "language/" + locale.getLanguage() + "-" + locale.getCountry().toLowerCase() + " ";

        }
        ua.append(result);
        result = "";
        // 时区 (timezone/+08)
        result = result + "timezone/" + Util.getGMTTimeZone() + " ";
        ua.append(result);
        result = "";
        // 设备型号(model/huawei_b860h01cn)
        result = result +
                "model/" +
                Build.MODEL.toLowerCase().trim().replace(" ", "_").replace("/", "_") +
                " ";
        ua.append(result);
        result = "";
        // x-code/版本号
        ua.append(AppRuntime.getInstance().getAppConfig().xCode + "/" + getVersionName(ctx) + " ");
        // api协议版本
        ua.append("api/" + app_.api_version + " ");
        // build/创建时间(build/20181107161305)
        ua.append("build/" + getApkCreatedTime(ctx) + " ");
        // env/环境(env/development、env/production)
        result = "env/";
        if (MLog.debug) {
            result = result + "development";
        } else {
            result = result + "production";
        }
        ua.append(result);
        return ua.toString();
    }

    /**
     * 获取当前手机机用户所有的应用程序信息<br>
     * AppName,VersionCode,PackageName<br>
     */
    public static List<AppInfo> getUserApplicationList(Context context) {
        // Skips packages flagged as system apps or as updated system apps. For each other package
        // it records the label, package name and versionCode as a string, in the order
        // getInstalledPackages returns them.
        List<AppInfo> mApps = new ArrayList<AppInfo>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> listPackageInfo = pm.getInstalledPackages(0);
        for (int i = 0; i < listPackageInfo.size(); i++) {
            PackageInfo packageInfo = listPackageInfo.get(i);
            ApplicationInfo application = packageInfo.applicationInfo;
            if ((application.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // 系统应用
                continue;
            } else if ((application.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                // 覆盖的系统应用
                continue;
            }
            AppInfo appInfo = new AppInfo();
            String name = application.loadLabel(pm).toString();
            appInfo.setAppName(name);
            String packageName = application.packageName;
            appInfo.setPkg(packageName);
            int versionCode = packageInfo.versionCode;
            String versionCodeString = Integer.toString(versionCode);
            appInfo.setVersionCode(versionCodeString);
            mApps.add(appInfo);
        }
        return mApps;
    }

    public static int getVersionCode(Context ctx) {
        // Unlike getVersionName, this reads the package through the ctx argument; any failure
        // gives 0.
        int versionCode = 0;
        try {
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    public static String getVersionName(Context ctx) {
        // ctx is not read; the AppRuntime context is used. Any failure gives "".
        String versionName = "";
        Context acontext = AppRuntime.getInstance().getContext();
        try {
            versionName = acontext.getPackageManager().getPackageInfo(acontext.getPackageName(), 0).versionName;
        } catch (Exception e) {

        }
        return versionName;
    }

    /**
     * 判斷頁面是否銷毀
     *
     * @param target 当前页面
     * @return 当前页面存活状态
     */
    public static boolean isActivityUseable(Activity target) {
        // A null, finishing or restricted activity is not usable. On API 17 and above a destroyed
        // one is not usable either. Exceptions and errors from isDestroyed are only printed, and
        // the activity is then treated as usable.
        if (target == null || target.isFinishing() || target.isRestricted()) {
            return false;
        }
        //高于android 4.2之后
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                if (target.isDestroyed()) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    // 判断应用程序是否处于后台。
    public static boolean isApplicationBroughtToBackground(Context context) {
        // Looks only at the most recent task. It returns true only when a task is reported and its
        // top activity belongs to a different package; a null or empty task list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (MLog.debug) {
                Log.d("XX", topActivity.getClassName() + "," + context.getPackageName());
            }
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes with DEFAULT and re-encodes with NO_WRAP, then requires the result to equal str
     * character for character. "aGk=" passes, but any input the decoder accepts without producing
     * it itself fails, as does undecodable input, which throws and returns false.
     */
    public static boolean isBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            // 如果为空，则不是base64
            return false;
        }
        boolean isBase64 = false;
        try {
            isBase64 = TextUtils.equals(Base64.encodeToString(Base64.decode(str, Base64.DEFAULT), Base64.NO_WRAP), str);
        } catch (Exception e) {
            MLog.e("cody", "e " + e.getMessage());
            return false;
        }
        return isBase64;
    }

    /**
     * 判断是否在主线程
     */
    public static boolean isMainThread() {
        // Threads without a Looper have a null myLooper, so they also report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * ctx is not read. getNetworkInfo returns null when the device has no mobile network type,
     * which is reported as not connected.
     */
    public static boolean isMobileConnected(Context ctx) {
        Context acontext = AppRuntime.getInstance().getContext();
        boolean mobileConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) acontext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobNetInfo != null) {
            mobileConnected = mobNetInfo.isConnected();
        }
        return mobileConnected;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable() {
        // True only when an active network exists and reports isAvailable. The network info is
        // logged first, and any exception leaves false.
        boolean netSataus = false;
        Context acontext = AppRuntime.getInstance().getContext();
        ConnectivityManager cwjManager = (ConnectivityManager) acontext.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo activeNetwork = cwjManager.getActiveNetworkInfo();
            if (activeNetwork != null) { // 注意，这个判断一定要的哦，要不然会出错
                MLog.i("net", activeNetwork.toString());
            }
            if (activeNetwork != null && activeNetwork.isAvailable()) {
                netSataus = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netSataus;
    }


    public static boolean isNotToday(long time) {
        return !isToday(time);
    }

    public static boolean isNumeric(String str) {
        // matches() needs the whole string to be digits. Because of the *, "" returns true, while
        // "-1" and "1.5" return false. A null str throws NullPointerException.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Divides epoch milliseconds by the bucket length, so a day here is a UTC day, not a local
     * one. In UTC+8, 07:00 and 09:00 on one local date fall in different UTC days (23:00 and 01:00
     * UTC) and count as different. The debug buckets are 5-minute blocks counted from the epoch.
     */
    public static boolean isToday(long time) {
        /**
         * 调试模式判断是否与当前时间处于同一个5分钟区间
         */
        if (MLog.debug) {
            return time / (5 * 60 * 1000) == System.currentTimeMillis() / (5 * 60 * 1000);
        }
        return time / (60 * 60 * 24 * 1000) == System.currentTimeMillis() / (60 * 60 * 24 * 1000);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isTodays(long timestamp) {
        // Compares calendar dates in the device's default zone, unlike isToday. java.time needs
        // API 26.
        return LocalDate.now(ZoneId.systemDefault()).equals(
                Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    public static boolean isURL(String url) {
        String patternString = "^(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(patternString);
        if (pattern.matcher(url).matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isUrl(String url) {
        Pattern pattern = Pattern.compile("^((http://)|(https://))?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,6}");
        Matcher matcher = pattern.matcher(url);
        return matcher.find();
    }



    public static boolean isWIFIConnected(Context ctx) {
        Context acontext = AppRuntime.getInstance().getContext();
        boolean wifiConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) acontext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifiNetInfo != null) {
            wifiConnected = mWifiNetInfo.isConnected();
        }
        return wifiConnected;
    }

    /**
     * 字符串的MD5摘要
     */
    public static String md5(String info) {
        // Encodes info with the platform default charset and returns 32 lowercase hex characters.
        // A null info throws inside the try and gives null.
        String resultString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = info.getBytes();
            md.update(bytes);
            byte[] digest = md.digest();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int v = digest[i];
                // Adding 256 maps a signed byte such as -1 to 255; values below 16 get a 0 so
                // every byte takes two digits.
                if (v < 0) v += 256;
                if (v < 16) buffer.append("0");
                buffer.append(Integer.toHexString(v));
            }
            resultString = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * The parent folder is made readable and executable for all users and the file readable for
     * all users before startActionFile hands it over, so the file can be read outside the app. A
     * failure at either step is only printed.
     */
    public static void openAPK(Context ctx, String fileName) {
        // 授权
        try {
            File folder = new File(getFolderPath(fileName));
            folder.setReadable(true, false);
            folder.setExecutable(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 授权
        try {
            new File(fileName).setReadable(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MLog.i("ansen", "文件路径:" + fileName);
        startActionFile(ctx, new File(fileName), "application/vnd.android.package-archive");
    }

    /**
     * 打开权限设置界面
     */
    public static void openAppSetting(Activity activity, ActivityResultCallback activityResult,
                                      int requestCode) {
        // Passes a null permission list, so dealPermission adds no extras.
        openAppSetting(activity, activityResult, requestCode, null);
    }

    /**
     * 跳转到应用通知设置界面
     */
    public static void openNotification(Context context) {
        // Picks the intent by API level. From API 21 it opens the app notification settings,
        // adding the "app_package" and "app_uid" extras, plus the package extra from API 26. Older
        // levels open the app details screen, or a legacy settings component on API 8 and below.
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Intent intent = new Intent();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
            } else {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
            }
        } catch (Exception e) {
            // If building the intent throws, the general settings screen is used instead. Because
            // the start call is in finally, some screen is launched on both paths.
            intent = new Intent(Settings.ACTION_SETTINGS);
        } finally {
            context.startActivity(intent);
        }
    }

    /**
     * 设置模块，打开无线网络设置界面。
     */
    public static void openSetting(int requestCode) {
        // Does nothing when AppRuntime has no current activity. The result comes back to that
        // activity with requestCode.
        Activity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), requestCode);
        } else {
            try {
                // The "/" action given to the constructor is replaced by the setAction call below.
                Intent intent = new Intent("/");
                ComponentName cName = new ComponentName(
                        "com.android.settings", "com.android.settings.WirelessSettings");
                intent.setComponent(cName);
                intent.setAction("android.intent.action.VIEW");
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), requestCode);
            }

        }
    }

    /**
     * Returns false below API 9, and also whenever a network is already active, so the switch is
     * attempted only when no network is active. It then calls ConnectivityManager's
     * setMobileDataEnabled(boolean) through reflection and returns true only if the invoke does
     * not throw.
     */
    public static boolean setMobileDataEnabled(Context context, boolean enabled) {
        Context ctx = AppRuntime.getInstance().getContext();
        boolean success = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return false;
        }
        final ConnectivityManager conn = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            return false;
        }
        try {
            Class clz = conn.getClass();
            Method[] methods = clz.getMethods();
            for (Method met : methods) {
                // Prints every public method name of the ConnectivityManager class to standard
                // output before the lookup.
                System.out.println(met.getName());
            }
            final Method setMobileDataEnabledMethod = clz.getMethod("setMobileDataEnabled", Boolean.TYPE);
            setMobileDataEnabledMethod.invoke(conn, enabled);
            success = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }

    /**
     * activity启动时设置状态栏黑色字体。
     */
    public static void setStatusBarTextColor(Activity act) {
        // Only on API 23 and above. setSystemUiVisibility replaces the whole flag set, so any
        // other flags set earlier on the decor view are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = act.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 设置wifi的开关
     */
    public static void setWIFIEnabled(Context ctx, boolean enable) {
        // ctx is not read; the AppRuntime context is used. Exceptions are swallowed without
        // logging, so the caller gets no sign of failure.
        Context acontext = AppRuntime.getInstance().getContext();
        try {
            WifiManager wifiManager = (WifiManager) acontext.getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(enable);
        } catch (Exception e) {

        }

    }

    /**
     * 使用系统中的程序打开指定文件。
     */
    public static void startActionFile(Context context, File f, String type) throws ActivityNotFoundException {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, context.getContentResolver().getType(uri));
        } else {
            intent.setDataAndType(getUriForFile(context, f), type);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure to start, such as no app handling the type, is only logged and does not
            // propagate.
            e.printStackTrace();
            MLog.i("没有找到打开此类文件的程序");
        }
    }

    /**
     * Formats in the default zone and locale, parses the text back and formats it again, which
     * gives the same text as one format call; milliseconds are dropped. A null timestamp throws
     * when it is unboxed.
     */
    public static String timeStamp2Date(Long timestamp) {
        String resultDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            resultDate = dateFormat.format(dateFormat.parse(dateFormat.format(timestamp)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    private static String toHex(byte[] input) {
        // Indexes a 16-character table by nibble, so an empty array gives "" and a null one
        // throws.
        final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

        StringBuilder r = new StringBuilder(input.length * 2);
        for (int i = 0; i < input.length; i++) {
            byte b = input[i];
            // The arithmetic shift keeps the sign of a negative byte, and the 0xf mask removes it:
            // -1 gives (-1 >> 4) & 0xf = 15, and with the low nibble also 15 the byte becomes
            // "ff".
            r.append(HEX_CHARS[(b >> 4) & 0xf]);
            r.append(HEX_CHARS[b & 0xf]);
        }
        return r.toString();
    }

    /**
     * Opens the file read-write, which creates it if absent, and tries a non-blocking exclusive
     * lock. If the lock is acquired it is released at once and the file is kept. If tryLock
     * returns null because another process holds it, or if anything throws, an existing file is
     * deleted and recreated.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void tryLockOrRecreateFile(File file) {
        try {
            FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
            FileLock lock = channel.tryLock();
            if (lock != null)
                lock.close();
            else {
                createFile(file, file.delete());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file.exists()) {
                createFile(file, file.delete());
            } else {
                createFile(file, false);
            }
        }
    }

    /**
     * Does nothing without a context or below API 28. setDataDirectorySuffix works only before the
     * first WebView is used in the process; if it throws, the outer catch skips the lock handling.
     */
    public static void webviewSetPath(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        try {
            Set<String> fileSet = new HashSet<>();
            String packageName = context.getPackageName();
            String processName = getProcessName(context);
            String dataPath = context.getDataDir().getAbsolutePath();
            // A process whose name differs from the package name gets its own WebView data folder
            // suffix. A null name from getProcessName also differs, so it enters this branch and
            // falls back to the package name as the suffix.
            if (!TextUtils.equals(packageName, processName)) {//判断不等于默认进程名称
                processName = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                WebView.setDataDirectorySuffix(processName);
                processName = "_" + processName;
                fileSet.add(dataPath + "/app_webview" + processName + "/webview_data.lock");
                // Huawei devices get extra candidate paths under app_hws_webview, built the same
                // way.
                if (DeviceHelper.isHuawei()) {
                    fileSet.add(dataPath + "/app_hws_webview" + processName + "/webview_data.lock");
                }
            } else {
                processName = "_" + processName;
                fileSet.add(dataPath + "/app_webview/webview_data.lock");
                fileSet.add(dataPath + "/app_webview" + processName + "/webview_data.lock");
                if (DeviceHelper.isHuawei()) {
                    fileSet.add(dataPath + "/app_hws_webview/webview_data.lock");
                    fileSet.add(dataPath + "/app_hws_webview" + processName + "/webview_data.lock");
                }
            }

            // 只处理第一个存在的锁文件
            for (String path : fileSet) {
                File file = new File(path);
                if (file.exists()) {
                    tryLockOrRecreateFile(file);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the target exists and isRecover is false, nothing is written and true is returned. With
     * isRecover it is deleted and rewritten. The result is false only when an exception occurs.
     * inputStream is read to its end but not closed here, so the caller still owns it.
     */
    public static boolean writeTo(InputStream inputStream, String toPath, boolean isRecover) {
        boolean ishave = false;
        try {
            File myFile = new File(toPath);
            if (myFile.exists()) {
                if (isRecover) {
                    myFile.delete();
                } else {
                    ishave = true;
                }
            }
            if (!ishave) {
                OutputStream os = new FileOutputStream(toPath); // 输出流

                byte[] bytes = new byte[1444];    // 缓冲

                int read = 0;    // 读取

                while ((read = inputStream.read(bytes)) != -1) {
                    os.write(bytes, 0, read);
                }

                os.close();

            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ishave;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values: 10dp at density 2.75 is 27.5 + 0.5,
     * which gives 28. The cast truncates toward zero, so -10dp at density 2 gives -19. The
     * AppRuntime context must not be null.
     */
    public static final int dip2px(float dpValue) {
        final float scale = AppRuntime.getInstance().getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * From API 9 it opens the app details screen for this package and adds the Oppo permission
     * extras. At API 8 and below it uses the legacy settings component. The callback is handed to
     * a CoreActivity before launch so it is in place when the result arrives; for other Activity
     * types it is dropped.
     */
    public static void openAppSetting(Activity activity, ActivityResultCallback activityResult,
                                      int requestCode, List<String> permissionList) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            dealPermission(intent, permissionList);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        if (activityResult != null && activity instanceof CoreActivity) {
            ((CoreActivity) activity).setActivityResult(activityResult);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Always returns an empty string; ctx is not read.
     */
    public static String getIMEI(Context ctx) {
        return "";
    }

    /**
     * Always returns "unkown"; neither argument is read.
     */
    public static String getIMSI(int paramInt, Context ctx) {
        return "unkown";
    }

    /**
     * Always returns "unknown"; context is not read.
     */
    public static String getOperatorType(Context context) {
        return "unknown";
    }

    /**
     * Returns true for any context without looking at installed packages.
     */
    public static boolean isInstallAliPAy(Context ctx){
        return true;
    }
    /**
     * Returns true for any context without looking at installed packages.
     */
    public static boolean isWeChatAppInstalled(Context ctx){
        return true;
    }
}
