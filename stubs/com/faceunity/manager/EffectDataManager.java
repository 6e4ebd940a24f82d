// Stand-in for the beauty demo module's com.faceunity.manager.EffectDataManager (not served): the beauty option tree
// (beauty, reshape and 2D style makeup tabs) with each item's effect resource, keys and intensities. Names and
// icons are looked up by resource name in the app; a missing name shows as "Unknown" and a missing icon as none.
package com.faceunity.manager;

import android.content.Context;

import com.faceunity.database.LocalParamHelper.LocalParam;
import com.faceunity.model.ComposerNode;
import com.faceunity.model.EffectButtonItem;
import com.faceunity.utils.CommonHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EffectDataManager {
    public static final int TYPE_BEAUTY_FACE = 65536, TYPE_BEAUTY_RESHAPE = 131072, TYPE_RESHAPE_OVERALL = 131584,
            TYPE_STYLE_MAKEUP_2D = 655616;
    private static final String BEAUTY = "beauty_Android_standard", RESHAPE = "reshape_lite", STYLE = "Filter_ALL,Makeup_ALL";
    /** Items on when nothing was chosen: smooth, whiten, sharpen, the natural face shape and larger eyes. */
    private static final Set<Integer> DEFAULT_ON = new HashSet<>(Arrays.asList(65537, 65538, 65539, 131585, 131077));
    /** Each leaf's intensities when first chosen. */
    private static final Map<Integer, float[]> INITIAL = new HashMap<>();

    static {
        for (EffectButtonItem leaf : leaves(build(null), new ArrayList<>())) INITIAL.put(leaf.getId(), leaf.getIntensityArray().clone());
    }

    private final EffectButtonItem[] tabs = build(CommonHelper.app());

    private static EffectButtonItem[] build(Context c) {
        return new EffectButtonItem[]{
                group(c, TYPE_BEAUTY_FACE, "tab_face_beautification", null,
                        leaf(c, 65537, "beauty_face_smooth", "ic_beauty_smooth", BEAUTY, "smooth", .65f, false),
                        leaf(c, 65538, "beauty_face_whiten", "ic_beauty_whiten", BEAUTY, "whiten", .35f, false),
                        leaf(c, 65539, "beauty_face_sharpen", "ic_beauty_sharpen", BEAUTY, "sharp", .7f, false),
                        leaf(c, 65540, "beauty_face_clarity", "ic_beauty_clarity", BEAUTY, "clear", 0f, false)),
                group(c, TYPE_BEAUTY_RESHAPE, "tab_face_beauty_reshape", null,
                        group(c, TYPE_RESHAPE_OVERALL, "beauty_reshape_overall", "ic_beauty_cheek_reshape",
                                leaf(c, 131585, "beauty_reshape_natural", "ic_beauty_cheek_reshape_ziranlian", "reshape_ziran", "Internal_Deform_Overall", .35f, false),
                                leaf(c, 131586, "beauty_reshape_male", "ic_beauty_cheek_reshape_nanshen", "reshape_nanshen", "Internal_Deform_Overall", .35f, false),
                                leaf(c, 131587, "beauty_reshape_female", "ic_beauty_cheek_reshape_nvshen", "reshape_nvshen", "Internal_Deform_Overall", .35f, false)),
                        leaf(c, 131073, "beauty_reshape_face_small", "ic_beauty_reshape_face_small", RESHAPE, "Internal_Deform_Face", 0f, false),
                        leaf(c, 131074, "beauty_reshape_face_cut", "ic_beauty_reshape_face_cut", RESHAPE, "Internal_Deform_CutFace", 0f, false),
                        leaf(c, 131075, "beauty_reshape_forehead", "ic_beauty_reshape_forehead", RESHAPE, "Internal_Deform_Forehead", .5f, true),
                        leaf(c, 131076, "beauty_reshape_jaw", "ic_beauty_reshape_jaw", RESHAPE, "Internal_Deform_Chin", .5f, true),
                        leaf(c, 131077, "beauty_reshape_eye", "ic_reshape_eye_size", RESHAPE, "Internal_Deform_Eye", .35f, false),
                        leaf(c, 131078, "beauty_reshape_nose", "ic_reshape_nose_swing", RESHAPE, "Internal_Deform_Nose", 0f, false),
                        leaf(c, 131079, "beauty_reshape_mouth", "ic_reshape_mouth_zoom", RESHAPE, "Internal_Deform_ZoomMouth", .5f, true),
                        leaf(c, 131080, "beauty_reshape_white_teeth", "ic_reshape_mouth_white_teeth", RESHAPE, "BEF_BEAUTY_WHITEN_TEETH", 0f, false),
                        leaf(c, 131081, "beauty_reshape_bright_eye", "ic_reshape_eye_brighten", RESHAPE, "BEF_BEAUTY_BRIGHTEN_EYE", 0f, false)),
                group(c, TYPE_STYLE_MAKEUP_2D, "tab_style_makeup_2d", null,
                        new EffectButtonItem(-1, title(c, "style_makeup_none"), CommonHelper.res(c, "mipmap", "clear"), null, false),
                        leaf(c, 655617, "style_makeup_baicha", "icon_baicha", "style_makeup/baicha", STYLE, .8f, false),
                        leaf(c, 655618, "style_makeup_cwei", "icon_cwei", "style_makeup/cwei", STYLE, .8f, false),
                        leaf(c, 655619, "style_makeup_naixiong", "icon_naixiong", "style_makeup/naixiong", STYLE, .8f, false),
                        leaf(c, 655620, "style_makeup_nvshen", "icon_nyushen", "style_makeup/nvshen", STYLE, .8f, false))};
    }

    private static EffectButtonItem group(Context c, int id, String title, String icon, EffectButtonItem... children) {
        return new EffectButtonItem(id, title(c, title), icon == null ? 0 : CommonHelper.res(c, "mipmap", icon), null, false, children);
    }

    /** keys is a comma-separated list; every key starts at the same intensity. */
    private static EffectButtonItem leaf(Context c, int id, String title, String icon, String path, String keys, float value, boolean negative) {
        String[] keyArray = keys.split(",");
        float[] intensities = new float[keyArray.length];
        Arrays.fill(intensities, value);
        return new EffectButtonItem(id, title(c, title), CommonHelper.res(c, "mipmap", icon), new ComposerNode(path, keyArray, intensities), negative);
    }

    static int title(Context c, String name) {
        int id = CommonHelper.res(c, "string", name);
        return id != 0 || c == null ? id : android.R.string.unknownName;
    }

    private static List<EffectButtonItem> leaves(EffectButtonItem[] items, List<EffectButtonItem> into) {
        for (EffectButtonItem item : items) {
            if (item.getNode() != null) into.add(item);
            leaves(item.getChildren(), into);
        }
        return into;
    }

    /** A tab (or any item) by id; null if there is none. */
    public EffectButtonItem getItem(int id) {
        return find(tabs, id);
    }

    public EffectButtonItem getSubItem(int id) {
        return find(tabs, id);
    }

    private static EffectButtonItem find(EffectButtonItem[] items, int id) {
        for (EffectButtonItem item : items) {
            EffectButtonItem found = item.getId() == id ? item : find(item.getChildren(), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The items on by default, set to their default intensities and selected. */
    public Set<EffectButtonItem> getDefaultItems() {
        Set<EffectButtonItem> items = new LinkedHashSet<>();
        for (EffectButtonItem leaf : leaves(tabs, new ArrayList<>())) {
            if (!DEFAULT_ON.contains(leaf.getId())) continue;
            float[] initial = INITIAL.get(leaf.getId());
            System.arraycopy(initial, 0, leaf.getIntensityArray(), 0, initial.length);
            items.add(leaf.setSelected(true).setSelectedRelation(true));
        }
        return items;
    }

    /** The items saved as on, with their saved intensities put in. */
    public Set<EffectButtonItem> getLocalStoredItems() {
        Set<EffectButtonItem> items = new LinkedHashSet<>();
        ArrayList<LocalParam> params = LocalParamDataManager.allItems();
        for (EffectButtonItem leaf : leaves(tabs, new ArrayList<>())) {
            if (LocalParamDataManager.load(leaf, params)) items.add(leaf);
        }
        return items;
    }

    public boolean isDefaultEffect(int id) {
        return DEFAULT_ON.contains(id);
    }

    /** Whether the item's intensities differ from what it holds with default settings. */
    public boolean checkIntensityFromUser(EffectButtonItem item) {
        EffectButtonItem leaf = item == null ? null : item.getAvailableItem();
        return leaf != null && !Arrays.equals(leaf.getIntensityArray(), getDefaultIntensity(leaf.getId(), leaf.isEnableNegative()));
    }

    /** Puts the item back to the intensities it starts with. */
    public void resetItem(EffectButtonItem item) {
        EffectButtonItem leaf = item == null ? null : item.getAvailableItem();
        float[] initial = leaf == null ? null : INITIAL.get(leaf.getId());
        if (initial != null) System.arraycopy(initial, 0, leaf.getIntensityArray(), 0, initial.length);
    }

    /** Row 0: the distinct resource paths of the items; row 1: their tags (none, so empty strings). */
    public String[][] generateComposerNodesAndTags(Set<EffectButtonItem> items) {
        Set<String> paths = new LinkedHashSet<>();
        for (EffectButtonItem item : items) {
            EffectButtonItem leaf = item.getAvailableItem();
            if (leaf != null) paths.add(leaf.getNode().getPath());
        }
        String[] tags = new String[paths.size()];
        Arrays.fill(tags, "");
        return new String[][]{paths.toArray(new String[0]), tags};
    }

    /** The intensities with default settings: the default for items on by default, else off (0.5 where negative). */
    public static float[] getDefaultIntensity(int id, boolean enableNegative) {
        float[] initial = INITIAL.get(id);
        if (initial != null && DEFAULT_ON.contains(id)) return initial.clone();
        float[] off = new float[initial == null ? 1 : initial.length];
        Arrays.fill(off, enableNegative ? .5f : 0f);
        return off;
    }

    /** Bar position (0..1) for an intensity; every item's intensity already runs 0..1. */
    public static float calculateRelativeProgress(float intensity, int id) {
        return Math.max(0f, Math.min(1f, intensity));
    }

    public static float calculateRelativeIntensity(float progress, int id) {
        return Math.max(0f, Math.min(1f, progress));
    }
}
