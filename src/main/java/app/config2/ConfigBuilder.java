/*
 * Mutable holder that collects an app id, region, input stream, metadata and interceptors, then
 * passes them to a DefaultConfigSource in build.
 */
package app.config2;

import android.content.Context;

import app.options.DefaultConfigSource;
import app.push.ConnectService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigBuilder {
    public String appId;
    public Region region;
    public InputStream inputStream;
    public final Map<String, String> metaData;
    public final List<ConnectService> interceptors;

    public ConfigBuilder() {
        // Starts as UNKNOWN so build gets a non-null region unless a caller assigns null to the
        // public field.
        region = Region.UNKNOWN;
        metaData = new HashMap<>();
        interceptors = new ArrayList<>();
    }

    /**
     * Each call builds a new source from the fields as they are now, and the last constructor
     * argument is always null.
     */
    public ConfigSource build(Context context) {
        return new DefaultConfigSource(context, appId, region, inputStream, metaData, interceptors, null);
    }

    /**
     * Returns this so the setter can be chained before build.
     */
    public ConfigBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }
}
