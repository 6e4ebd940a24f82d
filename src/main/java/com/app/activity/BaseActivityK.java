/*
 * Extends BaseActivity with overrides of its progress, toast, network and request-state methods,
 * each of which only calls the superclass version, so its behavior matches BaseActivity's.
 */
package com.app.activity;

public class BaseActivityK extends BaseActivity {


    /**
     * Every override below forwards its arguments unchanged to super, so subclasses can replace
     * any one of them on their own.
     */
    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void showProgress(int textResId) {
        super.showProgress(textResId);
    }

    @Override
    public void showProgress(int textResId, boolean cancelable) {
        super.showProgress(textResId, cancelable);
    }

    @Override
    public void showProgress(int textResId, boolean cancelable, boolean canceledOnTouchOutside) {
        super.showProgress(textResId, cancelable, canceledOnTouchOutside);
    }

    @Override
    public void netUnable() {
        super.netUnable();
    }

    @Override
    public void startRequestData() {
        super.startRequestData();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void netUnablePrompt() {
        super.netUnablePrompt();
    }

    @Override
    public void showToast(int resId) {
        super.showToast(resId);
    }

    @Override
    public void showToast(String text) {
        super.showToast(text);
    }

    @Override
    public void requestDataFail(String error_reason) {
        super.requestDataFail(error_reason);
    }
}
