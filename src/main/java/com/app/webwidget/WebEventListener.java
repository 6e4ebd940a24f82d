/*
 * The contract a WebWidget host fulfils on top of BaseView: the web side asks it for the page form
 * and for file picks, and reports titles, load results, errors, back-key status and requests to
 * close.
 */
package com.app.webwidget;

import android.webkit.WebView;

import com.app.model.form.WebForm;

import java.util.List;

import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * The host of a WebWidget (e.g. WebActivity): gives the page form, picks files, and hears of titles, page loads,
 * load errors, back-key status (1 nothing to go back to, 2 went through the page history) and closing.
 */
public interface WebEventListener extends BaseView {
    WebForm getForm();

    /**
     * Picks files; mode "video" picks a video, otherwise images (type 0: one, else several). The paths come
     * through the callback.
     */
    void pickFiles(RequestCallback<List<String>> callback, String mode, int type);

    void title(String title);

    /**
     * Called when the page must close, as WebPresenter.JsBridge does when the router says the page
     * is done.
     */
    void onFinish();

    void onPageFinish(WebView view, boolean isOnline, boolean isFirst);

    void webError(WebView view, boolean isOnline);

    void onWebViewStatus(int viewStatus);
}
