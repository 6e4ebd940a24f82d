/*
 * Holds references to the views of the room list layout: a back image, two RecyclerViews and a
 * tips text. bind looks up each required child by id in a fixed order and fails with an exception
 * naming the first id it cannot find. Otherwise it builds the binding around the root, which must
 * be a ConstraintLayout for the cast to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braletor.game.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView ivBack;

    @NonNull public final RecyclerView rvGame;

    @NonNull public final RecyclerView rvGameTips;

    @NonNull public final TextView tvGameTips;

    /**
     * Callers normally get an instance from bind, which passes only non-null views found under the
     * root.
     */
    public RoomListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull RecyclerView rvGame,
            @NonNull RecyclerView rvGameTips, @NonNull TextView tvGameTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvGame = rvGame;
        this.rvGameTips = rvGameTips;
        this.tvGameTips = tvGameTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so when a lookup fails and the break leaves this
        // block it still holds the failing id. For instance, with no tv_game_tips in the layout,
        // the first four lookups succeed and the error names tv_game_tips.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rv_game;
            RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
            if (rvGame == null) {
                break missingId;
            }

            id = R.id.rv_game_tips;
            RecyclerView rvGameTips = ViewBindings.findChildViewById(rootView, id);
            if (rvGameTips == null) {
                break missingId;
            }

            id = R.id.tv_game_tips;
            TextView tvGameTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once every lookup has found its view; a root that is not a
            // ConstraintLayout fails at this cast instead.
            return new RoomListBinding((ConstraintLayout) rootView, ivBack, ivBg, rvGame,
                    rvGameTips, tvGameTips, tvTitle);
        }
        // Reached only through a break; the resource name makes the message readable, and views
        // already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
