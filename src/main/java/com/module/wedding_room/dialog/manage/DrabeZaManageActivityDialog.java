/*
 * Bottom-anchored activity dialog for managing a wedding room, with a single mute tab backed by
 * DrabeZaManageFragment. onCreateContent registers with EventBus, reads the DrabeZa room passed
 * in, builds the pager and tab strip, and routes tab and page selection to reloadData on the
 * selected fragment. An integer event equal to CLOSE_WEDDING_ROOM_DIALOG finishes it, and
 * onDestroy unregisters from the bus.
 */
package com.module.wedding_room.dialog.manage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.app.dialog.BaseActivityDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.wedding_room.R;

import app.adapter.FragmentListPagerAdapter;
import drabeza.DrabeZaManageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

public class DrabeZaManageActivityDialog extends BaseActivityDialog {

    private FragmentListPagerAdapter pagerAdapter;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int layoutId() {
        return R.layout.dialog_wedding_room_manage;
    }

    @Override
    public void applyWindowLayout() {
        setGravity(Gravity.BOTTOM);
        setFinishOnOutsideTouch(true);
        super.applyWindowLayout();
    }

    /**
     * Receives every Integer posted on the default bus; only the close code finishes, and other
     * values are ignored.
     */
    @Subscribe
    public void needFinish(Integer what) {
        if (what == BaseConst.EventBus.CLOSE_WEDDING_ROOM_DIALOG) {
            finish();
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // Registered before the room check, so the early finish path still reaches the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);

        DrabeZa room = (DrabeZa) getParam(DrabeZa.class);
        // Without a room there is nothing to manage, so the dialog closes at once.
        if (room == null) {
            finish();
            return;
        }
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());

        // 禁言
        Fragment fragment = DrabeZaManageFragment.newInstance(room.getId());
        pagerAdapter.addFragmentWithTitle(fragment, "禁言");
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side alive, so switching tabs does not recreate their
        // fragments.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        // Tab taps and swipes both go through notifyFragmentSelected, so the shown list reloads
        // either way.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                notifyFragmentSelected(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                notifyFragmentSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(0, true);
        // Marks tab 0 directly on the tab layout so it is highlighted from the start.
        tabLayout.onPageSelected(0);


        // Tapping the root container closes the dialog.
        findViewById(R.id.root_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Ignores positions at or beyond the adapter's count and reloads only pages that are
     * DrabeZaManageFragment instances.
     */
    private void notifyFragmentSelected(int position) {
        if (position >= pagerAdapter.getCount()) {
            return;
        }
        if (pagerAdapter.getFragment(position) instanceof DrabeZaManageFragment) {
            ((DrabeZaManageFragment) pagerAdapter.getFragment(position)).reloadData();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreateContent so the bus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
