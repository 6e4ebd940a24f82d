/*
 * Shows a voice room's end page. onAfterCreate gives the presenter the room id from the page param
 * and starts loading the detail. onDetailLoaded then shows or hides the empty text from the
 * contribution count and redraws the horizontal ranking row. The adapter is built on the same
 * presenter, so it reads the loaded data from there.
 */
package com.module.voiceroom.close;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.LantaRenDetail;
import com.module.lantaren.R;

import app.gift.presenter.ProtocolPresenter;
import lantaren.ContributeRankAdapter;
import lantaren.LantaRenDetailView;
import lantaren.LantaRenFinishPresenter;
import listener.NormalClickListener;

/**
 * Voice room end page: loads the finished room's detail (the room id is the page's title param)
 * and shows its contribution ranking in one row.
 */
public class VoiceRoomFinishWidget extends BaseWidget implements LantaRenDetailView {

    public LantaRenFinishPresenter presenter;
    public ContributeRankAdapter adapter;

    public VoiceRoomFinishWidget(Context context) {
        super(context);
    }

    public VoiceRoomFinishWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRoomFinishWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first request and then reused, so each later call returns the same presenter.
        if (presenter == null) {
            presenter = new LantaRenFinishPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_voice_room_finish);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the presenter field as it is now, so getPresenter must already have
        // created it, and the row reads its data from that presenter.
        recyclerView.setAdapter(adapter = new ContributeRankAdapter(presenter));
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_close, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // The close button only ends the page; it sends no request.
                finish();
            }
        });
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The room id is the page's param string, so it is set before loadDetail, which needs it.
        presenter.setRoomId(getParamStr());
        presenter.loadDetail();
    }

    @Override
    public void onDetailLoaded(LantaRenDetail detail) {
        // The empty text is visible exactly when there are no contributions. The adapter is
        // redrawn in both cases because its data lives in the presenter.
        setVisibility(R.id.tv_empty, presenter.getContributeCount() == 0);
        adapter.notifyDataSetChanged();
    }
}
