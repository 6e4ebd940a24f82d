/*
 * View binding for the gift level layout, which shows the current and next level gifts, their
 * titles and a progress bar. inflate creates the tree, and bind finds every required child and
 * builds the binding around the ConstraintLayout root. The lookups run in a fixed order and stop
 * at the first missing view, whose resource name goes into a NullPointerException.
 */
package app.giftview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.views.HtmlTextView;
import com.y.c.m.giftview.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftLevelViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrentLevelGift;

  @NonNull
  public final ImageView ivNextLevelGift;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final HtmlTextView tvCurrentLevelTitle;

  @NonNull
  public final HtmlTextView tvNextLevelTitle;

  @NonNull
  public final TextView tvProgressTitle;

  public GiftLevelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrentLevelGift, @NonNull ImageView ivNextLevelGift,
      @NonNull SeekBar sbProgress, @NonNull HtmlTextView tvCurrentLevelTitle,
      @NonNull HtmlTextView tvNextLevelTitle, @NonNull TextView tvProgressPre,
      @NonNull TextView tvProgressTitle) {
    this.rootView = rootView;
    this.ivCurrentLevelGift = ivCurrentLevelGift;
    this.ivNextLevelGift = ivNextLevelGift;
    this.sbProgress = sbProgress;
    this.tvCurrentLevelTitle = tvCurrentLevelTitle;
    this.tvNextLevelTitle = tvNextLevelTitle;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the binding control attaching; addView runs only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLevelViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the missing view. If
    // only tv_next_level_title is absent, the first four lookups succeed and the message names
    // that id.
    missingId: {
      id = R.id.iv_current_level_gift;
      ImageView ivCurrentLevelGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelGift == null) {
        break missingId;
      }

      id = R.id.iv_next_level_gift;
      ImageView ivNextLevelGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelGift == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_level_title;
      HtmlTextView tvCurrentLevelTitle = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_level_title;
      HtmlTextView tvNextLevelTitle = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelTitle == null) {
        break missingId;
      }

      // tv_progress_pre is required as well: if it is absent, bind throws even though every other
      // view exists.
      id = R.id.tv_progress_pre;
      TextView tvProgressPre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPre == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new GiftLevelViewBinding((ConstraintLayout) rootView, ivCurrentLevelGift,
          ivNextLevelGift, sbProgress, tvCurrentLevelTitle, tvNextLevelTitle, tvProgressPre,
          tvProgressTitle);
    }
    // This is reached only through a break, and the resource name comes from the id of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
