/*
 * Adds nothing to PrepareView: both constructors pass straight through, so the thumbnail and its
 * show/hide rules are PrepareView's.
 */
package com.app.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cover of a full-screen (swiped) video; it behaves like PrepareView.
 */
public class TikTokView extends PrepareView {
    public TikTokView(Context context) {
        super(context);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
