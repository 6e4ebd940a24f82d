package com.app.util;

import android.content.res.Resources;

/**
 * Tells whether a foldable phone is open: the screen's shorter side is then at least 600 dp, as on
 * a tablet.
 */
public class FoldableScreenUtils {
    public enum FoldState { IS_FOLD, IS_EXPAND }

    private static final FoldableScreenUtils instance = new FoldableScreenUtils();

    public static FoldableScreenUtils getInstance() {
        return instance;
    }

    public FoldState getFoldState() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600 ? FoldState.IS_EXPAND : FoldState.IS_FOLD;
    }
}
