/*
 * Hosts a WebWidget page inside the base activity and serves as its WebEventListener. The widget
 * reports page titles, load errors, finished pages and file-pick requests back here. A file pick
 * stores the caller's callback and starts a picture or video selector; onActivityResult later
 * delivers the chosen paths to that callback. A load error swaps the widget for an error view with
 * refresh buttons, and refresh swaps them back and reloads. The WebPresenter is created lazily by
 * getPresenter, and the cached "sdk_result" in its router decides isPaySuccess.
 */
package com.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.app.base.R;
import com.app.model.form.WebForm;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.app.util.SPManager;
import com.app.webwidget.WebEventListener;
import com.app.webwidget.WebWidget;
import com.app.widget.CoreWidget;
import com.luck.picture.lib.entity.LocalMedia;

import alipay.AlipayPayer;

import app.api.ProtoProvider;

import app.net.callbacks.RequestCallback;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;

import com.app.webwidget.WebPresenter;

import app.pay.wechat.WechatPay;

public class WebActivity extends BaseActivity implements WebEventListener {

    /**
     * Created from the layout in onCreateWidget; the click, error and refresh handlers all use it,
     * so they rely on that having run.
     */
    private WebWidget webWidget = null;
    private View netErrorView = null;
    private Button btnRefresh = null;
    /**
     * Set by pickFiles and read in onActivityResult; it holds only the latest caller, so a second
     * pickFiles before a result arrives replaces the first callback.
     */
    private RequestCallback<List<String>> selectFileCallback;
    private WebPresenter presenter;

    @Override
    public void addViewAction() {
        btnRefresh.setOnClickListener(onClickListener);
        setLeftPic(R.mipmap.icon_title_back, onClickListener);
        // Taps on the title feed a click counter that toggles debug mode; see
        // OnLogSwitchClickListener.
        txtTitle.setOnClickListener(new OnLogSwitchClickListener());
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.btn_network_error) {
                refresh();
            } else {
                if (v.getId() == R.id.view_top_left) {
                    // The back arrow first offers a back key, with a null event, to the web
                    // widget; the activity closes only when the widget returns false for it.
                    if (!webWidget.onKeyDown(KeyEvent.KEYCODE_BACK, null)) {
                        finish();
                    }
                }
            }
        }
    };

    @Override
    public void pickFiles(RequestCallback<List<String>> callback, String mode, int type) {
        this.selectFileCallback = callback;
        // Video mode takes precedence over type; otherwise type 0 calls selectImage with 1 as its
        // first argument and any other type with 9, the remaining arguments being the same.
        if ("video".equals(mode)) {
            PictureSelectUtil.selectVideo(1, false, 1, 1800, 1800);
        } else if (type == 0) {
            PictureSelectUtil.selectImage(1, true, false, true, 15);
        } else {
            PictureSelectUtil.selectImage(9, true, false, true, 15);
        }
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Set before super.onAfterCreate so the name is already in place while the base method
        // runs.
        this.className = "WebActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both settings are applied before super.onCreate, so they are already in place while the
        // base creation runs.
        isLazyRuntimeData = false;
        setNeedStatistical(AppRuntime.getInstance().isNeedStatistical());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android requires this call before any WebView is created, so it must come before
            // setContentView, which inflates the layout holding the web widget; the call exists
            // only from Lollipop on.
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.activity_web);
        super.onCreateContent(bundle);
        netErrorView = this.findViewById(R.id.network_error);
        btnRefresh = findViewById(R.id.btn_network_error);
        setShowAd(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        webWidget = findViewById(R.id.widget_web);
        // Registers this activity with the widget for payment callbacks; the base class then
        // receives the widget as its CoreWidget.
        webWidget.initPayCallback(this,"",true);
        return webWidget;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProtoProvider.getMiscApi().reportEvent("", "close");
        presenter.getRouter().takeCache("sdk_result", true);
        AlipayPayer.getInstance().clearActivity();
        WechatPay.getInstance().clearActivity();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        MLog.i("webview", "onSaveInstanceState");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MLog.i("webview", "onNewIntent");
        // A new intent delivered to the running activity reloads the form, which getForm reads
        // from the activity parameter.
        webWidget.reloadForm();
    }

    @Override
    public WebPresenter getPresenter() {
        if(presenter == null)
            presenter = new WebPresenter(this);
        return presenter;
    }

    @Override
    public WebForm getForm() {
        try {
            // Any exception while reading or casting the parameter, such as a ClassCastException
            // when it is not a WebForm, is logged and turned into null.
            WebForm form = (WebForm) getParam();
            return form;
        } catch (Exception e) {

            MLog.i("webview","form is error");
            return null;
        }
    }

    /**
     * 是否支付成功
     */
    public boolean isPaySuccess()
    {
        // TextUtils.equals is null-safe, so a missing cache entry gives false; only the exact
        // string "success" counts as paid.
        return TextUtils.equals((String)presenter.getRouter().takeCache("sdk_result", false),"success");
    }

    // 打开网页
    private void openWithBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled selections are ignored, so the stored callback then gets no call.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Both request codes share the same handling: each selected item's available path
                // is collected in order and passed to the callback as one list.
                case 15:
                case 14:
                    List<LocalMedia> list = PictureSelectUtil.getSelectResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : list) {
                        MLog.i("ansen", "图片或视频路径:" + media.getAvailablePath());
                        paths.add(media.getAvailablePath());
                    }
                    // Null when no selection was started through pickFiles.
                    if (selectFileCallback != null) {
                        selectFileCallback.dataCallback(paths);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void getPicture(RequestCallback<String> callback)
    {
    }

    @Override
    public void title(final String title) {
        MLog.i("ansen","标题:"+title);
        setTitle(title);
    }

    @Override
    public void webError(WebView view,boolean isloadSuccess) {
        // Hides the widget behind the error view and offers a refresh button in the title bar;
        // refresh undoes both view changes.
        netErrorView.setVisibility(View.VISIBLE);
        webWidget.setVisibility(View.GONE);
        showRightRefresh(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               refresh();
            }
        });
        MLog.d("shizhe", "webError canGoBack " + view.canGoBack() );
    }

    // 刷新
    public void refresh() {
        // Restores the views that webError swapped before reloading the current URL.
        netErrorView.setVisibility(View.GONE);
        webWidget.setVisibility(View.VISIBLE);
        webWidget.reloadCurrentUrl();

    }


    @Override
    public void onPageFinish(WebView view, boolean isOnline,boolean isFirst) {
        MLog.d("shizhe", "onPageFinish canGoBack " + view.canGoBack() );
        // The title refresh button stays until a page load finishes that is both the first one and
        // online.
        if (isFirst && isOnline) {
            hiddenRight();
        }
    }

    @Override
    public void onWebViewStatus(int viewStatus) {
        MLog.d("shizhe", "onWebViewStatus:" + viewStatus);
    }

    /**
     * Counts title taps that come less than 500 ms apart and toggles debug mode once the count
     * passes 10.
     */
    public class OnLogSwitchClickListener implements View.OnClickListener {

        private int titleClickCount = 0;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            //连续点击的时候加入计时
            long clickTime = System.currentTimeMillis();//获取此时的时间

            // 两次点击的时间间隔不小于500毫秒时计数器清空
            if (clickTime - lastClickTime >= 500 && lastClickTime != 0) {
                titleClickCount = 0;
            } else {
                // 连续点击
                titleClickCount++;
            }
            // 实时更新时间
            lastClickTime = clickTime;
            if (titleClickCount > 10) {
                titleClickCount = 0;
                // Flips the debug setting relative to the current MLog.debug, then saves
                // MLog.debug as read after the change under launcher_start_debug and shows a toast
                // saying whether debug is now on.
                AppRuntime.getInstance().getAppConfig().setDebug(!MLog.debug);
                SPManager.getInstance().putBoolean("launcher_start_debug", MLog.debug);
                if (MLog.debug) {
                    showToast("已开启调试模式");
                } else {
                    showToast("已关闭调试模式");
                }
            }
        }
    }
}
