/*
 * Shows who gave most to one side of a PK. setData passes the fight state and side to the
 * presenter and loads the ranking, and the presenter reports back through PkRankView. A tapped
 * user is posted on the EventBus for the room screen and the sheet closes. The button under the
 * list closes the sheet before asking the callback to open the gift panel.
 */
package k.i.w.i.m.live.dialog.pk_rank;

import android.content.Context;
import android.view.View;

import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.User;

import org.greenrobot.eventbus.EventBus;

import app.quatatix.FightState;
import k.i.w.i.m.live.liveonlineuser.LiveListDialogKiwi;
import live.pkrank.PkRankAdapter;
import live.pkrank.PkRankPresenter;
import live.pkrank.PkRankView;

/**
 * Contribution ranking of one side of a live PK; the button under it opens the gift panel.
 */
public class LivePKRankingDialog extends LiveListDialogKiwi implements PkRankView {
    public PkRankPresenter presenter = new PkRankPresenter(this);
    public Callback callback;

    public interface Callback {
        void onSendGift();
    }

    public LivePKRankingDialog(Context context) {
        super(context);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        initList("PK贡献榜", new PkRankAdapter(presenter));
        showButton("送礼助力", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first and the callback runs after; with no callback set, the
                // tap only closes the sheet.
                dismiss();
                if (callback != null) {
                    callback.onSendGift();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows this room's side when isLeft, else the opponent's, and loads its ranking. */
    public void setData(FightState state, LiveFight fight, boolean isLeft, boolean isAnchor) {
        presenter.setFightStatus(state);
        presenter.updateFight(fight, isLeft);
        refresh();
    }

    public void refresh() {
        presenter.loadUsers();
    }

    /** Asks the room screen, as the online list does, to show the user's card. */
    @Override
    public void showSelectedUser(User user) {
        // The room id is read from the presenter's current fight, so this relies on setData having
        // passed one in.
        EventBus.getDefault().post(new CustomBus(88, "", new QuataTixDetail(user, String.valueOf(presenter.getFight().getRoom_id()), false)));
        dismiss();
    }
}
