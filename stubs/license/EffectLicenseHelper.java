// Stand-in for ByteDance CV SDK's license.EffectLicenseHelper (not served): no licence server can be had here, so no
// licence is fetched or cached; its state always reports a failed licence and a retry fetches nothing.
package license;

import android.content.Context;

public class EffectLicenseHelper {

    /** The state of a licence that could not be fetched. */
    private static final int STATE_NO_LICENSE = -1;

    public static EffectLicenseHelper create(Context context) {
        return new EffectLicenseHelper();
    }

    /** 0 when the licence is fine; this stand-in never has one. */
    public int getState() {
        return STATE_NO_LICENSE;
    }

    /** Fetches nothing: there is no licence server. */
    public void retryLicense() {
    }

    /** Whether a cached licence was deleted; there is never one here. */
    public boolean isCacheCleared() {
        return false;
    }
}
