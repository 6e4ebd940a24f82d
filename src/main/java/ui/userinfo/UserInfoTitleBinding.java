/*
 * Binds a user-info title layout. bind looks up each required child view under a RelativeLayout
 * root by id and hands them all to the constructor, which keeps a subset as public fields. The
 * feed container is not exposed as a raw view; it is wrapped in its own RefreshRecyclerBinding. If
 * any child is missing, binding stops with a NullPointerException that names the id that failed,
 * so a partly filled binding is never returned.
 */
package ui.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.svga.SVGAImageView;
import com.draviria.dynamic.preview.R;

import app.refresh2.RefreshRecyclerBinding;

public final class UserInfoTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AnsenImageView accostImage;

  @NonNull
  public final AnsenImageView titleAvatarImage;

  @NonNull
  public final ImageView titleNobleIcon;

  /**
   * Holds the binding built from the layout_feed_container child, not that view itself.
   */
  @NonNull
  public final RefreshRecyclerBinding userAlbumLayout;

  @NonNull
  public final AnsenRelativeLayout rlAccost;

  @NonNull
  public final AnsenRelativeLayout rlFollow;

  @NonNull
  public final SVGAImageView svgaAccost;

  @NonNull
  public final AnsenTextView tvPreviewAccost;

  @NonNull
  public final AnsenTextView tvPreviewFollow;

  /**
   * Takes every view bind looked up, in lookup order, and stores only those that have matching
   * fields.
   */
  public UserInfoTitleBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout base,
      @NonNull AnsenImageView accostImage, @NonNull AnsenImageView titleAvatarImage,
      @NonNull ImageView backIcon, @NonNull ImageView titleAuthIcon,
      @NonNull ImageView titleNobleIcon, @NonNull RefreshRecyclerBinding userAlbumLayout,
      @NonNull LinearLayout followAccostLayout, @NonNull AnsenRelativeLayout rlAccost,
      @NonNull RelativeLayout rlAccostChildContainer, @NonNull AnsenRelativeLayout rlFollow,
      @NonNull RelativeLayout rlFollowChildContainer, @NonNull SVGAImageView svgaAccost,
      @NonNull TextView tvEmpty, @NonNull AnsenTextView tvPreviewAccost,
      @NonNull AnsenTextView tvPreviewFollow, @NonNull TextView tvTitleNickname,
      @NonNull AnsenTextView tvTitleTags) {
    this.rootView = rootView;
    this.base = base;
    this.accostImage = accostImage;
    this.titleAvatarImage = titleAvatarImage;
    this.titleNobleIcon = titleNobleIcon;
    this.userAlbumLayout = userAlbumLayout;
    this.rlAccost = rlAccost;
    this.rlFollow = rlFollow;
    this.svgaAccost = svgaAccost;
    this.tvPreviewAccost = tvPreviewAccost;
    this.tvPreviewFollow = tvPreviewFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which the whole binding was built from.
    return rootView;
  }

  @NonNull
  public static UserInfoTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message after the block relies on that.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and only a complete
    // set of views reaches the return inside it. When several views are absent, only the first one
    // in this sequence is reported.
    missingId: {
      // Assigning id before each lookup keeps the error message accurate; moving an assignment
      // after its find would report the previous id.
      id = R.id.cl_user_info;
      // findChildViewById searches rootView's descendants, so the child may sit at any depth.
      ConstraintLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_accost;
      AnsenImageView accostImage = ViewBindings.findChildViewById(rootView, id);
      if (accostImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar_title;
      AnsenImageView titleAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (titleAvatarImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_auth;
      ImageView titleAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_noble;
      ImageView titleNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleNobleIcon == null) {
        break missingId;
      }

      id = R.id.layout_feed_container;
      // Fetched as a plain View because the field type is the nested binding, which is built from
      // this view in the next step.
      View userAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAlbumLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so RefreshRecyclerBinding.bind always receives a real
      // view.
      RefreshRecyclerBinding binding_userAlbumLayout = RefreshRecyclerBinding.bind(userAlbumLayout);

      id = R.id.ll_bottom;
      LinearLayout followAccostLayout = ViewBindings.findChildViewById(rootView, id);
      if (followAccostLayout == null) {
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

      id = R.id.rl_follow;
      AnsenRelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_follow_child_container;
      RelativeLayout rlFollowChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowChildContainer == null) {
        break missingId;
      }

      id = R.id.svga_accost;
      SVGAImageView svgaAccost = ViewBindings.findChildViewById(rootView, id);
      if (svgaAccost == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_preview_accost;
      AnsenTextView tvPreviewAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewAccost == null) {
        break missingId;
      }

      id = R.id.tv_preview_follow;
      AnsenTextView tvPreviewFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewFollow == null) {
        break missingId;
      }

      id = R.id.tv_title_nickname;
      TextView tvTitleNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNickname == null) {
        break missingId;
      }

      id = R.id.tv_title_tags;
      AnsenTextView tvTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTags == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot's type; a root of any other type throws
      // ClassCastException here.
      return new UserInfoTitleBinding((RelativeLayout) rootView, base, accostImage,
          titleAvatarImage, backIcon, titleAuthIcon, titleNobleIcon, binding_userAlbumLayout,
          followAccostLayout, rlAccost, rlAccostChildContainer, rlFollow, rlFollowChildContainer,
          svgaAccost, tvEmpty, tvPreviewAccost, tvPreviewFollow, tvTitleNickname, tvTitleTags);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing R.id.iv_back yields a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
