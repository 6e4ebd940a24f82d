// Stand-in for the beauty demo module's com.faceunity.manager.LocalParamDataManager (not served): saves beauty items
// and filters as parameter rows and loads them back into items.
package com.faceunity.manager;

import com.faceunity.database.LocalParamHelper.LocalParam;
import com.faceunity.database.LocalParamManager;
import com.faceunity.model.EffectButtonItem;
import com.faceunity.model.FilterItem;

import java.util.ArrayList;

public class LocalParamDataManager {
    static final String COMPOSER_NODE = "composer_node", FILTER = "filter";

    public static boolean useLocalParamStorage() {
        return LocalParamManager.getInstance().isAvailable();
    }

    /** Saves every key of the item's node (a group saves its chosen leaf); on when the leaf is selected. */
    public static void saveComposerNode(EffectButtonItem item) {
        EffectButtonItem leaf = item == null ? null : item.getAvailableItem();
        if (leaf == null) return;
        String[] keys = leaf.getNode().getKeyArray();
        float[] intensities = leaf.getIntensityArray();
        for (int i = 0; i < keys.length && i < intensities.length; i++) {
            LocalParamManager.getInstance().save(new LocalParam(leaf.getId(), COMPOSER_NODE, leaf.getNode().getPath(), keys[i],
                    intensities[i], leaf.isSelected()));
        }
    }

    public static void updateComposerNode(EffectButtonItem item) {
        saveComposerNode(item);
    }

    public static void saveFilter(FilterItem item) {
        if (item == null) return;
        LocalParamManager.getInstance().save(new LocalParam(item.getId(), FILTER, item.getResource(), "", item.getIntensity(), item.isSelected()));
    }

    public static void reset() {
        LocalParamManager.getInstance().clear();
    }

    public static ArrayList<LocalParam> allItems() {
        return LocalParamManager.getInstance().query();
    }

    /**
     * Puts the saved intensities into the item's leaves and selects those saved as on. Returns whether any leaf is
     * on.
     */
    public static boolean load(EffectButtonItem item) {
        return load(item, allItems());
    }

    static boolean load(EffectButtonItem item, ArrayList<LocalParam> params) {
        boolean on = false;
        for (EffectButtonItem child : item.getChildren()) on |= load(child, params);
        if (item.getNode() == null) return on;
        String[] keys = item.getNode().getKeyArray();
        for (LocalParam param : params) {
            if (!COMPOSER_NODE.equals(param.category) || param.id != item.getId()) continue;
            for (int i = 0; i < keys.length; i++) {
                if (keys[i].equals(param.key)) item.getIntensityArray()[i] = param.intensity;
            }
            if (param.effect && !on) {
                item.setSelected(true).setSelectedRelation(true);
                on = true;
            }
        }
        return on;
    }
}
