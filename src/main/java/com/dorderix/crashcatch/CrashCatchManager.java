/*
 * Collects crash logs through xCrash, uploads them as form-encoded posts, and registers the device
 * once per app version. init configures xCrash with one callback shared by Java, native and ANR
 * crashes. It also uploads any log files left from earlier runs on a background executor, and
 * starts the device-id lookup that feeds registration. Each log is parsed into fields, a subset
 * goes as JSON to an optional CrashInfoListener, and the file is deleted only after a 200 answer,
 * so failed uploads are sent again by the next init. Values stored by init are read by every later
 * report.
 */
package com.dorderix.crashcatch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import crashkit.AppInfoUtil;
import crashkit.BackgroundExecutor;
import crashkit.CrashInfoListener;
import crashkit.ReportUrls;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import storage.KeyValueStore;

import xcrash.ICrashCallback;
import xcrash.TombstoneManager;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class CrashCatchManager {
    /**
     * The volatile field and the double check in getInstance let only one instance be created,
     * even when several threads ask at once.
     */
    private static volatile CrashCatchManager instance;
    private Context context;
    private String appId = "";
    private String gitName;
    private String channel;
    /**
     * Key from AppInfoUtil, attached to each crash report when it is non-empty.
     */
    private String ckey = "";
    private String deviceId = "";
    private String userId;
    private KeyValueStore cache;
    private CrashInfoListener infoListener;
    /**
     * Guards the one-time setup. Repeated init calls still update the app id, user, channel and
     * ckey, but they create no second store and do not reinitialize xCrash.
     */
    private volatile boolean initialized = false;

    private CrashCatchManager() {
    }

    public static CrashCatchManager getInstance() {
        if (instance == null) {
            synchronized (CrashCatchManager.class) {
                if (instance == null) {
                    instance = new CrashCatchManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String appId, String userId, String channel) {
        // An empty app id aborts init entirely, which leaves the manager uninitialized and crash
        // capture off.
        if (TextUtils.isEmpty(appId)) {
            Log.e("CrashCatchManager", "请填写appid");
            return;
        }
        this.userId = userId;
        this.channel = channel;
        // Keeps the application context, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.ckey = AppInfoUtil.getCkeySha1(context);

        Log.i("CrashCatchManager", "ckey " + ckey);

        if (initialized) {
            return;
        }
        // The store keeps the last app version that registered successfully, which
        // sendRegistration compares against.
        cache = new KeyValueStore(this.context, "device_crash_catch");
        initialized = true;
        loadDeviceId();
        // Keeps up to 10 logs each for Java, native and ANR crashes and rethrows each one, so the
        // platform still handles the crash.
        XCrash.InitParameters xcrashConfig = new XCrash.InitParameters();
        // xcrash 3.0.0 has no separate fast ANR callback; ANRs reach crashCallback through
        // setAnrCallback.
        xcrashConfig.setAppVersion("1.2.3-beta456-patch789")
                .setJavaRethrow(true).setJavaLogCountMax(10)
                .setJavaDumpAllThreadsWhiteList(new String[]{"^main$", "^Binder:.*", ".*Finalizer.*"})
                .setJavaDumpAllThreadsCountMax(10).setJavaCallback(crashCallback)
                .setNativeRethrow(true).setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"})
                .setNativeDumpAllThreadsCountMax(10).setNativeCallback(crashCallback)
                .setAnrRethrow(true).setAnrLogCountMax(10).setAnrCallback(crashCallback)
                .setAnrCheckProcessState(false)
                .setPlaceholderCountMax(3).setPlaceholderSizeKb(512).setLogFileMaintainDelayMs(5000);
        XCrash.init(context, xcrashConfig);

        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                // Log files still present were not deleted by a successful upload, so they are
                // sent again here with no emergency text.
                File[] tombsFiles = TombstoneManager.getAllTombstones();
                for (File f : tombsFiles) {
                    reportCrash(f.getAbsolutePath(), null);
                }
            }
        });
    }

    /**
     * On the first init deviceId is empty, so the id comes from OaidHelper. The registration post
     * is moved to the background executor because ReportClient.post blocks on the network.
     */
    private void loadDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            sendRegistration(context, deviceId);
            return;
        }
        OaidHelper.loadOaid(context, new OaidHelper.OaidCallback() {
            @Override
            public void onOaid(String oaid) {
                deviceId = oaid;
                BackgroundExecutor.get().execute(() -> sendRegistration(context, oaid));
            }
        });
    }

    private String getAppVersion(Context context) {
        String appVersion = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Posts app id, package name, version, channel and device id. It is skipped when the device id
     * is empty or when the stored version equals the current one, and the version is stored only
     * after a 200 response. For example, stored 2.1 and current 2.1 returns early; after an update
     * to 2.2 the post goes out and 2.2 is stored on success.
     */
    private void sendRegistration(Context context, String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        final String appVersion = getAppVersion(context);
        StringBuilder params = new StringBuilder();
        params.append("app_id=").append(appId);
        String packageName = context.getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            params.append("&package_name=").append(packageName);
        }
        // When the version name cannot be read, no comparison is made, so registration is posted
        // on every init.
        if (!TextUtils.isEmpty(appVersion)) {
            if (cache != null && TextUtils.equals(cache.getString("package_version"), appVersion)) {
                Log.d("crash_catch", "version is same");
                return;
            }
            params.append("&package_version=").append(appVersion);
        }

        if (!TextUtils.isEmpty(channel)) {
            params.append("&fr=").append(channel);
        }
        params.append("&device_id=").append(oaid);
        ReportClient.getInstance().post(ReportUrls.deviceReportUrl(), params.toString(), null, new ReportClient.ReportCallback() {
            @Override
            public void onSuccess() {
                if (cache != null) {
                    cache.putString("package_version", appVersion);
                }
            }
        });
    }

    /**
     * Hands parsing and upload to the background executor instead of running them inside the
     * xCrash callback.
     */
    private ICrashCallback crashCallback = new ICrashCallback() {
        @Override
        public void onCrash(final String logPath, String emergency) throws Exception {
            BackgroundExecutor.get().execute(new Runnable() {
                @Override
                public void run() {
                    reportCrash(logPath, emergency);
                }
            });
        }
    };

    /**
     * Parses the log into named fields and sends them, together with app, device and user details,
     * to the crash endpoint. Any exception is printed and the report is dropped, which leaves the
     * file in place for the next init.
     */
    private void reportCrash(final String filePath, String emergency) {
        try {
            Map<String, String> map = TombstoneParser.parse(filePath, emergency);
            Map<String, String> jsonMap = new HashMap<>();
            StringBuilder params = new StringBuilder();
            String key = "java stacktrace";
            String javaStack = map.get(key);
            if (!TextUtils.isEmpty(javaStack)) {
                params.append("java_stacktrace=").append(URLEncoder.encode(javaStack, "UTF-8"));
                jsonMap.put("java_stacktrace", javaStack);
            }

            String proguardInfo = AppInfoUtil.readFile(context, "crash_proguard_map.txt");
            if (!TextUtils.isEmpty(proguardInfo)) {
                params.append("&proguard_info=").append(proguardInfo);
            }

            // Every non-empty parsed field is sent under its URL-encoded name, while only names
            // listed in infoKeys are copied into the listener's JSON.
            for (String item : map.keySet()) {
                String value = map.get(item);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                params.append("&").append(URLEncoder.encode(item, "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"));
                if (infoKeys.contains(item)) {
                    jsonMap.put(item, value);
                }
            }

            // The listener receives the JSON before the upload starts, whether or not the upload
            // later succeeds.
            if (infoListener != null) {
                infoListener.info(new JSONObject(jsonMap).toString());
            }

            String osVersion = map.get("OS version");
            if (!TextUtils.isEmpty(osVersion)) {
                params.append("&os_version=").append(osVersion);
            }
            String abi = map.get("ABI list");
            if (!TextUtils.isEmpty(abi)) {
                params.append("&abi_list=").append(abi);
            }
            String crashType = map.get("Crash type");
            if (!TextUtils.isEmpty(crashType)) {
                params.append("&crash_type=").append(crashType);
            }
            String crashDate = map.get("Crash time");
            if (!TextUtils.isEmpty(crashDate)) {
                params.append("&crash_date=").append(crashDate);
            }
            String manufacturer = map.get("Manufacturer");
            if (!TextUtils.isEmpty(manufacturer)) {
                params.append("&manufacturer=").append(manufacturer);
            }

            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                params.append("&package_name=").append(packageName);
            }
            String appVersion = getAppVersion(context);
            if (!TextUtils.isEmpty(appVersion)) {
                params.append("&package_version=").append(appVersion);
            }

            if (!TextUtils.isEmpty(channel)) {
                params.append("&fr=").append(channel);
            }
            if (!TextUtils.isEmpty(userId)) {
                params.append("&user_id=").append(userId);
            }
            params.append("&app_id=").append(appId);
            if (!TextUtils.isEmpty(gitName)) {
                params.append("&git_name=").append(gitName);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                params.append("&device_id=").append(deviceId);
            }

            if (!TextUtils.isEmpty(ckey)) {
                params.append("&ckey_sha1=").append(ckey);
            }

            // The log is removed only on a 200 response. Deletion errors are printed, and the file
            // then stays.
            ReportClient.getInstance().post(ReportUrls.crashReportUrl(), params.toString(), null, new ReportClient.ReportCallback() {
                @Override
                public void onSuccess() {
                    try {
                        Log.e("=======>", "sdfhjasjkdfhajkshdfkasd");
                        TombstoneManager.deleteTombstone(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInfoListener(CrashInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Parsed field names forwarded to CrashInfoListener. Because "java stacktrace" is listed, the
     * JSON carries the Java stack under both its parsed name and the underscored key.
     */
    private static List<String> infoKeys = new ArrayList<>();

    static {
        infoKeys.add("java stacktrace");
        infoKeys.add("fault addr");
        infoKeys.add("signal");
        infoKeys.add("code");
        infoKeys.add("Abort message");
        infoKeys.add("registers");
        infoKeys.add("backtrace");
        infoKeys.add("stack");
    }
}
