/*
 * Builds three switch rows from the live user's current statuses and lets WelsaDexAdapter show and
 * toggle them through the presenter. The presenter reports a changed switch through onMenuChanged
 * with its position, and only that row is redrawn.
 */
package k.i.w.i.m.live.dialog.pk_setting;

import android.content.Context;

import com.app.model.protocol.bean.GeneralMenu;
import com.app.model.protocol.bean.LiveUser;

import k.i.w.i.m.live.liveonlineuser.LiveListDialogKiwi;
import welsadex.WelsaDexAdapter;
import welsadex.WelsaDexPresenter;
import welsadex.WelsaDexView;

/**
 * The anchor's PK settings: whether friends, recommended anchors and random matching may start a
 * PK. Each switch is sent to the server at once (status 0 is on).
 */
public class WhetherOpenWelsaDexDialog extends LiveListDialogKiwi implements WelsaDexView {
    public WelsaDexPresenter presenter = new WelsaDexPresenter(this);
    public WelsaDexAdapter adapter;

    public WhetherOpenWelsaDexDialog(Context context, LiveUser liveUser) {
        super(context);
        presenter.setLiveUser(liveUser);
        // Rows appear in the order they are added; each carries the LiveUser field name it stands
        // for and that field's current value.
        presenter.addMenu(new GeneralMenu("允许好友邀请PK", "friend_fight_status", liveUser.getFriend_fight_status(), 0));
        presenter.addMenu(new GeneralMenu("允许推荐主播邀请PK", "recommend_fight_status", liveUser.getRecommend_fight_status(), 0));
        presenter.addMenu(new GeneralMenu("允许随机匹配PK", "match_fight_status", liveUser.getMatch_fight_status(), 0));
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        adapter = new WelsaDexAdapter(presenter);
        initList("PK设置", adapter);
    }

    @Override
    public void onMenuChanged(int position) {
        // The menus exist from the constructor on, but the adapter only exists after
        // initViewAction, so a change reported earlier is skipped.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
