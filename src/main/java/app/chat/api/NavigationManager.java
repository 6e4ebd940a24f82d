/*
 * Implements the app-wide navigation, networking and caching entry points, mostly by delegating to
 * the shared AppRuntime, HttpManager and the configured SystemApi router. Page starts resolve a
 * source context from the current activity and fall back to the application context with a fresh
 * task when none is in front. Page parameters travel outside the Intent: they are put into an
 * in-memory cache keyed by the intent action, or "intent_form" when there is none, and the target
 * takes them out once. Update checks, location requests and service starts read flags from the
 * AppConfig that init installs, so init must run before the other calls.
 */
package app.chat.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.CoreActivity;
import com.app.model.AppConfig;
import com.app.model.LocationManager;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.Location;
import com.app.util.MLog;
import com.app.util.NUtil;
import com.app.util.SPManager;
import com.app.util.Util;

import app.api.AppApi;
import app.api.SystemApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.net.callbacks.RequestCallback;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import app.message.MessageDispatcher;
import listener.ConfirmListener;
import app.page.PageParams;
import app.update.UpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NavigationManager implements AppApi {

    /**
     * Created on the first getInstance call and returned unchanged after that.
     */
    public static NavigationManager instance;
    /**
     * Stays null until the first non-null putCache, so every reader checks for null first.
     */
    public ConcurrentHashMap<String,Object> cache = null;
    /**
     * Static, so the location throttle is shared across all callers; it is 0 until the first
     * request passes, which lets that request through.
     */
    public static long lastLocationTime = 0;
    /**
     * Created on the first fetchLocation and reused for every later request.
     */
    public LocationManager locationManager = null;


    public static NavigationManager getInstance() {
        if (null == instance) {
            instance = new NavigationManager();
        }
        return instance;
    }


    @Override
    public SystemApi getRouter() {
        // The update, app-info, URL-list and browser calls below all go through this router taken
        // from the current config.
        return AppRuntime.getInstance().getAppConfig().appFunctionRouter;
    }

    public void initConfig(Context cxt, AppConfig mConfig) {
        AppRuntime.getInstance().initConfig(cxt, mConfig);
    }



    @Override
    public void init(Context context, AppConfig config, AppRuntime runtime) {
        // The runtime must be installed first, because initConfig reaches it through
        // AppRuntime.getInstance().
        AppRuntime.setInstance(runtime);
       initConfig(context,config);
        // Socket messages for main-thread subscribers are handed over through this dispatcher's
        // handler, which binds to the calling (main) thread's looper.
        MessageDispatcher.getMsgNotifyThread().init();
    }

    @Override
    public void reportUser(String userId, String type, String from, int status, final RequestCallback<GeneralResultP> requestCallback) {
        // user_id is omitted when empty, and type defaults to "popup"; reportStatus relies on both
        // by passing null for each.
        String url = AppRuntime.getInstance().getUrl("/api/users/report");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(userId)) {
            param.add(new NameValuePair("user_id", userId));
        }
        if (TextUtils.isEmpty(type)) {
            param.add(new NameValuePair("type", "popup"));
        } else {
            param.add(new NameValuePair("type", type));
        }
        param.add(new NameValuePair("from", from));
        // The status int is sent as its decimal text, for example 0 becomes "0".
        param.add(new NameValuePair("status", status + ""));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, param, requestCallback);
    }

    @Override
    public void startActivity(Class<? extends Activity> targetActivity,
                              PageParams params, boolean isbackground,int intentFlags) {
        // The source may be null here; gotoActivity then falls back to the application context.
        Activity mActivity = getCurrentActivity();
        gotoActivity(mActivity, targetActivity, params, isbackground, intentFlags);
    }

    @Override
    public void gotoActivity(Activity sourceActivity, Class<? extends Activity> targetActivity,
                             PageParams params, boolean isbackground, int intentFlags) {
        Intent intent = new Intent();
        if (sourceActivity == null) {
            sourceActivity = getCurrentActivity();
        }
        Context context;
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK also drops
        // whatever task was there.
        if (sourceActivity == null) {
            context = AppRuntime.getInstance().getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            if (AppRuntime.getInstance().needsNewTask()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context = sourceActivity;
        }
        // A value of -1 or lower keeps the flags chosen above; any other value replaces them all,
        // since setFlags overwrites rather than adds.
        if(intentFlags>-1){
            intent.setFlags(intentFlags);
        }
        // Applied after setFlags, so isOpenNewTask still forces a new, cleared task even when
        // explicit flags were given.
        if(null!=params&&params.isOpenNewTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.setClass(context, targetActivity);
        // Must run before the start so the cached params are in place when the target reads them.
        handleToActivityInfo(params, intent);
        MLog.i("goto", "ctx:" + context + " 目标Activity:" + targetActivity);
        context.startActivity(intent);
        // With the application-context fallback there is no page to close, so isbackground and
        // closeCurrentPage are ignored.
        if (null == sourceActivity) {
            return;
        }

        // The source is finished only after the new page has been started; both branches call
        // finish.
        if (isbackground
                || (null != params && params.closeCurrentPage)) {
            if (sourceActivity instanceof CoreActivity) {
                ((CoreActivity) sourceActivity).finish();
            }else{
               sourceActivity.finish();
            }
        }

    }

    @Override
    public String buildUrl(String url) {
        // The path is first resolved to a full URL; the support_sdks parameter is added only when
        // the runtime asks for it.
        String requestSuffix = AppRuntime.getInstance().getUrl(url);
        if (AppRuntime.getInstance().shouldAppendSdks()) {
            String sdk = getAppConfig().sdks;
            if (Util.isWeChatAppInstalled(AppRuntime.getInstance().getContext())) {
                sdk = appendSdk(sdk, "weixin");
            }
            if (Util.isInstallAliPAy(AppRuntime.getInstance().getContext())) {
                sdk = appendSdk(sdk, "alipay");
            }
            // Appends with '&' or '?' depending on whether a query already exists, e.g. "/x?a=1"
            // with sdk "p,q" becomes "/x?a=1&support_sdks=p,q". Nothing is added when the resolved
            // URL is empty.
            if (!TextUtils.isEmpty(sdk)) {
                if (!TextUtils.isEmpty(requestSuffix)) {
                    if (requestSuffix.contains("?")) {
                        requestSuffix += "&support_sdks=" + sdk;
                    } else {
                        requestSuffix += "?support_sdks=" + sdk;
                    }
                }
            }
            // Common parameters are added in both branches, so the only difference between them is
            // support_sdks.
            requestSuffix = HttpManager.addCommonParams(requestSuffix, null, true, HttpManager.getInstance());
        } else {
            requestSuffix = HttpManager.addCommonParams(requestSuffix, null, true, HttpManager.getInstance());
        }
        MLog.i("orwin", "拼接之后的url:" + requestSuffix);
        return requestSuffix;
    }

    /**
     * Adds key to a comma-separated list unless it is already an exact entry. Traces: "" becomes
     * "k" (split gives one empty entry, and no comma is added because the length is 0); "a,b"
     * becomes "a,b,k"; "a,k" is returned unchanged.
     */
    public final String appendSdk(String sdks, String key) {
        String[] list = sdks.split(",");
        boolean isFind = false;
        for (String it : list) {
            if (TextUtils.equals(it, key)) {
                isFind = true;
                break;
            }
        }
        if (!isFind) {
            if (sdks.length() > 0) {
                sdks += ",";
            }
            sdks += key;
        }
        return sdks;
    }

    @Override
    public void checkUpdate(final boolean isShowProgress, final boolean forceUpdate) {
        // The progress indicator is shown only for a visible check and is hidden again in the
        // callback before any result handling.
        if (isShowProgress) {
            CoreActivity mActivity = getCoreActivity();
            if (null != mActivity) {
                mActivity.showProgress("正在检查更新...");
            }
        }
        getRouter().requestUpdate(isShowProgress, new RequestCallback<UpdateP>() {
            @Override
            public void dataCallback(UpdateP update) {
                if (isShowProgress) {
                    CoreActivity mActivity = getCoreActivity();
                    if (null != mActivity) {
                        mActivity.hideProgress();
                    }
                }
                // A null result only hides the progress; an error result shows its reason as a
                // toast.
                if (null != update) {
                    if (update.isErrorNone()) {
                        // A visible check that finds no file to download shows the server's reason
                        // and stops; a silent check with no file falls through and shows nothing.
                        if(TextUtils.isEmpty(update.file_url)&&isShowProgress){
                            CoreActivity at= (CoreActivity) AppRuntime.getInstance().getCurrentActivity();
                            if(null!=at){
                                at.showToast(update.getError_reason());
                            }
                            return;
                        }
                        // forceUpdate overrides the server value, which sends the result down the
                        // callback dialog branch below.
                        if (forceUpdate) {
                            update.force_update=1;
                        }

                        // A silent, non-forced update opens the plain dialog, and only when there
                        // is a file; forced or visible checks use the dialog with
                        // upgradeDialogListener.
                        if (update.force_update != 1 && !isShowProgress) {
                            if (!TextUtils.isEmpty(update.file_url)) {
                                UpdateDialog.checkUpdate(NavigationManager.this, update);
                            }
                        } else {
                            // A visible check that is not forced is marked as a manual download.
                            if(update.force_update==0){
                                update.isManualDownload=true;
                            }
                            UpdateDialog.checkUpdateWithCallback(NavigationManager.this, update,upgradeDialogListener);
                        }
                    } else {
                        CoreActivity at= (CoreActivity) AppRuntime.getInstance().getCurrentActivity();
                        if(null!=at){
                            at.showToast(update.getError_reason());
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns null both when nothing is in front and when the current activity is not a
     * CoreActivity.
     */
    public CoreActivity getCoreActivity(){
       AppCompatActivity activity = getCurrentActivity();
       if(activity instanceof CoreActivity){
           return (CoreActivity) activity;
       }
       return null;
    }

    @Override
    public void startPageForResult(Class<? extends Activity> targetActivity,
                                   PageParams params, int num) {
        // No context fallback here, because startActivityForResult needs an activity to receive
        // the result.
        Activity mActivity = getCurrentActivity();
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mActivity, targetActivity);
        handleToActivityInfo(params, intent);
        mActivity.startActivityForResult(intent, num);
    }

    @Override
    public void checkUpdateSilently(boolean isShowProgress) {
        checkUpdate(isShowProgress, false);
    }

    @Override
    public void requestLocation(RequestCallback<Location> requestCallback, long timeInterval) {
        // timeInterval is in seconds. With 60 the gap must exceed 60000 ms, and the time is
        // stamped when the request starts, whether or not it later succeeds.
        if (System.currentTimeMillis() - lastLocationTime > (timeInterval * 1000)) {
            MLog.d("getLocation", "RequestDataCallback<Location> callback, long timeInterval");
            fetchLocation(requestCallback);
            lastLocationTime = System.currentTimeMillis();
        }
    }

    @Override
    public void fetchLocation(RequestCallback<Location> requestCallback) {
        MLog.d("getLocation", "RequestDataCallback<Location> callback");
        if (null == locationManager) {
            // Built on the application context so the manager does not hold on to any activity.
            locationManager = new LocationManager(AppRuntime.getInstance().getContext());
        }
        locationManager.startLocation(requestCallback);
        NUtil.reset(8);
    }

    @Override
    public String getConfigValue(String key, boolean inner) {
        return AppRuntime.getInstance().getConfigValue(key, inner);
    }

    @Override
    public void requestAppInfo(RequestCallback<GeneralResultP> requestCallback) {
        getRouter().fetchGeneralResult(requestCallback);
    }

    @Override
    public void requestApi(String url, final RequestCallback<GeneralResultP> requestCallback) {
        String newUrl = AppRuntime.getInstance().getUrl(url);
        HttpManager.getInstance().getAsyncOptional(GeneralResultP.class, newUrl, requestCallback, false);
    }

    @Override
    public void requestUrlList(RequestCallback<ProtocolUrlListP> requestCallback) {
        getRouter().requestUrlList(requestCallback);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> targetActivity, int num) {
        // Passing "" means no "str" extra is added.
        openPageForResult(targetActivity, "", num);
    }

    @Override
    public void openPageForResult(Class<? extends Activity> targetActivity, String value, int num) {
        Activity mActivity = getCurrentActivity();
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mActivity, targetActivity);
        Bundle bundle = new Bundle();
        // Only a non-empty value is sent as the "str" extra that getIntentString reads.
        if (value != null && !TextUtils.isEmpty(value)) {
            bundle.putString("str", value);
            intent.putExtras(bundle);
        }
        mActivity.startActivityForResult(intent, num);
    }

    @Override
    public void openPage(Class<? extends Activity> targetActivity, String value) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(value)) {
            Bundle bundle = new Bundle();
            bundle.putString("str", value);
            intent.putExtras(bundle);
        }
        // With no activity in front, the application context is used and needs a new, cleared task
        // to start a page.
        Context ctx= (Context) getCurrentActivity();
        if (ctx == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx = AppRuntime.getInstance().getContext();
        }
        MLog.i("activity 跳转", "pre:" + ctx + " ;next:" + targetActivity);
        intent.setClass(ctx, targetActivity);
        ctx.startActivity(intent);
    }

    @Override
    public void startBackgroundService() {
        // Does nothing when no service class is configured; the service always receives type 0.
        if (null != AppRuntime.getInstance().getAppConfig().service) {
            Context context = AppRuntime.getInstance().getContext();
            Intent intent = new Intent(context, AppRuntime.getInstance().getAppConfig().service);
            intent.putExtra("type", 0);
            if (AppRuntime.getInstance().getAppConfig().isForegroundService) {
                // The foreground start exists only from API 26 (O); older versions use a plain
                // start, and a failed foreground start is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        context.startForegroundService(intent);
                    } catch (Exception e) {
                        // start failure is ignored
                    }
                } else {
                    context.startService(intent);
                }
            } else {
                // From O on, a background start can be refused; the mode is recorded only when
                // startService returns, and a failed start falls back to a foreground start
                // without recording it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        context.startService(intent);
                        putCache("service_mode", "back_service");
                    } catch (Exception e) {
                        // background start refused, fall back to a foreground start
                        try {
                            context.startForegroundService(intent);
                        } catch (Exception err) {

                        }
                    }
                } else {
                    context.startService(intent);
                    putCache("service_mode", "back_service");
                }
            }

        }
    }

    @Override
    public void putCache(String key, Object value) {
        // A null value removes the key instead of storing it, because ConcurrentHashMap rejects
        // null values.
        if (null == value) {
            removeCache(key);
            return;
        }
        // Double-checked creation under this object's lock ensures concurrent first puts share one
        // map.
        if (null == cache) {
            synchronized (this) {
                if (null == cache) {
                    cache = new ConcurrentHashMap<>();
                }
            }
        }
        cache.put(key, value);
    }

    @Override
    public void removeCache(String key) {
        if (null != cache) {
            cache.remove(key);
        }
    }
    @Override
    public <T> T takeCache(String key, boolean isRemove) {
        if (null == cache) {
            return null;
        }
        Object value = null;
        // With isRemove the entry can be taken only once, and a second take returns null.
        if (isRemove) {
            value = cache.remove(key);
        } else {
            value = cache.get(key);
        }
        if (null == value) {
            return null;
        }
        // Unchecked cast, so a caller expecting a different type than the stored one fails with
        // ClassCastException where it uses the result.
        return (T) value;
    }




    @Override
    public void dispatchIntent(Intent intent,PageParams params) {
        // setFlags replaces any flags the caller had put on the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        // For a broadcast the params are keyed by its action, so a receiver reads them with that
        // action rather than through takeFormIntent.
        handleToActivityInfo(params, intent);
        LocalBroadcastManager.getInstance(AppRuntime.getInstance().getContext())
                .sendBroadcast(intent);
    }

    @Override
    public <T> T takeFormIntent(Intent intent) {
      // Ignores the intent and removes the "intent_form" entry, so only params from pages started
      // without an action are found, and only once.
      return takeCache("intent_form",true);
    }

    /**
     * One slot per key: a second navigation with the same action, or with no action, overwrites
     * params the first target has not taken yet.
     */
    public final void handleToActivityInfo(PageParams params, Intent intent) {
        if (params != null) {
            String action=intent.getAction();
            if(TextUtils.isEmpty(action)){
                action="intent_form";
            }
            putCache(action, params);
        }
    }

    @Override
    public AppConfig getAppConfig() {
        return AppRuntime.getInstance().getAppConfig();
    }

    @Override
    public Context getContext() {
        return AppRuntime.getInstance().getContext();
    }

    @Override
    public void exitApp() {
        MLog.e("appExit");
        // Runs the runtime exit hook and clears the pending update-check marker before finishing
        // every activity in the stack.
        AppRuntime.getInstance().onAppExit();
        removeCache("checkUpdate_doing");
        ActivityStackManager.getInstance().finishAll();
    }

    @Override
    public AppCompatActivity getCurrentActivity() {
        return AppRuntime.getInstance().getCurrentActivity();
    }

    @Override
    public void createShortcut(Context context, int icon, String className) {
        // The preference is set before the broadcast is sent, so the shortcut is requested only
        // once, even if that request fails.
        if (SPManager.getInstance().getBoolean("shortcut")) {
            return;
        }
        SPManager.getInstance().putBoolean("shortcut", true);
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        String title = Util.getAppName(context);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        // The "duplicate" extra asks the launcher not to add a second copy of the same shortcut.
        shortcutIntent.putExtra("duplicate", false);
        Intent newIntent = new Intent(Intent.ACTION_MAIN);
        newIntent.setClassName(context, className);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, newIntent);
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, icon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        context.sendBroadcast(shortcutIntent);
    }

    @Override
    public String getIntentString(Intent intent) {
        // Returns "" when the intent has no extras, but null when extras exist without "str",
        // since Bundle.getString returns null for a missing key.
        Bundle mBundle = intent.getExtras();
        if (null == mBundle) {
            return "";
        }
        return mBundle.getString("str");
    }


    @Override
    public void openBrowser(String url) {
        getRouter().openBrowser(url);
    }

    @Override
    public String resolveUrl(String uri) {
        return AppRuntime.getInstance().getUrl(uri);
    }

    @Override
    public void reportStatus(String from, int status, RequestCallback<GeneralResultP> requestCallback) {
        // Reports with no user id and the default "popup" type.
        reportUser(null, null, from, status, requestCallback);
    }



    /**
     * Installed on the forced or manual update dialog; cancelling reports status 0 from "upgrade"
     * with no callback, and confirming does nothing here.
     */
    public ConfirmListener upgradeDialogListener=new ConfirmListener() {
        @Override
        public void cancel(Dialog dialog) {
            reportStatus("upgrade", 0, null);
        }

        @Override
        public void confirm(Dialog dialog) {

        }
    };
}
