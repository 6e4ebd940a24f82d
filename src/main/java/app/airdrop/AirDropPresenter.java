/*
 * Holds the airdrop list state (category, type, latest response and users) and fetches pages
 * through SocialApi. loadPage sends category, type and page number with one shared callback. That
 * callback stores each accepted response. On success it replaces or clears the users and notifies
 * the view; otherwise it toasts the error reason. Set category and type before calling loadPage.
 * The adapter reads users through getUsers.
 */
package app.airdrop;

import com.app.model.protocol.AirDropListP;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.AirDropUser;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AirDropPresenter extends BasePresenter {
    public final AirDropListView view;
    public final SocialApi userController;
    /**
     * A single callback instance serves every loadPage call, so each response for any page
     * overwrites the same state.
     */
    public final RequestCallback<AirDropListP> callback;
    public String category;
    public String type;
    public AirDropActivities activities;
    public List<AirDropUser> users;
    public AirDropListP listResult;

    public AirDropPresenter(AirDropListView iView) {
        Intrinsics.checkNotNullParameter(iView, "iView");
        this.category = "";
        this.type = "";
        this.activities = new AirDropActivities();
        // The list and response start empty rather than null, so getUsers and canLoadMore work
        // before the first response arrives.
        this.users = new ArrayList();
        this.listResult = new AirDropListP();
        AirDropListView view = iView;
        this.view = view;
        SocialApi userController = ProtoProvider.getSocialApi();
        Intrinsics.checkNotNullExpressionValue(userController, "getUserController()");
        this.userController = userController;
        this.callback = new RequestCallback<AirDropListP>() {
            @Override
            public void dataCallback(AirDropListP response) {
                if (AirDropPresenter.this.handleProtocol(response, true) && response != null) {
                    // The response is stored before the success check, so canLoadMore also
                    // reflects the progress of a failed response.
                    AirDropPresenter.this.setListResult(response);
                    if (response.isSuccess()) {
                        Collection users = response.getUsers();
                        if (users == null || users.isEmpty()) {
                            // When no users come back, the existing list is cleared in place and
                            // keeps its identity.
                            AirDropPresenter.this.getUsers().clear();
                        } else {
                            AirDropPresenter airDropPresenter = AirDropPresenter.this;
                            List<AirDropUser> userList = response.getUsers();
                            Intrinsics.checkNotNullExpressionValue(userList, "it.users");
                            // A non-empty response replaces the list reference outright, so pages
                            // do not accumulate; each success shows only that response's users.
                            airDropPresenter.setUsers(userList);
                        }
                        AirDropPresenter.this.view.onListResult(response);
                        return;
                    }
                    AirDropPresenter.this.view.showToast(response.getError_reason());
                }
            }
        };
    }

    @Override
    public AirDropListView getView() {
        return this.view;
    }

    public final AirDropActivities getActivities() {
        return this.activities;
    }

    public final AirDropListP getListResult() {
        return this.listResult;
    }

    public final List<AirDropUser> getUsers() {
        return this.users;
    }

    public final boolean canLoadMore() {
        // For example, progress 60 allows more loading and 100 stops it.
        return this.listResult.getProgress_bar() < 100;
    }

    public final void loadPage(int page) {
        // The page number is sent as its decimal string, so 3 becomes "3".
        this.userController.fetchAirDropList(this.category, this.type, String.valueOf(page), this.callback);
    }

    public final void setActivities(AirDropActivities airDropActivities) {
        Intrinsics.checkNotNullParameter(airDropActivities, "<set-?>");
        this.activities = airDropActivities;
    }

    public final void setListResult(AirDropListP airDropListP) {
        Intrinsics.checkNotNullParameter(airDropListP, "<set-?>");
        this.listResult = airDropListP;
    }

    public final void setUsers(List<AirDropUser> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.users = list;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
