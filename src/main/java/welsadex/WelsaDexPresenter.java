/*
 * Keeps a list of on/off menus, where status 0 means on and 1 off, and saves each change on the
 * server. toggleMenu sets the new status at once and sends it as the only parameter under the
 * menu's key. It then sets the status the reply gives for that key, or 1 when the request fails.
 * setMenuStatus stores a status and tells the view which row to redraw.
 */
package welsadex;

import android.text.TextUtils;

import com.app.model.protocol.bean.GeneralMenu;
import com.app.model.protocol.bean.LiveUser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

public class WelsaDexPresenter extends BasePresenter {
    public WelsaDexView view;
    public List<GeneralMenu> menus;
    public Hashtable<String, String> params;
    public LiveUser liveUser;
    public RoomApi service;

    public WelsaDexPresenter(WelsaDexView view) {
        this.view = view;
        this.menus = new ArrayList<>();
        this.params = new Hashtable<>();
        this.liveUser = new LiveUser();
        this.service = ProtoProvider.getRoomApi();
    }

    public void addMenu(GeneralMenu menu) {
        this.menus.add(menu);
    }

    public final void setMenuStatus(int menuPosition, int status) {
        if (this.getMenu(menuPosition) == null) {
            return;
        }
        this.getMenu(menuPosition).setStatus(status);
        this.view.onMenuChanged(menuPosition);
    }

    public void toggleMenu(final int position, boolean isChecked) {
        final GeneralMenu menu = this.getMenu(position);
        if (menu == null) {
            return;
        }
        // Checked gives 0: turning on match_fight_status sends match_fight_status = "0".
        menu.setStatus(isChecked ? 0 : 1);
        // The shared table is emptied so only this menu's key is sent.
        this.params.clear();
        this.params.put(menu.getKey(), String.valueOf(menu.getStatus()));
        this.service.fetchLiveUserByParams(this.params, new RequestCallback<LiveUser>() {
            @Override
            public void dataCallback(LiveUser liveUser) {
                if (!WelsaDexPresenter.this.handleProtocol(liveUser, true)) {
                    // A rejected reply turns the menu off, whatever was asked.
                    WelsaDexPresenter.this.setMenuStatus(position, 1);
                } else {
                    if (!TextUtils.isEmpty(liveUser.getError_reason())) {
                        WelsaDexPresenter.this.view.showToast(liveUser.getError_reason());
                    }

                    if (liveUser.isSuccess()) {
                        // Only these three keys take their status from the reply; any other key
                        // keeps the status set before the request, and the view is not told.
                        if (TextUtils.equals(menu.getKey(), "friend_fight_status")) {
                            WelsaDexPresenter.this.setMenuStatus(position, liveUser.getFriend_fight_status());
                        } else if (TextUtils.equals(menu.getKey(), "match_fight_status")) {
                            WelsaDexPresenter.this.setMenuStatus(position, liveUser.getMatch_fight_status());
                        } else if (TextUtils.equals(menu.getKey(), "recommend_fight_status")) {
                            WelsaDexPresenter.this.setMenuStatus(position, liveUser.getRecommend_fight_status());
                        }

                    } else {
                        WelsaDexPresenter.this.setMenuStatus(position, 1);
                    }
                }
            }
        });
    }

    public GeneralMenu getMenu(int position) {
        // Out-of-range positions give null, which setMenuStatus and toggleMenu treat as nothing to
        // do.
        return position >= 0 && position < this.menus.size() ? this.menus.get(position) : null;
    }

    public int getMenuCount() {
        return this.menus.size();
    }

    public LiveUser getLiveUser() {
        return this.liveUser;
    }

    public void setLiveUser(LiveUser liveUser) {
        this.liveUser = liveUser;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
