/*
 * View binding that finds the screen's four required children under a root and holds them as final
 * fields. bind is the only path that checks they exist; the public constructor takes the views as
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braletor.game.R;

/**
 * Binding for activity_game_option: back button, introduction title and list, and the grid of games.
 */
public final class ActivityGameOptionBinding implements ViewBinding {
    @NonNull public final View rootView;

    @NonNull public final ImageView ivBack;

    @NonNull public final TextView tvGameTips;

    @NonNull public final RecyclerView rvGameTips;

    @NonNull public final RecyclerView rvGame;

    public ActivityGameOptionBinding(@NonNull View rootView, @NonNull ImageView ivBack, @NonNull TextView tvGameTips,
            @NonNull RecyclerView rvGameTips, @NonNull RecyclerView rvGame) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvGameTips = tvGameTips;
        this.rvGameTips = rvGameTips;
        this.rvGame = rvGame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in order and throws naming the first one that is absent.
     */
    @NonNull
    public static ActivityGameOptionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every missing view one exit. id always holds the id just looked
        // up, so after a break it names the first absent child; for example, a missing
        // rv_game_tips leaves id at R.id.rv_game_tips.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_game_tips;
            TextView tvGameTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTips == null) {
                break missingId;
            }
            id = R.id.rv_game_tips;
            RecyclerView rvGameTips = ViewBindings.findChildViewById(rootView, id);
            if (rvGameTips == null) {
                break missingId;
            }
            id = R.id.rv_game;
            RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
            if (rvGame == null) {
                break missingId;
            }
            // This line is reached only when all four lookups found a view, so every field of the
            // result is non-null.
            return new ActivityGameOptionBinding(rootView, ivBack, tvGameTips, rvGameTips, rvGame);
        }
        // getResourceName turns the id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
