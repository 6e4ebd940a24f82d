/*
 * Shows a gift's upgrade progress. bindUpgradeInfo hides the view for null info. Otherwise it
 * turns amount/upgrade_amount into a 0–100 percentage, shows the current and next level images and
 * titles, and writes "amount/upgrade_amount". changeProgress maps that percentage onto the seek
 * bar, which only displays progress because its touch listener consumes every event. The thumb
 * drawable is loaded lazily, cached, and dropped on detach.
 */
package com.bravatro.giftview;

import albert.ui.module.utils.ResourceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.model.protocol.bean.UpgradeGiftInfo;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.y.c.m.giftview.R;

import app.giftview.GiftLevelViewBinding;
import app.gift.presenter.ImageLoader;
import util.ViewVisibility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ClickableViewAccessibility")
public final class GiftLevelView
  extends ConstraintLayout {

  public final GiftLevelViewBinding binding;
  public final Lazy presenterLazy;
  public Drawable thumbDrawable;


  public GiftLevelView(Context context) {
    this(context, null);
  }

  public GiftLevelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.binding = GiftLevelViewBinding.inflate(LayoutInflater.from(context), this, true);
    this.presenterLazy = LazyKt.lazy(LevelImageLoaderFactory.INSTANCE);
    // Returning true swallows all touches on the bar, so the user cannot drag it.
    binding.sbProgress.setOnTouchListener((v, event) -> consumeTouch(v, event));
  }

  public static final boolean consumeTouch(View v, MotionEvent event) {
    return true;
  }

  private ImageLoader getImagePresenter() {
    return (ImageLoader)presenterLazy.getValue();
  }

  /**
   * The drawable is loaded again through ResourceHelper after onDetachedFromWindow clears the
   * cache.
   */
  private Drawable getThumbDrawable() {
    if (thumbDrawable == null) {
      thumbDrawable = ResourceHelper.getDrawable(R.drawable.gift_leve_progress_thumb);
    }
    Intrinsics.checkNotNull(thumbDrawable);
    return thumbDrawable;
  }

  /**
   * The 5dp horizontal padding is set on each call. A value of 0 removes the thumb and empties the
   * bar, and 100 removes the thumb and fills it. Values 97–99 are drawn at 96, so 98 shows 96 with
   * a thumb. Any other value keeps the thumb at that progress.
   */
  public final void changeProgress(int progress) {
    binding.sbProgress.setPadding(DisplayHelper.dp2px(5),0,DisplayHelper.dp2px(5),0);
    MLog.d("FUCK", "changeProgress "+ progress);
    if (progress == 0) {
      //从0开始的进度, 去除thumb
      resetProgress(binding.sbProgress);
    } else {
      switch (progress) {
        case 100: {
          setMaxProgress(binding.sbProgress);
          break;
        }
        // 97-99 都显示为 96
        case 99:
        case 98:
        case 97: {
          setThumbProgress(binding.sbProgress, 96);
          break;
        }
        default: {
          setThumbProgress(binding.sbProgress, progress);
        }
      }
    }
  }

  public final void setThumbProgress(SeekBar seekBar, int progress) {
    seekBar.setThumb(getThumbDrawable());
    seekBar.setProgress(progress);
  }

  public final void setMaxProgress(SeekBar seekBar) {
    seekBar.setThumb(null);
    seekBar.setProgress(100);
  }


  public final void resetProgress(SeekBar seekBar) {
    seekBar.setThumb(null);
    seekBar.setProgress(0);
  }

  @SuppressLint("SetTextI18n")
  public final void bindUpgradeInfo(UpgradeGiftInfo info) {
    GiftLevelViewBinding binding = this.binding;
    if (info == null) {
      MLog.d("UpgradeGiftInfo", "hide");
      ViewVisibility.hide(this);
    } else {
      MLog.d("UpgradeGiftInfo", "show");
      ViewVisibility.show(this);
      int progress = 0;
      try {
         // Example: an amount of 30 out of 120 gives 0.25 × 100 = 25. The int cast truncates and
         // the clamp keeps the result within 0–100. In float math a zero upgrade_amount gives
         // Infinity or NaN instead of an exception, so a positive amount ends at 100 and other
         // amounts at 0. Any thrown exception leaves progress at 0.
         progress = Math.max(0, Math.min((int)(((float)info.getAmount() / (float)info.getUpgrade_amount()) * 100), 100));

      } catch (Exception e) {

      }

      changeProgress(progress);

      // Each level image is shown and loaded only when its URL is non-null and non-empty;
      // otherwise it is concealed.
      if (info.getGift_image_url() != null && info.getGift_image_url().length() != 0) {
        ViewVisibility.show(binding.ivCurrentLevelGift);
        getImagePresenter().displayNoPlaceholder(info.getGift_image_url(), binding.ivCurrentLevelGift);
      } else {
        ViewVisibility.conceal(binding.ivCurrentLevelGift);
      }

      if (info.getUpgrade_gift_image_url() !=null && info.getUpgrade_gift_image_url().length() != 0) {
        ViewVisibility.show(binding.ivNextLevelGift);
        getImagePresenter().displayNoPlaceholder(info.getUpgrade_gift_image_url(), binding.ivNextLevelGift);
      } else {
        ViewVisibility.conceal(binding.ivNextLevelGift);
      }
      // Null level texts are shown as empty strings.
      binding.tvCurrentLevelTitle.setContent(info.getLevel_text() == null?"":info.getLevel_text());
      binding.tvNextLevelTitle.setContent(info.getUpgrade_level_text() == null ? "" : info.getUpgrade_level_text());
      binding.tvProgressTitle.setText(info.getAmount() + "/" + info.getUpgrade_amount());
    }

  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    thumbDrawable = null;
  }
}
