/*
 * Holds the state shared by the whole process, reached through getInstance. initConfig must run
 * before anything else: it keeps the application context, readies SPManager for the
 * preference-backed getters, builds the UrlManager behind getUrl and getDomain, and starts the
 * connectivity watch. Connectivity events are posted to the main thread, where setNetworkAvailable
 * updates the flag and runs each waiting one-shot callback once. Session values are read from
 * preferences on first use and cached. initRuntimeData turns a stored user id and sid into a login
 * through setLoggedIn, which subclasses extend in onLoginStateChanged. The stored privacy flag
 * gates analytics events and statistics.
 */
package app.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.activity.CoreActivity;
import com.app.model.AppConfig;
import com.app.model.net.HttpManager;
import com.app.model.protocol.ThemeConfig;
import com.app.model.protocol.bean.Location;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.message.MessageDispatcher;
import app.api.ProtocolUrlApi;
import app.update.NetCallback;

/**
 * The process-wide runtime: the AppConfig the application passes to initConfig, the API hosts
 * (UrlManager), the session (user id, sid, login state, kept in preferences), the current
 * activity, network state with one-shot callbacks, the privacy-agreement flag and analytics
 * events. BaseRuntimeData extends it; getInstance returns that one object unless setInstance
 * gives another.
 */
public class AppRuntime {
    /**
     * Filled on the first getInstance call unless setInstance has already put an object here;
     * setInstance replaces it at any time.
     */
    private static AppRuntime runtime;

    /** Kept up to date by the connectivity callback registered in initConfig. */
    public boolean networkAvailable = false;
    /**
     * initRuntimeData checks it so that restoring a session does not fire onLoginStateChanged a
     * second time.
     */
    public boolean loggedIn = false;
    /** Set once initConfig has run. */
    public boolean initialized = false;
    /** Cleared by onAppExit, so worker loops that poll it end. */
    public boolean running = true;
    /** Set while the launcher's permission dialog shows; status reports then run without a login. */
    public boolean isShowPermissionDialog = false;
    /** The page handler that the function router hands web links to; none unless the app sets one. */
    public ProtocolUrlApi protocolUrlApi = null;
    /** The image client's cookie jar; Img403To302Interceptor saves the retry API's cookies in it. */
    public ImageCookieStore cookieStore = new ImageCookieStore();

    private Context context;
    private AppConfig appConfig;
    private UrlManager urlManager;
    /**
     * Held weakly so that a finished activity can be collected; getCurrentActivity then returns
     * null.
     */
    private WeakReference<CoreActivity> currentActivity;
    /**
     * null means the preference has not been read yet; after the first read the value is served
     * from here.
     */
    private String userId;
    private String sid;
    private boolean background = false;
    private boolean lowMemory = false;
    /**
     * Makes initRuntimeData restore the session at most once per process.
     */
    private boolean runtimeDataReady = false;
    private Location location;
    private ThemeConfig themeConfig;
    /**
     * Keyed so that each caller holds at most one waiting callback; the map keeps registration
     * order. Every access locks on the map, because registrations can come from any thread while
     * the flush runs on the main thread.
     */
    private final Map<String, NetCallback> netCallbacks = new LinkedHashMap<>();
    /**
     * Connectivity callbacks arrive on a system thread; posting through this handler moves the
     * state change and the flush onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppRuntime getInstance() {
        if (runtime == null) {
            // With no instance set, the BaseRuntimeData singleton becomes the runtime.
            runtime = BaseRuntimeData.getInstance();
        }
        return runtime;
    }

    public static void setInstance(AppRuntime instance) {
        runtime = instance;
    }

    /**
     * Takes the application context and config, builds the host list from AppConfig.urls (Base64
     * entries, see UrlManager) and starts watching the network.
     */
    public void initConfig(Context context, AppConfig appConfig) {
        // Only the application context is kept, so the runtime never holds an activity alive.
        this.context = context.getApplicationContext();
        this.appConfig = appConfig;
        // The preference getters below, such as getUserId, getSid and isPrivacyAgreed, depend on
        // SPManager being initialised here.
        SPManager.init(this.context);
        urlManager = new UrlManager(appConfig.urls, this.context);
        // Gives the flag a starting value before the registered callback reports any change.
        networkAvailable = Util.isNetworkAvailable();
        watchNetwork();
        // The socket's batches reach their listeners through this dispatcher: its handler binds to
        // the main looper here, its worker thread takes the other deliveries.
        MessageDispatcher.getMsgNotifyThread().init();
        // Set last, so it is true only after every step above has run.
        initialized = true;
    }

    private void watchNetwork() {
        // Registration can throw, for example without the network-state permission. The failure is
        // only logged, and networkAvailable then keeps the value read in initConfig.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    mainHandler.post(() -> setNetworkAvailable(true));
                }

                @Override
                public void onLost(Network network) {
                    // Losing the default network does not mean being offline, so the state is
                    // checked again. With Wi-Fi lost while mobile data is up, the flag stays true.
                    mainHandler.post(() -> setNetworkAvailable(Util.isNetworkAvailable()));
                }
            });
        } catch (Exception e) {
            MLog.e("runtime", "network watch failed " + e);
        }
    }

    /**
     * Records the network state. When it becomes available every registered callback runs once,
     * in registration order, and is dropped.
     */
    public void setNetworkAvailable(boolean available) {
        networkAvailable = available;
        // Going offline leaves the waiting callbacks in place for the next time the network comes
        // back.
        if (!available) return;
        List<NetCallback> callbacks;
        synchronized (netCallbacks) {
            // The callbacks are copied and the map cleared under the lock, then run outside it. A
            // callback can therefore register again without blocking, and its new entry waits for
            // the next available event. For example, with A then B registered, A runs, then B, and
            // the map ends empty.
            callbacks = new ArrayList<>(netCallbacks.values());
            netCallbacks.clear();
        }
        for (NetCallback callback : callbacks) callback.netCallback();
    }

    /** A later registration under the same key replaces the earlier one. */
    public void registerNetCallback(String key, NetCallback callback) {
        synchronized (netCallbacks) {
            // Replacing the callback under an existing key keeps that key's original place in the
            // run order.
            netCallbacks.put(key, callback);
        }
    }

    public void unregisterCallback(String key) {
        synchronized (netCallbacks) {
            netCallbacks.remove(key);
        }
    }

    /**
     * Restores the stored session once: a stored user id and sid mean the user is still logged
     * in, which (in BaseRuntimeData) opens the user's database.
     */
    public void initRuntimeData() {
        // Without a context (initConfig not run yet) the method returns before setting the guard,
        // so a later call can still restore the session.
        if (runtimeDataReady || getContext() == null) return;
        runtimeDataReady = true;
        // Both a user id and a sid are needed for a restore; the loggedIn check avoids repeating a
        // login that is already in effect.
        if (!TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getSid()) && !loggedIn) {
            setLoggedIn(true);
        }
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        // The cast holds because initConfig stores the application context; before initConfig this
        // returns null.
        return (Application) context;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public UrlManager getUrlManager() {
        return urlManager;
    }

    /**
     * The absolute URL for a path on the API host in use: "/api/x" gives currentUrl + "/api/x";
     * "url://" prefixes are stripped and full URLs kept (UrlManager.formatUrl).
     */
    public String getUrl(String path) {
        // Before initConfig, the path comes back unchanged.
        return urlManager == null ? path : urlManager.formatUrl(path, false);
    }

    /** The API host in use, such as "https://api.example". */
    public String getDomain() {
        return urlManager == null ? "" : urlManager.currentUrl;
    }

    /** The common request fields as a query string, appended to H5 pages on the API host. */
    public String getGlobalParams() {
        return HttpManager.getInstance().getCommonQueryString();
    }

    public ProtocolUrlApi getProtocolUrlApi() {
        return protocolUrlApi;
    }

    public CoreActivity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void setCurrentActivity(CoreActivity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /** The logged-in user's id as text ("" when none), kept under the "user_id" preference. */
    public String getUserId() {
        // Before initConfig nothing is read or cached, so this returns "" and a later call reads
        // the preference.
        if (userId == null && context != null) {
            userId = SPManager.getInstance().getString("user_id", "");
        }
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        // null is stored as "", so the cached value stays non-null and the preference is not read
        // again.
        this.userId = userId == null ? "" : userId;
        SPManager.getInstance().putString("user_id", this.userId);
    }

    /** The session id the server hands out, kept under the "sid" preference. */
    public String getSid() {
        if (sid == null && context != null) {
            sid = SPManager.getInstance().getString("sid", "");
        }
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
        SPManager.getInstance().putString("sid", sid);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        // Goes through onLoginStateChanged so that subclass overrides always run on a change.
        onLoginStateChanged(loggedIn);
    }

    /** Subclasses open or close the user's data here; they call super first. */
    public void onLoginStateChanged(boolean loggedIn) {
        this.loggedIn = loggedIn;
        MLog.i("runtime", "login state " + loggedIn);
    }

    /** Names the logged-in user's stored data: the app code then the user id; "" with no user. */
    public String getRuntimeKey() {
        String id = getUserId();
        // For example, with xCode "ab" and user id "123" the key is "ab123", and getDbName gives
        // "ab123.db". With no config the key is just the id.
        return TextUtils.isEmpty(id) ? "" : (appConfig == null ? "" : appConfig.xCode) + id;
    }

    /** The user's chat database file name; "" with no user, so no database is opened. */
    public String getDbName() {
        String key = getRuntimeKey();
        return TextUtils.isEmpty(key) ? "" : key + ".db";
    }

    public boolean isPrivacyAgreed() {
        // Kept in preferences, so the agreement survives restarts; it defaults to false.
        return SPManager.getInstance().getBoolean("privacy_agreed", false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        SPManager.getInstance().putBoolean("privacy_agreed", agreed);
    }

    /** Called once the user accepts the privacy agreement; from then on the app may start its work. */
    public void onPrivacyAgreed() {
        setPrivacyAgreed(true);
    }

    /** Statistics run only after the privacy agreement. */
    public boolean isNeedStatistical() {
        return isPrivacyAgreed();
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    /** True once the device activation request has succeeded; kept across starts. */
    public boolean isActivated() {
        return SPManager.getInstance().getBoolean("device_activated", false);
    }

    public void setActivated(boolean activated) {
        SPManager.getInstance().putBoolean("device_activated", activated);
    }

    /** Sends an analytics event with one value (Umeng), once the privacy agreement is accepted. */
    public void onEvent(String eventId, String value) {
        // Events sent before initConfig or before the agreement are dropped, not queued.
        if (context != null && isPrivacyAgreed()) MobclickAgent.onEvent(context, eventId, value);
    }

    public void onEvent(String eventId, Map<String, Object> values) {
        if (context != null && isPrivacyAgreed()) MobclickAgent.onEventObject(context, eventId, values);
    }

    public void setLowMemory(boolean lowMemory) {
        this.lowMemory = lowMemory;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public void setThemeConfig(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }

    /** The version code of the downloaded client theme, "0" before any. */
    public String getThemeVersion() {
        return SPManager.getInstance().getString("theme_version", "0");
    }

    public void setThemeVersion(String version) {
        SPManager.getInstance().putString("theme_version", version);
    }

    /** A device with at least 6 GB of memory and 8 cores, not short of memory now. */
    public boolean isHighEndDevice() {
        // Once setLowMemory(true) has been called, every device counts as low-end until it is
        // cleared.
        if (context == null || lowMemory) return false;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // The 6L keeps the product in long arithmetic; 6 GB is 6442450944 bytes, which would
        // overflow an int, whose limit is 2147483647.
        return info.totalMem >= 6L * 1024 * 1024 * 1024 && Runtime.getRuntime().availableProcessors() >= 8;
    }

    /** The server speaks the versioned API when AppConfig names an api_version. */
    public boolean isNewApi() {
        return appConfig != null && !TextUtils.isEmpty(appConfig.api_version);
    }

    /** Starting a page needs a new task while no activity of the app is current. */
    public boolean needsNewTask() {
        return getCurrentActivity() == null;
    }

    /** The sdks list is sent with requests when AppConfig names any. */
    public boolean shouldAppendSdks() {
        return appConfig != null && !TextUtils.isEmpty(appConfig.sdks);
    }

    /**
     * A named setting: inner ones come from the app's preferences, the others from the
     * application's manifest meta-data. "" when not set.
     */
    public String getConfigValue(String key, boolean inner) {
        if (inner) return SPManager.getInstance().getString(key, "");
        try {
            // GET_META_DATA is required, or metaData comes back null. A missing package or any
            // other failure yields "". Values of any type become text, so an integer 5 gives "5".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /** The device's Android id, written into call reports. */
    public String getAsid() {
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The salt for the real-person photo digests: the app's code. */
    public String getAuthSalt() {
        return appConfig == null ? "" : appConfig.xCode;
    }

    /** The push token stored under "push_token"; "" before push registration stored one. */
    public String getPushToken() {
        return SPManager.getInstance().getString("push_token", "");
    }

    /** The id of the recharge in progress, stored under "recharge_id"; "" when none. */
    public String getRechargeId() {
        return SPManager.getInstance().getString("recharge_id", "");
    }

    /** The language code sent to the server, such as "zh". */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The customer-service chat is blocked while no user is logged in. */
    public boolean isChatBlocked() {
        return !isLoggedIn();
    }

    /** VPN probing runs in release builds only. */
    public boolean isVpnCheckEnabled() {
        // Without a config this returns false, so no VPN probing runs.
        return appConfig != null && !appConfig.getDebug();
    }

    /** Once a page has been filled in, brings up the keyboard on its focused field. */
    public void onActivityReady(Activity activity) {
        // With no activity or no focused view, nothing happens.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming directly from the user, so the input
        // method may decline to show.
        manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The app is exiting: polling loops stop and pending network callbacks are dropped. */
    public void onAppExit() {
        // Loops that poll running stop on their next check; nothing in this class sets it back to
        // true.
        running = false;
        synchronized (netCallbacks) {
            // Callbacks still waiting are dropped, so they do not run on a later network change.
            netCallbacks.clear();
        }
    }
}
