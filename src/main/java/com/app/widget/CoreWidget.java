/*
 * Base for page content held in a FrameLayout: subclasses override the empty hooks, and start runs
 * getPresenter, onCreateContent, onAfterCreate and addViewAction in that fixed order, so listeners
 * are added only after the content is inflated and filled. The lifecycle methods do nothing here
 * and run only when the host forwards them. widgetView, set by start or setWidgetView, receives
 * toasts, progress and network prompts; when it is null these are skipped, except toasts, which
 * fall back to a system Toast.
 */
package com.app.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.app.activity.CoreActivity;

import app.gift.presenter.ProtocolPresenter;
import app.view.BaseView;

/**
 * A page's content as a view: an activity or fragment finds it in its layout, calls start(host)
 * and forwards its lifecycle (onResume, onPause, onNewIntent, onDestroy, key events). start runs
 * onCreateContent, onAfterCreate and addViewAction; messages and the progress indicator go to the
 * host view given to start or setWidgetView.
 */
public class CoreWidget extends FrameLayout {
    /**
     * Null until start or setWidgetView; each call reads its current value, so it may be replaced
     * at any time.
     */
    protected BaseView widgetView;

    public CoreWidget(Context context) {
        super(context);
    }

    public CoreWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidgetView(BaseView widgetView) {
        this.widgetView = widgetView;
    }

    public void start(BaseView widgetView) {
        setWidgetView(widgetView);
        start();
    }

    public void start() {
        // Widgets read their presenter from onCreateContent on, so it is made first.
        getPresenter();
        onCreateContent();
        onAfterCreate();
        addViewAction();
    }

    /** Inflates the widget's layout, usually through loadLayout. */
    public void onCreateContent() {
    }

    /** Runs after the content exists: fills it from the presenter. */
    public void onAfterCreate() {
    }

    /** Sets the listeners on the content. */
    public void addViewAction() {
    }

    /** The presenter the host attaches to and destroys with the page; none by default. */
    public ProtocolPresenter getPresenter() {
        return null;
    }

    public void loadLayout(int layoutId) {
        // The inflated views become direct children of this widget.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    /** The activity this widget shows in, or null when it is not in a CoreActivity. */
    public CoreActivity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as themed contexts, until a CoreActivity or a
        // context that is not a wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof CoreActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof CoreActivity ? (CoreActivity) context : null;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    /** The parameter the page was opened with (see CoreActivity.getParam). */
    public <T> T getParam() {
        // Expects the widget to sit in a CoreActivity, since getActivity returns null otherwise.
        return getActivity().getParam();
    }

    public <T> T getParam(Class clazz) {
        return getActivity().getParam(clazz);
    }

    public String getParamStr() {
        return getActivity().getParamStr();
    }

    /** The intent that opened the page, given once after the widget is created. */
    public void onIntent(Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void showToast(String message) {
        if (widgetView != null) {
            widgetView.showToast(message);
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showProgress() {
        // Passes resId 0, so the host shows its plain indicator.
        showProgress(0, true, false);
    }

    public void showProgress(int resId) {
        showProgress(resId, true, false);
    }

    public void showProgress(int resId, boolean cancelable) {
        showProgress(resId, cancelable, false);
    }

    /** Shown by the host view; resId 0 means no text. */
    public void showProgress(int resId, boolean cancelable, boolean immediately) {
        if (widgetView == null) return;
        // With resId 0, cancelable and immediately are not passed on; the host's no-argument
        // showProgress is used.
        if (resId == 0) {
            widgetView.showProgress();
        } else {
            widgetView.showProgress(resId, cancelable, immediately);
        }
    }

    public void hideProgress() {
        if (widgetView != null) widgetView.hideProgress();
    }

    public void requestDataFinish() {
        // A finished request only hides the progress here; subclasses can add more.
        hideProgress();
    }

    public void netUnable() {
        if (widgetView != null) widgetView.netUnable();
    }

    public void netUnablePrompt() {
        if (widgetView != null) widgetView.netUnablePrompt();
    }
}
