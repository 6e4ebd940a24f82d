/*
 * Finds a treasure box view, an honour background image and an honour value text under a
 * ConstraintLayout root and keeps those three plus the root as fields. bind first requires a
 * container view with its own id, then the three kept views, and throws naming the first missing
 * id. The constructor also receives the container and a second reference to the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braletia.shape.AnsenConstraintLayout;
import com.draviria.family.R;
import com.draviria.family.detailnew.FamilyTreasureBoxView;

public final class FamilyTreasureBinding implements ViewBinding {
    /**
     * bind passes the same cast root here and as llCollapsingContent2, so both arguments name one
     * object.
     */
    public final ConstraintLayout rootView;

    public final FamilyTreasureBoxView treasureBox;
    public final ImageView ivHonourBg;
    public final TextView tvFamilyHonourValue;

    // the container views are passed in but not kept as fields
    public FamilyTreasureBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AnsenConstraintLayout aclTreasureBoxContainer,
                                 @NonNull ConstraintLayout llCollapsingContent2,
                                 @NonNull FamilyTreasureBoxView treasureBox,
                                 @NonNull ImageView ivHonourBg,
                                 @NonNull TextView tvFamilyHonourValue) {
        this.rootView = rootView;

        this.treasureBox = treasureBox;
        this.ivHonourBg = ivHonourBg;
        this.tvFamilyHonourValue = tvFamilyHonourValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyTreasureBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.acl_treasure_box_container;
        AnsenConstraintLayout ansenConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (ansenConstraintLayout != null) {
            ConstraintLayout llCollapsingContent2 = (ConstraintLayout) rootView;
            // The treasure box is found by the ftv_bv id, not an id matching the field name.
            id = R.id.ftv_bv;
            FamilyTreasureBoxView treasureBox = ViewBindings.findChildViewById(rootView, id);
            if (treasureBox != null) {
                id = R.id.iv_honour_bg;
                ImageView ivHonourBg = ViewBindings.findChildViewById(rootView, id);
                if (ivHonourBg != null) {
                    id = R.id.tv_family_honour_value;
                    TextView tvFamilyHonourValue = ViewBindings.findChildViewById(rootView, id);
                    if (tvFamilyHonourValue != null) {
                        // The root goes in twice, once as the root and once as the content layout
                        // argument.
                        return new FamilyTreasureBinding(llCollapsingContent2, ansenConstraintLayout, llCollapsingContent2, treasureBox, ivHonourBg, tvFamilyHonourValue);
                    }
                }
            }
        }
        // id holds the last id assigned before the failed check, so the message names the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
