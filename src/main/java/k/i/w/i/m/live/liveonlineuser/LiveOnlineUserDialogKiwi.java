/*
 * Lists who is in a live room. setData stores the room in the presenter and refreshes it, the
 * presenter fills OnlineUserAdapter's rows, and its setEmpty call becomes the base sheet's redraw
 * and empty note.
 */
package k.i.w.i.m.live.liveonlineuser;

import android.content.Context;

import app.live.audience.OnlineUserAdapter;
import app.live.audience.OnlineUserPresenter;
import app.live.audience.UserListView;

/**
 * Online users of a live room; a tapped user is posted for the room screen to show the card.
 */
public class LiveOnlineUserDialogKiwi extends LiveListDialogKiwi implements UserListView {
    public OnlineUserPresenter presenter = new OnlineUserPresenter(this);
    public boolean isAnchor;

    public LiveOnlineUserDialogKiwi(Context context) {
        super(context);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        // Installed after the base has built its views, since initList looks them up.
        initList("在线用户", new OnlineUserAdapter(presenter));
    }

    /** Loads the first page of the room's online users. */
    public void setData(String roomId, boolean isAnchor) {
        this.isAnchor = isAnchor;
        presenter.setRoomId(roomId);
        presenter.refresh();
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        setEmptyState(isEmpty);
    }
}
