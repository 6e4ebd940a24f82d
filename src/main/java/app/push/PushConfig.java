/*
 * Immutable holder of one vendor's app id and app key for a provider's init; both values are
 * stored as given, null included.
 */
package app.push;

/**
 * One vendor's push credentials: its app id and app key.
 */
public class PushConfig {
    private final String appId;
    private final String appKey;

    public PushConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
