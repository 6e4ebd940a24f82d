/*
 * Holds the member or visitor list for one family, fetches it page by page, and carries out the
 * management calls chosen in the fragment. members is the list the adapter reads, and
 * familyResponse is the latest page response, handed back to the API on each request. Each action
 * callback first ends the view's progress and lets handleProtocol filter the response; on success
 * it edits the affected User in place and asks the view to refresh. Positions come from the
 * fragment's selected row, and each callback looks the member up again by that position when the
 * response arrives.
 */
package family.member;

import android.os.Handler;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import app.api.FamilyApi;
import app.api.ProtoProvider;

public class FamilyMemberPresenter extends BasePresenter {

    private FamilyMemberView view;
    /**
     * Starts as an empty Family. loadMembers sets its members to null to mark a fresh load, and
     * each successful page replaces it, so it carries isLastPaged and the paging state for the
     * next call.
     */
    private Family familyResponse;
    // 1：成员列表，2：游客列表
    private int listType = 1;
    private FamilyApi familyApi;
    private Family family;
    private List<User> members;
    /**
     * Set from total_entries on every page and lowered by one for each successful removal.
     */
    private int totalCount;
    /**
     * Row last passed to onMemberClicked; the blacklist callbacks update the member at this index,
     * not the user id they were given.
     */
    private int clickedPosition = 0;

    public FamilyMemberPresenter(FamilyMemberView view) {
        this.view = view;
        members = new ArrayList<>();
        familyResponse = new Family();
        familyApi = ProtoProvider.getFamilyApi();
    }

    public Family getFamily() {
        return family;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setFamilyAndType(int listType, Family family) {
        this.family = family;
        this.listType = listType;
    }

    public Family getFamilyResponse() {
        return familyResponse;
    }

    public int getListType() {
        return listType;
    }

    public void loadMembers() {
        // loadMembers requests nothing until setFamilyAndType has supplied a family with a
        // non-zero id.
        if (family == null || family.getId() == 0)
            return;
        // memberListCallback treats the null member list as the sign to clear the old rows, so a
        // refresh replaces the list while a next page appends to it.
        familyResponse.setMembers(null);
        view.showProgress();
        if (listType == 1) {
            familyApi.getFamilyMembers(family.getId(), familyResponse, memberListCallback);
        } else if (listType == 2) {
            familyApi.getVisitors(family.getId(), familyResponse, memberListCallback);
        }
    }

    public void loadNextPage() {
        // When there is no further page, the spinner is still closed, but only after 200 ms, on a
        // Handler bound to the calling thread's looper.
        if (familyResponse.isLastPaged()) {
            finishLoadingDelayed();
            return;
        }
        if (listType == 1) {
            familyApi.getFamilyMembers(family.getId(), familyResponse, memberListCallback);
        } else if (listType == 2) {
            familyApi.getVisitors(family.getId(), familyResponse, memberListCallback);
        }
    }

    public void finishLoadingDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public List<User> getMembers() {
        return members;
    }

    public User getMember(int position) {
        // Returns null for any index outside 0..size-1, and every caller uses that as its guard.
        if (members == null || position < 0 || position >= members.size())
            return null;
        return members.get(position);
    }

    public void changeRole(int position, int nextRole) {
        // nextRole等于0去除长老角色，等于1添加长老角色
        if (getMember(position) == null || family.getId() == 0)
            return;
        view.showProgress();
        familyApi.setElder(family.getId(), getMember(position).getId(), nextRole, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.requestDataFinish();
                if (!handleProtocol(response, false)) {
                    return;
                }
                if (response.isSuccess()) {
                    if (getMember(position) != null) {
                        // nextRole 0 demotes the member to role 3 with the text 成员, and nextRole 1
                        // promotes to role 2 with the text 长老; only that row is redrawn.
                        getMember(position).setRole(nextRole == 0 ? 3 : 2);
                        getMember(position).setRole_text(nextRole == 0 ? "成员" : "长老");
                        view.refreshMembers(position, members.isEmpty());
                    }
                } else {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }

    public void forbidMember(int position) {
        if (getMember(position) == null || family.getId() == 0)
            return;
        view.showProgress();
        familyApi.forbidUser(family.getId(), getMember(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.requestDataFinish();
                if (!handleProtocol(response, false)) {
                    return;
                }
                // A mute only flips the local flag, with no row refresh, and the response's reason
                // text is toasted whether or not the call succeeded.
                if (response.isSuccess()) {
                    if (getMember(position) != null) {
                        getMember(position).setForbidden(true);
                    }
                }
                view.showToast(response.getError_reason());
            }
        });
    }

    public void allowMember(int position) {
        if (getMember(position) == null || family.getId() == 0)
            return;
        view.showProgress();
        familyApi.permitUser(family.getId(), getMember(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.requestDataFinish();
                if (!handleProtocol(response, false)) {
                    return;
                }
                // Works like forbidMember, with the flag cleared.
                if (response.isSuccess()) {
                    if (getMember(position) != null) {
                        getMember(position).setForbidden(false);
                    }
                }
                view.showToast(response.getError_reason());
            }
        });
    }

    public void removeMember(int position) {
        if (getMember(position) == null || family.getId() == 0)
            return;
        view.showProgress();
        familyApi.kickMember(family.getId(), getMember(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.requestDataFinish();
                if (!handleProtocol(response, false)) {
                    return;
                }
                if (response.isSuccess()) {
                    if (getMember(position) != null) {
                        // The row is dropped locally instead of reloading; for example, with
                        // totalCount 1 the count becomes 0, but user_num is stored as 1 because of
                        // Math.max(1, totalCount).
                        members.remove(position);
                        familyResponse.setMembers(members);
                        totalCount -= 1;
                        familyResponse.setUser_num(Math.max(1, totalCount));
                        view.refreshMembers(-1, members.isEmpty());
                    }
                    view.showToast(response.getError_reason());
                } else {
                    view.showToast(response.getError_reason());
                }

            }
        });
    }

    public void transferPatriarch(int position) {
        if (getMember(position) == null || family.getId() == 0)
            return;
        view.showProgress();
        familyApi.transferFamily(family.getId(), getMember(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.requestDataFinish();
                if (!handleProtocol(response, false)) {
                    return;
                }
                if (response.isSuccess()) {
                    // On success the view takes over: it updates the family role and finishes the
                    // activity.
                    view.onPatriarchTransferred();
                }
                // The toast goes through getAppRouter, not the view, after the view has been
                // told to finish its activity.
                getAppRouter().showToast(response.getError_reason());
            }
        });
    }

    public void addToBlacklist(String familyId, int userId) {
        // Unlike the other actions, this shows no progress and redraws no row; the flag change
        // appears when the row is next bound.
        familyApi.blackUser(familyId, userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                if (!handleProtocol(response, false)) {
                    return;
                }
                view.showToast(response.getError_reason());
                // Success here is judged by isErrorNone, not by isSuccess as in the other actions.
                if (response.isErrorNone()) {
                    if (getMember(clickedPosition) != null) {
                        getMember(clickedPosition).setIs_black(true);
                    }
                }
            }
        });
    }

    public void removeFromBlacklist(String familyId, int userId) {
        familyApi.unblackUser(familyId, userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                if (!handleProtocol(response, false)) {
                    return;
                }
                view.showToast(response.getError_reason());
                if (response.isErrorNone()) {
                    if (getMember(clickedPosition) != null) {
                        getMember(clickedPosition).setIs_black(false);
                    }
                }
            }
        });
    }

    public void onMemberClicked(int position) {
        // The row is stored before the view is asked to act, so later blacklist callbacks know
        // which member to flag.
        clickedPosition = position;
        view.showMemberActions(position);
    }

    private RequestCallback<Family> memberListCallback = new RequestCallback<Family>(false, true) {

        @Override
        public void dataCallback(Family response) {
            view.requestDataFinish();
            if (!handleProtocol(response, true)) {
                return;
            }
            // A response with error 0 is a page: the list is cleared first only on a fresh load,
            // the response becomes the new paging state, and its members are appended; any other
            // error code is shown as a toast.
            if (response.getError() == 0) {
                if (familyResponse.getMembers() == null) {
                    members.clear();
                }
                familyResponse = response;
                totalCount = familyResponse.getTotal_entries();
                if (response.getMembers() != null) {
                    members.addAll(response.getMembers());
                }
                view.refreshMembers(-1, members.isEmpty());
            } else {
                view.showToast(response.getError_reason());
            }
        }
    };
}
