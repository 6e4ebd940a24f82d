/*
 * Resolves eleven child views under a ConstraintLayout root (a banner, an avatar, a level view,
 * icons and text fields) and keeps them as public final fields for screen code to fill in. bind
 * walks the children in a fixed order with one nested null check per view and constructs the
 * object only when every one is present. The first missing view ends the walk, and its id is the
 * one named in the thrown NullPointerException. The constructor does no checks of its own and
 * depends on bind or its caller to pass real views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adapter.BannerNested;
import com.app.views.FrameAvatarView;
import com.app.views.LevelView;
import com.draviria.family.R;

public final class FamilyLevelBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BannerNested familyLevelBanner;
    public final ImageView ivBack;
    public final FrameAvatarView ivFamilyAvatar;
    public final ImageView ivMore;
    /**
     * Filled from the iv_voice_room_status id, not an id matching this field's name, so search the
     * layout by that id when changing it.
     */
    public final ImageView ivLantaRenStatus;
    public final LevelView levelView;
    /**
     * Filled from the ll_voice_room_status id.
     */
    public final LinearLayout llLantaRenStatus;
    public final TextView tvFamilyDescription;
    public final TextView tvFamilyId;
    public final TextView tvFamilyName;
    /**
     * Filled from the tv_voice_room_status id.
     */
    public final TextView tvLantaRenStatus;

    public FamilyLevelBannerBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull BannerNested familyLevelBanner,
                                    @NonNull ImageView ivBack,
                                    @NonNull FrameAvatarView ivFamilyAvatar,
                                    @NonNull ImageView ivMore,
                                    @NonNull ImageView ivLantaRenStatus,
                                    @NonNull LevelView levelView,
                                    @NonNull LinearLayout llLantaRenStatus,
                                    @NonNull TextView tvFamilyDescription,
                                    @NonNull TextView tvFamilyId,
                                    @NonNull TextView tvFamilyName,
                                    @NonNull TextView tvLantaRenStatus) {
        this.rootView = rootView;
        this.familyLevelBanner = familyLevelBanner;
        this.ivBack = ivBack;
        this.ivFamilyAvatar = ivFamilyAvatar;
        this.ivMore = ivMore;
        this.ivLantaRenStatus = ivLantaRenStatus;
        this.levelView = levelView;
        this.llLantaRenStatus = llLantaRenStatus;
        this.tvFamilyDescription = tvFamilyDescription;
        this.tvFamilyId = tvFamilyId;
        this.tvFamilyName = tvFamilyName;
        this.tvLantaRenStatus = tvLantaRenStatus;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyLevelBannerBinding bind(@NonNull View rootView) {
        int id = R.id.family_level_banner;
        BannerNested familyLevelBanner = ViewBindings.findChildViewById(rootView, id);
        if (familyLevelBanner != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.iv_family_avatar;
                FrameAvatarView ivFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivFamilyAvatar != null) {
                    id = R.id.iv_more;
                    ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                    if (ivMore != null) {
                        // The id here differs from the local's name, as do the ids for the next
                        // container and text view.
                        id = R.id.iv_voice_room_status;
                        ImageView ivLantaRenStatus = ViewBindings.findChildViewById(rootView, id);
                        if (ivLantaRenStatus != null) {
                            id = R.id.levelView;
                            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
                            if (levelView != null) {
                                id = R.id.ll_voice_room_status;
                                LinearLayout llLantaRenStatus = ViewBindings.findChildViewById(rootView, id);
                                if (llLantaRenStatus != null) {
                                    id = R.id.tv_family_description;
                                    TextView tvFamilyDescription = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFamilyDescription != null) {
                                        id = R.id.tv_family_id;
                                        TextView tvFamilyId = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFamilyId != null) {
                                            id = R.id.tv_family_name;
                                            TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvFamilyName != null) {
                                                id = R.id.tv_voice_room_status;
                                                TextView tvLantaRenStatus = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLantaRenStatus != null) {
                                                    // The root must be a ConstraintLayout; otherwise
                                                    // this cast throws ClassCastException after every
                                                    // child was found.
                                                    return new FamilyLevelBannerBinding((ConstraintLayout) rootView, familyLevelBanner, ivBack, ivFamilyAvatar, ivMore, ivLantaRenStatus, levelView, llLantaRenStatus, tvFamilyDescription, tvFamilyId, tvFamilyName, tvLantaRenStatus);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the id into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
