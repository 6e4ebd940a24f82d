/*
 * Base for presenters. It sends each server response through handleProtocol and tracks in-flight
 * request callbacks so they can be cancelled when the page goes away. handleProtocol answers true
 * only on the main thread, for a non-null result whose error is not one of the redirecting codes;
 * along the way it may request a location update, open the login, banned or error pages, or log
 * out locally. Callbacks are held through weak references in pendingCallbacks, which addCallback
 * fills and cancelPending empties; onDestroy sets the cancelled flag that finishPage reports, then
 * cancels them.
 */
package app.gift.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.api.AppApi;
import app.api.ServiceProvider;
import app.config.AppRuntime;
import com.app.core.R;
import com.app.model.protocol.CoreProtocol;
import app.net.callbacks.RequestCallback;
import com.app.permission.PermissionManager;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.Util;

import app.view.BaseView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProtocolPresenter {

    public AppApi router = null;

    public abstract BaseView getView();

    public void onAttach(Context context) {

    }

    public void onPause() {

    }

    /** The page is in front again (a fragment's onResume). */
    public void onResume() {
    }

    public void onStop() {

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns true when the caller may read obj. Off the main thread it returns false at once,
     * with no view feedback. A null obj is a failed request: when the network is up, the view gets
     * a request-failed tip only if showNetError is set; when the network is down, it gets
     * netUnable if showNetError is set, and the lighter netUnablePrompt otherwise.
     */
    public boolean handleProtocol(CoreProtocol obj, boolean showNetError) {
        if(!Util.isMainThread()){
            //暂只处理主线程的数据
            return false;
        }
        if (obj == null) {
            if (MLog.debug) {
                android.util.Log.i("ansen", "checkCallbackData:obj==null 当前线程id:" + android.os.Process.myTid());
            }
            boolean isNetAvailable = Util.isNetworkAvailable();
            if (isNetAvailable) {
                MLog.i("ansen", "isNetAvailable");
                if (getView() != null && showNetError) {
                    String tip = AppRuntime.getInstance().getApplication().getString(R.string.error_request_fail);
                    getView().requestDataFail(tip);
                }
            } else {
                if (showNetError) {
                    MLog.i("ansen", "netUnable");
                    if (getView() != null) {
                        getView().netUnable();
                    }
                } else {
                    MLog.i("ansen", "netUnablePrompt");
                    if (getView() != null)
                        getView().netUnablePrompt();
                }
            }
            return false;
        } else {
            // The location request is made before the error checks, so it also runs for responses
            // that carry an error.
            if (obj.getLocation_update() == 1 && PermissionManager.getInstance().
                    isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {//只有已同意权限才会上传位置
                getRouter().requestLocation(null, 300L);
            }
            // Error codes are checked in this order: -100 asks for login with sid and error_url;
            // -101 opens the login scheme; -102 opens the banned scheme; any other non-zero error
            // that has an error_url opens that URL. Each of these returns false. -4 logs out
            // locally but still returns true. Example: error -4 with a non-empty error_url takes
            // the error_url branch and returns false, without the local logout.
            if (obj.getError() == -100) {
                getRouter().getRouter().onNeedLogin(obj.getSid(), obj.getError_url());
                return false;
            } else if (obj.getError() == -101) {
                getRouter().getRouter().openLink(BaseConst.Scheme.APP_USERS_LOGIN);
                return false;
            } else if (obj.getError() == -102) {
                getRouter().getRouter().openLink(BaseConst.Scheme.APP_USER_BANNED);
                return false;
            } else if (obj.getError() != 0 && !TextUtils.isEmpty(obj.getError_url())) {
                MLog.i("ansen", "当前错误url不为空:" + obj.getError_url());
                getRouter().getRouter().openLink(obj.getError_url());
                return false;
            } else if (obj.getError() == -4) {
                getRouter().getRouter().logoutLocal();
            }
        }
        return true;
    }


    /**
     * Weak references let callbacks be collected without being removed first. The set is null
     * until the first addCallback, and addCallback and cancelPending both take this object's lock
     * before touching it.
     */
    public Set<WeakReference<RequestCallback>> pendingCallbacks = null;
    /**
     * Set by onDestroy and never reset; finishPage reads it.
     */
    public AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Cancels each callback that is still reachable, then clears the set, so a second call does
     * nothing.
     */
    public synchronized void cancelPending() {
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            for (WeakReference<RequestCallback> weakCallback : pendingCallbacks) {
                RequestCallback callback = weakCallback.get();
                if (callback != null) {
                    callback.cancel();
                }
            }
            pendingCallbacks.clear();
        }
    }

    public AppApi getRouter() {
        // The app API is fetched on first use and cached in router.
        if (router == null) {
            router = ServiceProvider.getAppApi();
        }
        return router;
    }

    public boolean finishPage() {
        return cancelled.get();
    }

    public void onDestroy() {
        // The flag is set before cancelling, so a callback that checks finishPage during
        // cancellation already sees the page as finished.
        cancelled.set(true);
        cancelPending();
    }

    public void routeUrl(String url) {
        // Gets the app API again instead of using the cached router field.
        ServiceProvider.getAppApi().getRouter().openLink(url);
    }

    public synchronized void addCallback(RequestCallback callback) {
        if (pendingCallbacks == null) {
            pendingCallbacks = new HashSet<>();
        }
        // Each call adds a new WeakReference, and WeakReference keeps Object identity equality, so
        // a callback added twice is held twice.
        pendingCallbacks.add(new WeakReference<RequestCallback>(callback));
    }
}
