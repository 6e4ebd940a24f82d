package com.app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ServiceProvider;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.gift.ui.ActionListener;
import app.thread.ExecutorFacade;

import com.app.activity.CoreActivity;
import com.app.base.R;
import com.app.model.net.HttpManager;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.webwidget.CustomWebView;

public class WebViewDialog extends BaseDialog {
    public ActionListener callback;
    public String logTag = "WebViewDialog";
    /**
     * Set false by dismiss, so canShow is true only while the dialog is showing or before the
     * first dismiss.
     */
    public boolean showAllowed = true;
    public CustomWebView webView;
    public String jsInterfaceName = "JsCallback";
    /**
     * The hosts are volatile because the page client writes them on the UI thread while
     * getClientUrl reads them on the JavaScript bridge thread.
     */
    private volatile String serverHost;
    private volatile String pageHost;

    public WebViewDialog(Context context) {
        super(context, R.style.base_dialog);
        // The window is sized to the full display in pixels, with half dimming behind it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.5f;
        layoutParams.width = DisplayHelper.getWidthPixels();
        layoutParams.height = DisplayHelper.getHeightPixels();
        getWindow().setAttributes(layoutParams);
        float width = DisplayHelper.getWidthPixels() * 0.9f;
        float height = DisplayHelper.getHeightPixels() * 0.7f;
        webView = new CustomWebView(context);
        webView.setTransparent(true);
        configureWebView(webView);
        setContentView(webView);
        showAllowed = true;
    }

    public final void configureWebView(WebView webView) {
        webView.setWebViewClient(new WebViewDialog.DialogWebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setSoundEffectsEnabled(true);
        webView.setNetworkAvailable(true);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Settings are taken from the webView field, which in the constructor is the same object
        // that is passed in.
        WebSettings localWebSettings = this.webView.getSettings();
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setDomStorageEnabled(true);
        localWebSettings.setSavePassword(false);
        localWebSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        localWebSettings.setAppCachePath(AppRuntime.getInstance().getContext().getCacheDir().getAbsolutePath());
        localWebSettings.setAppCacheEnabled(true);
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setDisplayZoomControls(false);
        localWebSettings.setAllowFileAccess(true);
        localWebSettings.setBuiltInZoomControls(true);
        localWebSettings.setSupportZoom(true);
        localWebSettings.setLoadWithOverviewMode(true);
        localWebSettings.setSavePassword(false);
        localWebSettings.setGeolocationEnabled(true);
        localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Exposes this dialog's @JavascriptInterface methods to page scripts under the name
        // JsCallback; getClientUrl is the only annotated method here.
        webView.addJavascriptInterface(this, jsInterfaceName);
    }


    public boolean canShow() {
        return isShowing() || showAllowed;
    }

    public final String toLocalUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (!url.startsWith("popup://")) {
            return "";
        }
        String clientUrl = url.replace("popup://", "/");
        String serverUrl = AppRuntime.getInstance().getUrl(clientUrl);
        return HttpManager.addCommonParams(serverUrl, null, true, HttpManager.getInstance());
    }

    public void loadUrl(String serverUrl) {
        if (TextUtils.isEmpty(serverUrl)) {
            return;
        }
        serverUrl = toLocalUrl(serverUrl);
        // Records the host of the converted URL so that getClientUrl can check that calls come
        // from this server's page.
        serverHost = Uri.parse(serverUrl).getHost();
        MLog.i(logTag, "serverUrl:" + serverUrl);
        webView.loadUrl(serverUrl);
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }


    public class DialogWebViewClient extends WebViewClient {

        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            MLog.e(logTag, "NativeWebViewClient onFormResubmission");
            super.onFormResubmission(view, dontResend, resend);
        }

        public void onPageFinished(WebView view, String url) {
            MLog.i(logTag, " onPageFinished paramString " + url);
            super.onPageFinished(view, url);
            // Hides the current activity's progress indicator when it is a usable CoreActivity,
            // then shows the dialog; any exception from show is swallowed.
            if (AppRuntime.getInstance().getCurrentActivity() instanceof CoreActivity) {
                CoreActivity coreActivity = (CoreActivity) AppRuntime.getInstance().getCurrentActivity();
                if (Util.isActivityUseable(coreActivity)) {
                    coreActivity.hideProgress();
                }
            }
            try {
                show();
            } catch (Exception ex) {

            }
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MLog.i(logTag, "请求: " + url);
            // Tracks the host of each page that starts loading; an empty URL clears it, which
            // makes isServerPage false.
            pageHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            MLog.i(logTag, "<<<<<<<<onReceivedError>>>>>> errorCode=" + errorCode + " description="
                    + description + " failingUrl=" + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load dismisses the dialog and, when a usable CoreActivity is in front,
            // shows a network toast.
            try {
                dismiss();
            } catch (Exception ex) {

            }
            if (AppRuntime.getInstance().getCurrentActivity() instanceof CoreActivity) {
                CoreActivity coreActivity = (CoreActivity) AppRuntime.getInstance().getCurrentActivity();
                if (Util.isActivityUseable(coreActivity)) {
                    coreActivity.showToast("当前网络不稳定");
                }
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MLog.i("cody", "onReceivedSslError error " + error);
            hideProgress();
            // Cancels the load on any SSL error and closes the dialog.
            handler.cancel();
            try {
                dismiss();
            } catch (Exception ex) {

            }
        }

        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            MLog.e(logTag, "shouldOverrideUrlLoading " + url);
            // An empty URL or the popup close URL only dismisses, and the load is consumed.
            if (TextUtils.isEmpty(url) || "app://popup/close".equals(url)) {
                dismiss();
                return true;
            }
            String close_popup = new ClientUrl(url).getQuery("close_popup");
            // Here a missing close_popup counts as closing, so only a value other than 1 keeps the
            // dialog open: ?close_popup=0 keeps it, and no parameter closes it. getClientUrl
            // closes only on an explicit 1.
            boolean closePopup = TextUtils.isEmpty(close_popup) || TextUtils.equals("1", close_popup);
            if (closePopup) {
                dismiss();
            }
            // After the close decision the URL is still offered in order to the app router, to
            // default WebView loading for http and https, to the callback, and finally to the app
            // router's handleUrl.
            if (ServiceProvider.getAppApi().getRouter().shouldOverrideUrl(url)) {
                return true;
            }
            if (url.startsWith("http://")
                    || url.startsWith("https://")
            ) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            if (callback != null && callback.accepts(url)) {
                return true;
            }

            ProtoProvider.getAppRouter().handleUrl(url);
            return true;
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // From here on canShow returns false.
        showAllowed = false;
        if (webView != null) {
            // The web view is detached and destroyed in a task posted to its own queue, and errors
            // there are ignored.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ViewParent parent = webView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(webView);
                        }
                        webView.removeAllViews();
                        webView.destroy();
                    } catch (Exception ex) {

                    }
                }
            });
        }
        // The callback receives an empty string on the main executor and is then cleared, so
        // repeated dismiss calls report to it only once.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.handle("");
                }
                callback = null;
            }
        });
    }


    @JavascriptInterface
    public String getClientUrl(final String url) {
        MLog.e("webviewdialog", "getClientUrl " + url);
        // Returns JsCallback on every path. The close URL dismisses straight away; other URLs are
        // acted on only when the current page host matches the host that loadUrl recorded.
        if (TextUtils.isEmpty(url) || url.startsWith("app://popup/close")) {
            dismiss();
            return "JsCallback";
        }
        if (!isServerPage()) {
            MLog.e("webviewdialog", "getClientUrl ignored for page host " + pageHost);
            return "JsCallback";
        }
        final String close_popup = new ClientUrl(url).getQuery("close_popup");
        final boolean closePopup = TextUtils.equals("1", close_popup);

        // Routing and closing run on the main executor because this method is called on the
        // JavaScript bridge thread; the callback gets first claim on the URL, and the app router
        // handles it otherwise.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (callback == null || !callback.accepts(url)) {
                    ProtoProvider.getAppRouter().handleUrl(url);
                }

                if (closePopup) {
                    dismiss();
                }
            }
        });

        return "JsCallback";
    }


    private boolean isServerPage() {
        String host = pageHost;
        // Compares the hosts case-insensitively; a null page host never matches.
        return host != null && host.equalsIgnoreCase(serverHost);
    }

    @Override
    public synchronized void show() {
        // The callback is reset each time the dialog is shown, before the window appears.
        if (callback != null) {
            callback.onReset();
        }
        super.show();
    }
}
