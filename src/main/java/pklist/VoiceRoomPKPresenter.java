/*
 * Drives the PK dialog's two lists and its invites. listType picks which list getNextPage loads. A
 * page object with a null row list marks a fresh start, so a reply replaces the rows instead of
 * appending. Invites record the fight id each room's invite created. Withdrawing is two steps:
 * requestCancel stores the row and the view confirms, then cancelPkApply sends the withdrawal for
 * that row's fight.
 */
package pklist;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.LantaRenPkHistoryP;
import com.app.model.protocol.LantaRenPkInviteListP;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenFight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.LantaRenApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Pages through the rooms a PK can be sent to ("invite") or this room's PK history ("history"),
 * and sends or withdraws PK invites.
 */
public class VoiceRoomPKPresenter extends BasePresenter {
    public VoiceRoomPKView view;
    public LantaRenApi dataService = ProtoProvider.getLantaRenApi();
    public int roomId;
    /**
     * Any value other than "invite" selects the history list.
     */
    public String listType = "invite";
    /**
     * Holds the last reply, whose current_page marks where paging stands and whose null row list
     * means "start over".
     */
    public LantaRenPkInviteListP invitePage = new LantaRenPkInviteListP();
    public LantaRenPkHistoryP historyPage = new LantaRenPkHistoryP();
    public List<LantaRen> rooms = new ArrayList<>();
    public List<LantaRenFight> histories = new ArrayList<>();
    /** Row whose invite waits for the cancel confirmation, and the fight its invite created. */
    public int cancelPosition = -1;
    /**
     * The fight id from the most recent successful invite, used when the waiting row has no id in
     * fightIds.
     */
    public int pendingFightId;
    /** Fight id created by each room's invite, keyed by room id. */
    private final Map<Integer, Integer> fightIds = new HashMap<>();

    public VoiceRoomPKPresenter(VoiceRoomPKView view) {
        this.view = view;
    }

    @Override public BaseView getView() {
        return view;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public boolean isInviteList() {
        return "invite".equals(listType);
    }

    /** page 0 restarts the current list; any other page keeps the loaded rows. */
    public void setPage(int page) {
        // Both lists are reset whichever list is current, so switching lists after getFirstPage
        // also starts the other list fresh.
        if (page == 0) {
            invitePage.setVoice_rooms(null);
            historyPage.setHistories(null);
        }
    }

    public List<LantaRen> getRooms() {
        return rooms;
    }

    public List<LantaRenFight> getHistories() {
        return histories;
    }

    public void getFirstPage() {
        setPage(0);
        getNextPage();
    }

    public void getNextPage() {
        if (isInviteList()) {
            // The same page object is sent back each time; the callbacks replace it with the
            // reply.
            dataService.submitPkInviteList(roomId, invitePage, inviteCallback);
        } else {
            dataService.submitPkHistory(roomId, historyPage, historyCallback);
        }
    }

    public void onDialogShow() {
        cancelPosition = -1;
    }

    public void onDialogDismiss() {
        // Only the rows are cleared here; the page objects stay until the next getFirstPage resets
        // them.
        rooms.clear();
        histories.clear();
    }

    /** Sends a PK invite to the room at position. */
    public void invitePk(final int position) {
        // Out-of-range positions do nothing, so stale taps are ignored.
        final LantaRen room = position >= 0 && position < rooms.size() ? rooms.get(position) : null;
        if (room == null) return;
        dataService.getLantaRenFight(roomId, room.getId(), new RequestCallback<LantaRenFight>() {
            @Override public void dataCallback(LantaRenFight fight) {
                if (!handleProtocol(fight, true)) return;
                // Only error 0 records the fight. For room 7 creating fight 30, fightIds maps 7 to
                // 30 and pendingFightId becomes 30.
                if (fight.getError() == 0) {
                    pendingFightId = fight.getFight_id();
                    fightIds.put(room.getId(), fight.getFight_id());
                    // Status 1 turns the row's button into a withdraw button.
                    room.setStatus(1);
                    // updateEmptyView is also the view's cue to refresh its adapter, so the row
                    // redraws with its new status.
                    view.updateEmptyView(rooms.isEmpty());
                }
                // The server's message is shown on success as well as on failure.
                view.showToast(fight.getError_reason());
            }
        });
    }

    /** Remembers the row and asks the view to confirm withdrawing its invite. */
    public void requestCancel(int position) {
        cancelPosition = position;
        view.showCancelDialog(position);
    }

    /** Withdraws the invite confirmed through showCancelDialog. */
    public void cancelPkApply() {
        final LantaRen room = cancelPosition >= 0 && cancelPosition < rooms.size() ? rooms.get(cancelPosition) : null;
        // Prefers the id stored for this room; when none is stored or the row is gone, the last
        // invite's pendingFightId is used.
        final Integer fightId = room != null ? fightIds.get(room.getId()) : null;
        dataService.requestRoomStart(fightId != null ? fightId : pendingFightId, new RequestCallback<BaseProtocol>() {
            @Override public void dataCallback(BaseProtocol p) {
                if (!handleProtocol(p, true)) return;
                // The request is sent even when the row is gone, but then no row is updated.
                if (p.getError() == 0 && room != null) {
                    room.setStatus(0);
                    view.updateEmptyView(rooms.isEmpty());
                }
                view.showToast(p.getError_reason());
            }
        });
    }

    public RequestCallback<LantaRenPkInviteListP> inviteCallback = new RequestCallback<LantaRenPkInviteListP>() {
        @Override public void dataCallback(LantaRenPkInviteListP p) {
            // Called before any check so the view's loading state ends even on a failed reply.
            view.requestDataFinish();
            if (!handleProtocol(p, true)) return;
            if (p.getError() != 0) {
                view.showToast(p.getError_reason());
                return;
            }
            // A reply for the page already held is a repeated load-more and is dropped.
            if (invitePage.getVoice_rooms() == null) {
                rooms.clear();
            } else if (invitePage.getCurrent_page() == p.getCurrent_page()) {
                return;
            }
            invitePage = p;
            if (p.getVoice_rooms() != null) rooms.addAll(p.getVoice_rooms());
            // The empty view is updated only while this list is the one being shown.
            if (isInviteList()) view.updateEmptyView(rooms.isEmpty());
        }
    };

    public RequestCallback<LantaRenPkHistoryP> historyCallback = new RequestCallback<LantaRenPkHistoryP>() {
        @Override public void dataCallback(LantaRenPkHistoryP p) {
            view.requestDataFinish();
            if (!handleProtocol(p, true)) return;
            if (p.getError() != 0) {
                view.showToast(p.getError_reason());
                return;
            }
            // Same paging rule as inviteCallback: a reset page replaces rows, a repeated page is
            // dropped, any other page is appended.
            if (historyPage.getHistories() == null) {
                histories.clear();
            } else if (historyPage.getCurrent_page() == p.getCurrent_page()) {
                return;
            }
            historyPage = p;
            if (p.getHistories() != null) histories.addAll(p.getHistories());
            if (!isInviteList()) view.updateEmptyView(histories.isEmpty());
        }
    };
}
