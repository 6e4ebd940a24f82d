/*
 * Loads a configured plugin list in order, checked against the supported plugins a subclass
 * supplies. loadPlugins copies priority, callbacks and so name from each supported plugin with the
 * same key onto the configured one. It then sorts by priority, highest first, and loads the first
 * unfinished plugin. Each plugin gets this manager as its callback, and customerCallback with code
 * 0 loads the next unfinished one, so plugins load one at a time.
 */
package plugin;

import com.app.plugin.PluginB;
import com.app.util.MLog;

import app.config.ResultCallback;

import java.util.List;

public abstract class PluginManager implements ResultCallback {

	/**
	 * Null until loadPlugins runs; it is stored even when loadPlugins then rejects the list.
	 */
	public List<PluginB> plugins; //配置的插件信息
	public abstract  List<PluginB> getSupportedPlugins();




	/**
	 * 寻找指定key的插件
	 * @param key
	 * @return
     */
	public PluginB findPlugin(String key) {
		List<PluginB> supportPlugins = getSupportedPlugins();
		// The configured list is searched first and the supported list only if nothing matched.
		// findPluginIn already treats a null list as no match.
		if(plugins==null) {
			MLog.e("=========== plugins 为空");
			if(supportPlugins==null) return null;
		}

		PluginB result = findPluginIn(key, plugins);
		if (result == null) {
			result = findPluginIn(key, supportPlugins);
		}
		return result;
	}

	public final PluginB findPluginIn(String key, List<PluginB> list) {
		if (list==null||list.isEmpty()) {
			return null;
		}
		for (PluginB plugin : list) {
			if (plugin.key.equals(key)) {
				return plugin;
			}
		}
		return null;
	}

    @Override
	public void customerCallback(int code) {
		// Only code 0 moves on to the next plugin; any other code leaves the chain where it is.
		if (code == 0) {
            loadNextPlugin();
		}

	}

	public void loadPlugins(List<PluginB> plugins) {
		this.plugins = plugins;
		List<PluginB> supportPlugins = getSupportedPlugins();

		// Only the list sizes must match, not the keys. With 3 configured and 2 supported plugins
		// it logs and returns without loading anything.
		if (plugins == null ||supportPlugins==null||supportPlugins.size()==0|| plugins.size()==0) {
			MLog.e("=================插件为空");
			return;
		}
		//校验支持的插件和配置的插件是否一致
		if (plugins.size() != supportPlugins.size() ) {
			MLog.e("================插件没有配置 plugins.size() " + plugins.size() + "; supportPlugins.size() " + supportPlugins.size());
			return;
		}

		//加入回调接口
		for (PluginB plugin : plugins) {
			// No break, so if the supported list repeats a key, the last match's settings remain.
			for (PluginB supportPlugin : supportPlugins) {
				if (plugin.key.equals(supportPlugin.key)) {
					plugin.setPriority(supportPlugin.getPriority());
					plugin.setPluginManagerCallback(this);
					plugin.setAfterLoadCallback(supportPlugin.getAfterSoLoadCallback());
					plugin.setSoName(supportPlugin.getSoName());
				}
			}

		}
		//根据权值排序
		sortByPriority();
        //加载第一个未完成的插件
        loadNextPlugin();

	}
	/**
	 * 冒泡排序，按权值从大到小排序
	 */
	public final void sortByPriority() {
		// Sorts the stored list in place, which is the same list object passed to loadPlugins.
		// Plugins swap only when strictly lower, so equal priorities keep their order; [1, 3, 2]
		// becomes [3, 2, 1].
		for (int i = 0; i < plugins.size() - 1; i++) {
			for (int j = 0; j < plugins.size() - 1 - i; j++) {
				if (plugins.get(j).getPriority() < plugins.get(j + 1).getPriority()) {
					PluginB plugin = plugins.get(j + 1);
					plugins.set(j + 1, plugins.get(j));
					plugins.set(j, plugin);
				}
			}
		}
	}
    public final void loadNextPlugin() {
        // Starts at most one plugin per call. If every plugin is finished, nothing is loaded.
        for (PluginB plugin : plugins) {
            MLog.i("PluginManager",plugin.key);
			if(!plugin.isFinished()) {
                plugin.load(null);
				break;
			}
        }
    }


}
