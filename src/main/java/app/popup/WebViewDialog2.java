package app.popup;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.activity.CoreActivity;
import com.app.base.R;
import com.app.model.net.HttpManager;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.webwidget.CustomWebView;

import app.api.ServiceProvider;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.gift.ui.ActionListener;
import app.thread.ExecutorFacade;

import java.util.Hashtable;

public class WebViewDialog2 extends DialogFragment {

	public CustomWebView webView;
	/**
	 * The listener is reset before each show, consulted through accepts before the router gets a
	 * link, and given an empty string through handle after every dismiss.
	 */
	public ActionListener callback;

	/**
	 * Page script reaches getClientUrl under this name, because configureWebView registers the
	 * dialog under it.
	 */
	public String jsInterfaceName = "JsCallback";

	/**
	 * Stays empty when the dialog is created without arguments, and onActivityCreated then closes
	 * the dialog at once.
	 */
	public String url = "";

	/**
	 * getClientUrl runs on the WebView's script thread and reads these: it is honoured only while the page's host is
	 * the loaded server URL's host.
	 */
	private volatile String serverHost;
	private volatile String pageHost;

	public static WebViewDialog2 newInstance(String url) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		WebViewDialog2 imagePopDialog = new WebViewDialog2();
		imagePopDialog.setArguments(bundle);
		return imagePopDialog;
	}

	public WebViewDialog2() {
		new Hashtable<String, String>();
	}

	public void setCallback(ActionListener callback) {
		this.callback = callback;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (TextUtils.isEmpty(url)){
			dismiss();
			return;
		}
		// dialog透明背景
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// webview加载内容
		if (TextUtils.isEmpty(url))
			return;
		String serverUrl = resolveUrl(url);
		serverHost = Uri.parse(serverUrl).getHost();
		webView.loadUrl(serverUrl);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.FragmentDialog_FullScreen);
		getActivity();
		Bundle bundle = getArguments();
		if(bundle == null) {
			return;
		}
		url = bundle.getString("url");
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_html_dialog, null);
		// 初始化WebView
		webView = (CustomWebView) view.findViewById(R.id.popupw_webview);
		// configureWebView reads its settings from the webView field, so the field has to be
		// assigned before this call.
		configureWebView(webView);
		// webView透明背景
		webView.setBackgroundColor(0);
		// getBackground returns the ColorDrawable set on the line above, and its alpha is set to
		// zero as well.
		webView.getBackground().setAlpha(0);

		return view;
	}

	@Override
	public int show(FragmentTransaction manager, String tag) {
		// The listener is reset before the dialog is added.
		if (callback != null)
			callback.onReset();
		return super.show(manager, tag);
	}

	/**
	 * 配置Webview
	 */
	@SuppressWarnings("deprecation")
	public final void configureWebView(WebView webView) {

				webView.setWebViewClient(new DialogWebViewClient());
				webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
				webView.requestFocus(View.FOCUS_DOWN);
				webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
				webView.setSoundEffectsEnabled(true);
				webView.setNetworkAvailable(true);


		// Settings come from the field, not the parameter; the two are the same object when called
		// from onCreateView.
		WebSettings webSettings = this.webView.getSettings();
		// 开启js支持
		webSettings.setJavaScriptEnabled(true);
		// 开启dom storage
		webSettings.setDomStorageEnabled(true);
		// 阻止密码保存
		webSettings.setSavePassword(false);
		// 设置缓存文件大小
		webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
		// 设置缓存文件保存路径
		String appCachePath = AppRuntime.getInstance().getContext().getCacheDir().getAbsolutePath();
		webSettings.setAppCachePath(appCachePath);
		// 设置开启缓存功能
		webSettings.setAppCacheEnabled(true);
		// 设置为可以自适应屏幕，两者合用
		webSettings.setUseWideViewPort(true);
		// 隐藏原生的缩放控件
		webSettings.setDisplayZoomControls(false);
		// 允许访问文件
		webSettings.setAllowFileAccess(true);
		// 使用WebView内置的缩放机制
		webSettings.setBuiltInZoomControls(true);
		// 支持缩放
		webSettings.setSupportZoom(true);
		// 设置以概览模式加载页面，以宽度最小的方式显示
		webSettings.setLoadWithOverviewMode(true);
		// 阻止密码保存
		webSettings.setSavePassword(false);
		// 开启地理定位权限
		webSettings.setGeolocationEnabled(true);
		// 允许js自动打开窗口
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// https页面内不加载http内容
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// From API 21 on, an https page may not load any http resources.
			webSettings
					.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		// 对象名，暴露给网页
		webView.addJavascriptInterface(this, this.jsInterfaceName);

	}

	@Override
	public void dismiss() {
		// The fragment closes first, and the WebView is torn down afterwards on its own thread
		// through post.
		super.dismiss();

		if (webView != null) {
			webView.post(new Runnable() {
				@Override
				public void run() {
					try {
						// The view is detached from its parent before destroy, and any failure
						// during teardown is ignored.
						ViewParent parent = webView.getParent();
						if (parent != null) {
							((ViewGroup) parent).removeView(webView);
						}
						webView.removeAllViews();
						webView.destroy();
					} catch (Exception e) {
					}
				}
			});
		}
		// The listener hears about every close with an empty string, on the main executor.
		ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
			@Override
			public void run() {
				if (callback != null)
					callback.handle("");
			}
		});
	}

	/**
	 * 自定义的WebViewClient
	 *
	 */
	public class DialogWebViewClient extends WebViewClient {

		@Override
		public void onFormResubmission(WebView paramWebView,
				Message paramMessage1, Message paramMessage2) {
			MLog.e("NativeWebViewClient onFormResubmission", "");
			super.onFormResubmission(paramWebView, paramMessage1, paramMessage2);
		}

		@Override
		public void onPageFinished(WebView paramWebView, String paramString) {
			MLog.i("webpage", " onPageFinished paramString " + paramString);
			super.onPageFinished(paramWebView, paramString);
			if (AppRuntime.getInstance().getCurrentActivity() instanceof CoreActivity) {
				CoreActivity baseFragmentActivity = (CoreActivity) AppRuntime.getInstance()
						.getCurrentActivity();
				if (Util.isActivityUseable(baseFragmentActivity)) {
					// The progress indicator is hidden only when the current activity is a
					// CoreActivity that is still usable.
					baseFragmentActivity.hideProgress();
				}
			}

		}

		/**
		 * 	页面开始加载时
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
			MLog.d("webpage","请求: " + url);
			// Every navigation updates this host, which getClientUrl then checks, so a redirect to
			// another host turns off script routing.
			pageHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();

        }

		/**
		 * Report an error to the host application. These errors are unrecoverable
		 * (i.e. the main resource is unavailable). The {@code errorCode} parameter
		 * corresponds to one of the ERROR_* constants.
		 *
		 * @param view        The WebView that is initiating the callback.
		 * @param errorCode   The error code corresponding to an ERROR_* value.
		 * @param description A String describing the error.
		 * @param failingUrl  The url that failed to load.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			MLog.i("webview","<<<<<<<<onReceivedError>>>>>> errorCode=" + errorCode + " description=" + description + " failingUrl=" + failingUrl);
			super.onReceivedError(view, errorCode, description, failingUrl);
			// A failure while dismissing is ignored so that the network warning toast is still
			// shown.
			try {
				dismiss();
			} catch (Exception e) {
			}
			if (AppRuntime.getInstance().getCurrentActivity() instanceof CoreActivity) {
				CoreActivity baseFragmentActivity = (CoreActivity) AppRuntime.getInstance().getCurrentActivity();
				if (Util.isActivityUseable(baseFragmentActivity)) {
					baseFragmentActivity.showToast("当前网络不稳定");
				}
			}
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView paramWebView,
				HttpAuthHandler paramHttpAuthHandler, String paramString1,
				String paramString2) {
			super.onReceivedHttpAuthRequest(paramWebView, paramHttpAuthHandler,
					paramString1, paramString2);
		}


		/**
		 * 处理https请求
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			MLog.i("sslcheck","onReceivedSslError error "+ error);
			// Cancelling stops the load on any certificate error, and no page with a bad
			// certificate is shown.
			handler.cancel(); // Android默认的处理方式
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView paramWebView,
                String paramString) {
			MLog.e("webviewdialog", "shouldOverrideUrlLoading " + paramString);
			// An empty link or the exact close link just closes the dialog, and nothing is loaded.
			if (TextUtils.isEmpty(paramString)
                    || "app://popup/close".equals(paramString)) {
                dismiss();
                return true;
            } else {
                String closePopup = new ClientUrl(paramString)
                        .getQuery("close_popup");
                if (TextUtils.isEmpty(closePopup)
                        || TextUtils.equals("1", closePopup)) {
                    dismiss();
                }
                // The app router may claim any link, http ones included, before the scheme checks
                // below.
                if (ServiceProvider.getAppApi().getRouter().shouldOverrideUrl(paramString))
					return true;

				// Custom schemes are never loaded in the page: the listener gets the first chance,
				// otherwise the app router handles the link.
				if (!paramString.startsWith("http://") && !paramString.startsWith("https://")) {
					if (callback != null && callback.accepts(paramString)) {
						return true;
					}
					ProtoProvider.getAppRouter().handleUrl(paramString);
					return true;
				}
			}

			// Plain http or https links that nobody claimed load in the WebView as usual.
			return super.shouldOverrideUrlLoading(paramWebView, paramString);
		}

	}

	/**
	 * 跳转url
	 */
	@JavascriptInterface
	public String getClientUrl(final String clientUrl) {
		MLog.e("webviewdialog", "getClientUrl " + clientUrl);
		// This runs on the WebView's script thread, not the main thread, so routing below is
		// posted to the main executor.
		if (TextUtils.isEmpty(clientUrl)
				|| "app://popup/close".startsWith(clientUrl)) {
			dismiss();
		} else if (!isServerPage()) {
			MLog.e("webviewdialog", "getClientUrl ignored for page host " + pageHost);
		} else {
			String closePopup = new ClientUrl(clientUrl)
					.getQuery("close_popup");
			// As with navigation, a missing close_popup or "1" closes the dialog, but only after
			// the link has been routed.
			final boolean close = TextUtils.equals("1", closePopup)
					|| TextUtils.isEmpty(closePopup);

			ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {

				@Override
				public void run() {
					if (callback == null || !callback.accepts(clientUrl)) {
						ProtoProvider.getAppRouter().handleUrl(clientUrl);
					}
					if (close) {
						dismiss();
					}
				}
			});
		}
		// Every call, routed or ignored, returns the interface name to the script.
		return "JsCallback";
	}

	private boolean isServerPage() {
		String host = pageHost;
		// The host is read once into a local variable because onPageStarted may change it during
		// the check; the comparison ignores case, and a null server host never matches.
		return host != null && host.equalsIgnoreCase(serverHost);
	}

	public final String resolveUrl(String url) {

		if (TextUtils.isEmpty(url))
			return "";
		if (!url.startsWith("popup://"))
			return "";
		url = url.replace("popup://", "/");

		return HttpManager.addCommonParams(AppRuntime.getInstance().getUrl(url), null, true,
				HttpManager.getInstance());
	}
}
