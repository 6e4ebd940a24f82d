/*
 * Binds the family home layout's views to typed fields. bind looks up each required child of the
 * given root by id and stops at the first one it cannot find, throwing a NullPointerException that
 * names that resource. If every lookup succeeds, it casts the root to ConstraintLayout and builds
 * the binding. Callers must pass the inflated root of this layout, because a root of any other
 * type fails the cast with a ClassCastException.
 */
package app.family.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.shape.AnsenImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.brisalia.code.R;

/**
 * All fields are final and set once in the constructor, so a binding always holds the views it was
 * built with.
 */
public final class FamilyHomeBinding implements ViewBinding {

  /**
   * The root view given to bind, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flFamilyContainer;

  @NonNull
  public final ImageView ivCreateChatRoom;

  @NonNull
  public final ImageView ivCreateFamily;

  @NonNull
  public final ImageView ivCreateLive;

  @NonNull
  public final AnsenImageView ivFamilyAvatar;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSearch;


  @NonNull
  public final ConstraintLayout llTopContainer;

  @NonNull
  public final LinearLayout llTopRightContainer;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvGoddessSetting;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root twice, as rootLayout and rootView2, plus every child that was looked up;
   * rootView2, ivTopBg and tvEmpty are accepted but not stored in any field.
   */
  public FamilyHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView2, @NonNull FrameLayout flFamilyContainer,
      @NonNull ImageView ivCreateChatRoom, @NonNull ImageView ivCreateFamily,
      @NonNull ImageView ivCreateLive, @NonNull AnsenImageView ivFamilyAvatar,
      @NonNull ImageView ivRanking, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTopBg, @NonNull ConstraintLayout llTopContainer,
      @NonNull LinearLayout llTopRightContainer, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvGoddessSetting,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.flFamilyContainer = flFamilyContainer;
    this.ivCreateChatRoom = ivCreateChatRoom;
    this.ivCreateFamily = ivCreateFamily;
    this.ivCreateLive = ivCreateLive;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.ivRanking = ivRanking;
    this.ivSearch = ivSearch;

    this.llTopContainer = llTopContainer;
    this.llTopRightContainer = llTopRightContainer;
    this.slidingTabLayout = slidingTabLayout;
    this.tvGoddessSetting = tvGoddessSetting;

    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes the id it is about to search for into id first, so breaking out of this
    // block leaves the failing id in place for the error message below.
    missingId: {
      id = R.id.fl_family_container;
      FrameLayout flFamilyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyContainer == null) {
        break missingId;
      }

      id = R.id.iv_create_chat_roo;
      ImageView ivCreateChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateChatRoom == null) {
        break missingId;
      }

      id = R.id.iv_create_family;
      ImageView ivCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFamily == null) {
        break missingId;
      }

      id = R.id.iv_create_live;
      ImageView ivCreateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateLive == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      AnsenImageView ivFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // ivTopBg is required here even though the binding keeps no field for it, so a layout
      // without iv_top_bg still fails to bind.
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      ConstraintLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_right_container;
      LinearLayout llTopRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopRightContainer == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // tv_empty must likewise exist for bind to succeed, although no field holds it.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goddess_setting;
      TextView tvGoddessSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessSetting == null) {
        break missingId;
      }

      // The ViewPager2 is looked up under view_pager2 and stored as viewPager.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the same root is passed for both root
      // parameters.
      return new FamilyHomeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          flFamilyContainer, ivCreateChatRoom, ivCreateFamily, ivCreateLive, ivFamilyAvatar,
          ivRanking, ivSearch, ivTopBg, llTopContainer, llTopRightContainer, slidingTabLayout,
          tvEmpty, tvGoddessSetting, viewPager);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
