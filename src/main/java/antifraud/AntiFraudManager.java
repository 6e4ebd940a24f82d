/*
 * Wraps the SmAntiFraud SDK for the app. init builds an SmOption from the organization, app ID and
 * public key, marks a set of data kinds the SDK should not collect, and creates the SDK with it;
 * getDeviceId then reads the device ID straight from the SDK. Callers share one instance through
 * getInstance.
 */
package antifraud;

import com.ishumei.smantifraud.SmAntiFraud;

import app.config.AppRuntime;

import java.util.HashSet;
import java.util.Set;

public class AntiFraudManager {

    public AntiFraudManager() {

    }

    public static AntiFraudManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Calls the SDK directly and does not check whether init has run first.
     */
    public String getDeviceId() {
        return SmAntiFraud.getDeviceId();
    }

    public void init(String organization, String appId, String publicKey) {
            SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
            option.setOrganization(organization);
            option.setAppId(appId);
            option.setPublicKey(publicKey);
            // Each name in this set is handed to the option through setNotCollect, so adding or
            // removing a name changes which data kinds are excluded.
            Set<String> notCollectSet = new HashSet<>();
            notCollectSet.add("imei");
            notCollectSet.add("apps");
            notCollectSet.add("riskapp");
            notCollectSet.add("adid");
            notCollectSet.add("sensor");
            notCollectSet.add("iccid");
            notCollectSet.add("imsi");
            option.setNotCollect(notCollectSet);
            // Uses the context held by AppRuntime, so the runtime must be set up before init
            // runs.
            SmAntiFraud.create(AppRuntime.getInstance().getContext(), option);
    }

    /**
     * The shared instance is built when InstanceHolder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static AntiFraudManager instance = new AntiFraudManager();
    }
}
