/*
 * Parses the settings asset once, on the first getString call, and answers every later lookup from
 * that cached tree; getAppId and getRegion are lookups on fixed keys.
 */
package app.sdk.registry.impl;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

import app.config2.Region;
import app.sdk.registry.ClientRegistry;

/**
 * Reads the package's client settings from the asset {@code agconnect-services.json}; keys are '/'-separated
 * paths into it ("client/app_id"). A missing asset or key reads as null.
 */
public class ClientRegistryImpl extends ClientRegistry {
    private final Context context;
    private final String packageName;
    private JSONObject json;

    public ClientRegistryImpl(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String getAppId() {
        return getString("client/app_id");
    }

    @Override
    public Region getRegion() {
        String code = getString("region");
        // An absent region key gives a null code, and equalsIgnoreCase(null) is false, so that
        // case falls through to UNKNOWN, as any unlisted code does.
        Region[] regions = {Region.CHINA, Region.GERMANY, Region.RUSSIA, Region.SINGAPORE};
        for (Region region : regions) {
            if (region.getCode().equalsIgnoreCase(code)) {
                return region;
            }
        }
        return Region.UNKNOWN;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public synchronized String getString(String key) {
        // The asset is parsed under the method's lock, so concurrent first calls read it only
        // once. A failed read or parse leaves an empty object that is never retried, so every key
        // then reads as null.
        if (json == null) {
            try (InputStream stream = context.getAssets().open("agconnect-services.json");
                 Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A")) {
                json = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
            } catch (Exception e) {
                json = new JSONObject();
            }
        }
        String[] path = key.split("/");
        JSONObject node = json;
        // Every segment except the last is walked as a nested object. For "client/app_id" the walk
        // steps into "client" and then looks up "app_id" there. A key with no '/' is looked up at
        // the top level, and a missing intermediate object gives null.
        for (int i = 0; i < path.length - 1 && node != null; i++) {
            node = node.optJSONObject(path[i]);
        }
        return node == null || !node.has(path[path.length - 1]) ? null : node.optString(path[path.length - 1]);
    }
}
