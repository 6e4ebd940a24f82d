/*
 * Declares platform-level services. These cover Weex callback binding, theme, payment and URL list
 * requests, login and session handling, cache and config writes, link and browser handling, update
 * requests, sharing, toasts and badge updates. AppApi.getRouter returns this type, and
 * ProtoProvider casts that result to BaseAppRouter.
 */
package app.api;

import android.app.Notification;

import com.app.model.ShareB;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;

import app.weex.WeexCallback;

import app.net.callbacks.RequestCallback;

public interface SystemApi {
	/**
	 * bindWeexCallback and callWeex both pair a URL with a WeexCallback; loginThirdParty and
	 * updateSid also answer through WeexCallback rather than RequestCallback.
	 */
	void bindWeexCallback(String url,WeexCallback callback);

	void callWeex(String url,WeexCallback callback);

	void clearCache();

	void fetchClientThemes(RequestCallback<ClientThemesP> callback);

	void fetchGeneralResult(RequestCallback<GeneralResultP> callback);

	void fetchPayments(String key, RequestCallback<PaymentsP> callback);

	void fetchTheme(boolean fromUpgrade, RequestCallback<Boolean> callback);

	String getRouterTag();

	ProtocolUrlApi getWebViewHandler();

	void initDevice();

	boolean isChatNoticeEnabled();

	boolean isEnabled();

	boolean isNetworkAvailable();

	boolean isSwipeEnabled();

	void loginThirdParty(ThirdLogin login,String from,WeexCallback callback);

	void logoutLocal();

	/**
	 * Called on a session error (-100) with the new sid; the router takes it and goes to login.
	 */
	void onNeedLogin(String sid, String login);

	void updateSid(String sid, WeexCallback callback);

	void release();

	void onExit();

	/**
	 * Receives a payment outcome as an int code with its order id.
	 */
	void onPayResult(int code,String orderId);

	void onWebviewRedirect(String url);

	void openBrowser(String url);

	void openLink(String url);

	void openUserDb(String userId);

	/**
	 * putConfig stores a boolean, while setLocalValue below stores a String.
	 */
	void putConfig(String key,boolean value);

	void refreshHome();

	void refreshNetwork();

	void requestUpdate(boolean isShowProgress,RequestCallback<UpdateP> callback);

	void requestUrlList(RequestCallback<ProtocolUrlListP> callback);

	void sendAppEvent(boolean needLogin,String event,String key,String value);

	void setLocalValue(String key,String value);

	/**
	 * shouldCloseWebPage and shouldOverrideUrl answer synchronously with a boolean for a given
	 * URL.
	 */
	boolean shouldCloseWebPage(String url);

	boolean shouldOverrideUrl(String url);

	void showShareBoard(ShareB shareB);

	void showToast(String message);

	void submitCodeRequest(String path,String name,String value,String from,RequestCallback<GeneralResultP> callback);

	void uploadLogs();

	void updateUnreadBadge(Notification notification);

}
