/*
 * Holds the list behind the manage adapter and fills it page by page from DrabeZaApi.
 * loadFirstPage clears the request's users to mark a fresh start. The shared requestCallback then
 * empties the local list, keeps the response as the next request so paging state carries forward,
 * and appends the page. kickUser sends a leave request for one row and removes that user locally
 * on success. After each change the view is told whether the list is empty.
 */
package drabeza;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.LantaRenForbiddenUserP;
import com.app.model.protocol.bean.CoreUser;
import com.app.model.protocol.bean.LantaRenForbiddenUser;
import com.app.util.MLog;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.gift.presenter.BasePresenter;

/**
 * Keeps the forbidden-user list for one room and pages through it. lantaRenId 0 means unset:
 * loads and kicks only log.
 */
public class DrabeZaManagePresenter extends BasePresenter {
    private DrabeZaManageView view;
    private List<LantaRenForbiddenUser> users = new ArrayList<>();
    private LantaRenForbiddenUserP request = new LantaRenForbiddenUserP();
    private String logTag = "DrabeZaManageFragmentPresenter";
    private DrabeZaApi protocolApi;
    private int lantaRenId;

    public DrabeZaManagePresenter(DrabeZaManageView view) {
        this.view = view;
        protocolApi = ProtoProvider.getDrabeZaApi();
    }

    public LantaRenForbiddenUser getUser(int position) {
        // Returns null instead of throwing for any position outside 0 to size-1, and the adapter
        // skips such rows.
        if (obtainUsers() == null || position < 0 || position >= obtainUsers().size()) {
            return null;
        }
        return obtainUsers().get(position);
    }

    public int getUserCount() {
        return obtainUsers().size();
    }

    /**
     * Recreates the list if the field is null, so callers always get a non-null list.
     */
    public List<LantaRenForbiddenUser> obtainUsers() {
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }

    public void kickUser(int position) {
        // The user object is captured now, because the list can be reloaded or shortened before
        // the server answers.
        CoreUser lantaRenForbiddenUser = getUser(position);
        if (lantaRenForbiddenUser == null) {
            return;
        }
        if (lantaRenId == 0) {
            MLog.e(logTag, "operation lantaRenId == 0");
            return;
        }
        protocolApi.requestWeddingLeave(lantaRenId, lantaRenForbiddenUser.getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (DrabeZaManagePresenter.this.handleProtocol(baseProtocol, true)) {
                    if (baseProtocol.isSuccess()) {
                        try {
                            // Removes the user captured at click time, wherever it now sits.
                            users.remove(lantaRenForbiddenUser);
                            view.onEmptyChanged(users.isEmpty());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MLog.e(logTag, " forbiddenUsers.remove(" + position + ");");
                    }
                    // The server's error_reason is shown after both success and failure, whenever
                    // handleProtocol accepts the response.
                    view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    public void loadFirstPage() {
        if (lantaRenId == 0) {
            MLog.e(logTag, "postData lantaRenId == 0");
        } else {
            // A null users field in the request marks the first page; the callback checks it
            // before clearing the list.
            request.setUsers(null);
            protocolApi.submitWeddingForbiddenUser(lantaRenId, request, requestCallback);
        }
    }

    public void loadNextPage() {
        if (lantaRenId == 0) {
            MLog.e(logTag, "postNextData lantaRenId == 0");
        } else if (request.isLastPaged()) {
            view.requestDataFinish();
        } else {
            protocolApi.submitWeddingForbiddenUser(lantaRenId, request, requestCallback);
        }
    }

    private RequestCallback<LantaRenForbiddenUserP> requestCallback = new RequestCallback<LantaRenForbiddenUserP>(this) {
        @Override
        public void dataCallback(LantaRenForbiddenUserP p) {
            // Called before handleProtocol, so the indicator stops even when the response is
            // rejected.
            view.requestDataFinish();
            if (DrabeZaManagePresenter.this.handleProtocol(p, true)) {
                if (p.isSuccess()) {
                    if (request.getUsers() == null) {
                        users.clear();
                    }
                    // The response replaces the request, so its paging state is what loadNextPage
                    // sends next. When page one came back with users, the next callback sees them
                    // and appends instead of clearing.
                    request = p;
                    if (p.getUsers() != null) {
                        users.addAll(p.getUsers());
                    }
                    view.onEmptyChanged(users.isEmpty());
                } else {
                    view.showToast(p.getError_reason());
                }
            }
        }
    };

    public void setLantaRenId(int lantaRenId) {
        this.lantaRenId = lantaRenId;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
