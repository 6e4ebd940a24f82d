/*
 * Builds its content from layout_exit_room_live once, starts hidden and leaves showing to the
 * caller: setRoom only fills the tip text, show and hide switch the visibility, and isShowing
 * reads it back. The exit button reaches the outside only through the ExitRoomCallback given to
 * setCallBack.
 */
package k.i.w.i.m.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.Room;

import k.i.w.i.m.live.R;

/**
 * Covers a room the user may not watch (watch status above 0): the room's reason text and an exit
 * button that leaves the room.
 */
public class ExitRoomLiveView extends FrameLayout {
    public ExitRoomCallback callBack;
    public TextView tipText;

    public ExitRoomLiveView(Context context) {
        this(context, null);
    }

    public ExitRoomLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_exit_room_live, this, true);
        tipText = findViewById(R.id.tv_tip);
        // A tap before setCallBack, or after the callback is set to null, does nothing. The null
        // check runs on every click, so a callback set later still takes effect.
        findViewById(R.id.tv_exit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.finish();
                }
            }
        });
        setVisibility(GONE);
    }

    public void setRoom(Room room) {
        tipText.setText(room.getDescribe());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setCallBack(ExitRoomCallback callBack) {
        this.callBack = callBack;
    }

    public interface ExitRoomCallback {
        void finish();
    }
}
