/*
 * Fixes the bottom-sheet setup for subclasses: bottom gravity, full width and content height,
 * passed to BaseDialogK.
 */
package com.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.app.core.R;

public abstract class SimpleBaseDialogK extends BaseDialogK {

    public SimpleBaseDialogK(Context context) {
        super(context, R.style.base_bottom_dialog,  Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
