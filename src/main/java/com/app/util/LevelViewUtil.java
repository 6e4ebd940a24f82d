package com.app.util;

import com.app.base.R;

/**
 * The bundled badge of a live fortune level, one per five levels (1-5, 6-10 … above 45), as
 * LevelView draws local levels; 0 for level 0 or less.
 */
public class LevelViewUtil {
    private static final int[] ICONS = {
            R.mipmap.icon_live_lv_fg_01, R.mipmap.icon_live_lv_fg_02, R.mipmap.icon_live_lv_fg_03,
            R.mipmap.icon_live_lv_fg_04, R.mipmap.icon_live_lv_fg_05, R.mipmap.icon_live_lv_fg_06,
            R.mipmap.icon_live_lv_fg_07, R.mipmap.icon_live_lv_fg_08, R.mipmap.icon_live_lv_fg_09,
            R.mipmap.icon_live_lv_fg_10};

    public static int getLiveFortuneLevelIcon(int level) {
        if (level <= 0) {
            return 0;
        }
        return ICONS[Math.min((level - 1) / 5, ICONS.length - 1)];
    }
}
