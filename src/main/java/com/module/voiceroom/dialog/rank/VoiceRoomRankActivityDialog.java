/*
 * Bottom sheet with two ranking pages, fortune and charm, for the room passed as the page param,
 * joined to a sliding tab strip. If the param is missing, the dialog finishes before building any
 * page.
 */
package com.module.voiceroom.dialog.rank;

import android.os.Bundle;
import android.view.Gravity;

import androidx.viewpager.widget.ViewPager;

import com.app.dialog.BaseActivityDialog;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.lantaren.R;

import app.adapter.FragmentListPagerAdapter;
import app.lantaren.ranking.RankingFragment;

/**
 * Rankings of a voice room (the page param): the fortune and charm lists, each with day, week and
 * month tabs.
 */
public class VoiceRoomRankActivityDialog extends BaseActivityDialog {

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
        LantaRenBaseP room = (LantaRenBaseP) getParam(LantaRenBaseP.class);
        if (room == null) {
            finish();
            return;
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        // Both pages take the same room id and differ only in the list type string given to
        // RankingFragment. The order of these two calls is the tab order.
        adapter.addFragmentWithTitle(RankingFragment.newInstance("fortune", room.getId()), getString(R.string.voice_room_rank_fortune));
        adapter.addFragmentWithTitle(RankingFragment.newInstance("charm", room.getId()), getString(R.string.voice_room_rank_charm));
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setViewPager, because the tab strip reads its titles from
        // the adapter and rejects a pager without one.
        viewPager.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.slidingTabLayout)).setViewPager(viewPager);
    }
}
