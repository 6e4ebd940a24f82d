/*
 * A centered dialog, full width and as tall as its content, that only hands its setting layout to
 * the base dialog and adds no behavior of its own.
 */
package com.bravatro.minigame.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.dialog.BaseDialogK;
import com.braletor.game.R;

public final class MiniGameSettingDialog extends BaseDialogK {
    public MiniGameSettingDialog(@NonNull Context context) {
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_min_game_setting;
    }
}
