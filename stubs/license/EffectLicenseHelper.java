// Stand-in for ByteDance CV SDK's license.EffectLicenseHelper (not served): no licence is fetched or cached here, so
// its state stays 0 (no error) and there is no cache to clear.
package license;

import android.content.Context;

public class EffectLicenseHelper {

    public static EffectLicenseHelper create(Context context) {
        return new EffectLicenseHelper();
    }

    /** 0 when the licence is fine; this stand-in has no failures. */
    public int getState() {
        return 0;
    }

    public void retryLicense() {
    }

    /** Whether a cached licence was deleted; there is never one here. */
    public boolean isCacheCleared() {
        return false;
    }
}
