/*
 * Read access to an app's id, region, Context and keyed string values.
 */
package app.config2;

import android.content.Context;

public interface ConfigSource {
    String getAppId();

    Region getRegion();

    Context getContext();

    String getString(String key);
}
