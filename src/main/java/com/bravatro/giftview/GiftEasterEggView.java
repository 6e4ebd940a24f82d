/*
 * Shows an easter-egg gift banner from an EasterEggGiftInfo. bindInfo hides the view when info is
 * null. Otherwise it loads the background image through a lazily created ImageLoader, puts the
 * info's HTML content into the span text view and shows the view. Links tapped in that text reach
 * onLinkClick, which hands non-empty URLs to the app router. The link callback is cleared on
 * detach and restored on attach, so the text view holds no listener while the view is off-window.
 */
package com.bravatro.giftview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.model.protocol.bean.EasterEggGiftInfo;
import com.app.util.MLog;
import com.dorderix.view.SpanTextView;

import app.api.ProtoProvider;
import app.giftview.EasterEggGiftBannerBinding;
import app.gift.presenter.ImageLoader;
import util.ViewVisibility;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressLint("ClickableViewAccessibility")
public final class GiftEasterEggView
  extends ConstraintLayout {

  public final EasterEggGiftBannerBinding binding;
  public final Lazy presenterLazy;
  public SpanTextView.LinkClickListener linkClickListener;

  public GiftEasterEggView(Context context) {
    this(context, null);
  }

  public GiftEasterEggView(Context context, AttributeSet attrs) {
    super(context, attrs);
    EasterEggGiftBannerBinding inflate = EasterEggGiftBannerBinding.inflate(LayoutInflater.from(context), this, true);
    binding = inflate;
    // The loader is created from EasterEggImageLoaderFactory only on the first getImagePresenter
    // call.
    presenterLazy = LazyKt.lazy(EasterEggImageLoaderFactory.INSTANCE);
    linkClickListener = (v, url) -> onLinkClick(v, url);
  }


  public static final void onLinkClick(View v, String url) {

    // Null or empty URLs are dropped before routing.
    if (TextUtils.isEmpty(url))return;

    ProtoProvider.getAppRouter().handleUrl(url);
  }

  private final ImageLoader getImagePresenter() {
    return (ImageLoader)presenterLazy.getValue();
  }

  public final void bindInfo(EasterEggGiftInfo info) {
    if (info == null) {
      MLog.d("UpgradeGiftInfo", "hide");
      ViewVisibility.hide(this);
    } else {
      MLog.d("UpgradeGiftInfo", "show");
      EasterEggGiftBannerBinding binding = this.binding;
      getImagePresenter().displayNoPlaceholder(info.getBg_url(), binding.ivEasterEggGiftBg);
      binding.hsvContent.setCallback(linkClickListener);
      binding.hsvContent.setHtmlText(info.getContent());
      ViewVisibility.show(this);
    }

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // onDetachedFromWindow nulls the listener, so a reattach recreates it before handing it back
    // to the text view.
    if (linkClickListener == null) {
      linkClickListener = (v, url) -> onLinkClick(v, url);
    }
    binding.hsvContent.setCallback(linkClickListener);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    linkClickListener = null;
    binding.hsvContent.setCallback(null);
  }


}
