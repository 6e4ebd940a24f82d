/*
 * Generic data-binding activity base, typed by the ViewDataBinding subclass T, that implements
 * BaseView by forwarding each shown progress, toast, network and request-state method straight to
 * SimpleBindingActivity. It adds none of BaseActivity's status bar, AutoSize, keyboard or
 * permission handling.
 */
package com.app.activity;

import androidx.databinding.ViewDataBinding;

import app.view.BaseView;

/**
 * Each concrete subclass fixes T to its binding class; being abstract, this class cannot be
 * instantiated itself.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends SimpleBindingActivity<T>
        implements BaseView {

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
