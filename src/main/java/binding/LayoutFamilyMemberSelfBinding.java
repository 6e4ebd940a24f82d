/*
 * Binds the own-member row. bind looks up seven ids under a ConstraintLayout root through
 * FragmentFamilyTaskBinding.findAll, and the constructor casts them by position.
 * FragmentFamilyMemberBinding builds it for its included layout_my_self view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.views.FrameAvatarView;
import com.braletia.shape.AnsenTextView;
import com.draviria.family.R;

/**
 * View binding of layout layout_family_member_self (what the ViewBinding build step would generate).
 */
public final class LayoutFamilyMemberSelfBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMemberRoot;
    @NonNull
    public final FrameAvatarView avatarView;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final AnsenTextView tvRole;
    @NonNull
    public final ImageView ivNoble;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvNewComer;

    /**
     * views[i] belongs to ids[i] in bind, from 0 avatar_view through 6 tv_new_comer. Reordering
     * either side mismatches the casts.
     */
    private LayoutFamilyMemberSelfBinding(@NonNull ConstraintLayout rootView, View[] views) {
        this.clMemberRoot = rootView;
        this.avatarView = (FrameAvatarView) views[0];
        this.tvAge = (TextView) views[1];
        this.tvNickname = (TextView) views[2];
        this.tvRole = (AnsenTextView) views[3];
        this.ivNoble = (ImageView) views[4];
        this.tvScore = (TextView) views[5];
        this.tvNewComer = (TextView) views[6];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return clMemberRoot;
    }

    @NonNull
    public static LayoutFamilyMemberSelfBinding bind(@NonNull View rootView) {
        // Keep this order in step with the constructor's indexes.
        int[] ids = {R.id.avatar_view, R.id.tv_age, R.id.tv_nickname, R.id.tv_role, R.id.iv_noble, R.id.tv_score,
                R.id.tv_new_comer};
        // Casting the root to ConstraintLayout means the included view must be one.
        return new LayoutFamilyMemberSelfBinding((ConstraintLayout) rootView, FragmentFamilyTaskBinding.findAll(rootView, ids));
    }
}
