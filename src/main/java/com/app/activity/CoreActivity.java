/*
 * Base activity that fixes the creation order for every page: runtime data initialisation, a
 * title-less window, onBeforeCreate, the framework onCreate, screen orientation, onCreateContent,
 * then onAfterCreate, which builds and registers the main CoreWidget before the presenter is
 * attached. Lifecycle, key, new-intent and result events are forwarded to each registered
 * CoreWidget, and key and intent events also go to the top fragment. A lazily created Handler does
 * two jobs: it posts the delayed progress indicator (ProgressRunnable) and sends the timed network
 * re-check that ends in netUnable. appStart drives startup: activation, protocol URL list, network
 * check, then the startFinish hook, guarded by hasAppStart. When the network is down it shows
 * dialogs and registers AppRuntime callbacks under "appStart" and "net_unable", which finish and
 * onDestroy unregister again.
 */
package com.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import ui.ActivityResultCallback;
import com.app.core.R;
import com.app.dialog.CustomConfirmDialog;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.util.WeexUtil;
import com.app.widget.CoreWidget;
import com.umeng.analytics.MobclickAgent;
import app.fragment.CoreFragment;
import app.update.NetCallback;
import app.page.PageParams;
import app.annotation.PermissionUtil;
import app.gift.presenter.ProtocolPresenter;
import progress.ProgressManager;
import app.net.callbacks.RequestCallback;
import app.config.AppRuntime;
import app.api.ServiceProvider;
import app.api.ProtoProvider;
import listener.ConfirmListener;
import toast.ToastManager;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * 所有activity的基类,请所有的activity都继承此类
 */
public abstract class CoreActivity extends AppCompatActivity implements NetCallback {
    private CoreFragment fragment;// activity 里面的顶层fragment
    public String className;
    /**
     * Request code for the system settings screen opened from netUnable; onActivityResult matches
     * it through the same literal value 999.
     */
    private final int OPEN_NETSETTING = 999;
    /**
     * Request code for settings opened from showMessagenetUnable; returning with it shows a
     * loading indicator and reruns appStart.
     */
    private final int OPEN_NETSETTING_CHECK = 998;
    /**
     * When true, onCreate calls AppRuntime.initRuntimeData before anything else; a subclass can
     * set it false in its own field initialiser, which runs before onCreate.
     */
    public boolean isLazyRuntimeData = true;// 懒数据？
    private ProtocolPresenter presenter = null;// presenter
    /**
     * Taken from getClass(), so log lines carry the concrete subclass name, not CoreActivity.
     */
    public String TAG = getClass().getName();
    /**
     * Guards appStart against running twice; set on entry and cleared only by netCallback, a null
     * activation response, or the retry button after a failed activation.
     */
    private boolean hasAppStart = false;// 是否开始
    /**
     * Main widget built in onAfterCreate; getPresenter falls back to its presenter when the field
     * here is null.
     */
    public CoreWidget iWidget = null;// 小部件
    /**
     * Created lazily by registerWidget, then emptied and nulled in onDestroy; being a HashSet, the
     * order in which widgets receive events is not defined.
     */
    private Set<CoreWidget> widgetSet = null;// 小部件集合
    private ActivityResultCallback activityResult = null;// activity返回回调
    /**
     * Gates the paired MobclickAgent onResume/onPause calls.
     */
    private boolean isNeedStatistical = true;
    /**
     * Stops netUnable from stacking a second network dialog while one is pending; reset by its
     * confirm button or the "net_unable" network callback.
     */
    private boolean isShowNetUnable = false;
    /**
     * Created only by initHandler; any message it receives calls netUnable, and it also runs the
     * delayed progress runnables.
     */
    private Handler handler = null;

    /**
     * Applied through setCanceledOnTouchOutside to every dialog built by
     * showAlertDialog(String...), not only the network ones.
     */
    public boolean netUnableCanCancel = true;

    /**
     * <p>
     * activity 内容填充 子类实现此方法 在这里设置layout
     */
    public void onCreateContent(Bundle savedInstanceState) {
    }

    /**
     * <p>
     * 在onCreateContent之后执行，创建并注册CoreWidget
     */
    public void onAfterCreate(Bundle savedInstanceState) {
        // Runs after onCreateContent, so the widget can find views from the layout already set;
        // registerWidget ignores a null widget.
        iWidget = onCreateWidget(savedInstanceState);
        registerWidget(iWidget);
        // The widget receives the launch intent once here; later intents reach it through
        // onNewIntent.
        if (iWidget != null)
            iWidget.onIntent(getIntent());
        addViewAction();
    }

    /**
     * <p>
     * 监听事件
     */
    public void addViewAction() {
    }

    /**
     * <p>
     * 创建CoreWidget实例，子类可重写
     */
    public CoreWidget onCreateWidget(Bundle savedInstanceState) {
        // Default delegates to the no-argument variant, so a subclass may override either one.
        return onCreateWidget();
    }

    /**
     * <p>
     * 默认不创建CoreWidget
     */
    public CoreWidget onCreateWidget() {
        return null;
    }

    /**
     * <p>
     * 相当于android 的onCreate 方法 之前必定执行
     */
    public void onBeforeCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, when iWidget is normally still null because onAfterCreate
        // has not run; onCreate tries the widget's presenter again once the widget exists.
        presenter = getPresenter();
        if (iWidget != null)
            presenter = iWidget.getPresenter();
    }

    /**
     * <p>
     * 相当于android 的onCreate 方法 在onBeforeCreate之后执行
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runtime data is initialised before the window or content exists, so code in
        // onCreateContent can already read it.
        if (isLazyRuntimeData) {
            // 延迟初始化运行时数据
            AppRuntime.getInstance().initRuntimeData();
        }
        // Must come before any content is set, which is why it precedes onCreateContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Registers this page as AppRuntime's current activity; onResume repeats this whenever the
        // page returns to the foreground.
        AppRuntime.getInstance().setCurrentActivity(this);
        // 设置横竖屏
        setRequestedOrientation();
        onCreateContent(savedInstanceState);
        onAfterCreate(savedInstanceState);
        // Falls back to the widget's presenter when neither getPresenter nor setPresenter supplied
        // one before the widget was created.
        if (presenter == null && iWidget != null) {
            presenter = iWidget.getPresenter();
        }
        if (presenter != null) {
            // Attached only after content and widget exist, so the presenter sees a fully built
            // page.
            presenter.onAttach(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before dispatch; any exception thrown while dispatching is printed
        // and the touch is reported as consumed (true), so it never propagates out of this method.
        CoreApplication.getApplication().check(false);
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 请求网络完成
     */
    public void requestDataFinish() {
        hideProgress();
    }

    /**
     * 请求网络出错
     */
    public void error(String errString) {
        hideProgress();
    }

    /**
     * 只调用父类的onCreate
     */
    public void onCreateOnly(Bundle savedInstanceState) {
        // Calls only AppCompatActivity.onCreate, so a subclass using it skips runtime init, widget
        // creation and presenter attach done in onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        MLog.d(TAG, "onResume");
        super.onResume();
        // Reclaims the current-activity slot in AppRuntime, which another page's onCreate or
        // onResume may have taken.
        AppRuntime.getInstance().setCurrentActivity(this);
        //统计
        if (isNeedStatistical)
            MobclickAgent.onResume(this);
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onResume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending what=1 messages, so no netUnable re-check fires on a destroyed page.
        cancelTimer();
        if (presenter != null) {
            // The presenter is destroyed and dropped first, so a late onActivityResult cannot
            // reach it.
            presenter.onDestroy();
            presenter = null;
        }
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onDestroy();
            }
            // The set is cleared and nulled, so a later registerWidget would start a fresh set.
            widgetSet.clear();
            widgetSet = null;
        }

        ToastManager.getInstance().cancel();
        activityResult = null;
        iWidget = null;
        // Drops both network callback keys this class registers, in case finish was not the path
        // that ended the page.
        AppRuntime.getInstance().unregisterCallback("appStart");
        AppRuntime.getInstance().unregisterCallback("net_unable");
        MLog.d(TAG, "destroy");
    }

    public void registerWidget(CoreWidget w) {
        // The set is created even when w is null; null and already registered widgets are not
        // added.
        if (widgetSet == null)
            widgetSet = new HashSet<>();
        if (w != null && !widgetSet.contains(w)) {
            widgetSet.add(w);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Progress is hidden on stop as well as on pause, so no indicator stays on a page that is
        // no longer visible.
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onStop();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onRestart();
            }
        }
    }

    @Override
    public void onPause() {
        MLog.d(TAG, "onPause");
        super.onPause();
        // 和onResume方法对应
        if (isNeedStatistical)
            MobclickAgent.onPause(this);
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onPause();
            }
        }
    }

    // 按键先交给小部件，再交给fragment处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order is widgets, then the fragment, then the framework; each later stage runs only when
        // no earlier one consumed the key.
        boolean result = onKeyDownWidget(keyCode, event);
        if (!result && fragment != null)
            result = fragment.onKeyDownWidget(keyCode, event);
        if (!result)
            result = super.onKeyDown(keyCode, event);
        return result;
    }

    // 所有小部件都会收到按键，返回是否有小部件消费
    public boolean onKeyDownWidget(int keyCode, KeyEvent event) {
        // Every widget still receives the key after one has consumed it; the result is true if any
        // returned true. Example: widgets returning false, true, false are all called and the
        // method returns true.
        boolean isConsume = false;
        if (widgetSet == null)
            return false;
        for (CoreWidget widget : widgetSet) {
            if (isConsume) {
                widget.onKeyDown(keyCode, event);
            } else {
                isConsume = widget.onKeyDown(keyCode, event);
            }
        }
        return isConsume;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result = false;
        // While a progress indicator shows, releasing any key just dismisses it and is consumed,
        // so widgets, the fragment and the framework never see that key-up.
        if (ProgressManager.isShowing()) {
            hideProgress();
            result = true;
            // Also tells each widget to hide its own progress; it calls hideProgress a second
            // time, which only dismisses again.
            cancelProgress();
        }
        if (!result) {
            result = onKeyUpWidget(keyCode, event);
        }
        if (!result && fragment != null)
            result = fragment.onKeyUpWidget(keyCode, event);
        if (!result)
            result = super.onKeyUp(keyCode, event);
        return result;
    }

    public boolean onKeyUpWidget(int keyCode, KeyEvent event) {
        // Same all-widgets rule as onKeyDownWidget: every widget gets the key-up and the result is
        // true if any consumed it.
        boolean isConsume = false;
        if (widgetSet == null)
            return false;
        for (CoreWidget widget : widgetSet) {
            if (isConsume) {
                widget.onKeyUp(keyCode, event);
            } else {
                isConsume = widget.onKeyUp(keyCode, event);
            }
        }
        return isConsume;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent, getParam and getParamStr read the new one from
        // now on.
        setIntent(intent);
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onNewIntent(intent);
            }
        }
        if (fragment != null) {
            fragment.onNewIntent(intent);
        }
    }

    /**
     * <p>
     * 重设置ActivityResultCallback，在CoreActivity中的onActivityResult方法中调用。
     */
    public void setActivityResult(ActivityResultCallback activityResult) {
        // The callback receives every result except request codes 999 and 998, which
        // onActivityResult handles and returns on.
        this.activityResult = activityResult;
    }

    public ActivityResultCallback getActivityResult() {
        return activityResult;
    }

    @Deprecated
    @SuppressWarnings("rawtypes")
    public <T> T getParam() {
        Intent intent = getIntent();
        // Unchecked cast: a T that does not match the stored object fails with ClassCastException
        // at the caller's assignment, not here.
        @SuppressWarnings("unchecked")
        T obj = (T) ServiceProvider.getAppApi().takeFormIntent(intent);
        return obj;
    }

    /**
     * 参数类型与给定类的简单类名一致时返回参数，否则返回null
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(Class clazz) {
        Intent intent = getIntent();
        Object obj = ServiceProvider.getAppApi().takeFormIntent(intent);
        if (obj != null) {
            try {
                // Matching is by simple class name only, not by the Class object itself; returns
                // null when there is no parameter or the names differ.
                if (obj.getClass().getSimpleName().equals(clazz.getSimpleName())) {
                    return (T) obj;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getParamStr() {
        return ServiceProvider.getAppApi().getIntentString(getIntent());
    }

    /**
     * 得到当前的presenter
     */
    public ProtocolPresenter getPresenter() {
        // Prefers the presenter stored on this activity, then the main widget's presenter, else
        // null.
        if (presenter != null) {
            return presenter;
        } else if (iWidget != null) {
            return iWidget.getPresenter();
        }
        return null;
    }

    /**
     * 设置当前的presenter
     *
     * @param presenter
     */
    public void setPresenter(ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * <p>
     * 通过ID 获取字符串
     */
    public String getResString(int id) {
        return getString(id);
    }

    public void goTo(Class<? extends Activity> classzz, int reqCode) {
        // Passes null PageParams through to the three-argument goTo.
        goTo(classzz, null, reqCode);
    }

    public void goTo(Class<? extends Activity> classzz) {
        // Uses -1 as the request code.
        goTo(classzz, -1);
    }

    public void goTo(Class<? extends Activity> classzz, String param) {
        // Goes through openPage with a string parameter and, unlike the PageParams overloads, does
        // not pass this activity.
        ServiceProvider.getAppApi().openPage(classzz, param);
    }

    public void goTo(Class<? extends Activity> classzz, PageParams pageParams) {
        goTo(classzz, pageParams, -1);
    }

    public void goTo(final Class<? extends Activity> act, final PageParams params, final int reqCode) {
        // The false argument and the request code are forwarded to gotoActivity unchanged.
        ServiceProvider.getAppApi().gotoActivity(this, act, params,
                false, reqCode);
    }

    /**
     * <p>
     * 带有反回值的
     */
    public void goToForResult(final Class<? extends Activity> act, final PageParams params, final int reqCode) {
        ServiceProvider.getAppApi().startPageForResult(act, params, reqCode);
    }

    public void goToForResult(final Class<? extends Activity> act, final int reqCode) {
        ServiceProvider.getAppApi().startActivityForResult(act, reqCode);
    }

    public void goToForResult(final Class<? extends Activity> act, final String param,
                              final int reqCode) {
        ServiceProvider.getAppApi().openPageForResult(act, param, reqCode);
    }

    public void setResultNoFinish() {
        // Sets RESULT_OK with an empty "str" extra but leaves the page open, unlike
        // setResult(String), which also finishes.
        Intent data = new Intent();
        data.putExtra("str", "");
        setResult(AppCompatActivity.RESULT_OK, data);
    }

    public void setResult(final String s) {
        final Intent data = new Intent();
        data.putExtra("str", s);
        setResult(AppCompatActivity.RESULT_OK, data);
        // Finishes right after storing the result; the caller receives the string in the "str"
        // extra.
        finish();
    }

    public void setResult() {
        setResult("");
    }


    /**
     * 设置横竖屏 子类通过重写此方法实现
     */
    public void setRequestedOrientation() {
        // Default is portrait; onCreate calls this after super.onCreate, and a subclass overrides
        // it to choose another orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * <p>
     * 结束页面前隐藏缓冲条并注销网络回调
     */
    @Override
    public void finish() {
        hideProgress();
        // Unregisters the network callbacks at finish, before onDestroy runs, so a reconnect
        // cannot restart a closing page.
        AppRuntime.getInstance().unregisterCallback("net_unable");
        AppRuntime.getInstance().unregisterCallback("appStart");
        super.finish();
    }

    public CoreFragment getFragment() {
        return fragment;
    }

    public void setFragment(CoreFragment fragment) {
        this.fragment = fragment;
    }

    public Activity getActivity() {
        return this;
    }

    public void showToast(final int tmResId) {
        final String tm = getResString(tmResId);
        showToast(tm);
    }

    public void showToast(final String tm) {
        ToastManager.getInstance().show(tm);
    }

    /**
     * 隐藏缓冲条
     */
    public void hideProgress() {
        MLog.d(TAG, "hideProgress");
        // handler is non-null here: progressRunnable is set only after initHandler in
        // showProgress.
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
            if (progressRunnable != null)
                progressRunnable.cancel = true;
            // Nulling the field stops a runnable that has already left the queue, because
            // ProgressRunnable.run returns when it is null.
            progressRunnable = null;
        }
        ProgressManager.dismiss();
    }

    private void cancelTimer() {
        // Only what=1 messages, the timed re-check from showOpenNetProgress, are removed; progress
        // runnables are removed by hideProgress.
        if (handler != null)
            handler.removeMessages(1);
    }

    /**
     * 显示缓冲条
     *
     * @param immediately :是否立刻显示
     */
    public void showProgress(boolean immediately) {
        // Passes an empty message and cancelable true.
        showProgress("", true, immediately);
    }

    public void showProgress() {
        // Delayed by default: with immediately false, the indicator appears only after 2 seconds.
        showProgress("", true, false);
    }

    public void showProgress(int showStrId) {
        // Resolves the string, then takes the String overload, so it is cancelable and delayed.
        showProgress(getResString(showStrId));
    }

    /**
     * 显示缓冲条
     *
     * @param cancelable :点击back键是否可退出
     */
    public void showProgress(int showStr, boolean cancelable) {
        final String showToast = getResString(showStr);
        showProgress(showToast, cancelable, false);
    }

    public void showProgress(String showToast, boolean cancelable) {
        showProgress(showToast, cancelable, false);
    }

    public void showProgress(String showToast) {
        showProgress(showToast, true, false);
    }

    /**
     * 显示缓冲条
     *
     * @param showStrId：提示字样
     */
    public void showProgress(int showStrId, boolean cancelable, boolean immediately) {
        showProgress(getString(showStrId), cancelable, immediately);
    }

    public void cancelProgress() {
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.hideProgress();
            }
        }
    }

    public void cancelToast() {
        ToastManager.getInstance().cancel();
    }

    /**
     * 显示缓冲条
     *
     * @param showToast:提示字样
     * @param cancelable:点击back键是否可退出
     * @param immediately:true
     *            （立刻显示），false（延迟2秒显示） [当后台数据2秒后才返回时用，避免加载条的闪现]
     */
    public void showProgress(String showToast, boolean cancelable, boolean immediately) {
        if (immediately) {
            // Skips showing when Util.isActivityUseable reports the page unusable.
            if (!Util.isActivityUseable(this))
                return;
            ProgressManager.show(this, showToast, cancelable);
        } else {
            initHandler();
            // The field is replaced, so hideProgress can remove only the most recent pending
            // runnable.
            progressRunnable = new ProgressRunnable(showToast, cancelable);
            // Example: a call at t=0 shows the indicator at 2000 ms unless hideProgress runs
            // first; at 3000 ms setCancelable(true) runs either way, since hideProgress does not
            // remove that post.
            handler.postDelayed(progressRunnable, 2000);
            // 三秒后允许取消
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProgressManager.setCancelable(true);
                }
            }, 3000);
        }
    }

    private ProgressRunnable progressRunnable;

    /**
     * Inner (non-static) class, so run reads the activity's current progressRunnable field; the
     * cancel field carries the cancelable flag back into showProgress.
     */
    public class ProgressRunnable implements Runnable {
        private String msg;
        public boolean cancel;

        public ProgressRunnable(String msg, boolean cancel) {
            this.msg = msg;
            this.cancel = cancel;
        }

        @Override
        public void run() {
            if (progressRunnable == null)
                return;
            // Re-enters showProgress with immediately true, so the activity-usable check is
            // applied at display time.
            showProgress(msg, cancel, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLog.d(TAG, "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is OPEN_NETSETTING: after the settings screen, a non-cancelable indicator shows and
        // netUnable re-checks after 10 seconds unless the network is already up.
        if (requestCode == 999) {
            showOpenNetProgress(R.string.net_unable_opening_net, 10);
            return;
        } else if (requestCode == OPEN_NETSETTING_CHECK) {
            showProgress(R.string.loading, false, true);
            // appStart only proceeds if hasAppStart has already been cleared.
            appStart();
            return;
        }
        // Any other request code goes to the result callback first, then to the presenter.
        if (activityResult != null)
            activityResult.onActivityResult(requestCode, resultCode, data);
        if (presenter != null)
            presenter.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 显示提示弹窗
     *
     * @param title
     * @param content
     * @param sure
     * @param cancel
     */
    public Dialog showAlertDialog(int title, int content, int sure, int cancel,
                                  ConfirmListener listener) {
        MLog.i("showAlertDialog ", "显示弹框");
        String confirm = "";
        String cancelText = "";
        // A negative id means no button text: netUnable passes -1 for cancel, so cancelText stays
        // "". Title and content ids are always resolved.
        if (sure > -1)
            confirm = getString(sure);
        if (cancel > -1)
            cancelText = getString(cancel);
        return showAlertDialog(getString(title), getString(content), confirm, cancelText, listener);
    }

    /**
     * 显示提示弹窗
     *
     * @param title
     * @param content
     * @param confirm
     * @param cancel
     */
    public Dialog showAlertDialog(String title, String content, String confirm, String cancel,
                                  ConfirmListener listener) {
        // 判断activity生命周期
        if (!Util.isActivityUseable(this)) {
            MLog.i(TAG, "appStart isActivityUseable 不可用", true);
            // Returns null when the page cannot show a dialog, so callers must allow a null
            // Dialog.
            return null;
        }
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, title, content);
        dialog.setCancelTextString(cancel);
        dialog.setConfirmText(confirm);
        dialog.setListener(listener);
        // Touch-outside dismissal follows the public netUnableCanCancel flag.
        dialog.setCanceledOnTouchOutside(netUnableCanCancel);
        dialog.show();
        return dialog;
    }

    /**
     * synchronized and null-checked so only one Handler is ever created; the no-argument Handler
     * binds to the calling thread's Looper.
     */
    private synchronized void initHandler() {
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The message's what value is ignored; every message triggers the network
                    // check.
                    netUnable();
                }
            };
        }
    }

    @Override
    public void netCallback() {
        // Called by AppRuntime for the "appStart" registration when the network returns; clearing
        // the flag lets appStart run again.
        hasAppStart = false;
        MLog.i(TAG, "网络监听回调", true);
        appStart();
    }

    private void showMessagenetUnable() {
        // Hides progress first so the indicator does not stay behind the dialog.
        hideProgress();
        MLog.i(TAG, "showMessagenetUnable", true);
        // Retry reruns appStart; the settings button uses OPEN_NETSETTING_CHECK, so returning from
        // settings reruns appStart through onActivityResult.
        showAlertDialog("",
                "当前网络差，加载数据失败", "重试", "网络设置", new ConfirmListener() {
                    @Override
                    public void confirm(Dialog dialog) {
                        if (dialog != null)
                            dialog.dismiss();
                        //刷新
                        appStart();
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        if (dialog != null)
                            dialog.dismiss();
                        //打开网络设置
                        Util.openSetting(OPEN_NETSETTING_CHECK);
                    }
                });
    }

    public synchronized void appStart() {
        if (MLog.debug) {
            MLog.i(TAG, "appStart:hasAppStart=" + hasAppStart, true);
        }
        // The start sequence runs once per page until hasAppStart is cleared by netCallback, by
        // an empty activation response or by the retry after a failed activation.
        if (hasAppStart) // 当前页面是否调用了appstart() 如果true ， 直接return
            return;
        // Set before any request starts, so a second call during the asynchronous steps returns at
        // once. Before that, zip-based dynamic tabs fall back to static when dist/app.json is
        // missing or Util.getAnalysisZipJson returns null.
        hasAppStart = true;
        //判断控制台是否设置并使用了Zip
        if (AppRuntime.getInstance().getAppConfig().isDynamicTab() && AppRuntime.getInstance().getAppConfig().isUseZip()) {
            // 判断是不是存在zip dist/app.json 文件
            if (!FileUtil.isFileExists(WeexUtil.getWeexJsPath() + "/dist/app.json")) {
                //不存在改为静态
                AppRuntime.getInstance().getAppConfig().setDynamicTab(false);
            } else if (Util.getAnalysisZipJson() == null) {
                // 已存在，并且对象为空: nothing can be read from it, so the tabs turn static too.
                AppRuntime.getInstance().getAppConfig().setDynamicTab(false);
            }
        }
        // Online path: a logged-in user goes straight to getTemplate, anyone else first calls the
        // activation request.
        if (AppRuntime.getInstance().networkAvailable) {
            MLog.i(TAG, "appStart 网络可用", true);
            // 网络可用时，已激活则请求模板，否则调用激活接口
            if (AppRuntime.getInstance().isLoggedIn()) {
                getTemplate(true);
            } else {
                MLog.i(TAG, "appStart 网络可用 调用激活接口", true);
                ProtoProvider.getSocialApi().fetchHomeResult(new RequestCallback<GeneralResultP>(false, true) {
                    @Override
                    public void dataCallback(final GeneralResultP result) {
                        MLog.i(TAG, "请求激活接口返回", true);
                        // A null result counts as a network failure; a non-error result continues
                        // to getTemplate, and an error shows its reason with retry or exit
                        // buttons.
                        if (result != null) {
                            if (result.isErrorNone()) {
                                //请求加载模板
                                getTemplate(true);
                            } else {
                                MLog.i(TAG, "appStart 网络可用 调用激活接口 失败", true);
                                hideProgress();
                                showAlertDialog("", result.getError_reason(),
                                        "重试", "退出", new ConfirmListener() {
                                            @Override
                                            public void confirm(Dialog dialog) {
                                                // The flag must be cleared before calling appStart,
                                                // otherwise the guard would return immediately.
                                                hasAppStart = false;
                                                appStart();
                                            }

                                            @Override
                                            public void cancel(Dialog dialog) {
                                                //退出
                                                ServiceProvider.getAppApi().exitApp();
                                                // Ends the process after the app API's own exit
                                                // handling.
                                                System.exit(0);
                                            }
                                        });
                            }
                        } else {
                            MLog.i(TAG, "appStart 网络不可用 显示网络弹框", true);
                            showMessagenetUnable();
                            // Cleared after showing the dialog so its retry button can run
                            // appStart again.
                            hasAppStart = false;
                        }
                    }
                });
            }
        } else {
            MLog.i(TAG, "appStart else 里面 网络不可用", true);
            // With no sid the app cannot start offline: it shows the network dialog and registers
            // this activity under "appStart", so netCallback restarts once the network returns.
            if (AppRuntime.getInstance().getSid() == null) {
                netUnable();
                MLog.i(TAG, "appStart  registerNetCallback 网络不可用", true);
                AppRuntime.getInstance().registerNetCallback("appStart", this);
                MLog.i(TAG, "appStart  registerNetCallback 网络不可用 end", true);
            } else {
                if (AppRuntime.getInstance().getAppConfig().isDynamicTab() && AppRuntime.getInstance().getAppConfig().isUseZip()) {
                    if (!FileUtil.isFileExists(WeexUtil.getWeexJsPath() + "/dist/app.json")) {
                        showMessagenetUnable();
                        return;
                    }
                }
                // A non-null sid lets startup finish without network, passing whether AppRuntime
                // reports the user logged in.
                startFinish(AppRuntime.getInstance().isLoggedIn());
            }
        }
    }

    /**
     * checkNetwork接口返回后
     *
     * @param isAct
     */
    public void startFinish(final boolean isAct) {

    }

    /**
     * With a null sid both requests are skipped and startup finishes at once; otherwise the URL
     * list request and the network check are sent one after the other without waiting.
     */
    private void getTemplate(final boolean isAct) {
        //若token为空，跳过请求模板、检测网络
        if (AppRuntime.getInstance().getSid() == null) {
            startFinish(isAct);
        } else {
            ServiceProvider.getAppApi().requestUrlList(new RequestCallback<ProtocolUrlListP>() {
                @Override
                public void dataCallback(ProtocolUrlListP protocolUrlListP) {
                    super.dataCallback(protocolUrlListP);
                    //无论成功失败，不影响接下来的请求
                    if (protocolUrlListP != null && protocolUrlListP.isErrorNone())
                        AppRuntime.getInstance().getProtocolUrlApi().setProtocolUrls(protocolUrlListP.getProtocol_urls());
                }
            });
            ProtoProvider.getAppRouter().checkNetwork(true,
                    new RequestCallback<Boolean>() {
                        @Override
                        public void dataCallback(Boolean connected) {
                            super.dataCallback(connected);
                            // Only a positive network check finishes startup; otherwise the retry
                            // dialog calls getTemplate again, not appStart, so activation is not
                            // repeated.
                            if (connected)
                                startFinish(isAct);
                            else {
                                showAlertDialog("", "网络不给力,请重试",
                                        "重试", "", new ConfirmListener() {

                                            @Override
                                            public void confirm(Dialog dialog) {
                                                getTemplate(isAct);
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    public synchronized void netUnable() {
        // Off the main thread it returns silently, so Handler messages must arrive on the main
        // Looper for the dialog to appear.
        if (!Util.isMainThread()) {
            MLog.i(TAG, "netUnable 不在主线程", true);
            return;
        }
        MLog.i(TAG, "netUnable isShowNetUnable:" + isShowNetUnable, true);
        if (isShowNetUnable) {
            return;
        }
        // Set before the network check and dialog, so a repeat call in between returns at the
        // guard above.
        isShowNetUnable = true;
        // 网络已可用时不弹框
        if (Util.isNetworkAvailable()) {
            MLog.i(TAG, "netUnable isNetworkAvailable:", true);
            isShowNetUnable = false;
            return;
        }
        hideProgress();
        final Dialog dialog = showAlertDialog(R.string.dialog_title_err_net,
                R.string.net_unable_prompt, R.string.net_unable_open_netsetting, -1,
                new ConfirmListener() {

                    @Override
                    public void confirm(Dialog dialog) {
                        isShowNetUnable = false;
                        if (dialog != null)
                            dialog.dismiss();
                        // OPEN_NETSETTING brings the result back as 999 in onActivityResult, which
                        // starts the timed re-check.
                        Util.openSetting(OPEN_NETSETTING);
                    }
                });
        // On reconnect this callback dismisses the dialog, cancels the re-check timer, hides
        // progress and resets the guard.
        AppRuntime.getInstance().registerNetCallback("net_unable", new NetCallback() {

            @Override
            public void netCallback() {
                if (dialog != null)
                    dialog.dismiss();
                cancelTimer();
                hideProgress();
                isShowNetUnable = false;
            }
        });

    }

    private void showOpenNetProgress(int title, int time) {
        // Drops any earlier re-check so only one timed netUnable call is pending.
        cancelTimer();
        if (AppRuntime.getInstance().networkAvailable) {
            hideProgress();
            return;
        }
        initHandler();
        if (time > 0) {
            showProgress(title, false, true);
        }
        // Delay is seconds times 1000: the value 10 from onActivityResult gives 10000 ms. With
        // time 0 no indicator shows and the check is queued with no delay.
        handler.sendEmptyMessageDelayed(1, time * 1000);
    }

    public void netUnablePrompt() {
        hideProgress();
        // Unlike netUnable, this only shows a toast, with no dialog and no callback registration.
        showToast(R.string.net_unable_prompt);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MLog.i(TAG, "app重启 CoreActivity onRestoreInstanceState");
        MLog.i(TAG, "app重启 注释appRestart");
        // Only asks the VM to collect garbage; the VM may ignore the request.
        System.gc();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to PermissionUtil with this activity as the target, after the framework has
        // handled the result.
        PermissionUtil.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    public void setNeedStatistical(boolean isNeedStatistical) {
        // Change it before onResume so MobclickAgent onResume and onPause stay paired; toggling
        // between them leaves one call unmatched.
        this.isNeedStatistical = isNeedStatistical;
    }


    public String getClassName() {
        return className;
    }
}
