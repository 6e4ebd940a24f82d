/*
 * Holds the PK ranking users for one side of a live fight and loads them from RoomApi. updateFight
 * must supply the fight before loadUsers does anything, and roomSelf then chooses between the
 * fight's own room and the other room. On success the list is replaced and the view is told
 * whether it is empty. The adapter reads the list through getUserAt and getUserCount, while
 * fightStatus, set separately, drives the state checks.
 */
package live.pkrank;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.quatatix.FightState;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PkRankPresenter extends BasePresenter {

    private PkRankView view;
    private RoomApi model;
    private List<User> users;
    private LiveFight fight;
    /**
     * Stays on the own room until setRoomSelf or updateFight changes it.
     */
    private boolean roomSelf = true;
    private FightState fightStatus;

    public PkRankPresenter(PkRankView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.model = ProtoProvider.getRoomApi();
    }

    /**
     * Only the upper bound is checked, so callers must pass a non-negative position.
     */
    public User getUserAt(int position) {
        if (users != null && position < users.size())
            return users.get(position);
        return null;
    }

    public int getUserCount() {
        return users == null ? 0 : users.size();
    }

    public LiveFight getFight() {
        return fight;
    }

    /**
     * Requires a fight already set through updateFight.
     */
    public String getRoomIdText() {
        return String.valueOf(fight.getRoom_id());
    }

    public boolean isFightActive() {
        if (fightStatus == null)
            return false;
        return fightStatus.getState() == FightState.STATE_PK
                || fightStatus.getState() == FightState.STATE_MATCH;
    }

    public boolean isRoomSelf() {
        return roomSelf;
    }

    public boolean isPkStatus() {
        if (fightStatus == null)
            return false;
        return fightStatus.getState() == FightState.STATE_PK;
    }

    public boolean isMatchStatus() {
        if (fightStatus == null)
            return false;
        return fightStatus.getState() == FightState.STATE_MATCH;
    }

    public void loadUsers() {
        if (fight == null)
            return;
        // For example, with roomSelf false the query sends fight_id together with other_room_id.
        model.fetchUsersPair(
                String.valueOf(fight.getFight_id()),
                String.valueOf(roomSelf
                        ? fight.getRoom_id()
                        : fight.getOther_room_id()
                ),
                new RequestCallback<UserListP>(this) {
                    @Override
                    public void dataCallback(UserListP result) {
                        if (handleProtocol(result, true)) {
                            if (result.isSuccess()) {
                                // Clearing before adding makes a reload replace the list. A null
                                // user list leaves it empty and reported as empty.
                                users.clear();
                                if (result.getUsers() != null)
                                    users.addAll(result.getUsers());
                                view.setEmptyState(users.isEmpty());
                            } else {
                                // A failed reply keeps the old users in the list but reports the
                                // empty state and shows the error reason.
                                view.setEmptyState(true);
                                view.showToast(result.getError_reason());
                            }
                        }
                    }
                }
        );
    }

    public void setFightStatus(FightState fightStatus) {
        this.fightStatus = fightStatus;
    }

    public void setRoomSelf(boolean roomSelf) {
        this.roomSelf = roomSelf;
    }

    public void notifySelected(User user) {
        view.showSelectedUser(user);
    }

    /**
     * Only stores the fight and the side; loadUsers must be called to fetch users for them.
     */
    public void updateFight(LiveFight fight, boolean roomSelf) {
        this.fight = fight;
        this.roomSelf = roomSelf;
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
