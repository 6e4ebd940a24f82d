/*
 * Keeps the applicant list of the current tab of the auction room. The room is read from the
 * LantaRenPresenter given by setLantaRenPresenter, and every request returns at once while that
 * room is null. The tab chosen by setTabType picks the request type for both loading and reviews.
 * A review or a withdrawal that succeeds reloads the current tab, and isHosting reads the flag of
 * the last loaded list.
 */
package voiceauctionapply;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.LantaRenApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.lantaren.presenter2.LantaRenPresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Applicants of the auction voice room, per tab: the seat queue (no type) or the auction queue
 * (type "auction") of /api/voice_rooms/auth_list. A manager agrees (1) or refuses (0) one through
 * /api/voice_rooms/auth with the same type; the user's own application (apply_status 1, shown as
 * hosting) is withdrawn through /api/voice_rooms/cancel_apply.
 */
public class LantaRenAuctionApplyPresenter extends BasePresenter {
    public static final String TYPE_AUCTION = "auction";

    public LantaRenAuctionApplyView view;
    public LantaRenApi api;
    public LantaRenPresenter lantaRenPresenter;
    /**
     * Starts on the seat queue. setTabType does not reload by itself, so the caller must follow it
     * with loadFirstPage.
     */
    public int tabType = LantaRenAuctionApplyAdapter.TAB_WAIT_SEAT;
    public VoiceAuthListP listP = new VoiceAuthListP();
    public List<User> applyUsers = new ArrayList<>();

    public LantaRenAuctionApplyPresenter(LantaRenAuctionApplyView view) {
        this.view = view;
        api = ProtoProvider.getLantaRenApi();
    }

    public void setLantaRenPresenter(LantaRenPresenter lantaRenPresenter) {
        this.lantaRenPresenter = lantaRenPresenter;
    }

    public FamilyLantaRenP getRoom() {
        return lantaRenPresenter == null ? null : lantaRenPresenter.getRoomInfo();
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /** The request type of the current tab: "auction" for the auction queue, "" for the seat queue. */
    public String getTabRequestType() {
        return tabType == LantaRenAuctionApplyAdapter.TAB_WAIT_AUCTION ? TYPE_AUCTION : "";
    }

    public void loadFirstPage() {
        if (getRoom() == null) return;
        // The tab is captured so a late reply from another tab can be recognised. For example:
        // load seat (0), switch to auction (1), then the seat reply arrives and is ignored instead
        // of filling the auction tab.
        final int requestTab = tabType;
        api.getVoiceAuthList(getRoom().getId(), getTabRequestType(), new RequestCallback<VoiceAuthListP>(false, true, this) {
            @Override
            public void dataCallback(VoiceAuthListP result) {
                // A dropped reply does not call onDataLoaded either.
                if (requestTab != tabType) return;
                boolean success = handleProtocol(result, true) && result.isSuccess();
                if (success) {
                    listP = result;
                    applyUsers.clear();
                    if (result.getUsers() != null) applyUsers.addAll(result.getUsers());
                } else if (result != null) {
                    view.showToast(result.getError_reason());
                }
                view.onDataLoaded(success);
            }
        });
    }

    /** The auth list arrives whole, so there is no further page: this only ends the load-more. */
    public void loadNextPage() {
        view.onDataLoaded(true);
    }

    public void reviewApply(User user, int status) {
        if (getRoom() == null || user == null) return;
        // The type is taken when the request is sent, so the decision goes to the queue of the tab
        // shown at that moment.
        api.requestRoomSetting(getTabRequestType(), getRoom().getId(), user.getId(), status, new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, false)) return;
                view.showToast(result.getError_reason());
                // The reload uses tabType as it is when the reply arrives, which can differ from
                // the reviewed tab if the user switched in between.
                if (result.isSuccess()) loadFirstPage();
            }
        });
    }

    public boolean isHosting() {
        // Reflects only the last successfully loaded list, of whichever tab that was, because
        // listP is replaced only on success.
        return listP != null && listP.isApplying();
    }

    /** Withdraws the user's application: type "" for the seat queue, "auction" for the auction queue. */
    public void closeHosting(String type) {
        if (getRoom() == null) return;
        // Unlike reviews, the type comes from the caller, not from the current tab.
        api.requestRoomStatus(type, getRoom().getId(), new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, false)) return;
                view.showToast(result.getError_reason());
                // The reload refreshes listP, so isHosting follows the new state once it returns.
                if (result.isSuccess()) loadFirstPage();
            }
        });
    }

    public VoiceAuthListP getListP() {
        return listP;
    }

    public List<User> getApplyUsers() {
        return applyUsers;
    }

    public User getApplyUser(int position) {
        // Out-of-range positions give null, which convert and reviewApply both treat as no row.
        return position >= 0 && position < applyUsers.size() ? applyUsers.get(position) : null;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
