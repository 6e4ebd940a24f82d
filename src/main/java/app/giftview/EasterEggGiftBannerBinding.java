/*
 * View binding for the easter-egg gift banner layout. inflate builds the view tree and passes it
 * to bind, which finds the content and background children and wraps them together with the root.
 * The root must be a ConstraintLayout, and a missing child makes bind throw a NullPointerException
 * naming its resource.
 */
package app.giftview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.views.HtmlSpanView;
import com.y.c.m.giftview.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EasterEggGiftBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HtmlSpanView hsvContent;

  @NonNull
  public final ImageView ivEasterEggGiftBg;

  public EasterEggGiftBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlSpanView hsvContent, @NonNull ImageView ivEasterEggGiftBg) {
    this.rootView = rootView;
    this.hsvContent = hsvContent;
    this.ivEasterEggGiftBg = ivEasterEggGiftBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_easter_egg_gift_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggGiftBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.hsv_content;
      HtmlSpanView hsvContent = (HtmlSpanView) ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.iv_easter_egg_gift_bg;
      ImageView ivEasterEggGiftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEasterEggGiftBg == null) {
        break missingId;
      }

      return new EasterEggGiftBannerBinding((ConstraintLayout) rootView, hsvContent,
          ivEasterEggGiftBg);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
