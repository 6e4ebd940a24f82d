/*
 * Holds the push setup: a debug flag fixed at construction, and optional Xiaomi and OPPO
 * credential pairs set afterwards.
 */
package push;

/**
 * Which vendor push service to register with and its app credentials (Xiaomi id and key, or
 * OPPO key and secret), and whether push logs are printed.
 */
public class PushConfig {
    public final boolean debug;
    private String miAppId;
    private String miAppKey;
    private String oppoAppKey;
    private String oppoAppSecret;

    public PushConfig(boolean debug) {
        this.debug = debug;
    }

    public void setMiConfig(String appId, String appKey) {
        this.miAppId = appId;
        this.miAppKey = appKey;
    }

    public void setOppoConfig(String appKey, String appSecret) {
        this.oppoAppKey = appKey;
        this.oppoAppSecret = appSecret;
    }

    public boolean hasMiConfig() {
        // Both values of a pair must be set; a pair with only one value counts as absent.
        return miAppId != null && miAppKey != null;
    }

    public boolean hasOppoConfig() {
        return oppoAppKey != null && oppoAppSecret != null;
    }
}
