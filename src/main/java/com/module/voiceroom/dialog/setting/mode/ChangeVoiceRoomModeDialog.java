/*
 * Bottom sheet that lists the room's modes and submits the chosen one. The presenter holds the
 * room id and the selected mode, loads the list on every show and reports back through the
 * RoomModeView methods. Taps reported by the adapter store the selection on the presenter. Confirm
 * submits the selected mode's code, and only a success report closes the sheet.
 */
package com.module.voiceroom.dialog.setting.mode;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.RoomMode;
import com.module.lantaren.adapter.LantaRenModeAdapter;
import com.module.voiceroom.R;

import java.util.List;

import app.roommode.RoomModePresenter;
import app.roommode.RoomModeView;

/**
 * Lists the voice room's modes (RoomModePresenter) as a single-choice list; confirm switches the
 * room to the selected mode's code and closes on success.
 */
public class ChangeVoiceRoomModeDialog extends BaseDialog implements RoomModeView {
    public RoomModePresenter presenter;
    public LantaRenModeAdapter adapter;

    public ChangeVoiceRoomModeDialog(Context context, int roomId) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_voice_room_mode);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        presenter = new RoomModePresenter(this);
        presenter.setRoomId(roomId);
        adapter = new LantaRenModeAdapter(context);
        adapter.setListener(new LantaRenModeAdapter.OnModeActionListener() {
            @Override
            public void onModeSelected(RoomMode mode) {
                // The choice is written straight to the presenter's field, which confirm later
                // reads through getSelectedMode. The whole list is then refreshed.
                presenter.selectedMode = mode;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPreview(RoomMode mode) {
            }

            @Override
            public void onBuy(RoomMode mode) {
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // With nothing selected, confirm does nothing and the sheet stays open.
        setClickListenerById(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getSelectedMode() != null) {
                    presenter.submitRoomMode(presenter.getSelectedMode().getCode());
                }
            }
        });
    }

    @Override
    public synchronized void show() {
        super.show();
        // Loading starts after the sheet is visible, so a reopened sheet shows the adapter's
        // earlier list until showRoomModes delivers the new one.
        presenter.loadRoomModes();
    }

    @Override
    public void showRoomModes(List<RoomMode> roomModes) {
        adapter.updateModes(roomModes, "mode");
    }

    @Override
    public void onSelectSuccess() {
        dismiss();
    }

    /**
     * On failure the sheet stays open with its current selection, so confirm can be tapped again.
     */
    @Override
    public void onSelectFailed() {
    }
}
