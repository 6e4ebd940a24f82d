/*
 * bind looks up each required view by id and stops at the first one that is missing. The private
 * constructor then casts the collected views into typed fields in the same order.
 */
package com.draviria.dynamic.preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.svga.SVGAImageView;
import com.draviria.dynamic.preview.R;

import app.refresh2.RefreshRecyclerBinding;

/**
 * View binding of layout activity_preview_user_feed (what the ViewBinding build step would
 * generate), with the views PreviewUserFeedActivity uses; feedContainer binds the included list.
 */
public final class ActivityPreviewUserFeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View userInfoLayout;
    @NonNull
    public final ImageView titleAvatarImage;
    @NonNull
    public final ImageView titleNobleIcon;
    @NonNull
    public final RefreshRecyclerBinding feedContainer;
    @NonNull
    public final RelativeLayout followLayout;
    @NonNull
    public final TextView followPreview;
    @NonNull
    public final RelativeLayout accostLayout;
    @NonNull
    public final ImageView accostImage;
    @NonNull
    public final SVGAImageView svgaAccost;
    @NonNull
    public final TextView accostPreview;

    /**
     * views must follow the order of the ids array in bind. Index 3 is the included list's root,
     * which is bound again as its own RefreshRecyclerBinding. A reordering would put the wrong
     * view in a field or throw ClassCastException.
     */
    private ActivityPreviewUserFeedBinding(RelativeLayout rootView, View[] views) {
        this.rootView = rootView;
        userInfoLayout = views[0];
        titleAvatarImage = (ImageView) views[1];
        titleNobleIcon = (ImageView) views[2];
        feedContainer = RefreshRecyclerBinding.bind(views[3]);
        followLayout = (RelativeLayout) views[4];
        followPreview = (TextView) views[5];
        accostLayout = (RelativeLayout) views[6];
        accostImage = (ImageView) views[7];
        svgaAccost = (SVGAImageView) views[8];
        accostPreview = (TextView) views[9];
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated activity_preview_user_feed; a missing view throws naming its id. */
    @NonNull
    public static ActivityPreviewUserFeedBinding bind(@NonNull View rootView) {
        // Ten ids, one per field; the position of each id is the index the constructor reads.
        int[] ids = {R.id.cl_user_info, R.id.iv_avatar_title, R.id.iv_title_noble, R.id.layout_feed_container,
                R.id.rl_follow, R.id.tv_preview_follow, R.id.rl_accost, R.id.iv_accost, R.id.svga_accost,
                R.id.tv_preview_accost};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The resource name, not the raw int, goes into the message, so a crash report
                // shows which view is missing.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView itself must be a RelativeLayout, or this cast throws.
        return new ActivityPreviewUserFeedBinding((RelativeLayout) rootView, views);
    }
}
