/*
 * Builds this app's AppConfig and wires the shared runtime before the base application starts up.
 * onCreate creates the config, starts the preferences, hands the config to the app API and exposes
 * the router as the protocol URL API. It then installs CommonParams into HttpManager, calls
 * super.onCreate and opens the native signer last. CommonParams keeps the app's fixed fields, set
 * once, and refreshes the session and location fields each time the parameters are read. Every
 * request therefore carries the session as it stands when the request is built.
 */
package com.bravatro.assemble;

import android.util.Base64;

import com.app.controller.BaseApplication;
import com.app.model.AppConfig;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.bean.Location;
import com.app.service.BaseDetectService;
import com.app.util.BaseConst;
import com.app.util.NUtil;
import com.app.util.SPManager;
import com.bravatro.assemble.activity.LauncherActivity;
import com.bravatro.assemble.activity.MainActivity;

import java.util.List;

import app.api.ProtocolUrlApi;
import app.api.ServiceProvider;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.family.AppNavigator;
import app.net.callbacks.HttpConfig;

/**
 * The application: fills the app's AppConfig (code, channel, version, API hosts, the launch and
 * main screens, the notification receiver and the router) and hands it to the runtime before the
 * base application starts up.
 */
public class AssembleApplication extends BaseApplication {
    /**
     * The system property naming the API host; the start command and the tests set it to the
     * server on this machine. Without it the host is DEFAULT_API_URL.
     */
    public static final String API_URL_PROPERTY = "assemble.api_url";
    /**
     * Used only when the API_URL_PROPERTY system property is unset.
     */
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8080";
    /**
     * The system property holding the API server's RSA public key (Base64 X.509), with which the
     * app encrypts fields such as the phone number and reads signed answers.
     */
    public static final String API_KEY_PROPERTY = "assemble.api_key";

    @Override
    public void onCreate() {
        AppConfig config = createConfig();
        // The runtime opens the shared preferences (SPManager) while it starts, before
        // CoreApplication.onCreate would hand them the context, so they get it first.
        SPManager.init(this);
        ServiceProvider.getAppApi().init(this, config, BaseRuntimeData.getInstance());
        // The router keeps the server's protocol URLs and is the page handler it hands web links to.
        AppRuntime.getInstance().protocolUrlApi = (ProtocolUrlApi) config.appFunctionRouter;
        // CommonParams copies the code, channel and version fields when it is constructed, so the
        // config must be complete before this line.
        HttpManager.getInstance().configure(new CommonParams(config));
        super.onCreate();
        // The native signer that HttpManager passes each GET through; nothing else opens its handle.
        NUtil.initutil();
    }

    public AppConfig createConfig() {
        AppConfig config = new AppConfig(this);
        config.xCode = "assemble";
        config.channel = "official";
        config.startActivity = LauncherActivity.class;
        config.mainActivity = MainActivity.class;
        config.messageReceiver = MessageReceiver.class;
        config.emulatorService = BaseDetectService.class;
        config.appFunctionRouter = new AppNavigator();
        config.agoraId = BaseConst.AGORA_APP_ID;
        config.iconResourceId = R.mipmap.ic_launcher;
        config.notificationIcon = R.mipmap.ic_launcher;
        // The host, from the property or the default, is stored Base64-encoded without line breaks
        // as the only entry of urls.
        String host = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
        config.urls = new String[]{Base64.encodeToString(host.getBytes(), Base64.NO_WRAP)};
        config.strPubK = System.getProperty(API_KEY_PROPERTY, "");
        config.setDebug(false);
        return config;
    }

    /**
     * The fields every API request carries: the app's code, channel and version, the session id
     * (sid) as it stands when the request is built, and the last location the system gave
     * (lat/lng), once there is one.
     */
    public static class CommonParams extends HttpConfig {
        public CommonParams(AppConfig config) {
            // These four fields are added once; later changes to the config do not reach them.
            addParam("code", config.xCode);
            addParam("fr", config.channel);
            addParam("version_code", String.valueOf(config.version_code));
            addParam("version_name", config.version_name);
        }

        private void updateSid() {
            String sid = AppRuntime.getInstance().getSid();
            // With no session an empty sid is sent rather than none.
            setParam("sid", sid == null ? "" : sid);
            Location location = AppRuntime.getInstance().getLocation();
            // The lat and lng values are only written when a location exists; otherwise nothing is
            // written to them here.
            if (location != null) {
                setParam("lat", String.valueOf(location.getLatitude()));
                setParam("lng", String.valueOf(location.getLongitude()));
            }
        }

        @Override
        public synchronized List<NameValuePair> getParams() {
            updateSid();
            return super.getParams();
        }

        @Override
        public synchronized String toQueryString() {
            updateSid();
            return super.toQueryString();
        }
    }
}
