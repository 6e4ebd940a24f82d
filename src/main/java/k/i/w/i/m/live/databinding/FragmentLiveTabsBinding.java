/*
 * Binds an inflated live-tabs layout: bind walks a fixed list of ids, fetches each view under the
 * root and passes them in that order to the private constructor, which keeps them as the public
 * fields. The first id with no view ends the walk with a NullPointerException naming that id, so a
 * returned binding always holds all four views.
 */
package k.i.w.i.m.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.tvnews.TvScrollViewNew;

/**
 * View binding of layout fragment_live_tabs (what the ViewBinding build step would generate).
 */
public final class FragmentLiveTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TvScrollViewNew tvNewsView;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentLiveTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull TextView tvEmpty, @NonNull TvScrollViewNew tvNewsView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvEmpty = tvEmpty;
        this.tvNewsView = tvNewsView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated fragment_live_tabs; a missing view throws naming its id. */
    @NonNull
    public static FragmentLiveTabsBinding bind(@NonNull View rootView) {
        // Each id's index must match the cast below: ids[2] is tv_news_view, so views[2] becomes
        // tvNewsView. Adding a view means extending both this array and the constructor call.
        int[] ids = {R.id.tab_layout, R.id.tv_empty, R.id.tv_news_view, R.id.view_pager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the package-qualified id name, so the message tells which
                // view the layout lacks.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentLiveTabsBinding((ConstraintLayout) rootView, (TabLayout) views[0], (TextView) views[1],
                (TvScrollViewNew) views[2], (ViewPager2) views[3]);
    }
}
