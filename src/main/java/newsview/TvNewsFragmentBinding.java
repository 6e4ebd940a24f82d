/*
 * Holds typed references to a tv news layout's root, tab bar, news scroll view and pager. bind
 * looks up five required children in turn. The first missing one breaks out of the labeled block
 * and causes a NullPointerException carrying that id's resource name.
 */
package newsview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.tvnews.TvScrollViewNew;

//tv消息页面
public final class TvNewsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TvScrollViewNew newsView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind requires rlTitle and tvEmpty, but they are not stored, so callers cannot reach them
   * through this object.
   */
  public TvNewsFragmentBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout slidingTabLayout, @NonNull TextView tvEmpty,
      @NonNull TvScrollViewNew tvNewsView, @NonNull ViewPager2 viewPager2) {
    this.root = root;
    this.tabLayout = slidingTabLayout;
    this.newsView = tvNewsView;
    this.viewPager = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TvNewsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id searched last, which is the missing one when control leaves the block
    // by break.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      TabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_news_view;
      TvScrollViewNew tvNewsView = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so any other root type throws ClassCastException
      // even when every child is present.
      return new TvNewsFragmentBinding((ConstraintLayout) rootView, rlTitle, slidingTabLayout,
          tvEmpty, tvNewsView, viewPager2);
    }
    // Reached only through a break, and getResourceName gives the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
