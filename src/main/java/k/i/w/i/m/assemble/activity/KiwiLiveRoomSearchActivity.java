/*
 * Takes a room id from the search field and asks RoomPresenter for that room. onRoomLoaded opens
 * the room through the app router, and onRoomFailed shows a not-found toast.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.activity.BaseActivity;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Room;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.liveroom.RoomPresenter;
import app.liveroom.RoomView;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * Live room search: the id typed in is searched and the room found is opened.
 */
public class KiwiLiveRoomSearchActivity extends BaseActivity implements RoomView {

    private RoomPresenter presenter;
    private EditText searchEdit;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_live_room_search);
        setPresenter(presenter = new RoomPresenter(this));
        super.onCreateContent(savedInstanceState);
        searchEdit = findViewById(R.id.et_search);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Input is trimmed, so spaces alone count as empty and send no request, only the
                // hint toast.
                String text = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast(R.string.live_room_search_hint);
                    return;
                }
                // The trimmed text goes to the presenter as it is; the result arrives in
                // onRoomLoaded or onRoomFailed.
                presenter.requestRoom(text);
            }
        });
    }

    @Override
    public void onRoomLoaded(Room room) {
        // showLiveRoom takes a LiveRoomP, so the single room is wrapped in a one-item list.
        List<Room> rooms = new ArrayList<>();
        rooms.add(room);
        LiveRoomP liveRoomP = new LiveRoomP();
        liveRoomP.setRooms(rooms);
        ProtoProvider.getAppRouter().showLiveRoom(liveRoomP);
    }

    @Override
    public void onRoomFailed() {
        // The page stays open so another id can be tried.
        showToast(R.string.live_room_search_none);
    }
}
