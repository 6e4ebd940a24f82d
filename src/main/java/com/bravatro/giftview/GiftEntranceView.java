/*
 * Entrance icon with a red-dot badge. The constructor inflates the layout, reads the src, scene
 * and expect_high_wide attributes, and sizes the main image. bindScene, or refresh (which keeps
 * the current scene), either shows a remote badge image from a URL or shows a plain dot when the
 * bound version is newer than the one saved for the scene in SPManager. Touching the view while it
 * has no badge URL hides the dot and saves the current version, so the dot stays off until a
 * higher version is bound.
 */
package com.bravatro.giftview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.util.MLog;
import com.app.util.SPManager;
import com.y.c.m.giftview.R;

import app.gift.presenter.ImageLoader;
import util.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

public final class GiftEntranceView
  extends ConstraintLayout {

  public ImageView redDot;
  public String imageUrl;
  public Drawable srcDrawable;
  public String scene;
  public long savedVersion;
  public long currentVersion;
  /**
   * Prefix of the preference key; the scene is appended, so each scene keeps its own saved
   * version, e.g. "gift_version_key" + "home".
   */
  public final String versionKey;
  public final ImageLoader imagePresenter;
  public ImageView mainImage;

  public GiftEntranceView(Context context) {
    this(context, null, 0);
  }
  /**
   * Uses whatever scene is stored, from the constructor attribute or the last bindScene.
   */
  public final void refresh(long version,String url){
    bindScene(version,scene,url);
  }

  public GiftEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    scene = "";
    imageUrl = "";
    versionKey = "gift_version_key";
    imagePresenter = new ImageLoader();

    LayoutInflater.from(context).inflate(R.layout.layout_gift_entrance_view, this, true);

    TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.GiftEntranceView);
    srcDrawable = typeArray.getDrawable(R.styleable.GiftEntranceView_src);

    // The scene can be null here when the attribute is not set as a plain string.
    String niceClazzName = typeArray.getNonResourceString(R.styleable.GiftEntranceView_scene);
    scene = niceClazzName;

    // When set, expect_high_wide is applied to both width and height, making the main image
    // square; -1 marks it unset.
    float expectWidth = typeArray.getDimension(R.styleable.GiftEntranceView_expect_high_wide, -1);
    View findViewById = findViewById(R.id.iv_red);
    redDot = (ImageView)findViewById;
    View findViewById2 = findViewById(R.id.iv_main);
    mainImage = (ImageView)findViewById2;

    if (expectWidth >= 0) {
      ImageView imageView = mainImage;
      int expectWidthInt = (int)expectWidth;
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      layoutParams.width = expectWidthInt;
      layoutParams.height = expectWidthInt;
      imageView.setLayoutParams(layoutParams);
    } else {
      Drawable srcDrawable = this.srcDrawable;
      if (srcDrawable != null) {
        MLog.d("devuser", "!it.bounds.isEmpty " + !srcDrawable.getBounds().isEmpty());
        if (!srcDrawable.getBounds().isEmpty()) {
          ImageView imageView = this.mainImage;
          int intrinsicWidth = srcDrawable.getBounds().width();
          int intrinsicHeight = srcDrawable.getBounds().height();
          ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
          layoutParams.width = intrinsicWidth;
          layoutParams.height = intrinsicHeight;
          imageView.setLayoutParams(layoutParams);
        }
      }
    }

    mainImage.setImageDrawable(srcDrawable);
    typeArray.recycle();
  }

  public final void bindScene(long version, String scene, String imageUrl) {
    this.scene = scene;
    currentVersion = version;
    savedVersion = SPManager.getInstance().getLong(versionKey + this.scene);
    // A badge URL takes precedence: it is loaded into redDot and shown regardless of version.
    if (!TextUtils.isEmpty(imageUrl)) {
      imagePresenter.displayNoPlaceholder(imageUrl, redDot);
      Intrinsics.checkNotNull(imageUrl);
      this.imageUrl = imageUrl;
      ViewVisibility.show(redDot);
    } else {
      this.imageUrl = "";
      // Example: with saved version 3, binding 4 shows the dot, while binding 3 or less hides it.
      if (currentVersion > savedVersion) {
        ViewVisibility.show(redDot);
      } else {
        ViewVisibility.hide(redDot);
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN counts, and the event still goes to the superclass so normal click handling
    // proceeds.
    boolean isActionDown = event != null && event.getAction() == MotionEvent.ACTION_DOWN;

    if (isActionDown && TextUtils.isEmpty(this.imageUrl)) {
      ViewVisibility.hide(redDot);
      // Version 0 is never saved, so touching after a bind with version 0 leaves the stored
      // version as it was.
      if (currentVersion != 0)
        SPManager.getInstance().putLong(versionKey + this.scene, currentVersion);
    }

    return super.onTouchEvent(event);
  }

  public GiftEntranceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
}
