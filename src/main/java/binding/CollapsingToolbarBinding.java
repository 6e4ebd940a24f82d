/*
 * Looks up the back icon, the more icon and the name text under a ConstraintLayout root and keeps
 * them as public final fields, so callers reach them without repeated lookups. The static bind
 * method finds each child in a fixed order and builds the object only when all three are found;
 * otherwise it throws naming the first missing id.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draviria.family.R;

public final class CollapsingToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCollapsingBack;
    public final ImageView ivCollapsingMore;
    /**
     * Not a looked-up child: bind fills it with the root view itself, so this field and rootView
     * hold the same object.
     */
    public final ConstraintLayout llCollapsingContent2;
    public final TextView tvCollapsingName;

    public CollapsingToolbarBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivCollapsingBack,
                                    @NonNull ImageView ivCollapsingMore,
                                    @NonNull ConstraintLayout llCollapsingContent2,
                                    @NonNull TextView tvCollapsingName) {
        this.rootView = rootView;
        this.ivCollapsingBack = ivCollapsingBack;
        this.ivCollapsingMore = ivCollapsingMore;
        this.llCollapsingContent2 = llCollapsingContent2;
        this.tvCollapsingName = tvCollapsingName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollapsingToolbarBinding bind(@NonNull View rootView) {
        int id = R.id.iv_collapsing_back;
        ImageView ivCollapsingBack = ViewBindings.findChildViewById(rootView, id);
        if (ivCollapsingBack != null) {
            id = R.id.iv_collapsing_more;
            ImageView ivCollapsingMore = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapsingMore != null) {
                ConstraintLayout llCollapsingContent2 = (ConstraintLayout) rootView;
                id = R.id.tv_collapsing_name;
                TextView tvCollapsingName = ViewBindings.findChildViewById(rootView, id);
                if (tvCollapsingName != null) {
                    return new CollapsingToolbarBinding((ConstraintLayout) rootView, ivCollapsingBack, ivCollapsingMore, llCollapsingContent2, tvCollapsingName);
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
