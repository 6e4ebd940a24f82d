package com.torvedor.tmshipin.watchertab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.common.host.HostPresenter;
import app.common.host.HostView;

import com.app.activity.BaseWidget;
import com.flyco.tablayout.SlidingTabLayout;
import com.torvedor.tmshipinauth.R;

import nortanex.NortaNexFragment;
import app.gift.presenter.ProtocolPresenter;
import renleNex.RenleNexFragment;

import listener.NormalClickListener;

public class WatcherTabWidgetAuthT extends BaseWidget implements HostView {

    public FragmentListPagerAdapter pagerAdapter;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public HostPresenter presenter;

    public WatcherTabWidgetAuthT(Context context) {
        super(context);
    }

    public WatcherTabWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatcherTabWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_watcher_tab_auth_t);
        tabLayout = findViewById(R.id.stl_main_top);
        viewPager = findViewById(R.id.vp_container_main);
        // Uses the host activity's fragment manager, so mActivity must be set before
        // onCreateContent runs.
        pagerAdapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());

        // Fragments are added before setAdapter so the pager sees the full page count on first
        // layout.
        addTabs();
        viewPager.setAdapter(pagerAdapter);

        // A limit of 4 exceeds the two pages, so neither fragment is torn down when swiping.
        viewPager.setOffscreenPageLimit(4);
        // Linked after the adapter is set because the tab strip reads page titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }

    public final void addTabs() {
        // Insertion order sets the tab indices: this fragment is page 0 and the next is page 1.
        pagerAdapter.addFragmentWithTitle(new RenleNexFragment(), "谁看过我");
        pagerAdapter.addFragmentWithTitle(new NortaNexFragment(), "我看过谁");
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first call and reused afterwards, so every caller gets the same presenter.
        if (presenter == null) {
            presenter = new HostPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        viewPager.setCurrentItem(0, true);
        // Called directly so the tab strip highlights tab 0 even if the pager reports no page
        // change.
        tabLayout.onPageSelected(0);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_back, backClickListener);
    }

    public NormalClickListener backClickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            finish();
        }
    };
}
