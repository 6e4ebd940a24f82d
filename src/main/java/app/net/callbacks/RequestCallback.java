/*
 * Base callback for OkHttp requests that subclasses override to receive results. The three
 * dataCallback overloads chain from the byte-array form down to the single-argument form, which
 * does nothing by default. The Call and an optional ProtocolPresenter are held only through weak
 * references, and the callback registers itself with the presenter when constructed. cancel() acts
 * only while the Call is still reachable. onRetry shows a timeout or failure toast on the current
 * activity, but only for callbacks that opted in and are delivered on the UI thread.
 */
package app.net.callbacks;

import app.config.AppRuntime;
import app.gift.presenter.ProtocolPresenter;
import com.app.activity.CoreActivity;
import com.app.core.R;
import com.app.util.MLog;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class RequestCallback<T> {
    private boolean isBackOnSubThread = false;
    // 是否需要提示请求超时
    private boolean needNotifyRetry = false;
    /**
     * Stays -1 until setRequestTryTimes stores a count. Nothing else in this class changes it.
     */
    private int requestTryTimes = -1;
    /**
     * Once onRetry sees a host change, this stays true, so later retries keep showing the failure
     * toast.
     */
    private boolean hostHasChanged = false;
    // 网络协议订阅者 绑定后方便销毁，以免泄露
    private WeakReference<ProtocolPresenter> presenterWeakReference = null;
    private WeakReference<Call> callWeakReference = null;
    private boolean isForceCommonFields;

    public RequestCallback() {
    }

    public void cancel() {
        // Does nothing when no Call was set, when it was cleared, or when it has already been
        // collected.
        if (null != callWeakReference) {
            Call call = callWeakReference.get();
            if (null != call) {
                MLog.i("requestDataCallback", "cancel:" + call.request().url().toString());
                call.cancel();
            }
        }
    }

    public void setCall(Call call) {
        if (call == null) {
            this.callWeakReference = null;
        } else {
            callWeakReference = new WeakReference<>(call);
        }
    }

    /**
     * 是否在子线程回调，默认在UI线程回调
     *
     * @param isBackOnSubThread
     */
    public RequestCallback(boolean isBackOnSubThread, boolean isNeedNotifyRetryFailed, ProtocolPresenter presenter) {
        this.isBackOnSubThread = isBackOnSubThread;
        this.needNotifyRetry = isNeedNotifyRetryFailed;
        // The presenter is registered at once, so it can reach this callback when tearing down.
        if (null != presenter) {
            presenterWeakReference = new WeakReference<>(presenter);
            presenterWeakReference.get().addCallback(this);
        }
    }

    public RequestCallback(ProtocolPresenter presenter) {
        if (null != presenter) {
            presenterWeakReference = new WeakReference<>(presenter);
            presenterWeakReference.get().addCallback(this);
        }
    }

    @Deprecated
    public RequestCallback(boolean isBackOnSubThread, boolean isNeedNotifyRetryFailed) {
        this(isBackOnSubThread, isNeedNotifyRetryFailed,null);
    }

    public RequestCallback(boolean isBackOnSubThread) {
        // needNotifyRetry stays false, so onRetry never shows a toast for callbacks built this
        // way.
        this.isBackOnSubThread = isBackOnSubThread;
    }

    public void dataCallback(int resp_code, T response) {
        // The overloads chain from three arguments to two to one. A subclass overrides the one
        // whose data it needs.
        dataCallback(response);
    }

    public void dataCallback(int resp_code, T response, byte[] bytes) {
        dataCallback(resp_code, response);
    }

    public void dataCallback(T response) {
    }

    public boolean isBackOnSubThread() {
        return isBackOnSubThread;
    }

    public ProtocolPresenter getBindPresenter() {
        if (null != presenterWeakReference) {
            return presenterWeakReference.get();
        }
        return null;
    }

    /**
     * 统一请求重试状态事件
     *
     * @param hostHasChanged
     * @param hostName       失败host
     */
    public void onRetry(boolean hostHasChanged, String hostName) {
        // Callbacks delivered on a worker thread return before any activity is touched.
        if (isBackOnSubThread()) {
            return;
        }
        if (!isNeedNotifyRetry()) {
            return;
        }
        if (hostHasChanged) {
            this.hostHasChanged = hostHasChanged;
        }
        CoreActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (null == activity) {
            return;
        }
        // Example: a retry with hostHasChanged true followed by one with false still shows the
        // failure toast, because the field is never reset. Debug builds append code 10004 or 10002
        // to the message.
        if (this.hostHasChanged) {
            if (MLog.debug) {
                activity.showToast(com.app.util.Util.getResString(R.string.error_request_fail) + " code:10004");
            } else {
                activity.showToast(com.app.util.Util.getResString(R.string.error_request_fail));
            }
        } else {
            if (MLog.debug) {
                activity.showToast(com.app.util.Util.getResString(R.string.error_request_timeout) + " code:10002");
            } else {
                activity.showToast(com.app.util.Util.getResString(R.string.error_request_timeout));
            }
        }
    }

    public boolean isNeedNotifyRetry() {
        return needNotifyRetry;
    }

    public int getRequestTryTimes() {
        return requestTryTimes;
    }

    public void setRequestTryTimes(int requestTryTimes) {
        this.requestTryTimes = requestTryTimes;
    }

    public void setForceCommonFields(boolean forceCommonFields) {
        isForceCommonFields = forceCommonFields;
    }

    public boolean isForceCommonFields() {
        return isForceCommonFields;
    }
}
