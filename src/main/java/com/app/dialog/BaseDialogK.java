/*
 * Abstract dialog with a fixed build order in onCreate: inflate layoutId(), run initViewAction,
 * then apply width, height and gravity in initWindowAttributes. An override of
 * initWindowAttributes that skips super leaves attributesInitialized false, and onCreate then
 * throws. The click helpers wrap Kotlin lambdas in a ThrottledClickListener, with 400 ms as the
 * default interval. The lifecycle and show/dismiss overrides only add logStep logging, and the
 * BaseView progress, toast and network methods reach the top CoreActivity the same way as
 * BaseDialog.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.activity.CoreActivity;
import com.app.core.R;
import com.app.util.MLog;
import com.app.util.Util;

import app.config.ActivityStackManager;

import app.view.BaseView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.listener.ThrottledClickListener;

import toast.ToastManager;

public abstract class BaseDialogK extends BaseDialog implements BaseView {
    public int gravity;
    public int width;
    public int height;
    /**
     * Set only by the base initWindowAttributes body; onCreate checks it right after that call
     * returns.
     */
    public boolean attributesInitialized;

    /**
     * Enables logStep output; it stays false unless a subclass sets it.
     */
    public boolean debug;

    public BaseDialogK(@NonNull Context context, int themeResource, int gravity, int width, int height) {
        super(context, themeResource);
        this.gravity = gravity;
        this.width = width;
        this.height = height;
    }

    public abstract int layoutId();

    public void initContentView() {
        logStep("initContentView");
        setContentView(layoutId());
    }

    public void initViewAction() {
        logStep("initViewAction");
    }

    /**
     * Edits the window's own attributes object in place and returns it, or returns null when there
     * is no window or no attributes; no setAttributes call follows here.
     */
    public WindowManager.LayoutParams initWindowAttributes() {
        logStep("initAttributes");
        attributesInitialized = true;
        Window window = this.getWindow();
        WindowManager.LayoutParams params = null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = this.width;
                attributes.height = this.height;
                attributes.gravity = this.gravity;
                params = attributes;
            }
        }

        return params;
    }

    /**
     * intervalMs goes straight to ThrottledClickListener; a null target is ignored.
     */
    public final void setThrottledClickListener(View target, long intervalMs, final Function1<? super View, Unit> clickAction) {
        if (target != null) {
            target.setOnClickListener(new ThrottledClickListener<>(intervalMs, clickAction));
        }
    }

    public final void setSafeClickListener(View target, Function1<? super View, Unit> clickAction) {
        this.setThrottledClickListener(target, 400L, clickAction);
    }

    /**
     * findViewById may return null, which setThrottledClickListener skips.
     */
    public final void setSafeClickListenerById(int viewId, Function1<? super View, Unit> clickAction) {
        this.setThrottledClickListener(findViewById(viewId), 400L, clickAction);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initViewAction, so subclasses can look up their views
        // there.
        initContentView();
        initViewAction();
        initWindowAttributes();
        if (!attributesInitialized) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler while the
            // checked Exception escapes undeclared.
            throw sneakyThrow(new Exception("禁止覆盖 initAttributes() --> super()方法!"));
        }
    }

    @Override
    public void onAttachedToWindow() {
        logStep("onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        logStep("onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        logStep("onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        logStep("onStop");
        super.onStop();
    }

    @Override
    public void show() {
        logStep("show");
        super.show();
    }

    @Override
    public void cancel() {
        logStep("cancel");
        super.cancel();
    }

    @Override
    public void dismiss() {
        logStep("dismiss");
        super.dismiss();
    }

    @Override
    public void startRequestData() {
        showProgress();
    }

    @Override
    public void requestDataFinish() {
        hideProgress();
    }

    @Override
    public void requestDataFail(String errCode) {
        this.hideProgress();
        if (!TextUtils.isEmpty(errCode)) {
            showToast(errCode);
        }
    }

    @Override
    public void netUnable() {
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

    @Override
    public void netUnablePrompt() {
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    @Override
    public void showProgress() {
        this.showProgressMessage("", true);
    }

    @Override
    public void showProgressMessage(String message, boolean canCancel) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (topActivity instanceof CoreActivity) {
            ((CoreActivity) topActivity).showProgress(message, canCancel);
        }
    }

    @Override
    public void showToastAt(String msg, int x, int y) {
        ToastManager.getInstance().show(msg, R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, x, y);
    }

    @Override
    public void showToast(String msg) {
        showToastAt(msg, -1, -1);
    }

    @Override
    public void showToast(int resId) {
        String msg = this.getContext().getResources().getString(resId);
        showToast(msg);
    }

    @Override
    public void hideProgress() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (topActivity instanceof CoreActivity) {
            ((CoreActivity) topActivity).hideProgress();
        }
    }

    public final void logStep(String step) {
        if (this.debug) {
            MLog.d("BaseDialogK--" + getClass().getSimpleName() + " --> " + step);
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable is thrown as is.
        throw (T) thrown;
    }

}
