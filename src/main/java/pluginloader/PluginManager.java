/*
 * Keeps a cached list of five plugins and loads them on demand. The prepare and load methods first
 * check whether a plugin has finished loading. If it has not, they either run loadWithCallback on
 * a background thread (loadPlugin and doLoad) or post a LoadTask to the main executor, which can
 * show progress on the current activity. Results reach the caller's RequestCallback with the
 * plugin on success and null on failure. The singleton is created when SingletonHolder is first
 * used.
 */
package pluginloader;

import android.text.TextUtils;

import com.app.activity.CoreActivity;
import com.app.plugin.PluginB;
import com.app.plugins.R;
import com.app.util.MLog;
import com.app.util.Util;

import app.config.AppRuntime;
import app.config.ResultCallback;

import app.net.callbacks.RequestCallback;

import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;

import java.util.ArrayList;
import java.util.List;

public class PluginManager extends plugin.PluginManager {
    /**
     * Set in getSupportedPlugins to the name given to the image plugin; getCurrentPlugin passes it
     * to findPlugin.
     */
    public String      imageKey = "default_image";
    public List<PluginB> plugins2 = new ArrayList<>();

    public static class SingletonHolder {
        public static PluginManager instance = new PluginManager();
        public static PluginManager getInstance() {
            return instance;
        }
    }

    public static PluginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public synchronized List<PluginB> getSupportedPlugins() {
	if (!plugins2.isEmpty()) {
	    return plugins2;
	}
	PluginB bc4 = new PluginB(3, "4.4.3.4", "beauty_face_so", null, null, 1);
	bc4.addSoName("libeffect.so");
	plugins2.add(bc4);
	PluginB bc3 = new PluginB(1, "4.4.2", "beauty_face_resource", null, null, 1);
	plugins2.add(bc3);
	PluginB agora = new PluginB(3, "4.1.1.27", "agora", null, null, 1);
	agora.addSoName("libagora-soundtouch.so");
	agora.addSoName("libagora_dav1d.so");
	agora.addSoName("libagora-fdkaac.so");
	agora.addSoName("libagora-ffmpeg.so");
	agora.addSoName("libagora-rtc-sdk.so");
	plugins2.add(agora);
	PluginB ijkPlugin = new PluginB(3, "0.8.8", "ijkplayer", null, null, 4);
	ijkPlugin.addSoName("libijkffmpeg.so");
	ijkPlugin.addSoName("libijksdl.so");
	ijkPlugin.addSoName("libijkplayer.so");
	plugins2.add(ijkPlugin);
	// Both literals are fixed, so version is always "1.1.4".
	String version = TextUtils.isEmpty("1.1.4")?"1.0.0":"1.1.4";
	if (TextUtils.isEmpty("")) {
	    imageKey = AppRuntime.getInstance().getAppConfig().xCode + "_image";
	} else {
	    imageKey =  "_image";
	}
	MLog.i("plugin", "version->" + version + " key->" + imageKey);
	// The image plugin is added last and named by imageKey as set just above.
	PluginB image = new PluginB(1, version, imageKey, null, null, 4);
	plugins2.add(image);
	return plugins2;
    }

    public PluginB getAgoraPlugin() {
	return findPlugin("agora");
    }

    public PluginB getBeautyFaceResourcePlugin() {
	return findPlugin("beauty_face_resource");
    }

    public PluginB getBeautyFaceSoPlugin() {
	return findPlugin("beauty_face_so");
    }

    public PluginB getIjkPlayerPlugin() {
	return findPlugin("ijkplayer");
    }

    public PluginB getCurrentPlugin() {
	return findPlugin(imageKey);
    }

    /**
     * 后台加载插件
     */
    public final void loadPlugin(final PluginB plugin, final RequestCallback<PluginB> callback) {
	// Loads without any progress UI; doLoad reports the result through onLoadResult.
	ExecutorFacade.getInstance().startThread(new Runnable() {
	    @Override
	    public void run() {
		doLoad(plugin, callback);
	    }
	});
    }

    /**
     * Returns true only when the plugin has already finished loading. Otherwise it starts a load
     * with progress shown and returns false, and the result comes later through callback. If no
     * agora plugin is found, nothing is loaded and callback is not called.
     */
    public boolean prepareAgora(final RequestCallback<PluginB> callback) {
	PluginB agoraPlugin = getAgoraPlugin();
	if (agoraPlugin != null && agoraPlugin.isFinished()) {
	    return true;
	}
	if (agoraPlugin == null) {
	    agoraPlugin = getAgoraPlugin();
	}
	if (agoraPlugin != null) {
	    MLog.i("plugin", agoraPlugin.toString());
	    loadInBackground(agoraPlugin, callback, true);
	}
	return false;
    }

    /**
     * The resource plugin is loaded first and the so plugin only after that. True is returned only
     * when both had already finished. If either plugin is missing, callback receives
     * resourcePlugin, which may be null.
     */
    public boolean prepareBeautyFace(final RequestCallback<PluginB> callback) {
	final PluginB soPlugin = getBeautyFaceSoPlugin();
	final PluginB resourcePlugin = getBeautyFaceResourcePlugin();
	if (soPlugin == null || resourcePlugin == null) {
	    callbackOnMain(callback, resourcePlugin);
	    return false;
	}
	if (soPlugin.isFinished() && resourcePlugin.isFinished()) {
	    callbackOnMain(callback, resourcePlugin);
	    return true;
	}
	loadPlugin(resourcePlugin, new RequestCallback<PluginB>() {
	    @Override
	    public void dataCallback(PluginB plugin) {
		// On a failed resource load the chain ends here without reaching the caller's callback.
		if (plugin != null) {	//load resource success
		    startLoad(PluginManager.this, soPlugin, callback);
		}
	    }
	});
	return false;
    }

    /**
     * A missing or already finished plugin is reported straight away on the calling thread; only
     * an unfinished one is loaded, with no progress shown.
     */
    public void loadCurrent(RequestCallback<PluginB> callback) {
	PluginB imagePlugin = getCurrentPlugin();
	if (imagePlugin == null) {
	    callback.dataCallback(null);
	    return;
	}
	if (imagePlugin.isFinished()) {
	    callback.dataCallback(imagePlugin);
	} else {
	    loadInBackground(imagePlugin, callback, false);
	}
    }

    /**
     * When the plugin has already loaded, any progress the current activity is showing is hidden
     * before returning true.
     */
    public boolean prepareIjkPlayer(final RequestCallback<PluginB> callback) {
	PluginB ijkPlugin = getIjkPlayerPlugin();
	if (ijkPlugin != null && ijkPlugin.isFinished()) {
	    CoreActivity activity = AppRuntime.getInstance().getCurrentActivity();
	    if (Util.isActivityUseable(activity)) {
		activity.hideProgress();
	    }
	    return true;
	}
	if (ijkPlugin == null) {
	    ijkPlugin = getIjkPlayerPlugin();
	}
	if (ijkPlugin != null) {
	    loadInBackground(ijkPlugin, callback, true);
	}
	return false;
    }

    /**
     * Runs on the main executor. If there is no usable activity it returns without loading and
     * without calling back; otherwise it may show progress and then starts the load.
     */
    public class LoadTask implements Runnable {
	public final boolean showProgress;
	public final PluginB plugin;
	public final RequestCallback callback;

	public LoadTask(boolean showProgress, PluginB plugin, RequestCallback callback) {
	    this.showProgress = showProgress;
	    this.plugin = plugin;
	    this.callback = callback;
	}

	@Override
	public void run() {
	    final CoreActivity activity = AppRuntime.getInstance().getCurrentActivity();
	    if (!Util.isActivityUseable(activity)) {
		return;
	    }
	    if (showProgress) activity.showProgress(R.string.sdk_loading, false, true);
	    plugin.loadWithCallback(new LoadResultHandler(this, activity));
	}

	public class LoadResultHandler implements ResultCallback {
	    public final LoadTask task;
	    public final CoreActivity activity;

	    public LoadResultHandler(LoadTask task, CoreActivity activity) {
		this.task = task;
		this.activity = activity;
	    }

	    /**
	     * A result of 0 means success and posts the plugin to the main executor. Any other value
	     * calls the callback with null directly on the thread that delivered the result, and shows
	     * a failure toast when progress was shown.
	     */
	    @Override
	    public void customerCallback(final int result) {
		if (result == 0) {
		    ExecutorFacade.getInstance().getMainExecutor().execute(new CallbackRunnable(LoadResultHandler.this));
		} else {
		    MLog.r("加载sdk失败");
		    task.callback.dataCallback(null);
		    if (task.showProgress) activity.showToast(R.string.sdk_load_fail);
		}
		// Runs after both branches, so progress that was shown is always hidden.
		if (task.showProgress) activity.hideProgress();
	    }

	    public class CallbackRunnable implements Runnable {
		public final LoadResultHandler handler;

		public CallbackRunnable(LoadResultHandler handler) {
		    this.handler = handler;
		}

		@Override
		public void run() {
		    handler.task.callback.dataCallback(handler.task.plugin);
		}
	    }
	}
    }

    public final void loadInBackground(PluginB plugin, RequestCallback<PluginB> callback, boolean showProgress) {
	// The task itself runs on the main executor; the loading work happens inside
	// PluginB.loadWithCallback.
	ExecutorFacade.getInstance().getMainExecutor().execute(new LoadTask(showProgress, plugin, callback));
    }

    public final void callbackOnMain(final RequestCallback<PluginB> callback, final PluginB plugin) {
	if (callback != null) {
	    // The callback runs on a thread started by CoreExecutor; a null callback is skipped.
	    CoreExecutor.instance.startThread(new Runnable() {
		@Override
		public void run() {
		    if (callback != null) callback.dataCallback(plugin);
		}
	    });
	}
    }

    /**
     * Static entry used by the anonymous callback in prepareBeautyFace to start the so plugin
     * load.
     */
    public static void startLoad(PluginManager manager, final PluginB plugin, final RequestCallback callback) {
	manager.loadPlugin(plugin, callback);
    }

    /**
     * A result of 0 hands the plugin on; any other value hands on null.
     */
    private void onLoadResult(final RequestCallback callback, final PluginB plugin, int result) {
	if (result == 0) {
	    callbackOnMain(callback, plugin);
	} else {
	    MLog.r("加载sdk失败");
	    callbackOnMain(callback, null);
	}
    }

    /**
     * 加载插件
     */
    private void doLoad(final PluginB plugin, final RequestCallback callback) {
	// Runs on the background thread started by loadPlugin.
	plugin.loadWithCallback(result ->  onLoadResult(callback, plugin,result));
    }

}
