/*
 * Binds the accost preview layout: bind looks up the root's children by ID, fails at once when any
 * required view is missing, and otherwise builds the binding. Fourteen child IDs are required, but
 * the constructor keeps only some of them as fields; the rest are checked for presence and then
 * dropped. A single int id is reused across lookups, so after a break out of the labeled block it
 * still holds the ID that was missing.
 */
package app.userdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.braletia.shape.AnsenView;
import com.app.svga.SVGAImageView;

import k.i.w.i.m.userdetail.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccostPreviewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout rootContainer;

    public final ImageView ivBack;

    public final ImageView ivPlay;

    public final SVGAImageView svgaAccost;

    public final SVGAImageView svgaLike;

    public final AnsenTextView tvPreviewLike;

    public final View viewShadowTop;

    /**
     * Parameters that are not assigned here, such as ivAccost or rlSvga, only have to exist; no
     * field keeps them.
     */
    public AccostPreviewBinding(ConstraintLayout rootView,
                                 ConstraintLayout rootContainer, AnsenImageView ivAccost,
                                 ImageView ivBack, AnsenImageView ivLike, ImageView ivPlay,
                                 AnsenRelativeLayout rlAccost,
                                 RelativeLayout rlAccostChildContainer,
                                 RelativeLayout rlPreviewLike, RelativeLayout rlSvga,
                                 SVGAImageView svgaAccost, SVGAImageView svgaLike,
                                 AnsenTextView tvPreviewAccost, AnsenTextView tvPreviewLike,
                                 AnsenView viewShadowBottom, View viewShadowTop) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.svgaAccost = svgaAccost;
        this.svgaLike = svgaLike;
        this.tvPreviewLike = tvPreviewLike;
        this.viewShadowTop = viewShadowTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Any inflated view can be passed in; nothing is inflated or attached here.
     */
    public static AccostPreviewBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, and a null result breaks out of this block so the
        // error is built from that id.
        missingId:
        {
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // before any child lookup.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;
            id = R.id.iv_accost;
            // findChildViewById searches only the root's descendants, not the root itself.
            AnsenImageView ivAccost = ViewBindings.findChildViewById(rootView, id);
            if (ivAccost == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AnsenImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rl_accost;
            AnsenRelativeLayout rlAccost = ViewBindings.findChildViewById(rootView, id);
            if (rlAccost == null) {
                break missingId;
            }

            id = R.id.rl_accost_child_container;
            RelativeLayout rlAccostChildContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlAccostChildContainer == null) {
                break missingId;
            }

            id = R.id.rl_preview_like;
            RelativeLayout rlPreviewLike = ViewBindings.findChildViewById(rootView, id);
            if (rlPreviewLike == null) {
                break missingId;
            }

            id = R.id.rl_svga;
            RelativeLayout rlSvga = ViewBindings.findChildViewById(rootView, id);
            if (rlSvga == null) {
                break missingId;
            }

            id = R.id.svga_accost;
            SVGAImageView svgaAccost = ViewBindings.findChildViewById(rootView, id);
            if (svgaAccost == null) {
                break missingId;
            }

            id = R.id.svga_like;
            SVGAImageView svgaLike = ViewBindings.findChildViewById(rootView, id);
            if (svgaLike == null) {
                break missingId;
            }

            id = R.id.tv_preview_accost;
            AnsenTextView tvPreviewAccost = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewAccost == null) {
                break missingId;
            }

            id = R.id.tv_preview_like;
            AnsenTextView tvPreviewLike = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewLike == null) {
                break missingId;
            }

            id = R.id.view_shadow_bottom;
            AnsenView viewShadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewShadowBottom == null) {
                break missingId;
            }

            id = R.id.view_shadow_top;
            View viewShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (viewShadowTop == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view.
            return new AccostPreviewBinding((ConstraintLayout) rootView, rootContainer, ivAccost, ivBack, ivLike,
                    ivPlay, rlAccost, rlAccostChildContainer, rlPreviewLike, rlSvga, svgaAccost, svgaLike,
                    tvPreviewAccost, tvPreviewLike, viewShadowBottom, viewShadowTop);
        }
        // getResourceName yields the resource's full name; for example, a missing iv_back is
        // reported by its full name, and only the first missing ID in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
