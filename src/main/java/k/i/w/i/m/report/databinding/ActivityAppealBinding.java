/*
 * bind lists the seven view ids in one array, findViews resolves them in that order, and the
 * private constructor casts each array slot to its field. findViews is package-visible and also
 * serves ActivityPermanentBanBinding.
 */
package k.i.w.i.m.report.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import k.i.w.i.m.report.R;

/**
 * View binding of layout activity_appeal (what the ViewBinding build step would generate), with
 * the views AppealActivity uses.
 */
public final class ActivityAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;

    /**
     * Slot i must hold the view for ids[i] in bind. For example, slot 2 is rv_images and becomes
     * rvImages, so reordering either list on its own casts views into the wrong fields.
     */
    private ActivityAppealBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        etReason = (EditText) views[0];
        ivAvatar = (ImageView) views[1];
        rvImages = (RecyclerView) views[2];
        tvConfirm = (TextView) views[3];
        tvContent = (TextView) views[4];
        tvName = (TextView) views[5];
        tvType = (TextView) views[6];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated activity_appeal; a missing view throws naming its id. */
    @NonNull
    public static ActivityAppealBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.et_reason, R.id.iv_avatar, R.id.rv_images, R.id.tv_confirm, R.id.tv_content, R.id.tv_name, R.id.tv_type};
        // The root must be the layout's LinearLayout, or the cast throws before any lookup
        // happens.
        return new ActivityAppealBinding((LinearLayout) rootView, findViews(rootView, ids));
    }

    /**
     * Stops at the first id with no matching descendant and throws with that id's resource name,
     * so the returned array never holds a null.
     */
    static View[] findViews(View rootView, int[] ids) {
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return views;
    }
}
