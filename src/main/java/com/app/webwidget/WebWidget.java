/*
 * Hosts a WebView inside a CoreWidget and routes its page loads, file picking, JavaScript dialogs,
 * downloads and payment results through a WebEventListener view and a WebPresenter. start() reads
 * the form from the listener and fetches its URL on a worker thread; onCreateContent configures
 * settings and bridges; addViewAction installs the clients; onAfterCreate loads the form URL. GET
 * http/https requests are intercepted and served from the preloaded response, a local cache chosen
 * by the mc_level query value, or a synchronous fetch through netClient. The public fields
 * currUrl, preloading, preloadResponse, redirectQueue and the two file callbacks are shared
 * between the widget methods and its inner client classes.
 */
package com.app.webwidget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.cache.HttpCache;

import com.app.download.DownloadTask;
import com.app.model.form.WebForm;
import com.app.model.net.HttpManager;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.widget.CoreWidget;
import com.yuanfen.widget.webwidget.R;

import app.thread.ExecutorFacade;

import app.net.callbacks.NamedParam;
import app.net.callbacks.HttpConfig;
import app.net.callbacks.RequestCallback;

import app.chat.api.ImageLoaderImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.gift.presenter.ProtocolPresenter;

import app.config.AppRuntime;

import app.api.ServiceProvider;

import okhttp3.Response;

import app.view.BaseView;

/**
 * Every method that touches webView, presenter or widgetView assumes onCreateContent has already
 * run and onDestroy has not, because onDestroy sets all three to null.
 */
public class WebWidget extends CoreWidget {
    /**
     * form is the current page request read from widgetView. previousForm is set only by
     * reloadForm, and once it is non-null start() returns before preloading.
     */
    public WebForm form = null;
    public WebForm previousForm = null;
    public ProgressBar progressBar = null;

    public CustomWebView webView = null;
    /**
     * Receives title, status, error, finish and file-pick requests. setWidgetView fills it with a
     * cast, so the BaseView passed there must implement WebEventListener.
     */
    public WebEventListener widgetView = null;
    public WebPresenter presenter = null;//类似与业务处理器
    public boolean showProgress = false;
    /**
     * Name under which presenter.getJsBridge() is exposed to page scripts. initPayCallback
     * replaces it only when given a non-empty name.
     */
    public String jsCallbackName = "JsCallback";
    /**
     * Pending answer for the single-Uri file chooser entry points. Like uriArrayCallback, it is
     * answered once and then set to null by deliverFileResults or clearFileCallbacks.
     */
    public ValueCallback<Uri> uriCallback;

    /**
     * Copied from the form in onCreateContent. When it is false, onKeyDown never navigates back by
     * itself.
     */
    public boolean checkBack = false;
    public ValueCallback<Uri[]> uriArrayCallback;
    public String packageName;

    /**
     * Updated by onPageStarted and shouldOverrideUrlLoading. It is read for back handling, for the
     * refresh-on-resume check, and to decide whether a preloaded response still fits the request.
     */
    public String currUrl = "";
    public PayReceiver payReceiver = null;
    public Map<String, String> extraHeaders = new HashMap<>();
    /**
     * Set by loadUrlClearHistory. The next onPageFinished reads it, clears the WebView history
     * once, and resets it.
     */
    public boolean clearHistoryOnFinish = false;
    public String logTag = "webview";
    public HtmlBridge htmlBridge = new HtmlBridge();
    /**
     * Set from the mc_level query value by parseCacheLevel. With 0 nothing is served from cache;
     * with 1 both images and css/js/html are; with 2 only images; with 3 only css/js/html. Any
     * other value matches no branch, so nothing is served.
     */
    public int cacheLevel = 0;
    public HttpCache cacheStore;
    public ImageLoaderImpl cacheManager;
    /**
     * URLs held back by fetchResponse when it replaces a 302. processRedirectQueue loads them
     * oldest first, one for each finished page, and addRedirectUrl keeps out duplicates.
     */
    public ArrayList<String> redirectQueue = new ArrayList<>();

    /**
     * Set once a received title contains "weixin" and never reset here. onPageFinished passes it
     * to htmlBridge, so the next captured HTML is logged.
     */
    public boolean weixinFlag = false;

    /**
     * True until the first onResume and again after reloadForm, so onResume reloads only a page
     * that was already shown before.
     */
    public boolean firstIn = true;
    /**
     * preloading is set by start() before the worker thread is launched and cleared in that
     * thread's finally block. preloadResponse holds the thread's result until
     * shouldInterceptRequest takes it or drops it.
     */
    public boolean preloading;
    public WebResourceResponse preloadResponse;
    public HttpManager netClient;

    public WebWidget(Context context) {
        this(context, null);
    }

    public WebWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each widget builds its own HttpManager with keep-alive off. fetchResponse sends every
        // intercepted request through it.
        HttpConfig config = new HttpConfig();
        config.setKeepAlive(false);
        netClient = HttpManager.create(config);
    }

    @Override
    public void onAfterCreate() {
        loadInitialUrl();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreateContent() {
        // WebView requires this switch before any WebView is created in the process. Calling it
        // before loadLayout inflates the view lets getBitmap draw the whole document and not just
        // the visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        // Sent with loadInitialUrl and loadUrl. processRedirectQueue and the payment-cancel script
        // call webView.loadUrl without it.
        extraHeaders.put("X-UserAgent", Util.getUserAgent(AppRuntime.getInstance().getAppConfig()));
        loadLayout(R.layout.web_widget);
        progressBar = findViewById(R.id.pgb_web_widget_load);
        webView = findViewById(R.id.cwebview_main);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setSoundEffectsEnabled(true);
        webView.setNetworkAvailable(true);

        // The presenter must already exist at this point. getPresenter creates it lazily, and this
        // line dereferences it with no null check.
        webView.addJavascriptInterface(presenter.getJsBridge(), jsCallbackName);

        WebSettings webStrings = webView.getSettings();
        webStrings.setJavaScriptEnabled(true);
        webStrings.setDomStorageEnabled(true);
        webStrings.setSavePassword(false);
        // 8 * 1024 * 1024 = 8,388,608 bytes of app cache, stored under the application's cache
        // directory.
        webStrings.setAppCacheMaxSize(8 * 1024 * 1024);//8M缓存空间
        String appCacheDir = AppRuntime.getInstance().getApplication().getCacheDir()
                .getAbsolutePath();
        webStrings.setAppCachePath(appCacheDir);

        webStrings.setAppCacheEnabled(true);
        webStrings.setUseWideViewPort(true);
        webStrings.setDisplayZoomControls(false);
        webStrings.setAllowFileAccess(true);
        webStrings.setBuiltInZoomControls(true);
        webStrings.setSupportZoom(true);
        webStrings.setLoadWithOverviewMode(true);
        webStrings.setSavePassword(false);
        webStrings.setGeolocationEnabled(true);
        webStrings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With no form, the defaults apply: cache enabled, no cache clearing, checkBack false and
        // no form-specific JS interfaces.
        if (form != null) {
            if (!form.isUserCache()) {
                webStrings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            if (form.isClearCache()) {
                // clearCache deletes every file in the context cache directory that was last
                // modified before the current time.
                clearCache(getContext());
            }
            checkBack = form.isCheckBack();
            form.addJavascriptInterface(webView);
        }
        // Registers htmlBridge as "java_obj". The script from getInjectScript calls that name
        // after every page finish.
        addJsInterface(htmlBridge, htmlBridge.getInterfaceName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webStrings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // buildFileUri uses this to build the FileProvider authority packageName +
        // ".fileprovider".
        packageName = getContext().getPackageName();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy(). Afterwards the view and
        // callback fields are null, so no widget method that uses them may run.
        super.onDestroy();
        removeAllViews();
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        // payReceiver is non-null only if initPayCallback registered it, so this unregisters
        // exactly that registration.
        if (payReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(payReceiver);
        }

        form = null;
        previousForm = null;
        progressBar = null;
        webView = null;
        widgetView = null;
        presenter = null;
    }

    /***
     * 返回键：checkBack 时由页面策略决定是否后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true, consuming the key, only when the page can go back, the key is BACK,
        // checkBack is on, the router says not to close the page, and no "success" sdk_result is
        // cached. In every other case it returns false and leaves the key to the caller.
        MLog.i(logTag, "onKeyDown canGoBack:" + webView.canGoBack());
        boolean res = false;
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            MLog.i(logTag, "checkBack:" + checkBack + " 当前url:" + currUrl);
            if (checkBack) {
                // shouldCloseWebPage(currUrl) returning false means the page should stay, so the
                // widget goes back in history.
                res = !presenter.getRouter().getRouter().shouldCloseWebPage(currUrl);
            }
            // The cache is read on every BACK press that reaches this branch, even when checkBack
            // is off. A "success" value forces res to false whatever the router decided.
            String result = (String) presenter.getRouter().takeCache("sdk_result", true);
            // sdk_result 为 success 时不后退
            if (!TextUtils.isEmpty(result) && result.equals("success")) {
                res = false;
            }
            // orgUrl is only logged. It plays no part in the decision.
            WebBackForwardList backForwardList = webView.copyBackForwardList();
            String orgUrl = backForwardList.getCurrentItem().getOriginalUrl();
            MLog.d(logTag, "currUrl " + currUrl);
            MLog.d(logTag, "originalUrl " + orgUrl);
            if (res) {
                webView.goBack();
            }
            // widgetView gets status 2 when there was history to step through and BACK was
            // pressed. Any other key, or no history, gives status 1.
            widgetView.onWebViewStatus(2);
        } else {
            widgetView.onWebViewStatus(1);
        }
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(currUrl)) {
            if (currUrl.contains("refresh=1")) {
                if (!firstIn) {
                    MLog.i("WebWidget", " currUrl.contains " + currUrl.contains("refresh=1")
                            + " isFirstIn " + firstIn);
                    reloadCurrentUrl();
                }
            }
        }
        // A file chooser still pending when the screen resumes is answered with null here, so the
        // page's callback does not stay open.
        clearFileCallbacks();
        firstIn = false;
    }

    public void reloadCurrentUrl() {
        loadUrlClearHistory(currUrl, false);
    }

    /**
     * Asks widgetView to pick images, passing the WebView chooser mode through. The picked paths
     * go to whichever file callback is pending.
     */
    public void openImageChooser(final int chooserMode) {
        String mimeType = "image";
        widgetView.pickFiles(new RequestCallback<List<String>>() {
            @Override
            public void dataCallback(List<String> data) {
                super.dataCallback(data);
                deliverFileResults(data, mimeType);
            }
        }, mimeType, chooserMode);
    }

    /**
     * Always passes mode 0, and deliverFileResults uses only the first picked path for video.
     */
    public final void openVideoChooser() {
        String mimeType = "video";
        widgetView.pickFiles(new RequestCallback<List<String>>() {
            @Override
            public void dataCallback(List<String> data) {
                super.dataCallback(data);
                deliverFileResults(data, mimeType);
            }
        }, mimeType, 0);
    }

    /**
     * Lets the user pick image or video. Dismissing without choosing answers the pending callback
     * with null, so the page is not left waiting.
     */
    public final void showChooserDialog(final int chooserMode) {
        SelectOptionDialog dialog = new SelectOptionDialog(getContext(), new SelectOptionDialog.OptionListener() {
            @Override
            public void onImageChosen() {
                openImageChooser(chooserMode);
            }

            @Override
            public void onDismissed(boolean userSelected) {
                if (!userSelected) {
                    clearFileCallbacks();
                }
            }

            @Override
            public void onVideoChosen() {
                openVideoChooser();
            }
        });
        dialog.show();
    }

    public void openDefaultChooser() {
        openChooserFor(null, android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN);
    }

    public void openChooserFor(List<String> mimeTypes, int chooserMode) {
        if (mimeTypes == null) {
            openImageChooser(chooserMode);
        } else {
            if (mimeTypes.contains("image/*,video/*")
                    || (mimeTypes.contains("image/*") && mimeTypes.contains("video/*"))
            ) {
                showChooserDialog(chooserMode);
            } else {
                if (mimeTypes.contains("video/*")) {
                    openVideoChooser();
                } else {
                    openImageChooser(chooserMode);
                }
            }
        }
    }

    /**
     * Starts the widget under parent, then registers payReceiver on the local broadcast manager
     * for both payment actions. onDestroy unregisters it.
     */
    public void initPayCallback(BaseView parent, String jsCallbackName, boolean showProgress) {
        this.showProgress = showProgress;
        if (!TextUtils.isEmpty(jsCallbackName)) {
            this.jsCallbackName = jsCallbackName;
        }
        start(parent);
        payReceiver = new PayReceiver();
        LocalBroadcastManager broadcastHub = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PayReceiver.action_complete);
        intentFilter.addAction(PayReceiver.action_cancel);
        broadcastHub.registerReceiver(payReceiver, intentFilter);
    }

    @Override
    public void addViewAction() {
        // Installs the inner clients. They read the widget's shared fields, so this must run after
        // onCreateContent has assigned webView.
        webView.setWebChromeClient(new NativeWebChromeClient());
        webView.setWebViewClient(new NativeWebViewClient());
        webView.setDownloadListener(new NativeDownloadListener());
    }

    /**
     * Turns on and builds the drawing cache and returns its bitmap. The cache stays enabled
     * afterwards, and the bitmap belongs to the view's cache.
     */
    public Bitmap getBitmap() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }//启动开关
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        return webView.getDrawingCache();
    }

    public String getCurrUrl() {
        return currUrl;
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter on first use. onPageFinished also calls this after onDestroy has
        // cleared the field.
        if (presenter == null) {
            presenter = new WebPresenter();
        }
        return presenter;
    }

    public void addJsInterface(Object obj, String name) {
        // Ignores a null object and a null or empty name, so nothing is registered under an
        // unusable name.
        if (name == null || obj == null || name.isEmpty()) {
            return;
        }
        webView.addJavascriptInterface(obj, name);
    }

    /***
     * 加载新的界面
     */
    public final void loadInitialUrl() {
        // Created here before the first load because loadCachedResponse uses cacheStore without a
        // null check at cache levels 1 and 3.
        if (cacheStore == null) {
            cacheStore = new HttpCache();
        }
        if (form != null && !TextUtils.isEmpty(form.getUrl())) {
            if (!TextUtils.isEmpty(form.getTitle())) {
                widgetView.title(form.getTitle());
            }
            // A form URL containing go_back=1 steps back in history and loads nothing.
            if (form.getUrl().contains("go_back=1")) {
                webView.goBack();
            } else {
                webView.loadUrl(form.getUrl(), extraHeaders);
            }
            MLog.i(logTag, "新的url:" + form.getUrl());
        } else {
            // With no form or an empty URL, widgetView.onFinish() is called.
            widgetView.onFinish();
        }
    }

    public void loadUrl(String url) {
        // A null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            MLog.d(logTag, "loadUrl -- " + url);
            webView.loadUrl(url, extraHeaders);
        }
    }

    public void loadUrlClearHistory(String url, boolean clearHistory) {
        // The flag is set before the load starts, so the next onPageFinished clears history. That
        // finish may belong to a page that was already loading.
        this.clearHistoryOnFinish = clearHistory;
        loadUrl(url);
    }

    public void reloadForm() {
        // Re-reads the form and reloads. Because previousForm becomes non-null, later start()
        // calls skip the preload, and firstIn = true stops the next onResume from reloading a
        // second time.
        firstIn = true;
        form = widgetView.getForm();
        MLog.i(logTag, " onNewIntent " + form);
        previousForm = form;
        loadInitialUrl();
    }

    /**
     * Turns picked paths into URIs and answers the pending callback, preferring the array
     * callback. For video only the first path is converted and the other slots stay null; for
     * images every path is converted. Example: ["/a.jpg", "", "/b.jpg"] gives [uri, null, uri]
     * with haveContent true. An empty list, or no URI built, answers null.
     */
    public final void deliverFileResults(List<String> paths, String mimeType) {
        if (uriCallback != null || uriArrayCallback != null) {
            if (paths != null && paths.size() > 0) {
                Uri[] result = new Uri[paths.size()];
                boolean haveContent = false;
                try {
                    if ("video".equals(mimeType)) {
                        Uri temp = buildFileUri(paths.get(0));
                        if (temp != null) {
                            haveContent = true;
                        }
                        result[0] = temp;
                    } else {
                        for (int i = 0; i < paths.size(); i++) {
                            Uri temp = buildFileUri(paths.get(i));
                            if (temp != null && !haveContent) {
                                haveContent = true;
                            }
                            result[i] = temp;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.i("webview", "select file:" + e.getMessage());
                    MLog.logcat();
                }
                if (haveContent) {
                    if (uriArrayCallback != null) {
                        uriArrayCallback.onReceiveValue(result);
                        uriArrayCallback = null;
                    } else {
                        // The single-Uri callback gets only result[0], which can be null even when
                        // a later path produced a URI.
                        uriCallback.onReceiveValue(result[0]);
                        uriCallback = null;
                    }
                    return;
                }
            }
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(null);
                uriArrayCallback = null;
            } else {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
        }
    }

    public final void processRedirectQueue() {
        // Loads the oldest queued URL without extraHeaders. It runs once per onPageFinished, so
        // three queued URLs need three page finishes to drain.
        if (redirectQueue != null && redirectQueue.size() > 0) {
            String str = redirectQueue.remove(0);
            MLog.i(logTag, "processRedirectQueue url:" + str + " w:" + webView);
            webView.loadUrl(str);
        }
    }

    public void setTextSize(WebSettings.TextSize textSize) {
        WebSettings settings = webView.getSettings();
        settings.setTextSize(textSize);
    }

    @Override
    public void setWidgetView(BaseView widgetView) {
        // The cast fails with ClassCastException if the view does not implement WebEventListener.
        this.widgetView = (WebEventListener) widgetView;
    }

    /**
     * 在后台预加载表单中的url
     */
    @Override
    public void start() {
        // Fetches the form URL on a worker thread, so the WebView's first matching request can use
        // preloadResponse and skip a second fetch.
        form = widgetView.getForm();
        if (previousForm != null) {
            // Once reloadForm has set previousForm, this returns before both the preload and
            // super.start().
            return;
        }
        preloading = true;
        if (form == null) {
            MLog.i(logTag, "webForm is null,参数为空，不能加载");
        }
        if (form != null && !TextUtils.isEmpty(form.getUrl())) {
            MLog.i(logTag, "loadASync Start:" + form.getUrl());
            ExecutorFacade.getInstance().startThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Passes null headers, so only the cache lookup and netClient's own
                        // configuration shape this request. The cacheLevel in effect at that
                        // moment decides the cache lookup.
                        preloadResponse = fetchResponse(Uri.parse(form.getUrl()), null);
                    } catch (Exception e) {
                        MLog.e(logTag, "loadASync :" + e.getMessage());
                    } finally {
                        preloading = false;
                    }
                }
            });
        }
        super.start();
    }

    public final void clearFileCallbacks() {
        // Answers both callbacks with null and clears them. With nothing pending it does nothing.
        if (uriCallback != null) {
            uriCallback.onReceiveValue(null);
            uriCallback = null;
        }
        if (uriArrayCallback != null) {
            uriArrayCallback.onReceiveValue(null);
            uriArrayCallback = null;
        }
    }

    public final boolean isMediaMimeType(String mimeType) {
        // Plain prefix match, so "image/png" and "video/mp4" match. The argument must be non-null;
        // fetchResponse passes it only after an emptiness check.
        return mimeType.startsWith("image") ||
                mimeType.startsWith("audio") ||
                mimeType.startsWith("video");
    }
    public final boolean isSystemRedirect(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A URL marked system_redirect=true is not treated as a system redirect target unless the
        // parameter is present; fetchResponse lets such a 302 through even when isWeixinH5Url
        // matches.
        if (url.contains("system_redirect=true")) {
            return true;
        }
        return false;
    }

    public class NativeWebChromeClient extends WebChromeClient {
        private NativeWebChromeClient() {
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage != null) {
                MLog.i("console", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            MLog.d(logTag, "获得经纬度" + origin);
            // Asks the user each time. Allow, deny and cancel each invoke the callback once with
            // retain set to false, so the choice is not remembered.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            AlertDialog.Builder geoBuilder = new AlertDialog.Builder(getContext());
            geoBuilder.setMessage(origin + " 请求获取您的位置");
            geoBuilder.setPositiveButton("允许",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    });
            geoBuilder.setNegativeButton("拒绝",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    });
            geoBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.invoke(origin, false, false);
                }
            });
            geoBuilder.create().show();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            AlertDialog.Builder alert = null;
            try {
                alert = new AlertDialog.Builder(view.getContext());
                AlertDialog.Builder alertBuilder = alert.setMessage(message)
                        .setPositiveButton("确定", null);
                alertBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (MLog.debug) {
                            MLog.d("onJsAlert", "keyCode==" + keyCode + "event=" + event);
                        }
                        return true;
                    }
                });
                alertBuilder.setCancelable(false);
                alertBuilder.create().show();
                // confirm() runs right after show(), so the script continues without waiting for
                // the user. The key listener consumes every key, including BACK, and the dialog
                // cannot be cancelled.
                result.confirm();
            } catch (Exception e) {
                if (MLog.debug) {
                    MLog.e(this.getClass().getName(), e.getMessage());
                }
            }
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms and Cancel cancels. The cancel listener also maps any other dismissal to
            // result.cancel().
            AlertDialog.Builder confirm = new AlertDialog.Builder(view.getContext());
            confirm.setMessage(message);
            confirm.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            confirm.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    });
            confirm.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            // Consuming every key means BACK cannot dismiss the dialog. The script resumes only
            // through a button or another cancel path.
            confirm.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (MLog.debug) {
                        MLog.d("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
                    }
                    return true;
                }
            });
            confirm.create().show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  final JsPromptResult result) {
            // The EditText starts with defaultValue, and OK returns its current text, which may be
            // empty.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);
            final EditText et = new EditText(view.getContext());
            et.setSingleLine();
            et.setText(defaultValue);
            builder.setView(et);
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm(et.getText().toString());
                        }
                    });
            builder.setNeutralButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    }
            );
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (MLog.debug) {
                        MLog.d("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
                    }
                    return true;
                }
            });
            builder.create().show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress bar updates only when initPayCallback turned on showProgress.
            if (showProgress && progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (form != null && form.isAllowSetTitle()) {
                // Titles starting with "http", such as a URL reported in place of a real title,
                // are shown as a loading label.
                if (title.startsWith("http")) {
                    widgetView.title("正在加载...");
                } else {
                    widgetView.title(title);
                }
            }
            // Any title containing "weixin" sets the flag for the rest of this widget's life.
            if(title.contains("weixin")){
                weixinFlag = true;
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // Returning true means this widget owns filePathCallback and must answer it;
            // deliverFileResults or clearFileCallbacks does. Accept types are passed as the page
            // declared them, so openChooserFor handles a single comma-joined entry.
            uriArrayCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            openChooserFor(Arrays.asList(acceptTypes), fileChooserParams.getMode());
            return true;
        }

        /**
         * These take a single-Uri callback and always use the default chooser, which opens the
         * image picker. acceptType is only logged, and capture is ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uriCallback = uploadMsg;
            openDefaultChooser();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            uriCallback = uploadMsg;
            openDefaultChooser();
            MLog.d(logTag, "acceptType:" + acceptType);
        }
    }

    /**
     * Returns the text after the first '=' of the second ';' segment, untrimmed. "text/html;
     * charset=utf-8" gives "utf-8"; "text/html" or "text/html; q" gives null; "a; b=c; d=e" gives
     * "c".
     */
    public final String parseCharset(String contentType) {
        if (contentType == null) {
            return null;
        }
        String[] parts = contentType.split(";");
        if (parts.length <= 1) {
            return null;
        }
        String charsetSettings = parts[1];
        if (!charsetSettings.contains("=")) {
            return null;
        }
        return charsetSettings.substring(charsetSettings.indexOf("=") + 1);
    }

    /**
     * Returns everything before the first ';': "text/html; charset=utf-8" gives "text/html", and
     * ";x" gives "", which fetchResponse treats as having no MIME type.
     */
    public final String extractMimeType(String contentType) {
        if (contentType == null) {
            return null;
        }
        String[] parts = contentType.split(";");
        return parts[0];
    }

    /**
     * Serves a local cache file when loadCachedResponse finds one; otherwise it fetches
     * synchronously through netClient and wraps the body. It returns null when there is no
     * response or no MIME type, and callers then fall back to WebView's own loading.
     */
    public final WebResourceResponse fetchResponse(Uri url, Map<String, String> headers) {
        WebResourceResponse cacheStream = loadCachedResponse(url, headers);
        if (cacheStream != null) {
            return cacheStream;
        }
        NamedParam[] params = null;
        // Copies the request headers into NamedParam entries in map iteration order. Null headers
        // send no parameters.
        if (headers != null) {
            params = new NamedParam[headers.size()];
            int index = 0;
            for (Map.Entry<String, String> header : headers.entrySet()) {
                params[index] = new NamedParam(header.getKey(), header.getValue());
                index++;
            }
        }
        MLog.d(logTag, "getResponse: url:" + url);
        Response response = netClient.executeSync(url.toString(), params, false);
        if (response == null) {
            MLog.i(logTag, "getResponse null:" + url.toString());
            return null;
        }
        String contentType = response.body().contentType().toString();
        String mimeType = extractMimeType(contentType);
        if (TextUtils.isEmpty(mimeType)) {
            Log.e(logTag, "no MIME");
            return null;
        }
        String charset = parseCharset(contentType);
        // A non-media type with no declared charset gets the platform default. Media types keep
        // null; for example "image/png" gets a null charset.
        if (!isMediaMimeType(mimeType) && TextUtils.isEmpty(charset)) {
            charset = Charset.defaultCharset().displayName();
        }
        Map<String, String> responseHeaders = new HashMap<>();
        // Headers go into a HashMap, so when a name repeats, for example several Set-Cookie lines,
        // only the last value survives.
        for (kotlin.Pair<? extends String, ? extends String> header : response.headers()) {
            responseHeaders.put(header.getFirst(), header.getSecond());
        }
        WebResourceResponse wce;
        // Defaults to 200 so a replaced 302 is reported to the WebView as success.
        int code = 200;
        if (response.code() == 302) {
            MLog.d(logTag, "getresponse  code:" + response.code());
            String location = response.header("location");
            // A 302 whose Location contains /m/payments/weixin_h5 and lacks system_redirect=true
            // is answered with the last HTML htmlBridge captured, and the Location is queued to
            // load after the next page finish. Any other 302 passes through with its own status.
            if (isWeixinH5Url(location) && !isSystemRedirect(location)) {
                MLog.d(logTag, "getresponse  intercept302Url success " + webView);
                String html = htmlBridge.html;
                ByteArrayInputStream input = new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8));
                wce = new WebResourceResponse(mimeType, charset, input);
                addRedirectUrl(location);
            } else {
                wce = new WebResourceResponse(mimeType, charset, response.body().byteStream());
                code = response.code();
            }
        } else {
            wce = new WebResourceResponse(mimeType, charset, response.body().byteStream());
            code = response.code();
        }
        // setStatusCodeAndReasonPhrase rejects an empty phrase, so one is supplied: "OK" when the
        // real code is 200, otherwise "no msg".
        String msg = response.message();
        if (TextUtils.isEmpty(msg)) {
            if (response.code() == 200) {
                msg = "OK";
            } else {
                msg = "no msg";
            }
        }
        wce.setStatusCodeAndReasonPhrase(code, msg);
        wce.setResponseHeaders(responseHeaders);
        return wce;
    }

    /**
     * Matches on the path's last extension with startsWith, so ".jpeg" and ".jpegx" match but
     * ".jpg" does not. Example at level 1: /a/b.css gives text/css from cacheStore, /a/logo.png
     * gives image/png from cacheManager, and /a/data.json gives null.
     */
    public final WebResourceResponse loadCachedResponse(Uri uri, Map<String, String> headers) {
        if (cacheLevel == 0) {
            return null;
        }
        String uriStr = uri.getPath().toLowerCase();
        int i = uriStr.lastIndexOf('.');
        if (i == -1) {
            return null;
        }
        String ext = uriStr.substring(i);
        File cacheFile = null;
        String mimeType = null;
        // At levels 1 and 2, cacheManager.downloadFile runs for every path with an extension,
        // before the type is known. At level 1 the web branch then replaces cacheFile for
        // css/js/html.
        if (cacheLevel == 2 || cacheLevel == 1) {
            if (ext.startsWith(".png")) {
                mimeType = "image/png";
            } else if (ext.startsWith(".jpeg")) {
                mimeType = "image/jpeg";
            } else if (ext.startsWith(".gif")) {
                mimeType = "image/gif";
            }
            //可能是个图片
            if (cacheManager == null) {
                // Double-checked creation under this lock, because the preload thread and the
                // WebView's request thread can both reach this point.
                synchronized (this) {
                    if (cacheManager == null) {
                        cacheManager = new ImageLoaderImpl();
                    }
                }
            }
            String uriString = uri.toString();
            cacheFile = cacheManager.downloadFile(uriString);
            if (MLog.debug) {
                MLog.i(logTag, "img from cache:" + uriString);
            }
        }
        if (cacheLevel == 3 || cacheLevel == 1) {
            boolean web = false;
            if (ext.startsWith(".css")) {
                mimeType = "text/css";
                web = true;
            } else if (ext.startsWith(".js")) {
                mimeType = "text/javascript";
                web = true;
            } else if (ext.startsWith(".html") || ext.startsWith(".htm")) {
                mimeType = "text/html";
                web = true;
            }
            if (web) {
                // The whole URI, query included, is lowercased before use as the cache key.
                String uriString = uri.toString().toLowerCase();
                cacheFile = cacheStore.getCachedFile(uriString, headers);
                if (MLog.debug) {
                    MLog.i(logTag, "file from cache:" + uriString);
                }
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        if (cacheFile == null) {
            return null;
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(cacheFile);
            WebResourceResponse webResourceResponse;
            // Every cached file, images included, is labelled with the platform default charset
            // and status 200 "from cache".
            webResourceResponse = new WebResourceResponse(mimeType, Charset.defaultCharset().displayName(),
                    fileInputStream);
            webResourceResponse.setStatusCodeAndReasonPhrase(200, "from cache");
            return webResourceResponse;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public final void addRedirectUrl(String url) {
        // A URL already in the queue is not added again.
        if (redirectQueue != null && !redirectQueue.contains(url)) {
            redirectQueue.add(url);
        }
    }

    /**
     * Reads the value after the first "mc_level=" up to the next '&'. "...?mc_level=3&x=1" sets 3.
     * A URL without the key leaves the previous level in place, so the level carries over to later
     * pages. A value that fails to parse, for example one past int range, resets the level to 0.
     */
    public final void parseCacheLevel(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String find = "mc_level=";
        int idx = url.indexOf(find);
        if (idx == -1) {
            return;
        }
        String levelString = url.substring(idx + find.length());
        idx = levelString.indexOf('&');
        // idx > 0 leaves a value that starts with '&' unchanged, so "mc_level=&x" reaches
        // isNumeric as "&x".
        if (idx > 0) {
            levelString = levelString.substring(0, idx);
        }
        if (!Util.isNumeric(levelString)) {
            return;
        }
        try {
            cacheLevel = Integer.parseInt(levelString);
        } catch (Exception e) {
            e.printStackTrace();
            cacheLevel = 0;
        }
    }

    public void clearCache(Context context) {
        deleteOldFiles(context.getCacheDir(), System.currentTimeMillis());
    }

    /**
     * Recursively deletes files last modified before now and returns how many were removed. Each
     * subdirectory is emptied first so it can itself be deleted; a directory that is still
     * non-empty fails delete() and is not counted. If listFiles returns null, the exception is
     * caught and the count so far is returned.
     */
    public final int deleteOldFiles(File dir, long now) {
        int result = 0;
        if (dir == null || !dir.isDirectory()) {
            return result;
        }
        try {
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    result += deleteOldFiles(file, now);
                }
                if (file.lastModified() < now) {
                    if (file.delete()) {
                        result++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public Uri buildFileUri(final String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(getActivity(), packageName + ".fileprovider", file);
            } catch (Exception e) {
                e.printStackTrace();
                MLog.i("webview", "select file:" + e.getMessage());
                MLog.logcat();
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }

    public class NativeWebViewClient extends WebViewClient {
        /**
         * lastFinishedUrl removes repeat work in onPageFinished. startedUrl records the last URL
         * that started before the first finish. pageLoaded carries an error from onReceivedError
         * to the next finish report.
         */
        public String lastFinishedUrl = "";
        public String startedUrl = "";
        public boolean pageLoaded = true;

        public boolean isStartedUrlCurrent() {
            // Tells widgetView whether the current URL is still the initial page. After the first
            // finish, startedUrl no longer changes.
            return startedUrl.equals(currUrl);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            MLog.e("NativeWebViewClient onFormResubmission", "");
            super.onFormResubmission(view, dontResend, resend);
        }

        /**
         * 页面加载完毕时调用。
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            MLog.i(logTag, "page_finish");
            if (showProgress && progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Clears the history once, after the page requested by loadUrlClearHistory finishes,
            // so that page becomes the oldest entry.
            if (clearHistoryOnFinish) {
                webView.clearHistory();
                clearHistoryOnFinish = false;
            }
            MLog.d(logTag, "paramString " + url);
            if (lastFinishedUrl == null) {
                lastFinishedUrl = "";
            }
            // A repeated finish for the same URL skips the presenter, listener and form steps but
            // still runs the inject script and the redirect queue.
            if (!lastFinishedUrl.equals(url)) {
                if (presenter == null) {
                    getPresenter();
                }
                presenter.getJsBridge().recordUrl(url);
                if (widgetView != null) {
                    widgetView.onPageFinish(view, isStartedUrlCurrent(), pageLoaded);
                }
                // Reset after reporting, so an error affects only the report for the finish that
                // follows it.
                pageLoaded = true;
                if (form != null) {
                    form.evaluateJavascript(webView);
                }
            }
            lastFinishedUrl = url;
            // Injects a script that posts the page's html innerHTML to htmlBridge.onHtml.
            // fetchResponse serves that captured HTML in place of an intercepted 302.
            if (htmlBridge != null) {
                htmlBridge.setCaptureNext(weixinFlag);
                webView.loadUrl(htmlBridge.getInjectScript());
            }
            // Runs after the injection, so a queued redirect loads only once the current page's
            // HTML has been requested.
            processRedirectQueue();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view,
                                  String url, Bitmap favicon) {
            MLog.i(logTag, "page_start:" + url);
            // Parsed on page start, before the page's subresources are intercepted, so they use
            // this page's cache level.
            parseCacheLevel(url);
            if (showProgress && progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            currUrl = url;
            if (TextUtils.isEmpty(lastFinishedUrl)) {
                startedUrl = url;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            MLog.i(logTag, "<<<<<<<<onReceivedError>>>>>> errorCode=" + errorCode + " description="
                    + description + " failingUrl=" + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Marks the load as failed so the coming onPageFinished reports pageLoaded = false,
            // then tells widgetView at once.
            pageLoaded = false;
            // 处理网页加载失败时
            widgetView.webError(view, isStartedUrlCurrent());
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                              String realm) {
            // The base WebViewClient cancels the auth request, so pages that need HTTP auth do not
            // load. The call is only logged here.
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            String logs = "onReceivedHttpAuthRequest ";
            MLog.i(logTag, logs, true);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
            // Every certificate error cancels the load, so the page never proceeds past it.
            sslErrorHandler.cancel();
            String logs = "onReceivedSslError " + sslError;
            MLog.i(logTag, logs, true);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String method = request.getMethod();
            String scheme = request.getUrl().getScheme().trim();
            MLog.d(logTag, "shouldInterceptRequest " + request.getUrl().toString() + " method:" + method);
            try {
                // Only GET requests over http or https that are not .mp4 or .mp3 are handled here.
                // Everything else goes to WebView's own loader.
                if (!isMediaFile(request.getUrl().toString()) && method.equalsIgnoreCase("get") && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                    MLog.d(logTag, "shouldInterceptRequest " + request.getUrl().toString() + " waitingLoad:" + preloading);
                    // Blocks this WebView request thread in 10 ms steps until the preload thread
                    // clears preloading.
                    while (preloading) {
                        MLog.i(logTag, "wait pre load");
                        Thread.sleep(10);
                    }
                    if (preloadResponse != null) {
                        // A preload is kept only for a request whose URL equals currUrl. Any other
                        // request that arrives first, such as a subresource, discards it.
                        if (!TextUtils.equals(currUrl, request.getUrl().toString())) {
                            preloadResponse = null;
                        }
                    }
                    WebResourceResponse resourceResponse = null;
                    // A pending preload is returned and consumed. A weixin_h5 URL with no preload
                    // also takes this branch, which yields null, so WebView loads it itself and
                    // fetchResponse's 302 handling does not apply to it.
                    if (preloadResponse == null && !isWeixinH5Url(request.getUrl().toString())) {
                        resourceResponse = fetchResponse(request.getUrl(), request.getRequestHeaders());
                    } else {
                        MLog.i(logTag, "use pre loading result");
                        resourceResponse = preloadResponse;
                        preloadResponse = null;
                    }
                    if (resourceResponse != null) {
                        return resourceResponse;
                    }
                }
            } catch (Exception ex) {
                MLog.e(logTag, ex.getMessage());
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // currUrl is updated even when the bridge intercepts and no page loads, so back
            // handling and preload matching see the intercepted URL.
            currUrl = url;
            boolean intercept = presenter.getJsBridge().shouldIntercept(url);
            if (intercept) {
                MLog.i(logTag, "WebWidget拦截:" + url);
            } else {
                MLog.i(logTag, "WebWidget不拦截:" + url);
            }
            return intercept || super.shouldOverrideUrlLoading(webView, url);
        }
    }

    public final boolean isMediaFile(String url) {
        // The extension comes from MimeTypeMap.getFileExtensionFromUrl. Only mp4 and mp3 count,
        // compared case-insensitively.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        if (TextUtils.equals("mp4", extension.toLowerCase(Locale.ROOT))) {
            return true;
        }
        if (TextUtils.equals("mp3", extension.toLowerCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }

    public final boolean isWeixinH5Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Plain substring test, so the path can appear anywhere in the URL, query included.
        if (url.contains("/m/payments/weixin_h5")) {
            return true;
        }
        return false;
    }
    public class NativeDownloadListener implements DownloadListener {
        public NativeDownloadListener() {
        }

        @Override
        public void onDownloadStart(String url,
                                    String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            if (MLog.debug) {
                System.out.println("url= " + url);
                System.out.println("userAgent= " + userAgent);
                System.out.println("contentDisposition= " + contentDisposition);
                System.out.println("mimetype= " + mimetype);
                System.out.println("contentLength= " + contentLength);
            }
            // Each download the page starts goes to a new DownloadTask with system open enabled.
            // The WebView does not download anything itself.
            DownloadTask task = DownloadTask.newTask();
            task.setUrl(url).setSystemOpen(true).down(false);
        }
    }

    public class PayReceiver extends BroadcastReceiver {
        private static final String action_complete = "action.com.google.web.load";
        private static final String action_cancel = "action.pay.cancel";

        public PayReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On completion, a WebForm is taken from the intent and its URL is loaded with
            // extraHeaders. A failed extraction is logged and nothing loads.
            if (action.equals(action_complete)) {
                WebForm data = null;
                try {
                    data = (WebForm) ServiceProvider.getAppApi().takeFormIntent(intent);
                } catch (Exception e) {
                    MLog.e("WebWidget", e.getMessage());
                }
                if (data != null) {
                    MLog.i(logTag, "支付成功 url:" + data.getUrl());
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        loadUrl(data.getUrl());
                    }
                }
            } else if (action.equals(action_cancel)) {
                MLog.i(logTag, "支付取消");
                // On cancel, the page's global paymentCancel() function is called through a
                // javascript: URL.
                webView.loadUrl("javascript:paymentCancel()");
            }
        }
    }

    public class HtmlBridge {
        public String html = "";
        public boolean captureNext = false;

        /**
         * Called from page JavaScript on a WebView background thread. html is therefore written
         * off the main thread and read by fetchResponse on the request thread.
         */
        @JavascriptInterface
        public void onHtml(String html) {
            // captureNext logs one captured page and then turns itself off until onPageFinished
            // sets it again.
            if (captureNext) {
                MLog.i(logTag, "html:" + html);
                captureNext = false;
            }
            this.html = html;
        }

        public String getInterfaceName() {
            return "java_obj";
        }

        /**
         * Sends two newlines followed by the html element's innerHTML. The outer <html> tag itself
         * is not included.
         */
        public String getInjectScript() {
            return "javascript:window.java_obj.onHtml(" +
                    "'\n\n'+document.getElementsByTagName('html')[0].innerHTML+'');";
        }
        public void setCaptureNext(boolean capture)
        {
            captureNext = capture;
        }

    }
}
