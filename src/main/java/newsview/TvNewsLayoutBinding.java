/*
 * Has the same view lookups and fields as TvNewsFragmentBinding under another class name. bind
 * checks the title row, tab layout, empty text, news view and pager in that order and returns a
 * binding only when all five exist. Otherwise it throws NullPointerException with the resource
 * name of the first missing view.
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
public final class TvNewsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TvScrollViewNew newsView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The title row and empty text arrive here only to show they exist, and no field keeps them.
   */
  public TvNewsLayoutBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout rlTitle,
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
  public static TvNewsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out before later ids are assigned, which leaves id on the view
    // that was missing.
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

      // Because of the cast, the layout's root must be a ConstraintLayout, or a ClassCastException
      // is thrown instead of returning the binding.
      return new TvNewsLayoutBinding((ConstraintLayout) rootView, rlTitle, slidingTabLayout,
          tvEmpty, tvNewsView, viewPager2);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
