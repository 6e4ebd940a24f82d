/*
 * Holds one voice room's applicant list for the apply sheet. setRoom must be called first:
 * loadFirstPage and reviewApply both return at once while the room is null. loadFirstPage replaces
 * listP and applyUsers with the server's reply and then tells the view through onDataLoaded.
 * reviewApply sends the manager's decision and, on success, reloads the list, so the rows follow
 * the server after each review.
 */
package voiceapply;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.LantaRenApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads a voice room's mic applicants (/api/voice_rooms/auth_list) and lets a manager agree (1) or
 * refuse (0) one (/api/voice_rooms/auth); the list is reloaded after each review.
 */
public class LantaRenApplyPresenter extends BasePresenter {
    public LantaRenApplyView view;
    public LantaRenApi api;
    public FamilyLantaRenP room;
    public VoiceAuthListP listP = new VoiceAuthListP();
    /**
     * Rows the adapter reads; loadFirstPage clears and refills this same list rather than
     * assigning a new one.
     */
    public List<User> applyUsers = new ArrayList<>();

    public LantaRenApplyPresenter(LantaRenApplyView view) {
        this.view = view;
        api = ProtoProvider.getLantaRenApi();
    }

    public void setRoom(FamilyLantaRenP room) {
        this.room = room;
    }

    public FamilyLantaRenP getRoom() {
        return room;
    }

    public void loadFirstPage() {
        if (room == null) return;
        api.getVoiceAuthListByRoom(room.getId(), new RequestCallback<VoiceAuthListP>(false, true, this) {
            @Override
            public void dataCallback(VoiceAuthListP result) {
                // isSuccess is read only when handleProtocol accepts the result; on failure listP
                // and applyUsers keep the last good list.
                boolean success = handleProtocol(result, true) && result.isSuccess();
                if (success) {
                    listP = result;
                    applyUsers.clear();
                    if (result.getUsers() != null) applyUsers.addAll(result.getUsers());
                } else if (result != null) {
                    view.showToast(result.getError_reason());
                }
                // Called on every reply that reaches here, success or not, so the view can end its
                // refresh or load-more state.
                view.onDataLoaded(success);
            }
        });
    }

    /** The auth list arrives whole, so there is no further page: this only ends the load-more. */
    public void loadNextPage() {
        view.onDataLoaded(true);
    }

    public void reviewApply(User user, int status) {
        if (room == null || user == null) return;
        api.requestRoomTriple(room.getId(), user.getId(), status, new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                // A result that handleProtocol rejects ends here, with no toast and no reload.
                if (!handleProtocol(result, false)) return;
                view.showToast(result.getError_reason());
                // The reload makes the rows show the server's list after the review.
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
        // Out-of-range positions, such as -1 or 3 in a list of 3 rows, give null instead of
        // throwing.
        return position >= 0 && position < applyUsers.size() ? applyUsers.get(position) : null;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
