/*
 * Shows a bottom sheet with one pager page, the auction history list, and joins a sliding tab
 * strip to that pager.
 */
package com.module.voiceroom.dialog.auctionhsitory;

import android.os.Bundle;
import android.view.Gravity;

import androidx.viewpager.widget.ViewPager;

import com.app.dialog.BaseActivityDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.lantaren.R;

import app.adapter.FragmentListPagerAdapter;
import app.lantaren.auction.AuctionHistoryFragment;

/**
 * Auction history of the voice rooms, as a bottom sheet with a single tab (all types).
 */
public class AuctionHistoryActivityDialog extends BaseActivityDialog {

    @Override
    public int layoutId() {
        return R.layout.dialog_voice_room_tabs;
    }

    @Override
    public void applyWindowLayout() {
        setGravity(Gravity.BOTTOM);
        super.applyWindowLayout();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        adapter.addFragmentWithTitle(AuctionHistoryFragment.newInstance(""), getString(R.string.voice_room_auction_history));
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter is set before the tab strip is bound, because setViewPager reads the page
        // titles from the pager's adapter and rejects a pager that has none.
        viewPager.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.slidingTabLayout)).setViewPager(viewPager);
    }
}
