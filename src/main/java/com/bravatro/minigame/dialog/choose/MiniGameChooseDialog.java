/*
 * Bottom sheet dialog that shows mini game options in a two-column grid and reports a tapped
 * option to an optional filter listener. The adapter is built in show from the games list. Dismiss
 * empties that list and drops the listener, so showing the same instance again after dismissal
 * renders no options.
 */
package com.bravatro.minigame.dialog.choose;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.MiniGameOption;
import com.braletor.game.R;

import app.minigame.choose.MiniGameOptionAdapter;
import app.minigame.choose.MiniGameOptionFilter;

import java.util.List;

public final class MiniGameChooseDialog extends BaseDialogK {

    /**
     * Holds the caller's list itself, not a copy, so clearing it on dismiss also empties the list
     * the caller passed in.
     */
    public final List<MiniGameOption> games;
    @Nullable
    public MiniGameOptionFilter listener;

    public MiniGameChooseDialog(@NonNull Context context, @NonNull List<MiniGameOption> preGames, @Nullable MiniGameOptionFilter listener) {
        super(context, R.style.base_dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.games = preGames;
        this.listener = listener;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_min_game_choose;
    }

    @Nullable
    public final MiniGameOptionFilter getListener() {
        return this.listener;
    }

    @NonNull
    public final List<MiniGameOption> getGames() {
        return this.games;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getGames().clear();
        this.listener = null;
    }

    @Override
    public void show() {
        super.show();
        // The grid is set up after super.show, when the content view can be found; if the layout
        // has no rv_main, nothing is wired.
        RecyclerView rvMain = findViewById(R.id.rv_main);
        if (rvMain != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(false);
            rvMain.setLayoutManager(layoutManager);
            rvMain.setNestedScrollingEnabled(false);
            MiniGameOptionAdapter gameAdapter = new MiniGameOptionAdapter();
            gameAdapter.setOnItemClickListener((adapter, view, position) -> {
                MiniGameOption item = gameAdapter.getItem(position);
                if (item != null) {
                    if (this.getListener() != null) {
                        // The dialog only closes when the listener accepts the chosen game.
                        if (this.getListener() != null && this.getListener().accept(item)) {
                            this.dismiss();
                        }
                    } else {
                        // With no listener, tapping any option just closes the dialog.
                        this.dismiss();
                    }
                }
            });
            gameAdapter.setList(this.getGames());
            rvMain.setAdapter(gameAdapter);
        }
    }
}
