/*
 * Asks a user who could not enter a full room to become a member. The message is the room's own
 * describe text, or a fixed line when that text is empty or null; confirming routes to the member
 * page, and the other button only closes the dialog.
 */
package k.i.w.i.m.live.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.Room;

import app.api.ProtoProvider;
import k.i.w.i.m.live.R;

/**
 * Shown when a live room is full: only members (nobles) may still enter, so the confirm button
 * opens the member page and cancel just closes the dialog.
 */
public class LiveVIPDialogKiwi extends GeneralDialog {

    public LiveVIPDialogKiwi(Context context, Room room) {
        super(context, "直播间爆满了", TextUtils.isEmpty(room.getDescribe()) ? "直播间人数已满，开通会员即可进入" : room.getDescribe(),
                context.getString(R.string.live_open_vip), context.getString(R.string.got_it), "",
                new GeneralListener() {
                    @Override
                    public void onConfirm(String payload, String tips) {
                        ProtoProvider.getAppRouter().openLink("url://m/users/my_noble");
                    }
                });
    }
}
