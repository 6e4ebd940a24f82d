/*
 * Reads the whole JSON once in the constructor and answers all later lookups from memory.
 * getString checks metaData first and then walks the parsed tree one path segment at a time. If
 * the path ends on nothing or on an object, the lookup goes to parent. getAppId and getRegion fall
 * back to the client/app_id entry and to Region.UNKNOWN when no value was given.
 */
package app.options;

import android.content.Context;

import org.json.JSONObject;

import app.config2.ConfigSource;
import app.config2.Region;
import app.push.ConnectService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Config read from the given JSON stream (else the asset agconnect-services.json); a key is a
 * '/'-separated path in it. Meta data entries override the file; keys found nowhere are asked of
 * the parent source.
 */
public class DefaultConfigSource implements ConfigSource {
    private final Context context;
    private final String appId;
    private final Region region;
    private final Map<String, String> metaData;
    public final List<ConnectService> services;
    private final ConfigSource parent;
    private final JSONObject json;

    public DefaultConfigSource(Context context, String appId, Region region, InputStream inputStream,
                               Map<String, String> metaData, List<ConnectService> services, ConfigSource parent) {
        this.context = context;
        this.appId = appId;
        this.region = region;
        this.metaData = metaData;
        this.services = services;
        this.parent = parent;
        this.json = read(context, inputStream);
    }

    private static JSONObject read(Context context, InputStream in) {
        try {
            // try-with-resources closes the stream, whether it was given or is the asset. A
            // missing asset or malformed JSON yields an empty object, so lookups then rely on
            // metaData or parent alone.
            if (in == null) in = context.getAssets().open("agconnect-services.json");
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return new JSONObject(out.toString("UTF-8"));
            }
        } catch (IOException | org.json.JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public String getAppId() {
        return appId != null ? appId : getString("client/app_id");
    }

    @Override
    public Region getRegion() {
        return region == null ? Region.UNKNOWN : region;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getString(String key) {
        // This uses containsKey rather than a null check, so a key mapped to null returns null
        // without consulting the JSON or parent.
        if (metaData.containsKey(key)) return metaData.get(key);
        Object node = json;
        // Empty segments are skipped, so "/client//app_id" reads like "client/app_id". Once a
        // segment misses, node stays null for the rest of the path.
        for (String part : key.split("/")) {
            if (part.isEmpty()) continue;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        // Numbers and booleans come back as text, so 3 becomes "3". A path that ends on an object
        // counts as not found.
        if (node != null && !(node instanceof JSONObject)) return String.valueOf(node);
        return parent == null ? null : parent.getString(key);
    }
}
