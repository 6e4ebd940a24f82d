/*
 * Lists anchors who can receive a PK invite and reports the fight that results. The presenter is
 * built with this dialog as its view, and setRoomId must come before show, since every show
 * reloads the list for that room. The rows reach the presenter through LivePkInviteAdapter, and
 * onFightStarted hands the fight to the callback.
 */
package k.i.w.i.m.live.dialog.pk_invite;

import android.content.Context;

import com.app.model.protocol.bean.LiveFight;

import app.live.pk.LivePkInviteAdapter;
import app.live.pk.LivePkInvitePresenter;
import app.live.pk.LivePkInviteView;
import k.i.w.i.m.live.liveonlineuser.LiveListDialogKiwi;

/**
 * Anchors who are live now; tapping one sends them a PK invite from this room.
 */
public class LivePKInviteDialog extends LiveListDialogKiwi implements LivePkInviteView {
    public LivePkInvitePresenter presenter = new LivePkInvitePresenter(this);
    public Callback callback;

    public interface Callback {
        void onInvite(LiveFight fight);
    }

    public LivePKInviteDialog(Context context) {
        super(context);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        // Set after the base has built its views, because initList looks them up.
        initList("邀请PK", new LivePkInviteAdapter(presenter));
    }

    public void setRoomId(String roomId) {
        presenter.setRoomId(roomId);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        presenter.refreshUserList();
    }

    @Override
    public void showGeneralError(String message) {
        showToast(message);
    }

    @Override
    public void onInviteFailed() {
    }

    /** The invite went out: the room screen takes the fight and this list closes. */
    @Override
    public void onFightStarted(LiveFight fight) {
        if (callback != null) {
            callback.onInvite(fight);
        }
        dismiss();
    }

    @Override
    public void showUserList(boolean isEmpty, boolean shouldHasFriends) {
        // Only isEmpty is used: setEmptyState redraws the rows and shows or hides the empty note.
        setEmptyState(isEmpty);
    }
}
