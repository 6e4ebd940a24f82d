/*
 * Maps a noble level to a barrage background drawable and keeps no state.
 */
package helper;

import com.bravatro.assemble.R;

/**
 * Noble-level looks shared by the live screens.
 */
public class NobleHelper {

    /** Levels 4 to 7 have their own barrage background, 8 and above share one, others the default. */
    public static int getBarrageBackground(int nobleLevel) {
        switch (nobleLevel) {
            case 4:
                return R.mipmap.bg_noble_barrage_bg_four;
            case 5:
                return R.mipmap.bg_noble_barrage_bg_five;
            case 6:
                return R.mipmap.bg_noble_barrage_bg_six;
            case 7:
                return R.mipmap.bg_noble_barrage_bg_seven;
            default:
                // For example, level 12 gets the level-8 background, while 3, 0 or a negative
                // level gets the default.
                return nobleLevel >= 8 ? R.mipmap.bg_noble_barrage_bg_eight : R.mipmap.bg_noble_barrage_bg_default;
        }
    }
}
