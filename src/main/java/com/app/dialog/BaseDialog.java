/*
 * Base Dialog that swallows exceptions from show and dismiss, tracks a dismissed flag, and sends
 * progress, toast and offline handling to the top CoreActivity found through ActivityStackManager.
 * When registered with a lifecycle owner, ON_DESTROY dismisses it and ON_STOP calls onStopped. A
 * self-removing global-layout listener on the content view calls onLayoutReady after the first
 * layout pass. Detaching from the window destroys the presenter from getReleasable, if any.
 */
package com.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.activity.CoreActivity;
import com.app.core.R;
import com.app.util.Util;

import app.config.ActivityStackManager;
import app.thread.ExecutorFacade;
import app.gift.presenter.ProtocolPresenter;
import toast.ToastManager;

/**
 * 基础弹出框
 *
 */
public class BaseDialog extends Dialog implements LifecycleEventObserver {

    /**
     * Reset by show and set by dismiss, so dismiss does its work once per show.
     */
    public boolean dismissed = false;
    /**
     * Only exposed through getAllowBack in this class.
     */
    public boolean allowBack = true;
    /**
     * When true, dismiss schedules onDismissDelayed 500 ms later on the main executor.
     */
    public boolean notifyOnDismiss = false;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getReleasable();
        View contentView = findViewById(android.R.id.content);
        // The listener removes itself on its first callback, so onLayoutReady runs once. The SDK
        // check picks the removal method name that exists below JELLY_BEAN.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                onLayoutReady();
            }
        });
    }

    public final void setClickListenerById(@IdRes int id, View.OnClickListener sl) {
        final View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(sl);
        }
    }

    public final void setTextById(@IdRes int id, CharSequence text) {
        final View view = findViewById(id);
        if (view instanceof TextView) {
            setTextView((TextView) view, text);
        }
    }

    public final void setTextView(@Nullable TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public final void setViewClickListener(@Nullable View view, @Nullable View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public final void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void setViewVisibilityById(@IdRes int id, int visibility) {
        setViewVisibility(findViewById(id), visibility);
    }

    public final void setViewVisible(@Nullable View view, boolean visible) {
        setViewVisibility(view, visible ? View.VISIBLE: View.GONE);
    }

    public boolean getAllowBack() {
        return allowBack;
    }

    // view is loaded => set parameters
    public void onLayoutReady() {
    }

    @Override
    public synchronized void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissed = false;
    }

    @Override
    public synchronized void dismiss() {
        // Any dismiss after the first is a no-op until the next show, so hideProgress and the
        // delayed callback fire once.
        if (dismissed) {
            return;	// already dismissed
        }
        hideProgress();
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissed = true;
        if (notifyOnDismiss) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onDismissDelayed();
                }
            }, 500L);
        }
    }

    public void onDismissDelayed() {
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void startRequestData() {
        showProgress();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY and ON_STOP are acted on; other events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStopped();
        }
    }

    @Deprecated
    public void onStopped() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // getReleasable is called afresh each time rather than cached. With the base null return,
        // nothing is destroyed.
        if (getReleasable() != null) {
            getReleasable().onDestroy();
        }
    }

    public ProtocolPresenter getReleasable() {
        return null;
    }

    public void requestDataFinish() {
        hideProgress();
    }

    public void requestDataFail(String errCode) {
        // The error code string itself is the toast text; an empty or null value shows only the
        // progress hide.
        String errText = errCode;
        hideProgress();
        if (!TextUtils.isEmpty(errText)) {
            showToast(errText);
        }
    }

    public void netUnable() {
        // Does nothing while the network is available; otherwise it delegates to the top activity,
        // but only when it is usable and a CoreActivity.
        if (Util.isNetworkAvailable()) {
            return;
        }
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (topActivity instanceof CoreActivity) {
            ((CoreActivity) topActivity).netUnable();
        }
    }

    public void netUnablePrompt() {
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    public void showProgress() {
        showProgressMessage("", true);
    }

    public void showProgress(int stringId, boolean needShow, boolean canCancel) {
        // The message is resolved from this dialog's context, and needShow and canCancel are
        // passed through unchanged.
        String message = getContext().getString(stringId);
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (topActivity instanceof CoreActivity) {
            ((CoreActivity) topActivity).showProgress(message, needShow, canCancel);
        }
    }

    public void showProgressMessage(String message, boolean canCancel) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (topActivity instanceof CoreActivity) {
            ((CoreActivity) topActivity).showProgress(message, canCancel);
        }
    }

    public void showToastAt(String msg, int x, int y) {
        ToastManager.getInstance().show(msg, R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, x, y);
    }

    public void showToast(String msg) {
        // Offsets of -1, -1 are passed to ToastManager with CENTER gravity and the shared toast
        // layout.
        showToastAt(msg, -1, -1);
    }

    public void showToast(int resId) {
        String msg = getContext().getResources().getString(resId);
        showToast(msg);
    }

    public void hideProgress() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (topActivity instanceof CoreActivity) {
            ((CoreActivity) topActivity).hideProgress();
        }
    }
}
