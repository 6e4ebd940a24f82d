/*
 * Grid of setting entries for the voice room, built from the current user and three flags. The
 * flags from setMicState, setMode and setSilenced are read only inside setUser, so they must be
 * set before setUser for the grid to reflect them. setUser clears the list and adds entries in a
 * fixed order. It then replaces every grid view and wires each view to onItemClick with its
 * SettingItem.
 */
package com.module.voiceroom.dialog.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.module.voiceroom.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import roomsetting.SettingItem;

/**
 * Settings panel of the family voice room. Managers get the room entries (notice, editing,
 * decoration, modes, PK); users on a seat get the mic switch; everyone gets mute, effects, music,
 * red packet, lucky bag, share and report. The list is rebuilt on every setUser.
 */
public class VoiceRoomDetailSettingDialog extends BaseDialog {
    /**
     * Rebuilt from empty on every non-null setUser, so its order is the order of the add calls.
     */
    public final List<SettingItem> items = new ArrayList<>();
    /**
     * Read at tap time rather than when the views are built, so it may be set before or after
     * setUser.
     */
    public Function1<? super SettingItem, Unit> onItemClick;
    public GridLayout container;
    public boolean onSeat;
    public String mode;
    public boolean silenced;
    public User user;

    public VoiceRoomDetailSettingDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_voice_room_setting);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        container = (GridLayout) findViewById(R.id.gl_items);
    }

    public void setOnItemClick(Function1<? super SettingItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Whether the current user sits on a seat: only then is the mic switch offered. */
    public void setMicState(boolean onSeat) {
        this.onSeat = onSeat;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSilenced(boolean silenced) {
        this.silenced = silenced;
    }

    public void setUser(User user) {
        this.user = user;
        // A null user leaves the previous list and grid untouched, although the stored user
        // becomes null.
        if (user == null) {
            return;
        }
        items.clear();
        if (user.getFamily() != null && user.getFamily().isManager()) {
            add("公告", "notice", false);
            add("编辑房间", "edit_room", false);
            add("装扮", "decoration", false);
            add("房间模式", "room_mode", false);
            add("上麦模式", "mic_mode", false);
            add("游客模式", "visitor_mode", false);
            add("PK", "pk", false);
            // Compared from the literal side, so a null mode simply leaves out the auction history
            // entry.
            if ("auction".equals(mode)) {
                add("拍卖记录", "auction_history", false);
            }
        }
        if (onSeat) {
            // The mic entry is marked checked when the user's mic is open; the mute entry is
            // marked from the silenced flag.
            add("麦克风", "mic", user.isMicOpen());
        }
        add("静音", "mute", silenced);
        add("特效管理", "effects", false);
        add("音乐", "music", false);
        add("红包", "red_packet", false);
        add("福袋", "lucky_bag", false);
        add("分享", "share", false);
        add("举报", "report", false);
        container.removeAllViews();
        for (final SettingItem item : items) {
            TextView view = new TextView(getContext());
            view.setText(item.name);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            // Checked entries get the highlight colour and all others the plain text colour.
            view.setTextColor(item.checked ? 0xFFA722FF : 0xFF333333);
            // Weight 1 in both specs together with width 0 makes the cells in a row share the
            // width equally instead of sizing to their text.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            view.setLayoutParams(params);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                }
            });
            container.addView(view);
        }
    }

    private void add(String name, String type, boolean checked) {
        items.add(new SettingItem(name, type, checked));
    }
}
