/*
 * Tracks whether the whole app process is in the foreground or background and reports each change
 * through the subclass's reportAppStatus. Process lifecycle events from ApplicationObserver, and
 * corrections through check, go to enterBackground or becomeActive. These update AppRuntime and
 * queue a state into the status list under statusLock. The private appStatus() drains that list
 * and has at most one report outstanding. It skips any state equal to the last one reported
 * successfully, and it retries after a failure or once the network returns. onCreate also sets up
 * shared helpers and installs a crash logger that hands each crash on to the previous default
 * handler.
 */
package com.app.activity;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.model.protocol.GeneralResultP;
import com.app.permission.PermissionManager;
import com.app.util.AndroidUtilities;
import com.app.util.CrashHandler;
import com.app.util.MLog;
import com.app.util.MReentrantLock;
import com.app.util.SPManager;
import com.app.util.Util;
import com.bee.beeprobe.BeeProbe;

import app.config.ActivityStackManager;
import app.config.AppRuntime;

import app.update.NotificationHelper;

import app.api.ServiceProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import app.net.callbacks.TrafficMonitor;
import app.net.callbacks.RequestCallback;
import app.update.NetCallback;

public abstract class CoreApplication extends Application {
    /**
     * Set in onCreate, so it is null until the application object has been created.
     */
    public static CoreApplication instance = null;

    /**
     * True while a report is in flight or is waiting for the network. While it is set, the private
     * appStatus() returns without sending anything.
     */
    private boolean isAppStatusReporting;

    /**
     * 待上报的前后台状态，true 表示后台
     */
    private LinkedList<Boolean> status = new LinkedList<>();
    /**
     * Guards status and the reporting flags. Both appStatus methods take it, and the report
     * callbacks call back into them.
     */
    private MReentrantLock statusLock = new MReentrantLock(true);

    /**
     * Starts as true (background), so the first foreground report is sent but a first background
     * report is skipped as unchanged.
     */
    private boolean lastReportSuccessStatus = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPManager.init(this);
        AndroidUtilities.init(this);
        Util.webviewSetPath(this);
        CrashHandler.getInstance().initCrashHandler(this);
        // ProcessLifecycleOwner sends ON_START and ON_STOP for the app as a whole rather than for
        // each activity. These events drive becomeActive and enterBackground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        this.registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        TrafficMonitor.getInstance().start(this);
        BeeProbe.instance().detect();
        // Runs after the setup above, so the saved previous handler is whichever default handler
        // is set at this point.
        catchException();
    }

    private void catchException() {
        // The earlier handler is kept so that each crash is passed on to it after logging.
        final Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable exception) {
                long time = System.currentTimeMillis();
                MLog.e("崩溃:" + exception.getMessage());
                // Builds one text block: a timestamp, the message, then the full stack trace from
                // printStackTrace.
                StringBuilder stringBuilder = new StringBuilder(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(time)))
                        .append(":崩溃\n").
                                append(exception.getMessage()).append("\r\n");
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                String error = stringBuilder.append(stringWriter.toString())
                        .toString();
                MLog.e(error);
                // Written out before the crash is handed on to the previous handler.
                MLog.flush(error, true);
                exceptionHandler.uncaughtException(thread, exception);
            }
        });
    }

    public static CoreApplication getApplication(){
        return instance;
    }

    private Thread statusThread;

    /**
     * 修改状态
     *
     * @param isForce 强制上报
     */
    public void appStatus(boolean back, boolean isForce) {
        try {
            statusLock.lock();
            if (!isForce || status.size() <= 0) {
                status.clear();
                status.add(back);
            }
            if (!back)
                clearNotification();
            MLog.r(back ? "后台" : "前台");
            // With delayed reporting, each call interrupts the previous waiting thread and starts
            // a new one that reports after 2000 ms. An interrupted thread wakes early and still
            // calls appStatus().
            if (isDelayReportClientStatus) {
                if (statusThread != null && statusThread.isAlive()) {
                    statusThread.interrupt();
                }
                // 防抖
                statusThread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        appStatus();
                    }
                };
                statusThread.start();
            } else {
                appStatus();
            }

        } finally {
            statusLock.unlock();
        }
    }

    /**
     * Sends the newest pending state. Example: with pending [true] and lastReportSuccessStatus
     * false, it sends "0". On success lastReportSuccessStatus becomes true, and appStatus() runs
     * again to pick up anything queued in the meantime. If the state has not changed, only the
     * flag is cleared.
     */
    private void appStatus() {
        try {
            statusLock.lock();
            if (isAppStatusReporting || status.size() <= 0)
                return;
            isAppStatusReporting = true;
            // While offline, isAppStatusReporting stays true and the list is kept. The "appstatus"
            // network callback later clears the flag and tries again.
            if (!AppRuntime.getInstance().networkAvailable) {
                AppRuntime.getInstance().registerNetCallback("appstatus", new NetCallback() {
                    @Override
                    public void netCallback() {
                        isAppStatusReporting = false;
                        appStatus();
                    }
                });
                return;
            }
            Boolean isBack = status.getLast();
            // Intermediate states are dropped; only the last one matters.
            status.clear();
            if (isBack != lastReportSuccessStatus) {
                // "0" means background and "1" means foreground.
                reportAppStatus(isBack ? "0" : "1", new RequestCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP result) {
                        isAppStatusReporting = false;
                        // A null result counts as a failure. The same state is re-queued as a
                        // forced call at once if the network is available, otherwise when the
                        // "client_status" network callback fires.
                        if (result == null) {
                            MLog.r("上报: " + (isBack  ? "后台" : "前台") + " 失败");
                            if (AppRuntime.getInstance().networkAvailable) {
                                appStatus(isBack, true);
                            } else {
                                AppRuntime.getInstance().registerNetCallback("client_status", new NetCallback() {
                                    @Override
                                    public void netCallback() {
                                        appStatus(isBack, true);
                                    }
                                });
                                MLog.r("app状态: " + (isBack  ? "后台" : "前台") + " 网络状态:" + AppRuntime.getInstance().networkAvailable);
                            }
                        } else {
                            lastReportSuccessStatus = isBack;
                            MLog.r("上报: " + (!isBack  ? "前台" : "后台") + " 成功");
                            appStatus();
                        }
                    }
                });
            } else {
                isAppStatusReporting = false;
            }
        } finally {
            statusLock.unlock();
        }
    }

    /**
     * Implemented by subclasses to send the status string and call back with the result; the shown
     * callback treats null as a failure.
     */
    public abstract void reportAppStatus(String status, RequestCallback<GeneralResultP> callback);

    public void exit() {
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Any trim level except TRIM_MEMORY_UI_HIDDEN, which only means the UI went out of view,
        // marks memory as low.
        if (level != TRIM_MEMORY_UI_HIDDEN) {
            MLog.i("application", "onTrimMemory 内存已经不足");
            AppRuntime.getInstance().setLowMemory(true);
        }
    }

    public void clearNotification() {
        NotificationHelper.getInstance(this).cancelAll();
    }

    /**
     * True only in the main process, whose name equals the package name. An empty process name
     * gives false.
     */
    public boolean isRunOnCreate() {
        // 获取当前进程名
        String processName = Util.getProcessName(this);
        if (TextUtils.isEmpty(processName))
            return false;
        // 进程名与包名一致时才是主进程
        if (!processName.equals(Util.getPackageName(getBaseContext()))) {
            return false;
        }
        return true;
    }

    /**
     * When true, appStatus(back, isForce) debounces reports by 2000 ms instead of reporting at
     * once.
     */
    public boolean isDelayReportClientStatus = false;

    /**
     * 进入后台
     */
    public void enterBackground() {
        if (MLog.debug)
            MLog.i("app", "后台");
        if (AppRuntime.getInstance().initialized) {
            if (AppRuntime.getInstance().isLoggedIn() || AppRuntime.getInstance().isShowPermissionDialog) {
                AppRuntime.getInstance().setBackground(true);
                appStatus(true, false);
            }
        }
    }

    /**
     * 前台
     */
    public void becomeActive() {
        if (MLog.debug)
            MLog.i("app", "前台");
        if (AppRuntime.getInstance().initialized) {
            if (AppRuntime.getInstance().isLoggedIn() || AppRuntime.getInstance().isShowPermissionDialog) {
                AppRuntime.getInstance().setBackground(false);
                appStatus(false, false);
                updateLocation();
            }
        }
    }

    /**
     * 上报位置信息
     */
    public void updateLocation() {
        // 已允许地理位置权限
        if (PermissionManager.getInstance().isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ServiceProvider.getAppApi().requestLocation(null, 300L);
        }
    }

    /**
     * Acts only when AppRuntime's background flag disagrees with back, so a state that already
     * matches is not reported again.
     */
    public synchronized void check(boolean back) {
        if (back) {
            // 后台
            if (!AppRuntime.getInstance().isBackground()) {
                MLog.r("纠正状态:前台->后台");
                enterBackground();
            }
        } else {
            // 前台
            if (AppRuntime.getInstance().isBackground()) {
                MLog.r("纠正状态:后台->前台");
                becomeActive();
            }
        }
    }

    /**
     * Maps process start to becomeActive and process stop to enterBackground.
     */
    public class ApplicationObserver implements LifecycleObserver {

        @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
        public void onStart() {
            becomeActive();
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        public void onStop() {
            enterBackground();
        }
    }
}
