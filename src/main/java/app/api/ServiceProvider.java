/*
 * Static accessors returning the AppApi from NavigationManager.getInstance() and ImageLoader
 * instances from ImageLoaderImpl, one overload picking an instance by index; ProtoProvider
 * inherits these.
 */
package app.api;

import app.chat.api.ImageLoaderImpl;
import app.chat.api.NavigationManager;

public class ServiceProvider {
	public static AppApi getAppApi(){ return NavigationManager.getInstance(); }
	public static ImageLoader getImageLoader() { return ImageLoaderImpl.getInstance(); }
	public static ImageLoader getImageLoader(int index) { return ImageLoaderImpl.getInstance(index); }

}
