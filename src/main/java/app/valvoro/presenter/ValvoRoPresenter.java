/*
 * Keeps the applicant list in applyUsers, which the view reads through getApplyUsers or
 * getApplyUser after each requestDataFinish. A load replaces the list and an agree removes
 * entries, both from RoomApi callbacks.
 */
package app.valvoro.presenter;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Mic-connect applicants of a live room (/live/connect_mics/apply_list). The anchor agrees to an
 * application by its connect_mic_id (/live/connect_mics/response); the agreed user leaves the list.
 * The view redraws the list on requestDataFinish.
 */
public class ValvoRoPresenter extends BasePresenter {
    public BaseView view;
    public RoomApi api = ProtoProvider.getRoomApi();
    public List<User> applyUsers = new ArrayList<>();

    public ValvoRoPresenter(BaseView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public List<User> getApplyUsers() {
        return applyUsers;
    }

    public User getApplyUser(int position) {
        // Out-of-range positions return null instead of throwing; with three applicants, position
        // 3 or -1 gives null.
        return position >= 0 && position < applyUsers.size() ? applyUsers.get(position) : null;
    }

    public void loadApplyUsers(String roomId) {
        api.loadUsers(roomId, new RequestCallback<UserListP>(false, true, this) {
            @Override
            public void dataCallback(UserListP result) {
                // The list is replaced only on a handled, successful response. Otherwise the old
                // list stays, but the view is still told to redraw.
                if (handleProtocol(result, true) && result.isSuccess()) {
                    applyUsers.clear();
                    // A null users array leaves the list empty after the clear.
                    if (result.getUsers() != null) applyUsers.addAll(result.getUsers());
                }
                view.requestDataFinish();
            }
        });
    }

    public void agreeValvoRo(long connectMicId) {
        api.cancelById(connectMicId, new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                // An unhandled response stops here, with no redraw and no toast.
                if (!handleProtocol(result, true)) return;
                if (result.isSuccess()) {
                    // Iterating from the end keeps the indexes valid during removal, and every
                    // entry with that id is removed, not just the first.
                    for (int i = applyUsers.size() - 1; i >= 0; i--) {
                        if (applyUsers.get(i).getConnect_mic_id() == connectMicId) applyUsers.remove(i);
                    }
                    view.requestDataFinish();
                }
                view.showToast(result.getError_reason());
            }
        });
    }
}
