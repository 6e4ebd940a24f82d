/*
 * Holds one family's user list for a given type and pages through it with getAuthList, passing the
 * last answer, response, with each call. The shared listCallback either replaces or extends users,
 * depending on whether response's members were cleared, then replaces response with the new
 * answer. A successful auth reloads the list from the first page.
 */
package familyauth;

import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Pages through one family's join requests ("auth") or exit notices ("exit_notify") and answers
 * a join request: status "1" accepts, "2" refuses.
 */
public class FamilyAuthPresenter extends BasePresenter {

    private final FamilyAuthFragment view;
    private final FamilyApi familyApi = ProtoProvider.getFamilyApi();
    private final List<User> users = new ArrayList<>();
    private Family response = new Family();
    private String type;
    private String familyId;

    public FamilyAuthPresenter(FamilyAuthFragment view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setTypeAndFamily(String type, String familyId) {
        this.type = type;
        this.familyId = familyId;
    }

    public String getType() {
        return type;
    }

    public List<User> getUsers() {
        return users;
    }

    /** Null members marks a first page, so the callback drops the rows held before. */
    public void load() {
        response.setMembers(null);
        familyApi.getAuthList(familyId, type, response, listCallback);
    }

    public void loadNextPage() {
        // On the last page no request is sent, and the view is told there is nothing more.
        if (response.isLastPaged()) {
            view.requestDataFinish(true);
            return;
        }
        familyApi.getAuthList(familyId, type, response, listCallback);
    }

    public void auth(int position, String status) {
        // A stale or negative position sends nothing.
        if (position < 0 || position >= users.size()) {
            return;
        }
        view.showProgress();
        familyApi.authMembers(familyId, String.valueOf(users.get(position).getId()), status, new RequestCallback<Family>() {
            @Override
            public void dataCallback(Family data) {
                view.hideProgress();
                if (!handleProtocol(data, true)) {
                    return;
                }
                // After an accept or refuse, the whole list is reloaded from page 1 rather than
                // edited in place.
                if (data.isSuccess()) {
                    load();
                }
                // The server's message is shown whether or not the answer succeeded.
                view.showToast(data.getError_reason());
            }
        });
    }

    private final RequestCallback<Family> listCallback = new RequestCallback<Family>() {
        @Override
        public void dataCallback(Family data) {
            // Loading ends before the answer is checked, so failures end it too.
            view.requestDataFinish();
            if (!handleProtocol(data, true)) {
                return;
            }
            if (!data.isSuccess()) {
                view.showToast(data.getError_reason());
                return;
            }
            if (response.getMembers() == null) {
                users.clear();
            }
            // Replacing response keeps the latest page data for loadNextPage and isLastPaged.
            response = data;
            if (data.getMembers() != null) {
                users.addAll(data.getMembers());
            }
            view.refreshList(data.isLastPaged());
        }
    };
}
