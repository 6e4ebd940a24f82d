/*
 * Loads a family's members or visitors page by page and runs member actions (elder or role change,
 * kick, forbid, permit, block, unblock), pushing the results to a FamilyDetailView. The family
 * must be given through setFamily first. refreshMembers starts the list over and loadMoreMembers
 * appends the next page, both through the shared familyCallback. familyPage is the paging state
 * handed to each request and is replaced by each successful response, while memberList gathers the
 * rows the adapter reads through getMembers and getUser. Member actions address rows by list
 * position and patch the local User once the server confirms.
 */
package family.detail;

import android.os.Handler;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class FamilyDetailPresenter extends BasePresenter {

    private FamilyApi api;
    private FamilyDetailView view;
    /**
     * Sort parameters read by key when members are requested; Hashtable rejects null keys and
     * values, so only non-null strings can be stored.
     */
    private Hashtable<String, String> orderParams = new Hashtable<>();

    private Family family;
    /**
     * Paging state passed to each list request and replaced by the latest successful response;
     * when its members are null, the next response is treated as a fresh first page.
     */
    private Family familyPage;
    /**
     * Rows shown by the adapter, gathered across pages; indexes into this list are the positions
     * every member action uses.
     */
    private List<User> memberList;
    /**
     * Total from the last response, decremented locally when a member is kicked.
     */
    private int totalCount;
    /**
     * Row last tapped; block and unblock flag the user at this index when their responses arrive.
     */
    private int selectedPosition;
    /**
     * Gender value sent with member requests: applySortMode sets -1 for NoAction, 1 for MaleGod
     * and 0 for Goddess.
     */
    private int genderFilter = -1;
    /**
     * True while the visitor list is shown; the adapter hides the score columns then.
     */
    private boolean touristMode = false;

    public FamilyDetailPresenter(FamilyDetailView view) {
        this.view = view;
        this.memberList = new ArrayList<>();
        // Starts as an empty page with no members, so the first response clears memberList before
        // adding rows.
        this.familyPage = new Family();
        this.api = ProtoProvider.getFamilyApi();
    }

    /**
     * Shared by refresh and load-more. If the request's page had null members (refreshMembers sets
     * this), memberList is cleared first; otherwise the new page's members are appended. Example:
     * after a 20-row refresh, a load-more response with 20 rows leaves 40 in the list, and
     * updateMemberList(-1, false) redraws all of them.
     */
    private RequestCallback<Family> familyCallback = new RequestCallback<Family>(false, true) {
        @Override
        public void dataCallback(Family family) {
            //隐藏进度框
            view.requestDataFinish();
            if (handleProtocol(family, true)) {
                if (family.isSuccess()) {
                    if (familyPage.getMembers() == null) {
                        memberList.clear();
                    }
                    // The response becomes the page handed to the next loadMoreMembers request.
                    familyPage = family;
                    totalCount = familyPage.getTotal_entries();
                    if (family.getMembers() != null)
                        memberList.addAll(family.getMembers());
                    view.showFamily(family);
                    view.updateMemberList(-1, memberList.isEmpty());
                } else {
                    view.showToast(family.getError_reason());
                }
            }
        }
    };

    public void setFamily(Family family) {
        this.family = family;
    }

    /**
     * 设置长老
     */
    public void setElder(int position) {
        // Ignores positions outside memberList and a family id of 0; the family must already be
        // set.
        if (getUser(position) == null || family.getId() == 0) {
            return;
        }
        view.showProgress();
        // Sends type 1 to the same endpoint setMemberRole uses with a caller-chosen type; the
        // server's reason text is shown whether or not the call succeeded.
        api.setElder(family.getId(), getUser(position).getId(), 1, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        view.onElderSet();
                    }
                    getAppRouter().showToast(protocol.getError_reason());
                }
            }
        });
    }

    /**
     * 设置成员身份
     */
    public void setMemberRole(final int position, final int type) {
        if (getUser(position) == null || family.getId() == 0) {
            return;
        }
        view.showProgress();
        // On success the row is patched locally instead of reloaded: type 0 gives role 3 with the
        // member label, any other type gives role 2 with the elder label, and only that row is
        // redrawn.
        api.setElder(family.getId(), getUser(position).getId(), type, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        // Position is looked up again at response time; the null check covers a
                        // list that shrank while the request was pending.
                        if (getUser(position) != null) {
                            getUser(position).setRole(type == 0 ? 3 : 2);
                            getUser(position).setRole_text(type == 0 ? "成员" : "长老");
                            view.updateMemberList(position, memberList.isEmpty());
                        }
                    } else {
                        view.showToast(protocol.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 移除成员
     */
    public void removeMember(final int position) {
        User user = getUser(position);
        if (user == null || family.getId() == 0) {
            return;
        }
        view.showProgress();
        api.kickMember(family.getId(), getUser(position)
                .getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        if (getUser(position) != null) {
                            // Removes by the position captured at call time. totalCount drops by
                            // one and the page's user_num never goes below 1, so a total of 1
                            // becomes 0 while user_num stays 1.
                            getMembers().remove(position);
                            familyPage.setMembers(memberList);
                            totalCount--;
                            familyPage.setUser_num(Math.max(1, totalCount));
                            view.updateMemberList(-1, memberList.isEmpty());
                        }
                        // The server's reason text is shown on both the success and failure paths.
                        view.showToast(protocol.getError_reason());
                    } else {
                        view.showToast(protocol.getError_reason());
                    }
                }
            }
        });
    }

    public void forbidMember(final int position) {
        if (getUser(position) == null || family.getId() == 0) {
            return;
        }
        view.showProgress();
        api.forbidUser(family.getId(), getUser(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        if (getUser(position) != null) {
                            // Only the local flag changes; this row is not redrawn here.
                            getUser(position).setForbidden(true);
                        }
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void unforbidMember(final int position) {
        if (getUser(position) == null || family.getId() == 0) {
            return;
        }
        view.showProgress();
        api.permitUser(family.getId(), getUser(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        if (getUser(position) != null) {
                            getUser(position).setForbidden(false);
                        }
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void blockUser(String userId, int index) {
        // index goes to the api unchanged; the local flag is set on the row at selectedPosition,
        // not on a row found by userId. Success is tested with isErrorNone rather than isSuccess.
        api.blackUser(userId, index, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, false)) {
                    view.showToast(baseProtocol.getError_reason());
                    if(baseProtocol.isErrorNone()){
                        if(getUser(selectedPosition) != null) {
                            getUser(selectedPosition).setIs_black(true);
                        }
                    }
                }
            }
        });
    }
    public void unblockUser(String userId, int index) {
        api.unblackUser(userId, index, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, false)) {
                    view.showToast(baseProtocol.getError_reason());
                    if(baseProtocol.isErrorNone()){
                        if(getUser(selectedPosition) != null) {
                            getUser(selectedPosition).setIs_black(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns null for a position outside 0..size-1 rather than throwing, and every caller uses
     * that as its guard.
     */
    public User getUser(int position) {
        if (memberList == null) {
            return null;
        }
        if (position < 0 || position >= memberList.size()) {
            return null;
        }
        return memberList.get(position);
    }

    /**
     * Returns the live list, so removals here and reads by the adapter see the same data.
     */
    public List<User> getMembers() {
        return memberList;
    }

    /**
     * Starts the list over: clearing familyPage's members makes familyCallback drop the old rows.
     * Does nothing until a family with a non-zero id is set.
     */
    public void refreshMembers(MemberFilter memberFilter) {
        if (family == null || family.getId() == 0) {
            return;
        }
        familyPage.setMembers(null);
        view.showProgress();
        // Gender filters change only genderFilter; sort filters keep the gender chosen earlier.
        applySortMode(memberFilter);

        // Tourist loads visitors with no gender or order parameters. WeeklySort sends week_order,
        // TotalSort sends total_order, and any other filter falls back to week_order. order_type
        // goes with every member request and is null if it was never put.
        if(memberFilter == MemberFilter.Tourist) {
            touristMode = true;
            api.getVisitors(family.getId(), familyPage, familyCallback);
        }else {
            touristMode = false;
            if(memberFilter == MemberFilter.WeeklySort) {
                api.getMembersByFilter(family.getId(), genderFilter, orderParams.get("week_order"), orderParams.get("order_type"), familyPage, familyCallback);
            }else if (memberFilter == MemberFilter.TotalSort) {
                api.getMembersByFilter(family.getId(), genderFilter, orderParams.get("total_order"), orderParams.get("order_type"), familyPage, familyCallback);
            }else {
                api.getMembersByFilter(family.getId(), genderFilter, orderParams.get("week_order"), orderParams.get("order_type"), familyPage, familyCallback);
            }
        }
    }

    /**
     * Requests the next page with familyPage left as it is, so familyCallback appends. When the
     * last page is already loaded, it only closes the loading indicator after a short delay.
     */
    public void loadMoreMembers(MemberFilter memberFilter) {
        if (familyPage.isLastPaged()) {
            finishLoadingDelayed();
            return;
        }
        applySortMode(memberFilter);
        if(memberFilter == MemberFilter.Tourist) {
            touristMode = true;
            api.getVisitors(family.getId(), familyPage, familyCallback);
        }else {
            touristMode = false;
            if(memberFilter == MemberFilter.WeeklySort) {
                api.getMembersByFilter(family.getId(), genderFilter, orderParams.get("week_order"), orderParams.get("order_type"), familyPage, familyCallback);
            }else if (memberFilter == MemberFilter.TotalSort) {
                api.getMembersByFilter(family.getId(), genderFilter, orderParams.get("total_order"), orderParams.get("order_type"), familyPage, familyCallback);
            }else {
                api.getMembersByFilter(family.getId(), genderFilter, orderParams.get("week_order"), orderParams.get("order_type"), familyPage, familyCallback);
            }
        }
    }

    public void resetFilters() {
        // Leaves both order keys holding the text "null" (not a Java null, which Hashtable would
        // reject) and drops order_type, so later gets of it return null.
        orderParams.clear();
        putOrderParam("week_order","null");
        putOrderParam("total_order","null");
    }

    public void applySortMode(MemberFilter type) {
        // Filters other than the three gender options leave genderFilter unchanged; e.g. Goddess
        // followed by TotalSort keeps 0.
        if (type == MemberFilter.MaleGod) {
            this.genderFilter = 1;
        } else if (type == MemberFilter.Goddess) {
            this.genderFilter = 0;
        } else if (type == MemberFilter.NoAction) {
            this.genderFilter = -1;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Must come before blockUser or unblockUser, which act on this row.
        this.selectedPosition = selectedPosition;
        view.showMemberActions(selectedPosition);
    }

    public void finishLoadingDelayed() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the view is told loading finished 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void putOrderParam(String key, String value) {
        orderParams.put(key, value);
    }

    /**
     * Live table; changes here affect the next list request.
     */
    public Hashtable<String, String> getOrderParams() {
        return orderParams;
    }

    public Family getFamily() {
        return family;
    }

    /**
     * Empty Family until the first successful response.
     */
    public Family getCurrentFamilyPage() {
        return familyPage;
    }

    /**
     * Set by the last refresh or load-more call, before its response arrives.
     */
    public boolean isTouristMode() {
        return touristMode;
    }
}
