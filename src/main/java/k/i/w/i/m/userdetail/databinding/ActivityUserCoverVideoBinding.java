/*
 * Holds typed references to six views of an inflated layout. bind looks each id up under the given
 * root, and the private constructor casts each entry of the resulting array to its field's type.
 * The two sides agree only by position, so the ids array and the constructor's indices must list
 * the views in the same order. getRoot returns the root passed to bind, cast to ViewGroup.
 */
package k.i.w.i.m.userdetail.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.svga.SVGAImageView;

import k.i.w.i.m.userdetail.R;

/**
 * View binding of layout activity_user_cover_video (what the ViewBinding build step would
 * generate), with the views UserCoverVideoActivity uses.
 */
public final class ActivityUserCoverVideoBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ViewGroup rootContainer;
    @NonNull
    public final SVGAImageView svgaAccost;
    @NonNull
    public final SVGAImageView svgaLike;
    @NonNull
    public final TextView tvPreviewLike;

    /**
     * Index i here must be the view found for ids[i] in bind. Swapping one list without the other
     * puts the wrong view in a field or throws ClassCastException.
     */
    private ActivityUserCoverVideoBinding(ViewGroup rootView, View[] views) {
        this.rootView = rootView;
        ivBack = (ImageView) views[0];
        ivPlay = (ImageView) views[1];
        rootContainer = (ViewGroup) views[2];
        svgaAccost = (SVGAImageView) views[3];
        svgaLike = (SVGAImageView) views[4];
        tvPreviewLike = (TextView) views[5];
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated activity_user_cover_video; a missing view throws naming its id. */
    @NonNull
    public static ActivityUserCoverVideoBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.iv_back, R.id.iv_play, R.id.root_container, R.id.svga_accost, R.id.svga_like, R.id.tv_preview_like};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // ViewBindings.findChildViewById searches the root's children for the id and returns
            // null when it is absent.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message ends with the resource's full name, for example a package-qualified
                // "id/iv_back", so the missing view can be found in the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a ViewGroup fails here with ClassCastException.
        return new ActivityUserCoverVideoBinding((ViewGroup) rootView, views);
    }
}
