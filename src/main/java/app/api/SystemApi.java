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

/**
 * Some members repeat AppApi's signatures (openBrowser, requestUrlList); one class implementing
 * both satisfies each pair with a single method.
 */
public interface SystemApi {
	void bindWeexCallback(String arg1,WeexCallback arg2);

	void callWeex(String arg1,WeexCallback arg2);

	void clearCache();

	void fetchClientThemes(RequestCallback<ClientThemesP> callback);

	void fetchGeneralResult(RequestCallback<GeneralResultP> callback);

	void fetchPayments(String arg, RequestCallback<PaymentsP> callback);

	/**
	 * The Boolean result comes through the callback; the method itself returns nothing.
	 */
	void fetchTheme(boolean arg, RequestCallback<Boolean> callback);

	String getRouterTag();

	ProtocolUrlApi getWebViewHandler();

	void initDevice();

	boolean isChatNoticeEnabled();

	boolean isEnabled();

	boolean isNetworkAvailable();

	boolean isSwipeEnabled();

	void loginThirdParty(ThirdLogin arg1,String arg2,WeexCallback arg3);

	void logoutLocal();

	/**
	 * Called on a session error (-100) with the new sid; the router takes it and goes to login.
	 */
	void onNeedLogin(String sid, String login);

	void updateSid(String sid, WeexCallback callback);

	void release();

	void onExit();

	void onPayResult(int arg1,String arg2);

	void onWebviewRedirect(String arg1);

	void openBrowser(String arg1);

	void openLink(String arg1);

	void openUserDb(String arg1);

	void putConfig(String arg1,boolean arg2);

	void refreshHome();

	void refreshNetwork();

	void requestUpdate(boolean arg1,RequestCallback<UpdateP> callback);

	void requestUrlList(RequestCallback<ProtocolUrlListP> callback);

	void sendAppEvent(boolean arg1,String arg2,String arg3,String arg4);

	void setLocalValue(String arg1,String arg2);

	boolean shouldCloseWebPage(String arg1);

	boolean shouldOverrideUrl(String arg1);

	void showShareBoard(ShareB arg1);

	void showToast(String arg1);

	/**
	 * Four strings then the callback; they are positional only, so swapped arguments still
	 * compile.
	 */
	void submitCodeRequest(String arg1,String arg2,String arg3,String arg4,RequestCallback<GeneralResultP> callback);

	void uploadLogs();

	void updateUnreadBadge(Notification arg1);

}
