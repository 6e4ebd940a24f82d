/*
 * Runs the splash launch. start requests the client config: after a null result it asks again in
 * 500 ms while the network is up, or waits for a network callback registered under "auth" when it
 * is down. A config with error 0 is made global, cached to file, sets the gray style, and is
 * applied by handleConfigLoaded (plugins, domain URLs, performance monitor, WeChat keys); a config
 * with any other error goes straight to goToMain. toMainDone makes later goToMain calls return
 * early, and push setup follows the navigation. onDestroy removes the "auth" callback.
 */
package app.gift.presenter;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import com.app.controller.BaseApplication;
import com.app.core.R;
import com.app.model.AppConfig;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.ThirdAuth;
import app.brivivia.BriviviaInitializer;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.update.NetCallback;
import com.app.util.GrayManagerUtil;
import com.app.util.MLog;
import com.app.util.SerializeUtils;

import app.view.BaseView;
import views.SplashView;
import progress.ProgressManager;

import java.util.List;

public class SplashPresenter extends BasePresenter {


    public SplashView view;

    /**
     * Creation time in ms; goToMain measures elapsed time from it.
     */
    public long startTime = 0L;
    public long delayMs = 1200L;

    /**
     * Created on the first postDelayed call, bound to the calling thread's looper.
     */
    public Handler handler = null;
    /**
     * Set by the first goToMain; later goToMain and handleConfigLoaded calls return early.
     */
    public boolean toMainDone = false;


    public MiscApi api;

    public final void requestConfig() {
        api.fetchClientConfig(new RequestCallback<ClientConfigP>(false, true, this) {

            @Override
            public void onRetry(boolean isDataDialog, String hint) {
                if (view != null) {
                    if (view.isPermissionDialogShown()) {
                        return;
                    }
                    if (!ProgressManager.isShowing()) {
                        view.showProgress(R.string.loading, false, true);
                    }
                }
                super.onRetry(isDataDialog, hint);
            }

            @Override
            public void dataCallback(ClientConfigP config) {
                MLog.i("launcher", "配置接口返回 " + config, true);
                // A null config means no response was parsed. With the network up, another request
                // is scheduled in 500 ms, and each new null result schedules one more. With the
                // network down, the request waits for the "auth" network callback and the view
                // shows the no-network state.
                if (config == null) {
                    if (AppRuntime.getInstance().networkAvailable) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestConfig();
                            }
                        }, 500L);
                    } else {
                        // Registering under the key "auth" lets onDestroy remove the callback by
                        // the same key.
                        AppRuntime.getInstance().registerNetCallback("auth", new NetCallback() {
                            @Override
                            public void netCallback() {
                                MLog.i("launcher", "配置接口返回 网络不好注册回调", true);
                                requestConfig();
                            }
                        });
                        if (view != null) {
                            view.netUnable();
                        }
                    }
                } else {
                    // Only error 0 stores and applies the config; any other error still moves on
                    // to the main page without applying it.
                    if (config.getError() == 0) {
                        BaseApplication.setClientConfig(config);
                        MLog.i("launcher", "配置接口返回 信息保存文件 1", true);
                        SerializeUtils.saveSimpleConfig(config);
                        MLog.i("launcher", "配置接口返回 信息保存文件", true);

                        //设置灰度
                        GrayManagerUtil.INSTANCE.setOpenGray(config.isIs_gray_style());

                        handleConfigLoaded(config);
                    } else {
                        MLog.i("launcher", "authVersion obj.getError()" + config.getError());
                        goToMain();
                    }
                }
            }
        });
    }


    public final void initPerformanceMonitor(boolean enablePerformance) {
        // The performance library is initialized only when the config enables it.
        if (enablePerformance) {
            BriviviaInitializer.instance.ensureInitialized();
            final boolean islog = AppRuntime.getInstance().getApplication() instanceof Application;
        }
    }

    public SplashPresenter(SplashView v) {
        this.view = v;
        // startTime is taken at construction, so goToMain counts elapsed time from page creation.
        startTime = System.currentTimeMillis();
        if (api == null) {
            api = ProtoProvider.getMiscApi();
        }
    }

    public boolean isInitialized() {
        return AppRuntime.getInstance().initialized;
    }

    public final void postDelayed(Runnable r, long delay) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(r, delay);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppRuntime.getInstance().unregisterCallback("auth");
    }

    public void start() {
        MLog.i("ansen", "start");
        requestConfig();
    }

    /**
     * The first call ends in goToMain, which sets toMainDone, so any later call returns before it
     * applies the config again.
     */
    public final synchronized void handleConfigLoaded(ClientConfigP clientConfigP) {
        MLog.i("launcher", "配置接口返回 success isToMain ：" + toMainDone, true);
        if (toMainDone) {
            return;
        }
        clientConfigP.loadPlugins();
        // Domain URLs are updated only when the runtime has a URL manager.
        if (AppRuntime.getInstance().getUrlManager() != null) {
            AppRuntime.getInstance().getUrlManager().updateUrls(clientConfigP.getDomains());
        }

        initPerformanceMonitor(clientConfigP.isEnable_performance());
        //设置微信
        List<ThirdAuth> list = clientConfigP.getThird_auths();
        // Only the first entry named weixin is considered. The loop breaks on it whether or not
        // its app id and secret are both non-empty, so a later weixin entry is never read.
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                ThirdAuth auth = list.get(i);
                if (null != auth && ("weixin").equals(auth.getThird_name())) {
                    if (!TextUtils.isEmpty(auth.app_id) && !TextUtils.isEmpty(auth.app_secret)) {
                        AppConfig.WeChatConfig weChatConfig = new AppConfig.WeChatConfig(auth.getApp_id(), auth.getApp_secret());
                        AppRuntime.getInstance().getAppConfig().weChatConfig = weChatConfig;
                    }
                    break;
                }
            }
        }
        goToMain();
    }

    public final void goToMain() {
        MLog.i("launcher", "配置接口返回 to main isToMain:" + toMainDone, true);
        if (toMainDone) {
            //如果已经跳转了 则不需要再跳转
            return;
        }
        toMainDone = true;
        if (AppRuntime.getInstance().getAppConfig().getDebug()) {
            delayMs = 2000;
        }
        delayMs = 0;
        // diff is the number of ms since construction, compared against delayMs. delayMs is 0 at
        // this point, so any positive diff navigates at once, and a diff of 0 posts navigation on
        // the main executor with a delay of 0.
        long diff = System.currentTimeMillis() - startTime;
        MLog.i("launcher", "配置接口返回 to main diff:" + diff, true);
        if (diff > delayMs) {
            view.toMain();
        } else {
            ExecutorFacade.getInstance().getMainExecutor().
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MLog.i("launcher", "配置接口返回 to main postHandler", true);
                            // The posted task checks view for null before it navigates.
                            if (view != null) {
                                view.toMain();
                            }
                        }
                    }, delayMs - diff);
        }
        // Push setup runs after navigation has been triggered; its exceptions are printed and
        // logged rather than thrown to the caller.
        try {
            initPush();
        } catch (Exception e) {
            e.printStackTrace();
            MLog.i("launcher", "initpusher exception " + e, true);
        }
    }


}
