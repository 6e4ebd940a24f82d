/*
 * Declares the app-level service contract. It covers page navigation with PageParams and intent
 * flags, intent and key-value cache access, location and config requests, update checks, URL
 * building and shortcut creation, plus startup through init with a Context, AppConfig and
 * AppRuntime. Request calls hand their result to a RequestCallback typed with the response model.
 * ServiceProvider.getAppApi supplies the implementation from NavigationManager.
 */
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

public interface AppApi {
	/**
	 * Unlike startActivity, the caller names the source Activity explicitly; both take the same
	 * target, params, background flag and intent flags.
	 */
	void gotoActivity(Activity sourceActivity,Class<? extends Activity> targetActivity,PageParams params,boolean isbackground,int intentFlags);

	void exitApp();

	String getIntentString (Intent intent);

	<T> T takeFormIntent(Intent intent);

	/**
	 * Like takeFormIntent above, takeCache below returns a caller-chosen T with no Class argument,
	 * so a stored value of another type fails with ClassCastException where the result is
	 * assigned.
	 */
	void putCache(String key,Object value);

	<T> T takeCache(String key,boolean isRemove);

	void removeCache(String key);

	void requestLocation(RequestCallback<Location> callback,long timeInterval);

	void fetchLocation(RequestCallback<Location> callback);

	void requestApi(String url,RequestCallback<GeneralResultP> callback);

	void requestUrlList(RequestCallback<ProtocolUrlListP> callback);

	void requestAppInfo(RequestCallback<GeneralResultP> callback);

	@Deprecated
	void reportStatus(String from, int status, RequestCallback<GeneralResultP> callback);

	void checkUpdateSilently(boolean isShowProgress);

	void checkUpdate(boolean isShowProgress,boolean forceUpdate);

	/**
	 * Takes the same from, status and callback as the deprecated reportStatus, plus userId and
	 * type.
	 */
	void reportUser(String userId,String type,String from,int status,RequestCallback<GeneralResultP> callback);

	String getConfigValue(String key,boolean inner);

	String resolveUrl(String uri);

	String buildUrl(String url);

	void startActivity(Class<? extends Activity> targetActivity,PageParams params,boolean isbackground,int intentFlags);

	void startActivityForResult(Class<? extends Activity> targetActivity,int num);

	void startPageForResult(Class<? extends Activity> targetActivity,PageParams params,int num);

	void openBrowser(String url);

	void openPage(Class<? extends Activity> targetActivity,String value);

	void openPageForResult(Class<? extends Activity> targetActivity,String value,int num);

	/**
	 * ProtoProvider.getAppRouter casts this result to BaseAppRouter, so it must be one
	 * for that call to work.
	 */
	SystemApi getRouter();

	void createShortcut(Context context,int icon,String className);

	Context getContext();

	AppConfig getAppConfig();

	void dispatchIntent(Intent intent,PageParams params);

	void init(Context context,AppConfig config,AppRuntime runtime);

	void startBackgroundService();

	AppCompatActivity getCurrentActivity();
}
