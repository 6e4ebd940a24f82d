// Stand-in for ByteDance CV SDK's effect.EffectManager (not served; its native renderer cannot load here). It keeps
// the composer nodes, their intensities and the filter the app sets, so they can be read back; frames pass through.
// As in the SDK, initialize() checks the licence; the licence stand-in never has one, so it always fails here and the
// effect is never initialised.
package effect;

import android.content.Context;

import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.effectsdk.RenderManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import license.EffectLicenseHelper;

public class EffectManager {

    /** Told once initialize() has succeeded. */
    public interface EffectListener {
        void onEffectInitialized();
    }

    private final RenderManager renderManager = new RenderManager();
    private final Set<String> nodes = new LinkedHashSet<>();
    private final Map<String, Float> intensities = new HashMap<>();
    private EffectListener listener;
    private String filter = "";
    private String filterStyle = "";
    private float filterIntensity;

    private final EffectLicenseHelper licenseHelper;

    private EffectManager(Context context) {
        licenseHelper = EffectLicenseHelper.create(context);
    }

    /**
     * resourceHelper is ignored because nothing is loaded. The SDK's manager takes its model and
     * resource paths from it.
     */
    public static EffectManager create(Context context, EffectResourceHelper resourceHelper) {
        return new EffectManager(context);
    }

    public void setEffectListener(EffectListener listener) {
        this.listener = listener;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    /** Without a valid licence answers its state (not 0) and tells no listener; else returns 0 and tells it. */
    public int initialize() {
        int licenseState = licenseHelper.getState();
        if (licenseState != 0) {
            return licenseState;
        }
        if (listener != null) {
            listener.onEffectInitialized();
        }
        return 0;
    }

    /** Clears nodes and filter back to the SDK's defaults (none). */
    public void loadDefaults() {
        nodes.clear();
        intensities.clear();
        filter = "";
        filterStyle = "";
    }

    /**
     * The tags are ignored and only the paths are kept, replacing the earlier set. The SDK applies
     * the nodes together with their tags.
     */
    public void setComposerNodes(String[] paths, String[] tags) {
        nodes.clear();
        addNodes(paths);
    }

    public void updateComposeNodes(String[] paths, String[] tags) {
        setComposerNodes(paths, tags);
    }

    public void updateNodes(String[] paths) {
        setComposerNodes(paths, null);
    }

    public void addNodes(String[] paths) {
        for (String path : paths) {
            nodes.add(path);
        }
    }

    public void removeNodes(String[] paths) {
        for (String path : paths) {
            nodes.remove(path);
        }
    }

    public void setComposerNodeIntensity(String path, String key, float intensity) {
        intensities.put(path + "/" + key, intensity);
    }

    public void updateComposerNodeIntensity(String path, String key, float intensity) {
        setComposerNodeIntensity(path, key, intensity);
    }

    public void setFilter(String path) {
        filter = path == null ? "" : path;
    }

    public void setFilterStyle(String style) {
        filterStyle = style == null ? "" : style;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public void release() {
        loadDefaults();
        listener = null;
    }
}
