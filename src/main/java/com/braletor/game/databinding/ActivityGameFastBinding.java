/*
 * Holds the views of an inflated activity_game_fast layout: the back image, the SVGA view and the
 * tips text. bind looks each id up under the given root in a fixed order and fails on the first
 * one missing. The private constructor then stores the views with the root, which getRoot returns.
 * The position of an id in the array is the only link to the cast made for its field.
 */
package com.braletor.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.svga.SVGAImageView;
import com.braletor.game.R;

/**
 * View binding of layout activity_game_fast (what the ViewBinding build step would generate).
 */
public final class ActivityGameFastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SVGAImageView svga;
    @NonNull
    public final TextView tvTips;

    private ActivityGameFastBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull SVGAImageView svga,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.svga = svga;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated activity_game_fast; a missing view throws naming its id. */
    @NonNull
    public static ActivityGameFastBinding bind(@NonNull View rootView) {
        // The order matters: views[1] is cast to SVGAImageView because index 1 holds R.id.svga, so
        // reordering ids means reordering the casts below.
        int[] ids = {R.id.iv_back, R.id.svga, R.id.tv_tips};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent id, and getResourceName puts the full resource
            // name into the message.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root itself must be a FrameLayout, and each view must have its field's type, or the
        // casts throw ClassCastException.
        return new ActivityGameFastBinding((FrameLayout) rootView, (ImageView) views[0], (SVGAImageView) views[1],
                (TextView) views[2]);
    }
}
