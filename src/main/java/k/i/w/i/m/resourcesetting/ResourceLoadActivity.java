/*
 * Settings screen that shows the load status of five plugin components and lets the user retry a
 * failed one by tapping its row. Statuses are painted once in onAfterCreate through
 * updateStatusText. A row tap goes through updateComponentStatus to loadComponent. loadComponent
 * acts only on failed plugins while the network is available, starts a reload and shows the
 * loading text. The beauty resource row is checked against the app's beauty manager as well as its
 * plugin, and it reloads through that manager.
 */
package k.i.w.i.m.resourcesetting;

import albert.ui.module.utils.ResourceHelper;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.plugin.PluginB;
import com.app.util.Util;

import app.api.ProtoProvider;
import beauty.BeautyManager;
import listener.NormalClickListener;
import app.net.callbacks.RequestCallback;
import pluginloader.PluginManager;

import k.i.w.i.m.mysetting.R;

/**
 * 资源加载界面
 */

public class ResourceLoadActivity extends BaseActivity {

  @Override
  public void onAfterCreate(Bundle savedInstanceState) {
    super.onAfterCreate(savedInstanceState);
    setTitle(R.string.resource_setting);
    setLeftPic(R.mipmap.icon_back_black, clickListener);
    // Both beauty rows are forced visible before their status is written.
    setVisibility(R.id.rl_beauty_component, View.VISIBLE);
    setVisibility(R.id.rl_beauty_resource, View.VISIBLE);
    showComponentStatus(PluginManager.getInstance().getBeautyFaceSoPlugin(), R.id.tv_beauty_component_status);
    // Only the beauty resource row passes the beauty manager. The other rows pass null, and the
    // manager is read only for that row's id.
    updateStatusText(PluginManager.getInstance().getBeautyFaceResourcePlugin(), ProtoProvider.getAppRouter().getBeautyManager(), R.id.tv_beauty_resource_status);
    showComponentStatus(PluginManager.getInstance().getAgoraPlugin(), R.id.tv_call_component_status);
    showComponentStatus(PluginManager.getInstance().getIjkPlayerPlugin(), R.id.tv_player_component_status);
    showComponentStatus(PluginManager.getInstance().getCurrentPlugin(), R.id.tv_app_resource_status);
  }

  @Override
  public void onCreateContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_resource_load);
    super.onCreateContent(savedInstanceState);
  }

  @Override
  public void addViewAction() {
    super.addViewAction();
    setViewOnClick(R.id.rl_call_component, clickListener);
    setViewOnClick(R.id.rl_player_component, clickListener);
    setViewOnClick(R.id.rl_beauty_component, clickListener);
    setViewOnClick(R.id.rl_app_resource, clickListener);
    setViewOnClick(R.id.rl_beauty_resource, clickListener);
  }
  /**
   * Maps each row to its plugin and status text id. The view_top_left id closes the screen, which
   * handles the back icon registered above.
   */
  public NormalClickListener clickListener = new NormalClickListener() {
    @Override
    public void onNormalClick(View v) {
      if (v.getId() == R.id.rl_call_component) {
        updateComponentStatus(PluginManager.getInstance().getAgoraPlugin(), R.id.tv_call_component_status);
      } else if (v.getId() == R.id.rl_player_component) {
        updateComponentStatus(PluginManager.getInstance().getIjkPlayerPlugin(), R.id.tv_player_component_status);
      } else if (v.getId() == R.id.rl_beauty_component) {
        updateComponentStatus(PluginManager.getInstance().getBeautyFaceSoPlugin(), R.id.tv_beauty_component_status);
      } else if( v.getId() == R.id.rl_beauty_resource) {
        updateComponentStatus(PluginManager.getInstance().getBeautyFaceResourcePlugin(), R.id.tv_beauty_resource_status);
      } else if(v.getId() == R.id.rl_app_resource) {
        updateComponentStatus(PluginManager.getInstance().getCurrentPlugin(), R.id.tv_app_resource_status);
      }
      else if(v.getId() == R.id.view_top_left) {
        ResourceLoadActivity.this.finish();
      }
    }
  };

  private void updateComponentStatus(PluginB plugin, int tid) {
    loadComponent(plugin, tid);
  }

  public final void showComponentStatus(PluginB plugin, int tid) {
    updateStatusText(plugin, null, tid);
  }

  /**
   * Checks in order: a null or failed plugin shows the fail text, and a loading plugin shows
   * loading. Otherwise, the beauty resource row depends on the manager: null gives fail, not ready
   * gives loading, ready gives finished. Other rows show finished only when isFinished is true;
   * otherwise their text is left unchanged.
   */
  public final void updateStatusText(PluginB plugin, BeautyManager manger, final int tid) {
    if (plugin == null || plugin.isFail()) {
      setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_load_fail)));
    } else {
      if (plugin.isLoading()) {
        setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_loading)));
      } else {
        if (tid == R.id.tv_beauty_resource_status) {
          if (manger == null) {
            setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_load_fail)));
          } else if (!manger.beautyIsReady()) {
            setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_loading)));
          } else {
            setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_load_finished)));
          }
        } else if (plugin.isFinished()) {
          setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_load_finished)));
        }
      }
    }
  }

  public final void loadComponent(PluginB plugin, final int tid) {
    // Only failed plugins are retried. Taps on null, loading or finished plugins do nothing.
    if (plugin != null && plugin.isFail()) {
      if (Util.isNetworkAvailable()) {
        // The beauty resource row reloads through the beauty manager instead of plugin.load, and
        // only when the manager exists and is not ready. The finished text is set only when the
        // callback reports true.
        if (tid == R.id.tv_beauty_resource_status) {
          if(ProtoProvider.getAppRouter().getBeautyManager() != null && !ProtoProvider.getAppRouter().getBeautyManager().beautyIsReady()) {
            ProtoProvider.getAppRouter().getBeautyManager().initResources(new RequestCallback<Boolean>() {
              @Override
              public void dataCallback(Boolean loaded) {
                super.dataCallback(loaded);
                if (loaded != null && loaded.booleanValue()) {
                  ResourceLoadActivity.this.setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_load_finished)));
                }
              }
            });
          }
        } else {
          plugin.load(null);
        }
        // Shown right after starting, in both branches. Apart from the beauty callback, this
        // screen does not update the text again when loading ends.
        setText(tid, Html.fromHtml(ResourceHelper.getString(R.string.plugin_loading)));
      } else {
        // When offline, only a toast is shown and the plugin is not touched.
        showToast("网络未连接");
      }
    }
  }
}
