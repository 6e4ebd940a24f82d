/*
 * Drives the gift panel: it loads the gift groups of the user given to setUser and keeps them in a
 * list that the adapters read directly. Sending runs in two steps. sendGift remembers the gift and
 * its group and fetches the gift's details for a dialog; sendGiftToWall then posts the send, and
 * sendCallback updates the remembered gift and group in place. selectedGift and selectedGroup are
 * therefore shared between those calls, and sendGift must come first.
 */
package app.quadelio;

import android.text.TextUtils;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

import com.app.form.GiftSendRequest;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroups;
import com.app.model.protocol.bean.GiftGroupsListP;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishChild;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板
 */
public final class QuadeLioPresenter extends BasePresenter {
    private final QuadeLioView view;
    /**
     * Holds the last successful response. loadGiftGroups nulls its gift_groups to mark a reload as
     * pending.
     */
    private GiftGroupsListP groupsListP;
    /**
     * Adapters read this same list instance, so it is cleared and refilled rather than replaced.
     */
    private List<GiftGroups> groups;
    private User user;
    private String filter;
    private GiftApi giftService;
    private String source;
    private Gift selectedGift;
    private GiftGroups selectedGroup;

    public QuadeLioPresenter(QuadeLioView iView) {
        super();
        groupsListP = new GiftGroupsListP();
        groups = new ArrayList<>();
        filter = "";
        giftService = ProtoProvider.getGiftApi();
        this.view = iView;
    }

    /**
     * requestDataFinish runs before any check so the loading state ends even when a request fails.
     * The old groups are cleared only while the pending marker from loadGiftGroups is still null,
     * and the response then replaces groupsListP. A success with a null group list leaves the list
     * empty and does not call showGroups.
     */
    private final RequestCallback<GiftGroupsListP> groupsCallback = new RequestCallback<GiftGroupsListP>(this) {
        @Override
        public void dataCallback(GiftGroupsListP groupsListP) {
            view.requestDataFinish();
            if (handleProtocol(groupsListP, true) && groupsListP != null) {
                QuadeLioPresenter quadeLioPresenter = QuadeLioPresenter.this;
                if (groupsListP.isSuccess()) {
                    if (quadeLioPresenter.getGroupsListP().getGift_groups() == null) {
                        quadeLioPresenter.getGroups().clear();
                    }
                    quadeLioPresenter.setGroupsListP(groupsListP);
                    List<GiftGroups> list = groupsListP.getGift_groups();
                    if (list != null) {
                        quadeLioPresenter.getGroups().addAll(list);
                        view.showGroups(groupsListP);
                    }
                } else {
                    view.showToast(groupsListP.getError_reason());
                }
            }
        }
    };

    /**
     * Protocol handling is passed false here, unlike the group load. Success opens the send dialog
     * with the fetched gift.
     */
    private final RequestCallback<Gift> giftCallback = new RequestCallback<Gift>(this) {
        @Override
        public void dataCallback(Gift gift) {
            if (handleProtocol(gift, false) && gift != null) {
                if (gift.isSuccess()) {
                    view.showSendGiftDialog(gift);
                } else {
                    view.showToast(gift.getError_reason());
                }
            }
        }
    };

    /**
     * On success, the diamond balance comes from the response. The selected gift's count grows by
     * the number sent (for example, owned 2 plus sent 3 gives 5) and the gift is highlighted, so
     * the next bind shows it in color. The selected group's collected count is taken from the
     * series number in the response.
     */
    private final RequestCallback<Gift> sendCallback = new RequestCallback<Gift>(this) {
        @Override
        public void dataCallback(Gift gift) {
            if (handleProtocol(gift, false) && gift != null) {
                QuadeLioPresenter quadeLioPresenter = QuadeLioPresenter.this;
                if (gift.isSuccess()) {
                    User currentUser = quadeLioPresenter.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.getDiamond_info().setAmount(gift.getDiamond_amount());
                    }
                    Gift curGift = quadeLioPresenter.selectedGift;
                    if (curGift != null) {
                        curGift.setNum(curGift.getNum() + gift.getNum());
                        if (!curGift.isIs_highlight()) {
                            curGift.setIs_highlight(true);
                        }
                    }

                    GiftGroups curGroups = quadeLioPresenter.selectedGroup;
                    if (curGroups != null) {
                        curGroups.setUser_gift_num(gift.getSeries_user_gift_num());
                    }

                    view.updateGiftCount(gift);
                } else {
                    view.showToast(gift.getError_reason());
                }
            }
        }
    };

    public final List<GiftGroups> getGroups() {
        return groups;
    }

    public final GiftGroupsListP getGroupsListP() {
        return groupsListP;
    }

    public final void setFilter(String filter) {
        this.filter = filter;
    }

    public final void setGroupsListP(GiftGroupsListP groupsListP) {
        this.groupsListP = groupsListP;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final User getUser() {
        return user;
    }

    public final List<WishChild> getGiftNumList() {
        return groupsListP.getGift_num_list();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Without a user id no request is made. Clearing gift_groups first makes groupsCallback drop
     * the previously loaded groups.
     */
    public final void loadGiftGroups() {
        String userId = user == null ? null : user.getStrId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        groupsListP.setGift_groups(null);
        giftService.getGiftGroups(userId, filter, groupsCallback);
    }

    /**
     * The selection is stored before the request so that a later send can update these same
     * objects. GiftGroupAdapter passes the gift id as sendText.
     */
    public final void sendGift(String sendText, Gift gift, GiftGroups groups) {
        selectedGift = gift;
        selectedGroup = groups;
        GiftApi giftApi = ProtoProvider.getGiftApi();
        giftApi.getGiftDetail(sendText, giftCallback);
    }

    /**
     * The series id comes from the group remembered by the last sendGift, and the group id comes
     * from setSource. A null gift sends a null gift id.
     */
    public final void sendGiftToWall(Gift gift, int giftNum) {
        String uid = user == null ? null : user.getStrId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        GiftApi giftApi = ProtoProvider.getGiftApi();
        GiftSendRequest.GiftSendArgs args = new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.NOWHERE)
                .setFrom("wall")
                .setUserId(uid)
                .setGiftId(gift == null ? null : gift.getId())
                .setNum(giftNum)
                .setSeriesId(String.valueOf(selectedGroup != null ? selectedGroup.getId() : null))
                .setGroupId(source);
        giftApi.sendGift(args.build(), sendCallback);
    }
}
