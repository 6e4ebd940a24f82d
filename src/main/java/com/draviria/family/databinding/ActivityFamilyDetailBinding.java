/*
 * The constructor fills every field through FragmentFamilyTabBinding.find, which throws on the
 * first id it cannot find. It wraps the three included layouts (collapsing toolbar, level banner
 * and tourist bar) in their own bindings. bind only casts the root and passes it on, so all
 * lookups, and any failure, happen during construction.
 */
package com.draviria.family.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draviria.family.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.CollapsingToolbarBinding;
import binding.FamilyLevelBannerBinding;
import binding.TouristBottomBarBinding;

/**
 * View binding of layout activity_family_detail (what the ViewBinding build step would generate): the
 * app bar with the family header and the tabs, the pages, the collapsed title bar and the bottom bar.
 */
public final class ActivityFamilyDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarBinding collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView ivCreateLantaRen;
    @NonNull
    public final FamilyLevelBannerBinding layoutTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final TouristBottomBarBinding touristBottomBar;
    @NonNull
    public final TextView tvUpdateHonourDate;
    @NonNull
    public final ViewPager2 viewpager2;

    private ActivityFamilyDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // find is generic, so the field's declared type chooses the cast: a view of another class
        // under this id throws ClassCastException here.
        this.appBar = FragmentFamilyTabBinding.find(rootView, R.id.app_bar);
        // Included layouts are found by the include's id and then bound on their own, so their
        // inner views are reached through collapsingToolbar, layoutTop and touristBottomBar.
        this.collapsingToolbar = CollapsingToolbarBinding.bind(FragmentFamilyTabBinding.find(rootView, R.id.collapsing_toolbar));
        this.coordinator = FragmentFamilyTabBinding.find(rootView, R.id.coordinator);
        // The field name and the id differ: ivCreateLantaRen is the view with id
        // iv_create_voice_room.
        this.ivCreateLantaRen = FragmentFamilyTabBinding.find(rootView, R.id.iv_create_voice_room);
        this.layoutTop = FamilyLevelBannerBinding.bind(FragmentFamilyTabBinding.find(rootView, R.id.layout_top));
        this.refreshLayout = FragmentFamilyTabBinding.find(rootView, R.id.refreshLayout);
        this.slidingTabLayout = FragmentFamilyTabBinding.find(rootView, R.id.sliding_tab_layout);
        this.touristBottomBar = TouristBottomBarBinding.bind(FragmentFamilyTabBinding.find(rootView, R.id.tourist_bottom_bar));
        this.tvUpdateHonourDate = FragmentFamilyTabBinding.find(rootView, R.id.tv_update_honour_date);
        this.viewpager2 = FragmentFamilyTabBinding.find(rootView, R.id.viewpager2);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** A missing view throws naming its id. */
    @NonNull
    public static ActivityFamilyDetailBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout; any other type throws ClassCastException before any
        // lookup runs.
        return new ActivityFamilyDetailBinding((FrameLayout) rootView);
    }
}
