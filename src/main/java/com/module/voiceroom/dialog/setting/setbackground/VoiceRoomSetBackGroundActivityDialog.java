/*
 * Bottom sheet that builds its tabbed pages from the server's answer rather than at creation.
 * onCreateContent registers a FamilyLantaRenPresenter, hands it the page param and asks it to
 * load. The presenter later calls showLantaRenMode, which turns each listed room mode into one
 * decorate page for the room. Without the param the sheet finishes before any request is sent.
 */
package com.module.voiceroom.dialog.setting.setbackground;

import android.os.Bundle;
import android.view.Gravity;

import androidx.viewpager.widget.ViewPager;

import com.app.dialog.BaseActivityDialog;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.LantaRenModeP;
import com.app.model.protocol.bean.RoomMode;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.lantaren.R;

import app.adapter.FragmentListPagerAdapter;
import app.lantaren.setting.FamilyLantaRenPresenter;
import app.lantaren.setting.LantaRenModeFragment;
import app.lantaren.setting.LantaRenModeView;

/**
 * Background of a family voice room (the page param): the decorate kinds the server lists become
 * tabs, each a page of decorates of that kind; with none listed, one page of the room's decorates.
 */
public class VoiceRoomSetBackGroundActivityDialog extends BaseActivityDialog implements LantaRenModeView {

    private static final String DECORATES_PATH = "/api/voice_rooms/decorates";
    private FamilyLantaRenPresenter presenter;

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
        // The presenter is created and passed to setPresenter before super.onCreateContent, so the
        // base already holds it when its own setup runs.
        setPresenter(presenter = new FamilyLantaRenPresenter(this));
        super.onCreateContent(savedInstanceState);
        FamilyLantaRenP familyLantaRen = (FamilyLantaRenP) getParam(FamilyLantaRenP.class);
        if (familyLantaRen == null) {
            finish();
            return;
        }
        presenter.setFamilyLantaRen(familyLantaRen);
        presenter.loadRoomModes();
    }

    @Override
    public void showLantaRenMode(LantaRenModeP data) {
        // The pages use the param's voice room id, not the param's own id.
        int roomId = presenter.getFamilyLantaRen().getVoice_room_id();
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        // A null or empty mode list still yields one page, the room's available decorates, so the
        // pager is never left empty.
        if (data.getRoom_modes() == null || data.getRoom_modes().isEmpty()) {
            adapter.addFragmentWithTitle(LantaRenModeFragment.newInstance(DECORATES_PATH, "available", roomId),
                    getString(R.string.voice_room_background));
        } else {
            for (RoomMode mode : data.getRoom_modes()) {
                // Example: a mode with code "vip" gets a page that loads
                // "/api/voice_rooms/decorates?chaild_type=vip". That page also takes "vip" as its
                // type and the mode's title as its tab title.
                adapter.addFragmentWithTitle(LantaRenModeFragment.newInstance(DECORATES_PATH + "?chaild_type=" + mode.getCode(),
                        mode.getCode(), roomId), mode.getTitle());
            }
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.slidingTabLayout)).setViewPager(viewPager);
    }
}
