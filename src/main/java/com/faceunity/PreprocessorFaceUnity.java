/*
 * Wraps a beauty-effect engine in a lazily created singleton that the video engine drives through
 * its callback interface. init resets the retry counter and calls initPreprocessor. That method
 * continues only once the beauty plugin has finished loading, creates the data, render, effect and
 * license helpers once, and marks itself initialized when the effect manager's initialize returns
 * 0; otherwise it retries on a worker thread up to a fixed count. When the effect manager reports
 * it is ready, the listener restores either locally stored choices or the defaults. A static
 * beauty API object, configured by initBeautyApi, renders onto the local video view, while the
 * other methods pass filter, node and intensity changes to the effect manager and do nothing while
 * it is null.
 */
package com.faceunity;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.app.plugin.PluginB;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.effectsdk.RenderManager;
import com.faceunity.database.LocalParamHelper;
import com.faceunity.database.LocalParamManager;
import com.faceunity.manager.EffectDataManager;
import com.faceunity.manager.LocalParamDataManager;
import com.faceunity.model.EffectButtonItem;
import com.faceunity.utils.CommonHelper;

import app.config.AppRuntime;
import app.config.ResultCallback;

import beauty.EffectEvents;

import io.agora.beautyapi.bytedance.BeautyStats;
import io.agora.beautyapi.bytedance.ByteDanceBeautyAPI;
import io.agora.beautyapi.bytedance.ByteDanceBeautyAPIKt;
import io.agora.beautyapi.bytedance.CameraConfig;
import io.agora.beautyapi.bytedance.CaptureMode;
import io.agora.beautyapi.bytedance.Config;
import io.agora.beautyapi.bytedance.EventCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.agora.AgoraVideoEngine;
import app.agora.VideoEngineCallback;
import app.agora.VideoEngineHelper;

import pluginloader.PluginManager;

import effect.EffectManager;
import effect.EffectRender;

import license.EffectLicenseHelper;

import app.thread.ExecutorFacade;

public class PreprocessorFaceUnity implements VideoEngineCallback {
    private static final String TAG                   = "PreprocessorFaceUnity";
    //是否继续重试的最大数量
    private static int MAX_CONTINUE_RETRY_TIMES = 10;
    /**
     * Created once when the class loads and shared by every instance; initBeautyApi configures it,
     * and setEffectOn and setupLocalVideo switch it on or off.
     */
    private static ByteDanceBeautyAPI mByteDanceApi = ByteDanceBeautyAPIKt.createByteDanceBeautyAPI();

    /**
     * Marked volatile so that the double-checked locking in instance() hands other threads a fully
     * constructed object.
     */
    private static volatile PreprocessorFaceUnity mSelf;
    public static PreprocessorFaceUnity   instance() {
        // The outer check avoids taking the lock after the first creation; the inner check stops
        // two threads that both saw null from each building an instance.
        if (mSelf == null) {
            synchronized (PreprocessorFaceUnity.class) {
                if (mSelf == null) {
                    mSelf = new PreprocessorFaceUnity(AppRuntime.getInstance().getContext());
                }
            }
        }
        return mSelf;
    }

    public void release(){
        // Only hands this callback to VideoEngineHelper.stopInit; the effect manager and renderer
        // are released separately by releaseEffectManager.
        VideoEngineHelper.stopInit(this);
    };


    /**
     * Function: GL渲染线程
     */
    private Handler glHandle;

    private EffectDataManager    mEffectDataManager;
    private EffectManager        mEffectManager;
    private EffectRender mEffectRender;
    private EffectLicenseHelper  mEffectLicenseHelper;

    private RenderManager        mRenderManager;
    private Context              context;


    /**
     * Written on the retry worker thread and read by callers on other threads; once it is true,
     * initPreprocessor returns at once.
     */
    private volatile        boolean isInit = false;
    /**
     * Counts attempts made through onRetryInit; init and releaseEffectManager reset it to 0.
     */
    private int    currentRetryTimes = 0;

    public PreprocessorFaceUnity(Context context) {
        this.context = context;
    }


    /**
     * 重试初始化：证书状态异常时先重新获取证书
     */
    private void onRetryInit() {
        // The limit is checked before the task is scheduled, but the counter only rises inside the
        // task, so attempts are numbered 1 to 10 and the failure after the tenth schedules
        // nothing.
        if (currentRetryTimes < MAX_CONTINUE_RETRY_TIMES && !isInit) {
            ExecutorFacade.getInstance().startThread(new Runnable() {
                @Override
                public void run() {
                    currentRetryTimes++;
                    // A non-zero license state triggers retryLicense before the next initialize
                    // attempt.
                    if (mEffectLicenseHelper != null && mEffectLicenseHelper.getState() != 0) {
                        mEffectLicenseHelper.retryLicense();
                    }
                    MLog.i(TAG, "onRetryTimes = " + currentRetryTimes);
                    // Runs the whole initialization path again on this worker thread; a further
                    // failure calls onRetryInit, chaining attempts until one succeeds or the cap
                    // is reached.
                    initPreprocessor();
                }
            });
        }

    }

    /**
     * Runs when the effect manager signals it is ready. It records once per user that the face
     * effect was used, then restores either the locally stored parameters, after the first-launch
     * check, or the manager's built-in defaults.
     */
    private EffectManager.EffectListener effectListener = new EffectManager.EffectListener() {
        @Override
        public void onEffectInitialized() {
            if (!SPManager.getInstance().getUserIdBoolean("used_beauty_face_effect", false)) {
                SPManager.getInstance().putUserIdBoolean("used_beauty_face_effect", true);
            }
            if (LocalParamDataManager.useLocalParamStorage()) {
                CommonHelper.getInstance().checkIsFirstLaunch();
                // Passing true keeps default items in the restored selection; see
                // loadLocalStorage.
                loadLocalStorage(true);
            } else {
                mEffectManager.loadDefaults();
            }
        }
    };


    public void appendComposeNodes(String[] nodes) {
        if (mEffectManager != null) {
            mEffectManager.addNodes(nodes);
        }
    }

    /**
     * With the data manager gone, loadLocalStorage, resetToDefault and setBeautyDefault return
     * early until a later initPreprocessor run gets past its early returns and creates a new one.
     */
    public void destroyBeautyFace() {
        LocalParamManager.getInstance().release();
        mEffectDataManager = null;
    }


    public EffectManager getEffectManager() {
        return mEffectManager;
    }


    public RenderManager getRenderManager() {
        return mRenderManager;
    }

    @Override
    public void init() {
        // Gives each call from the video engine a fresh budget of retries.
        currentRetryTimes = 0;
        initPreprocessor();
    }

    @Override
    public void initBeautyApi() {
        Context context = AppRuntime.getInstance().getContext();
        // getRenderManager is still null if initPreprocessor has not yet created the effect
        // manager. Stats are only logged, and the initialized and destroyed events go to
        // EffectEvents; each lambda returns Unit because the callback parameters are Kotlin
        // function types.
        Config config = new Config(
                context,
                AgoraVideoEngine.getInstance().getRtcEngine(),
                getRenderManager(),
                new EventCallback(stats -> {
                    MLog.d(TAG, "BeautyStats stats = $stats");
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    EffectEvents.INSTANCE.onInitialized(AppRuntime.getInstance().getContext());
                    MLog.d(TAG, "onEffectInitialized");
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    EffectEvents.INSTANCE.onDestroyed();
                    MLog.d(TAG, "onEffectInitialized");
                    return kotlin.Unit.INSTANCE;
                }),
                CaptureMode.Agora,
                1000L,
                true,
                new CameraConfig()
        );
        mByteDanceApi.initialize(config);
        // Sets "beauty_mode" to "0" right after initialize.
        mByteDanceApi.setParameters("beauty_mode", "0");
    }

    public void initPreprocessor() {
        MLog.i(TAG, " no  audio initPreprocessor " + isInit);
        if (isInit) return;
        PluginB beautyFacePlugin = PluginManager.getInstance().getBeautyFaceSoPlugin();
        if (beautyFacePlugin == null){
            MLog.e(TAG, "美颜插件没有配置");
            return;
        }
        // The callback only logs, when code is 0; its return leaves the callback, not
        // initPreprocessor, so the isFinished check below still decides whether to go on.
        beautyFacePlugin.loadWithCallback(new ResultCallback() {
            @Override
            public void customerCallback(int code) {
                if (code == 0) {
                    MLog.e(TAG, "美颜插件下次生效");
                    return;
                }
            }
        });
        // Returns without scheduling a retry, so a later init call has to start initialization
        // again.
        if (!beautyFacePlugin.isFinished()){
            MLog.e(TAG, "美颜插件没有下载完");
            return;
        }


        // Helpers are built only while null, so a retry reuses the objects from earlier attempts;
        // mEffectManager and mRenderManager are always set together.
        if (null == mEffectDataManager) {
            mEffectDataManager = new EffectDataManager();
        }
        if (null == mEffectRender) {
            mEffectRender = new EffectRender();
        }
        // A new resource helper is made on every attempt; it supplies the compose path below and,
        // on first creation only, builds the effect manager.
        EffectResourceHelper effectResourceHelper = new EffectResourceHelper(context);
        if (mEffectManager == null) {
            mEffectManager = EffectManager.create(context, effectResourceHelper);
            mEffectManager.setEffectListener(effectListener);
            mRenderManager = mEffectManager.getRenderManager();
        }

        if (mEffectLicenseHelper == null) {
            mEffectLicenseHelper = EffectLicenseHelper.create(context);
        }
        /**
         * 检查config.json文件
         */
        BeautyImp.checkConfigJson(effectResourceHelper.getComposePath(), true);

        /**
         * 初始化返回值不为0时进行重试
         */
        if (mEffectManager.initialize() != 0) {
            // Logs whether the license helper reports its cache as cleared, then schedules a
            // retry; isInit stays false.
            MLog.i(mEffectLicenseHelper.isCacheCleared() ? "删除缓存成功" : "删除缓存失败");
            onRetryInit();
            return;
        }
        // Set only after initialize returns 0, and only then is onInitFinished fired.
        isInit = true;
        MLog.i(TAG, "initPreprocessor " + isInit);
        EffectEvents.INSTANCE.onInitFinished(AppRuntime.getInstance().getContext());
    }

    /**
     * 从本地保存的美颜中加载设置
     *
     * @param setEffect : 保留默认设置的标志，true 保留默认设置， false 删除默认设置
     */
    public void loadLocalStorage(boolean setEffect) {
        // For example, with stored items {A, B} where A is a default, setEffect false applies only
        // B while true applies both; index 0 of the generated pair holds the nodes and index 1 the
        // tags.
        if (mEffectManager == null || mEffectDataManager == null) {
            return;
        }

        Set<EffectButtonItem> items = mEffectDataManager.getLocalStoredItems();
        // With nothing stored, the defaults are applied and the filter cleared through
        // resetDefault.
        if (items.size() == 0) {
            resetDefault();
            return;
        }
        // Works on a copy so that removing defaults does not change the set being iterated.
        Set<EffectButtonItem> selectedItems = new HashSet<EffectButtonItem>();
        selectedItems.addAll(items);
        if (!setEffect) {
            for (EffectButtonItem item : items) {
                if (mEffectDataManager.isDefaultEffect(item.getId())) {
                    selectedItems.remove(item);
                }
            }
        }
        String[][] nodesAndTags = mEffectDataManager.generateComposerNodesAndTags(selectedItems);
        mEffectManager.setComposerNodes(nodesAndTags[0],nodesAndTags[1]);

        // A second pass applies stored values: an active "filter" entry sets the filter path and
        // intensity, an active "composer_node" entry sets one key's intensity, and other
        // categories are ignored.
        ArrayList<LocalParamHelper.LocalParam> list = LocalParamDataManager.allItems();
        if (list != null) {
            boolean issetFilter = false;
            for (LocalParamHelper.LocalParam item : list) {
                if (item.category.equals("filter")) {
                    if (item.effect) {
                        mEffectManager.setFilter(item.path);
                        mEffectManager.setFilterIntensity(item.intensity);
                        issetFilter = true;
                    }
                } else if (item.category.equals("composer_node")) {
                    if(item.effect){
                        mEffectManager.setComposerNodeIntensity(item.path, item.key, item.intensity);
                    }
                }
            }
            // If no active filter entry was found, the filter is cleared with null; when the list
            // is null, the filter is left as it was.
            if (!issetFilter){
                mEffectManager.setFilter(null);
            }
        }
    }

    public void onFilterSelected(String path) {
        if (mEffectManager != null) {
            // A null path becomes an empty string before it reaches the effect manager.
            mEffectManager.setFilter(path==null?"":path);
        }
    }

    public void onFilterValueChanged(float value) {
        if (mEffectManager != null) {
            mEffectManager.setFilterIntensity(value);
        }
    }

    /**
     * References are kept after release, so the next initPreprocessor, allowed again because
     * isInit is reset, calls initialize on the same effect manager rather than creating a new one.
     */
    public void releaseEffectManager() {
        MLog.i(TAG, "releaseEffectManager");
        if (glHandle != null) {
            glHandle.removeCallbacksAndMessages(null);
            glHandle = null;
        }
        if (mEffectManager != null) {
            mEffectManager.release();
        }
        if (mEffectRender != null) {
            mEffectRender.release();
        }
        currentRetryTimes = 0;
        isInit = false;
    }

    public void releasePreprocessor() {
        releaseEffectManager();
    }

    public void removeComposeNodes(String[] nodes) {
        if (mEffectManager != null) {
            mEffectManager.removeNodes(nodes);
        }
    }


    /**
     * Applies the defaults and clears filter and style without touching local storage, unlike
     * resetToDefault.
     */
    public void resetDefault() {
        setBeautyDefault();
        if( mEffectManager!=null){
            mEffectManager.setFilter("");
            mEffectManager.setFilterStyle("");
        }
    }

    public void resetToDefault() {
        setBeautyDefault();
        // setBeautyDefault repeats this null check, so when either manager is missing nothing at
        // all is changed.
        if( mEffectManager==null|| mEffectDataManager==null){
            MLog.i(TAG, "resetToDefault   mEffectManager :  "+mEffectManager +"  mEffectDataManager : "+ mEffectDataManager );
            return;
        }
        mEffectManager.setFilter("");
        mEffectManager.setFilterStyle("");
        Set<EffectButtonItem> defaultItems = mEffectDataManager.getDefaultItems();
        // Replaces the stored parameters with the default items, so a later loadLocalStorage
        // brings back the same defaults.
        if (LocalParamDataManager.useLocalParamStorage()) {
            LocalParamDataManager.reset();
            for (EffectButtonItem item : defaultItems) {
                LocalParamDataManager.saveComposerNode(item);
            }
        }
    }

    public void setBeautyDefault() {
        MLog.d(TAG, "setBeautyDefault invoked");
        if( mEffectManager==null|| mEffectDataManager==null){
            MLog.i(TAG, "setBeautyDefault invoked  "+mEffectManager + "  mEffectDataManager "+ mEffectDataManager);
            return;
        }
        Set<EffectButtonItem> items = mEffectDataManager.getDefaultItems();
        //重置特效资源组合
        String[][] nodesAndTags = mEffectDataManager.generateComposerNodesAndTags(items);
        mEffectManager.setComposerNodes(nodesAndTags[0], nodesAndTags[1]);

        //重置特效效果强度
        for (EffectButtonItem item : items) {
            // Items without a node are skipped; for the others, key i is paired with intensity i,
            // so the intensity array must be at least as long as the key array.
            if (item.getNode()==null)  continue;
                for (int i = 0; i < item.getNode().getKeyArray().length; i++) {
                    mEffectManager.
                            setComposerNodeIntensity(item.getNode().getPath(), item.getNode().getKeyArray()[i], item.getIntensityArray()[i]);
                }


        }

    }

    /**
     * 设置美颜开关
     *
     * @param open 开关
     */
    public void setEffectOn(boolean open) {
        // Only toggles the static beauty API, not the effect manager's settings.
        if (mByteDanceApi!=null) {
            mByteDanceApi.enable(open);// 开关美颜
        }
    }

    @Override
    public void setupLocalVideo(View view, int renderMode){
        if (mByteDanceApi==null) {
            MLog.e(TAG, "美颜sdk可能出现回收");
            return;
        }
        // Always turns beauty on before binding the view, whatever setEffectOn chose earlier.
        mByteDanceApi.enable(true);// 开关美颜
        mByteDanceApi.setupLocalVideo(view, renderMode);
        // The flag is absent at first, so the default is true; it is then stored as false, and the
        // defaults are applied and saved only on that first call.
        boolean isFirstBeauty = SPManager.getInstance().getBoolean("isFirstBeauty", true);
        MLog.i("shizhe", "isFirstBeauty " + isFirstBeauty);
        if (isFirstBeauty) {
            SPManager.getInstance().putBoolean("isFirstBeauty", false);
            PreprocessorFaceUnity.instance().resetToDefault();
        }
    }

    public void updateComposeNodes(String[][] nodesAndTags) {
        if (mEffectManager != null && nodesAndTags != null) {
            // Only the nodes at index 0 are passed on; the tags at index 1 are not used here.
            mEffectManager.updateNodes(nodesAndTags[0]);
            StringBuilder builder = new StringBuilder();
            for (String node : nodesAndTags[0]) {
                builder.append(node).append(" ");
                MLog.d(TAG, "nodes =" + builder.toString());
            }
        }
    }

    /**
     * Uses the same key-to-intensity index pairing as setBeautyDefault, and does nothing when the
     * manager, the item or its node is null.
     */
    public void updateComposerNodeIntensity(EffectButtonItem item) {
        if(mEffectManager==null|| item ==null) return;
        if (item.getNode()==null)  return;
        for (int i = 0; i < item.getNode().getKeyArray().length; i++) {
            mEffectManager.setComposerNodeIntensity(item.getNode().getPath(), item.getNode().getKeyArray()[i], item.getIntensityArray()[i]);
            MLog.d(TAG, "updateComposerNodeIntensity +" + item.getNode().getPath() + "  " + item.getNode().getKeyArray()[i] + " " + item.getIntensityArray()[i]);
        }
    }

    /**
     * Passes one node, key and value straight to the effect manager, ignoring the call while it is
     * null.
     */
    public void updateComposerNodeIntensity(String node, String key, float value) {
        if (mEffectManager != null) {
            mEffectManager.setComposerNodeIntensity(node, key, value);
        }
    }

}
