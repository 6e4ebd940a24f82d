package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.model.AppConfig;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.bean.Location;

import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import app.page.PageParams;

/**
 * Calls that produce results take a RequestCallback and return void; the result reaches the caller
 * only through it.
 */
public interface AppApi {
	void gotoActivity(Activity arg1,Class<? extends Activity> arg2,PageParams arg3,boolean arg4,int arg5);

	void exitApp();

	String getIntentString (Intent arg1);

	<T> T takeFormIntent(Intent arg1);

	/**
	 * Read back with takeCache, whose T the caller picks; a wrong type fails only where the result
	 * is used.
	 */
	void putCache(String arg1,Object arg2);

	<T> T takeCache(String arg1,boolean arg2);

	void removeCache(String key);

	void requestLocation(RequestCallback<Location> callback,long arg2);

	void fetchLocation(RequestCallback<Location> callback);

	void requestApi(String arg1,RequestCallback<GeneralResultP> callback);

	void requestUrlList(RequestCallback<ProtocolUrlListP> callback);

	void requestAppInfo(RequestCallback<GeneralResultP> callback);

	@Deprecated
	void reportStatus(String arg, int arg2, RequestCallback<GeneralResultP> callback);

	void checkUpdateSilently(boolean arg);

	void checkUpdate(boolean arg1,boolean arg2);

	void reportUser(String arg1,String arg2,String arg3,int arg4,RequestCallback<GeneralResultP> callback);

	String getConfigValue(String arg1,boolean arg2);

	String resolveUrl(String arg1);

	String buildUrl(String arg1);

	void startActivity(Class<? extends Activity> arg1,PageParams arg2,boolean arg3,int arg4);

	void startActivityForResult(Class<? extends Activity> arg1,int arg2);

	void startPageForResult(Class<? extends Activity> arg1,PageParams arg2,int arg3);

	void openBrowser(String arg1);

	void openPage(Class<? extends Activity> arg1,String arg2);

	void openPageForResult(Class<? extends Activity> arg1,String arg2,int arg3);

	/**
	 * ProtoProvider.getBaseHomeActivity casts this result to BaseAppRouter, so it must be one
	 * for that call to work.
	 */
	SystemApi getRouter();

	void createShortcut(Context arg1,int arg2,String arg3);

	Context getContext();

	AppConfig getAppConfig();

	void dispatchIntent(Intent arg1,PageParams arg2);

	void init(Context arg1,AppConfig arg2,AppRuntime arg3);

	void startBackgroundService();

	AppCompatActivity getCurrentActivity();
}
