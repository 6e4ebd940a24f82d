/*
 * bind finds the two required children with find and passes them to the private constructor. find
 * is package-private and also serves ActivityFamilyDetailBinding, so its error message is the one
 * both bindings throw.
 */
package com.draviria.family.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draviria.family.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * View binding of layout fragment_family_tab (what the ViewBinding build step would generate).
 */
public final class FragmentFamilyTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentFamilyTabBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidingTabLayout,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** A missing view throws naming its id. */
    @NonNull
    public static FragmentFamilyTabBinding bind(@NonNull View rootView) {
        return new FragmentFamilyTabBinding((LinearLayout) rootView, find(rootView, R.id.sliding_tab_layout),
                find(rootView, R.id.view_pager2));
    }

    /**
     * The cast is unchecked and goes to whatever T the caller expects. The type check happens at
     * the caller's assignment, so a view of the wrong type fails there with ClassCastException,
     * not here.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the int id into its readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
