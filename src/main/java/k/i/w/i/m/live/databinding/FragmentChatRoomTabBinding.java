/*
 * Binds the views of an inflated chat-room tab layout: bind looks up the tab strip, the news
 * scroller and the pager under the given root and hands them to the private constructor, so
 * instances only come from bind. find does each lookup, and the first missing id stops the binding
 * with a NullPointerException that carries the id's resource name.
 */
package k.i.w.i.m.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.tvnews.TvScrollViewNew;

/**
 * View binding of layout fragment_chat_room_tab (what the ViewBinding build step would generate).
 */
public final class FragmentChatRoomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TvScrollViewNew newsView;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentChatRoomTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TvScrollViewNew newsView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.newsView = newsView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** A missing view throws naming its id. */
    @NonNull
    public static FragmentChatRoomTabBinding bind(@NonNull View rootView) {
        // The root must be the layout's LinearLayout or the cast throws. find's result type is
        // inferred from each constructor parameter, so a view of the wrong class fails here with
        // ClassCastException.
        return new FragmentChatRoomTabBinding((LinearLayout) rootView, find(rootView, R.id.tab_layout), find(rootView, R.id.news_view),
                find(rootView, R.id.view_pager));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
