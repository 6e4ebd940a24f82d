/*
 * Adds a typed presenter to BaseWidget: start() stores getPresenter() in presentK before running
 * the inherited start, and start(BaseView) binds the host view first so mActivity is already set.
 * The remaining overrides pass straight to the superclass.
 */
package com.app.activity;

import android.content.Context;
import android.util.AttributeSet;

import app.view.BaseView;

import app.gift.presenter.ProtocolPresenter;

public abstract class BaseWidgetK<P extends ProtocolPresenter> extends BaseWidget implements BaseView {

    public P presentK;

    public BaseWidgetK(Context context) {
        // Both shorter constructors chain to the three-argument one with null attributes and style
        // 0, so init runs once per instance.
        this(context, null);
    }

    public BaseWidgetK(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWidgetK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public abstract P getPresenter();

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void netUnable() {
        super.netUnable();
    }

    @Override
    public void netUnablePrompt() {
        super.netUnablePrompt();
    }

    @Override
    public void onCreateContent() {

    }

    @Override
    public void requestDataFail(String errString) {
        super.requestDataFail(errString);
    }

    @Override
    public void requestDataFinish() {
        // This no-argument form is a different method from BaseWidget's
        // requestDataFinish(boolean).
        super.requestDataFinish();
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void showProgress(int type) {
        super.showProgress(type);
    }

    @Override
    public void showProgress(int type, boolean isShow) {
        super.showProgress(type, isShow);
    }

    @Override
    public void showProgress(int type, boolean isShow, boolean isCancel) {
        super.showProgress(type, isShow, isCancel);
    }

    @Override
    public void showToast(String str) {
        super.showToast(str);
    }

    @Override
    public void showToast(int strId) {
        super.showToast(strId);
    }

    @Override
    public void start() {
        // Assigned before super.start() so presentK is already set for anything the inherited
        // start triggers.
        presentK = getPresenter();
        super.start();
    }

    @Override
    public void start(BaseView baseView) {
        setWidgetView(baseView);
        start();
    }

    @Override
    public void startRequestData() {
        super.startRequestData();
    }

    public final P getPresentK() {
        return presentK;
    }

    /**
     * A presenter set here is replaced by getPresenter() the next time start() runs.
     */
    public final void setPresentK(P presentK) {
        this.presentK = presentK;
    }
}
