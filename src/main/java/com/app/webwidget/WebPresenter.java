/*
 * A ProtocolPresenter for web pages whose host view is an optional WebEventListener. Its JsBridge,
 * made once per presenter, passes page urls to the router, which decides whether the WebView loads
 * a url, the app handles it, or the page closes.
 */
package com.app.webwidget;

import android.text.TextUtils;

import app.gift.presenter.ProtocolPresenter;
import app.view.BaseView;

/**
 * Presenter of a web page: its JS bridge is exposed to the page as "JsCallback" and decides which links the app
 * handles itself (through the router) instead of the WebView.
 */
public class WebPresenter extends ProtocolPresenter {
    private final WebEventListener view;
    private final JsBridge jsBridge = new JsBridge();

    public WebPresenter() {
        // With no host, getView returns null, and a closing url is still intercepted, but nothing
        // is told to finish.
        this(null);
    }

    public WebPresenter(WebEventListener view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }

    /**
     * Links the page opens or finishes loading go through here; app links and payments go to the router, and a
     * page the router says is done (payment success, close=1) closes the host.
     */
    public class JsBridge {

        /** Tells the router a page finished loading at this url. */
        public void recordUrl(String url) {
            getRouter().getRouter().onWebviewRedirect(url);
        }

        /** True when the app handled the url (the WebView must not load it). */
        public boolean shouldIntercept(String url) {
            // Null or empty urls are left to the WebView.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // The close check runs first, so a url that closes the page is never also passed to
            // shouldOverrideUrl.
            if (getRouter().getRouter().shouldCloseWebPage(url)) {
                if (view != null) {
                    view.onFinish();
                }
                return true;
            }
            return getRouter().getRouter().shouldOverrideUrl(url);
        }
    }
}
