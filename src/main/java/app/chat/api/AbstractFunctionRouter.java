package app.chat.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.api.AppApi;
import app.api.ProtocolUrlApi;
import app.api.ServiceDefaults;
import app.api.ServiceProvider;
import app.api.SystemApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import download.DownloadResult;
import app.net.callbacks.RequestCallback;
import app.page.PageParams;
import app.thread.ExecutorFacade;
import app.weex.WeexCallback;
import com.app.activity.CoreActivity;
import com.app.model.ShareB;
import com.app.model.form.PayForm;
import com.app.model.form.TabbarForm;
import com.app.model.form.WebForm;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.AppMarketUtils;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.util.WeexUtil;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class AbstractFunctionRouter implements SystemApi {
	/**
	 * Taken from ServiceProvider at construction, so ServiceProvider must be ready before a router
	 * is built; page starts, cache flags and app config all go through it.
	 */
	public AppApi controller = null;

	public AbstractFunctionRouter() {
		controller = ServiceProvider.getAppApi();
	}

	@Override
	public void updateSid(String sid, final WeexCallback callback) {
		MLog.d("FunctionRouterImpl", "111 updateSid调用了");
		MLog.d("FunctionRouterImpl", "当前sid:" + AppRuntime.getInstance().getSid() + " 新的sid:" + sid);
		if (AppRuntime.getInstance().getSid() == null || !AppRuntime.getInstance().getSid().equals(sid)) {
			if (sid != null) {
				AppRuntime.getInstance().setSid(sid);
			}
			loadSessionIfReady();
		}
		if (callback != null) {
			DownloadResult result = new DownloadResult();
			result.put("status", true);
			callback.weexCallback(sid, result);
		}
	}

	@Override
	public void release() {
		// A failure in clearCache is logged and swallowed so that syncDebugMode still runs.
		try {
			clearCache();
		} catch (Exception e) {
			MLog.e("FunctionRouterImpl", e.getMessage());
		}
		syncDebugMode();
	}

	@Override
	public void onNeedLogin(String sid, String login) {
		MLog.i("FunctionRouterImpl", "needLogin:" + sid);
		updateSid(sid, null);
	}

	public void loadSessionIfReady() {
		// Both the user id and the sid must be non-empty. Either login_success (which stores the
		// user id) or updateSid (which stores the sid) can complete the pair, so the order of the
		// two calls does not matter.
		if (!TextUtils.isEmpty(AppRuntime.getInstance().getUserId()) && !TextUtils.isEmpty(AppRuntime.getInstance().getSid())) {
			openUserDb(AppRuntime.getInstance().getUserId());
		}
	}

	public AppApi getController() {
		return controller;
	}

	public final String resolveUrl(String url) {
		String url_http = "";
		if (url.startsWith("browser://")) {
			if (WeexUtil.hasDomainName(url)) {
				url_http = url.replace("browser://", "http://");
			} else {
				String toBrowser = url.replace("browser://", "");
				url_http = getController().resolveUrl(toBrowser);
			}
		} else if (url.startsWith("browsers://")) {
			if (WeexUtil.hasDomainName(url)) {
				url_http = url.replace("browsers://", "https://");
			} else {
				String toBrowser = url.replace("browsers://", "");
				url_http = getController().resolveUrl(toBrowser);
			}
		} else if (url.startsWith("url://")) {
			if (WeexUtil.hasDomainName(url)) {
				url_http = url.replace("url://", "http://");
			} else {
				String toUrl = url.replace("url://", "");
				url_http = getController().resolveUrl(toUrl);
			}
		} else if (url.startsWith("urls://")) {
			if (WeexUtil.hasDomainName(url)) {
				url_http = url.replace("urls://", "https://");
			} else {
				String toUrls = url.replace("urls://", "");
				url_http = getController().resolveUrl(toUrls);
			}
		} else if (url.startsWith("task://")) {
			url_http = url.replace("task://", "js://");
		}
		return url_http;
	}

	public void openActivity(Class<? extends Activity> activity) {
		openActivityInternal(activity, null, false);
	}

	public void openActivityForResult(Class<? extends Activity> activity, int requestCode) {
		controller.startActivityForResult(activity, requestCode);
	}

	@Override
	public boolean shouldCloseWebPage(String url) {
		// Any of the three markers closes the page, but only "payments/success" also sends the web
		// reload broadcast first. A null or empty url returns false.
		boolean result = false;
		if (!TextUtils.isEmpty(url)) {
			if (url.indexOf("payments/success") > -1) {
				sendWebLoadBroadcast();
				result = true;
			}
			if (url.contains("mcashier.95516.com")) {
				result = true;
			}
			if (url.contains("close=1")) {
				result = true;
			}
		}
		return result;
	}

	public void openActivityWithParams(Class<? extends Activity> activity, PageParams params) {
		openActivityInternal(activity, params, false);
	}

	public void openActivityInternal(Class<? extends Activity> activity, PageParams params, boolean ahead) {
		// All the openers that want no result come through here and pass -1 in the last slot, the
		// slot where openActivityReplace passes its requestCode.
		controller.startActivity(activity, params, ahead, -1);
	}

	public void openActivityWithTitle(Class<? extends Activity> activity, String title) {
		controller.openPage(activity, title);
	}

	public void openActivityClearTop(Class<? extends Activity> activity, boolean ahead) {
		openActivityInternal(activity, null, ahead);
	}

	public void openActivityReplace(Class<? extends Activity> activity, int requestCode) {
		controller.startActivity(activity, null, false, requestCode);
	}

	public void openActivityWithParamsForResult(Class<? extends Activity> activity, PageParams params, int requestCode) {
		controller.startPageForResult(activity, params, requestCode);
	}

	public void openActivityWithTitleForResult(Class<? extends Activity> activity, String title, int requestCode) {
		controller.openPageForResult(activity, title, requestCode);
	}

	@Override
	public void openLink(String url) {
		openUrlWithData(url, null);
	}

	public void syncDebugMode() {
		// This can only switch debug on. If the config already has debug set, the stored flag is
		// ignored; otherwise the config takes the stored value.
		boolean debug = SPManager.getInstance().getBoolean("launcher_start_debug");
		if (!getController().getAppConfig().getDebug())
			getController().getAppConfig().setDebug(debug);
	}

	public final void startIntent(Intent intent) {
		// The intent is started from the application context, not from an activity, so Android
		// requires FLAG_ACTIVITY_NEW_TASK. SINGLE_TOP keeps a second copy of the top activity from
		// being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		AppRuntime.getInstance().getContext().startActivity(intent);
	}

	public boolean handleAppScheme(String url, String data, WeexCallback callback) {
		try {
			if (url.startsWith("app://share/")) {
				ShareB shareBkp2 = new ShareB();
				shareBkp2.setUri(url);
				shareBkp2.callback = callback;
				// app_share_title, app_share_url and app_share_content are all required and icon
				// is optional. A missing key throws, so no share board is shown and false is
				// returned.
				JSONObject shareJson = new JSONObject(data);
				shareBkp2.title = shareJson.getString("app_share_title");
				shareBkp2.url = shareJson.getString("app_share_url");
				shareBkp2.content = shareJson.getString("app_share_content");
				if (shareJson.has("icon")) {
					shareBkp2.icon = shareJson.getString("icon");
				}
				showShareBoard(shareBkp2);
				return true;
			} else if (url.startsWith("app://config/")) {
				callWeex(url, callback);
				return true;
			} else if (url.startsWith("app://users/login_success")) {
				MLog.i("FunctionRouterImpl", "openDb 登录成功:" + data);
				JSONObject json = new JSONObject(data);
				String userId = json.getString("user_id");
				// The database is opened with the new id before AppRuntime stores it. A sid may
				// already be present, so this does not go through loadSessionIfReady.
				openUserDb(userId);
				AppRuntime.getInstance().setUserId(userId);
				return true;
			} else if (url.equals("app://network/status")) {
				DownloadResult netBack = new DownloadResult();
				if (callback != null) {
					netBack.put("status", AppRuntime.getInstance().networkAvailable);
					callback.weexCallback(url, netBack);
				}
				return true;
			} else if (url.equals("app://network/setting")) {
				Util.openSetting(0);
				return true;
			} else if (url.equals("app://soft_versions/upgrade")) {
				getController().checkUpdateSilently(true);
				return true;
			} else if (url.equals("app://theme/update")) {
				// With zip themes off, the update request is acknowledged and nothing else is
				// done.
				if (!getController().getAppConfig().isUseZip()) {
					return true;
				}
				JSONObject json = new JSONObject(data);
				int androidVersion = json.getInt("android_stable_version");
				// For example, android_stable_version 120 against version_code 118 takes the
				// app-update path, and the theme is not checked at all. client_theme_version is
				// compared only when the app is current.
				if (androidVersion > AppRuntime.getInstance().getAppConfig().version_code) {//app更新
					// The flag stops repeated silent update checks. Nothing in this class removes
					// "checkUpdate_doing", so once it is set, later requests skip the check.
					Boolean isDoing = (Boolean) getController().takeCache("checkUpdate_doing", false);
					if (isDoing == null || !isDoing) {
						getController().putCache("checkUpdate_doing", new Boolean(true));
						getController().checkUpdateSilently(false);
					}
				} else {
					int weexVersion = json.getInt("client_theme_version");
					// The stored theme version is a string and must parse as an integer. Any
					// mismatch, older or newer, starts a fetch.
					if (weexVersion != Integer.parseInt(AppRuntime.getInstance().getThemeVersion())) {
						Boolean isDoing = (Boolean) getController().takeCache("getTheme_doing", false);
						if (isDoing == null || !isDoing) {//主题更新
							getController().putCache("getTheme_doing", new Boolean(true));
							fetchTheme(true, new RequestCallback<Boolean>() {
								@Override
								public void dataCallback(Boolean ret) {
									super.dataCallback(ret);
									// The flag is removed only on success. A false result leaves
									// "getTheme_doing" set, so later theme-update requests skip
									// the fetch.
									if (ret) {
										refreshWeexJs(null);
										getController().removeCache("getTheme_doing");
									}
								}
							});
						}
					}
				}
				return true;
			} else if (url.equals("app://software/info")) {
				if (callback != null) {
					DownloadResult ret = new DownloadResult();
					ret.put("version_code", Util.getVersionCode(getController().getContext()));
					ret.put("version_name", Util.getVersionName(getController().getContext()));
					ret.put("app_name", Util.getAppName(getController().getContext()));
					callback.weexCallback(url, ret);
				}
				return true;
			} else if (url.equals("app://go_back")) {
				// The reload broadcast goes out first. The current activity is closed only when
				// isSwipeEnabled() returns false.
				Activity topActivity = AppRuntime.getInstance().getCurrentActivity();
				sendWebLoadBroadcast();
				if (topActivity != null && !isSwipeEnabled()) {
					topActivity.finish();
				}
				return true;
			} else if (url.equals("app://goto_market_detail") || url.startsWith("app://app_store_detail")) {
				ClientUrl clientUrl = new ClientUrl(url);
				// The market target comes from the "name" query parameter of the url.
				AppMarketUtils.gotoMarket(clientUrl.getQuery("name"));
				return true;
			}

		} catch (Exception e) {
			MLog.e("分享", e.toString());
		}
		return false;
	}

	public boolean handleCustomAction(String actionType, String params) {
		return false;
	}

	@Override
	public void onWebviewRedirect(String url) {
		MLog.d("FunctionRouterImpl webviewRedirect", url);
	}

	public void openWebPage(Class<? extends Activity> activity, String url, boolean isAhead) {
		WebForm webForm = new WebForm();
		webForm.setAllowSetTitle(true);
		String toUrl = resolveUrl(url);
		if (TextUtils.isEmpty(toUrl)) {
			url = controller.buildUrl(url);
			MLog.i("FunctionRouterImpl", "url:" + url);
			if (url.indexOf(AppRuntime.getInstance().getDomain()) > -1) {
				if (url.contains("?")) {
					url += "&" + AppRuntime.getInstance().getGlobalParams();
				} else {
					url += "?" + AppRuntime.getInstance().getGlobalParams();
				}
			}
			toUrl = url;
		}
		// When a handler exists but no activity is current, backUri points at the main page, so
		// leaving the web page lands there.
		if (getWebViewHandler() != null && ServiceProvider.getAppApi().getCurrentActivity() == null) {
			webForm.backUri = AppRuntime.getInstance().getAppConfig().mainPage;
		}
		webForm.setUrl(toUrl);
		webForm.setCheckBack(true);
		openActivityInternal(activity, webForm, false);
	}

	public abstract boolean openPopup(String url);


	public void openUrlWithData(String url, String weexData) {
		openWeex(url, weexData, null, null, false, false);
	}

	public void openWeex(String url, String weexData, String callback_params, WeexCallback callback, boolean flag, boolean forcedRefresh) {
		MLog.i("FunctionRouterImpl", "openWeex:" + url + "  callback:" + callback);
		// An empty url, or the finish command, closes the current activity unless the main
		// activity is on top.
		if (TextUtils.isEmpty(url) || TextUtils.equals("app://current_activity/finish", url)) {
			if (ActivityStackManager.getInstance().isMainActivityOnTop()) {
				return;
			}
			controller.getCurrentActivity().finish();
			return;
		} else if (url.startsWith("tab://")) {
			String urlTab = AppRuntime.getInstance().getProtocolUrlApi().getProtocolUrl(url);
			if (!TextUtils.isEmpty(urlTab)) {
				url = urlTab;
			}
		}
		if (url.startsWith("www.") || url.startsWith("http://")
				|| url.startsWith("https://")) {
			if (getWebViewHandler() != null) {
				getWebViewHandler().applyUrlSetting(url, weexData, flag);
			} else {
				openWebActivity(url, (url.startsWith("http://") ? true : false));
			}
		} else if (url.startsWith("apk://")) {
			url = url.replace("apk://", "http://");
			downloadApk(url);
		} else if (url.startsWith("apks://")) {
			url = url.replace("apks://", "https://");
			downloadApk(url);
		} else if (url.startsWith("browser://")) {
			openBrowser(resolveUrl(url));
		} else if (url.startsWith("browsers://")) {
			openBrowser(resolveUrl(url));
		} else if (url.startsWith("url://")) {
			openWebActivity(url, true);
		} else if (url.startsWith("urls://")) {
			openWebActivity(url, false);
		} else if (url.startsWith("app://")) {
			handleAppScheme(url, callback_params, callback);
		} else if (url.startsWith("js://") || url.endsWith(".js")) {
			if (getWebViewHandler() != null) {
				getWebViewHandler().applyUrlSetting(url, weexData, flag);
			}
		} else if (url.startsWith("tabbar://")) {
			openTabbar(url);
		} else if (url.startsWith("task://")) {
			if (getWebViewHandler() != null) {
				getWebViewHandler().applyUrlSettingWithFlags(resolveUrl(url), weexData, true, true);
			}
		} else if (url.startsWith("view://")) {
			startIntent(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} else if (url.startsWith("api://")) {
			handleApi(url);
		} else if (url.startsWith("popup://")) {
			openPopup(url);
		} else if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:")) {
			startIntent(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} else {
			MLog.w("FunctionRouterImpl", url);
		}
	}

	public abstract boolean handleApi(String url);

	public abstract void openWebActivity(String url, boolean launchApp);

	public abstract boolean isWebActivityTop();

	public void refreshWeexJs(PageParams params) {
		// The params argument is not used; the refresh goes out as an intent dispatched through
		// the controller.
		Intent intent = new Intent();
		intent.setAction("action.weex.js.refresh");
		controller.dispatchIntent(intent, null);
	}

	public final void sendWebLoadBroadcast() {
		// The broadcast goes out only when a web activity is on top, and it is local to the app
		// process.
		if (isWebActivityTop()) {
			Intent intent = new Intent();
			intent.setAction("action.com.google.web.load");
			LocalBroadcastManager.getInstance(AppRuntime.getInstance().getContext()).sendBroadcast(intent);
		}
	}

	@Override
	public void showToast(final String message) {
		if (TextUtils.isEmpty(message)) {
			return;
		}
		// The 200 ms delay runs on the main executor. The activity is looked up only when the task
		// runs, so the toast reaches whichever activity is current then, and nothing is shown
		// unless that activity is a CoreActivity.
		ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
			@Override
			public void run() {
				AppCompatActivity target = AppRuntime.getInstance().getCurrentActivity();
				if (target instanceof CoreActivity) {
					((CoreActivity) target).showToast(message);
				}
			}
		}, 200L);
	}

	@Override
	public ProtocolUrlApi getWebViewHandler() {
		return AppRuntime.getInstance().getProtocolUrlApi();
	}

	@Override
	public void openBrowser(String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setData(uri);
			startIntent(intent);
		} catch (Exception e) {
			MLog.e("openBrowser", "url " + url);
			MLog.e("openBrowser", e.getMessage());
		}
	}

	public void openTabbar(String name) {
		TabbarForm form = new TabbarForm();
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("name", name);
		String paramsStr = name.replace("tabbar://", "");
		String[] params = paramsStr.split("&");
		for (String param : params) {
			String keyValue[] = param.split("=");
			if (2 == keyValue.length) {
				paramsMap.put(keyValue[0], keyValue[1]);
			}
		}
		form.setParams(paramsMap);
		if (controller.getAppConfig().mainActivity != null) {
			// Both branches restart the main activity with NEW_TASK and CLEAR_TASK. Only the third
			// argument differs: false when the main activity is already current, true otherwise.
			if (controller.getCurrentActivity().getClass().getCanonicalName().equals(controller.getAppConfig().mainActivity.getCanonicalName())) {
				controller.startActivity(controller.getAppConfig().mainActivity, form, false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			} else {
				controller.startActivity(controller.getAppConfig().mainActivity, form, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
		}
	}

	public abstract void downloadApk(String url);

	public abstract boolean openAlipaySdkPay(PayForm form);

	public boolean openAlipayAcquirePay(PayForm form) {
		return false;
	}

	public abstract boolean openWeixinSdkPay(PayForm form);

	public boolean openBalancePay(PayForm form) {
		return false;
	}

	public boolean openOtherPay(PayForm form) {
		return false;
	}

	@Override
	public void fetchTheme(final boolean fromUpgrade, final RequestCallback<Boolean> callback) {
		// The caller's callback and the fromUpgrade flag travel with the request, so the unzip
		// step can decide later whether to report back or refresh the JS.
		fetchClientThemes(new ThemeDataCallback(this, callback, fromUpgrade));
	}

	public void callPhone(String number) {
		// DIAL only opens the dialer with the number filled in; no call is placed.
		Uri uri = Uri.parse("tel:" + number);
		startIntent(new Intent("android.intent.action.DIAL", uri));
	}


	@Override
	public boolean shouldOverrideUrl(String url) {
		MLog.i("FunctionRouterImpl", "拦截处理url:" + url);
		boolean result = false;
		try {

			// The lower-case copy also catches a mixed-case form of the pay scheme.
			String lowercaseUrl = url.trim().toLowerCase();
			String weixinUrl = "weixin://wap/pay";
			if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:")) {
				startIntent(new Intent("android.intent.action.VIEW", Uri.parse(url)));
				return true;
			} else if (url.startsWith(weixinUrl) || lowercaseUrl.startsWith(weixinUrl)) {
				MLog.i("weixin支付", "线程:" + Thread.currentThread() + " isMain:" + Util.isMainThread());
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Activity mainActivity = AppRuntime.getInstance().getCurrentActivity();
				mainActivity.startActivity(intent);
				return true;
			} else if (url.startsWith("weixin://")) {
				openBrowser(url);
				return true;
			} else if (url.contains("alipays://platformapi")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Activity mainActivity = AppRuntime.getInstance().getCurrentActivity();
				mainActivity.startActivity(intent);
				return true;
			}

			final Uri uri = Uri.parse(url);
			final String payType = uri.getQueryParameter("payment_type");
			final String action_type = uri.getQueryParameter("action_type");
			String orderId = uri.getQueryParameter("order_id");
            String uid = uri.getQueryParameter("uid");
			MLog.i("FunctionRouterImpl", "payType:" + payType + " shouldOverrideUrlLoading:" + url);
			// After any payment hook except the fallback, control reaches result = true no matter
			// what the hook returned. For example, payment_type "user_balance" ends with "balance"
			// and goes to openBalancePay.
			if (!TextUtils.isEmpty(payType)) {
				if (payType.equals("alipay_sdk") || payType.equals("alipay") || payType.equals("alipay_wap")) {
					// "alipay" and "alipay_wap" are both normalised to an "alipay_sdk" form. The
					// amount is always 0.0 here.
					openAlipaySdkPay(new PayForm("alipay_sdk", orderId, 0.0));
				} else if (payType.equals("alipay_acquire")) {
					openAlipayAcquirePay(new PayForm(payType, orderId, 0.0));
				} else if (payType.equals("weixin") || payType.equals("weixin_sdk")) {
					openWeixinSdkPay(new PayForm("weixin_sdk", orderId, 0.0));
				} else if (payType.endsWith("balance")) {
					openBalancePay(new PayForm(payType, orderId, 0.0));
				} else {
					return openOtherPay(new PayForm(payType, orderId, 0.0));
				}
			} else if (action_type != null && action_type.equals("download")) {
				downloadApk(url);
				return true;
			} else if (action_type != null && action_type.equals("back_app")) {
				AppRuntime.getInstance().getCurrentActivity().finish();
			} else if (action_type != null) {
				// handleCustomAction receives the uid parameter, not order_id. The default
				// implementation returns false.
				return handleCustomAction(action_type, uid);
			} else if (!url.contains("customer_messages/index") || AppRuntime.getInstance().isChatBlocked()) {
				return result;
			}
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			MLog.i("FunctionRouterImpl", "" + e.getMessage());
			if (!TextUtils.isEmpty(url)) {
				if (url.startsWith("weixin://")) {
					showToast("微信未安装！");
				} else if (url.startsWith("alipays://")) {
					showToast("支付宝未安装！");
				}
			}
		}
		return result;
	}

	public void setDebugMode(boolean debug) {
		ServiceDefaults.setDefault(this, debug);
	}

	@Override
	public String getRouterTag() {
		return ServiceDefaults.emptyString(this);
	}

}
