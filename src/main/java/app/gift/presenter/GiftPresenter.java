/*
 * Presenter behind the gift panel. It loads gift pages and number-picker options from GiftApi,
 * keeps the selected page's gifts in its own list, sends gifts and reports results to a
 * GiftPresenterView. roomType, optionId, roomId and receiverId are shared state read by the list
 * and send calls, so set them before loading or sending. After a successful send, the gift is
 * swapped for its upgrade, either locally through upgradeGift or, in upgrade mode, by posting an
 * UpgradeGiftEvent. The constructor can subscribe to "order" socket messages for balance changes,
 * and it also tracks voice-room seats and picked receivers.
 */
package app.gift.presenter;

import android.text.TextUtils;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.message.MessageManager;
import app.message.SocketCallback;

import com.app.base.R;
import com.app.form.GiftSendRequest;
import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.SelectNumberP;
import com.app.model.protocol.UpgradeGiftEvent;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftP;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.RechargeOrder;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.SelectNumber;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.view.BaseView;
import app.userdetail2.GiftPresenterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GiftPresenter extends BasePresenter implements SocketCallback {

    /**
     * Recharge data from the latest successful gift-list response.
     */
    public Recharge recharge;
    /**
     * Starts empty. It is passed as the option id of list requests and as the room id of send
     * requests.
     */
    public String optionId = "";
    public String roomId;
    /**
     * Chooses the list endpoint and the SceneType of send requests; defaults to "normal".
     */
    public String roomType = "normal";

    public GiftApi giftService;
    public List<Gift> gifts;
    public List<SelectNumber> selectNumbers;
    public List<GiftP> giftPages;
    public GiftListP giftListResult;
    public GiftPresenterView view;

    public GiftP selectedGiftP;
    public User receiver;
    /**
     * Most send paths leave the user id unset only for -1. Any other value, the initial 0
     * included, is sent.
     */
    public int receiverId;
    public String sourceId;
    public boolean quickSend;
    /**
     * When true, successful sends post an UpgradeGiftEvent instead of upgrading gifts in this
     * presenter's own lists.
     */
    public boolean upgradeMode;

    public GiftPresenter(GiftPresenterView view) {
        this(view, true);
    }

    public GiftPresenter(GiftPresenterView view, boolean registEvent) {
        this(view, registEvent, false);
    }

    /**
     * With registEvent, subscribes under this class for "order" messages, which arrive in
     * onDataReceived. onDestroy removes the subscription by the same class key.
     */
    public GiftPresenter(GiftPresenterView view, boolean registEvent, boolean upgradeMode) {
        this.upgradeMode = upgradeMode;
        this.view = view;
        giftService = ProtoProvider.getGiftApi();
        gifts = new ArrayList();
        selectNumbers = new ArrayList();
        giftPages = new ArrayList();
        if (registEvent)
            MessageManager.getInstance().subscribe(this.getClass(), "order", true, this);
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Reads the receiver's id at once, so the receiver must not be null.
     */
    public void setReceiver(User receiver) {
        this.receiver = receiver;
        this.receiverId = receiver.getId();
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void showToastRes(int res) {
        if (view != null) {
            view.showToast(res);
        }
    }

    public void showToast(String string) {
        if (view != null)
            view.showToast(string);
    }

    /**
     * Expects a gift returned by a send, carrying its upgrade info; without that info nothing
     * changes. gifts is a separate list filled by addAll, so the replacement is made there and
     * again in every page of the upgraded gift's type. In each such page the first id match is
     * replaced and the view gets the old id, type and index: gift "7" at index 2 of a "normal"
     * page gives onGiftUpgraded("7", "normal", 2). With no view, it returns after the first page
     * replacement.
     */
    public void upgradeGift(Gift gift) {
        MLog.d("upgradeGift", "start");
        Gift upGift = gift.getUpgrade_gift_info();
        if (upGift == null) {
            MLog.d("upgradeGift", "不存在 升级礼物信息");
            return;
        }
        MLog.d("upgradeGift", "upgradeGift start");
        // Without pages the method stops before touching gifts as well.
        if (giftPages == null || giftPages.isEmpty()) {
            return;
        }
        MLog.d("upgradeGift", " 替换礼物1 开始");
        for (int i = 0; i < gifts.size(); i++) {
            if (TextUtils.equals(gifts.get(i).getId(), gift.getId())) {
                MLog.d("upgradeGift", "存在 替换礼物");
                gifts.set(i, upGift);
                break;
            }
        }
        MLog.d("upgradeGift", " 替换礼物2 开始");
        // every page of the upgraded gift's type gets the replacement
        for (GiftP item : giftPages) {
            if (TextUtils.equals(item.getType(), upGift.getType())) {
                List<Gift> giftList = item.getGifts();
                MLog.d("upgradeGift", " 替换礼物3 开始");
                for (int i = 0; i < giftList.size(); i++) {
                    if (TextUtils.equals(giftList.get(i).getId(), gift.getId())) {
                        MLog.d("upgradeGift", " 替换礼物3");
                        giftList.set(i, upGift);
                        if (view == null) {
                            return;
                        }
                        view.onGiftUpgraded(gift.getId(), item.getType(), i);
                        break;
                    }

                }
            }

        }
    }

    public String getRoomType() {
        return roomType;
    }

    public GiftListP getGiftListResult() {
        return giftListResult;
    }

    public List<GiftP> getGiftPages() {
        return giftPages;
    }

    public void loadSelectNumbers() {
        giftService.getGiftOptions(new RequestCallback<SelectNumberP>(false, false, this) {
            @Override
            public void dataCallback(SelectNumberP data) {
                // The list is cleared only when handleProtocol accepts the response. An accepted
                // error therefore also empties it before the toast, and a null list leaves it
                // empty.
                if (handleProtocol(data, true)) {
                    selectNumbers.clear();
                    if (data.getError() == 0) {
                        if (data.getList() != null)
                            selectNumbers.addAll(data.getList());
                    } else {
                        if (view != null)
                            view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Out-of-range positions, negatives included, return null instead of throwing.
     */
    public Gift getGift(int pos) {
        if (pos < 0 || pos >= gifts.size()) {
            return null;
        }
        return gifts.get(pos);
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public List<SelectNumber> getSelectNumbers() {
        return selectNumbers;
    }

    public String getOptionId() {
        return optionId;
    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Only "order" messages count, and only the last element of each batch. Its balance reaches
     * the view when the account type is 1.
     */
    @Override
    public void onDataReceived(String url, List data) {
        if (TextUtils.equals(url, "order")) {
            if (data.isEmpty()) {
                return;
            }
            RechargeOrder order = (RechargeOrder) data.get(data.size() - 1);
            if (view != null && order.getBalance() != null && order.getBalance().getAccount_type() == 1) {
                view.onDiamondChanged(order.getBalance());
            }
        }
    }

    public Recharge getRecharge() {
        return recharge;
    }

    public String getSourceId() {
        return sourceId;
    }

    public User getReceiver() {
        return receiver;
    }

    public int getReceiverId() {
        return receiverId;
    }


    /**
     * Looks up send details by gift id and association id. The view hears only of accepted,
     * successful responses.
     */
    public void loadGiftDetail(final Gift gift) {
        giftService.getGiftSendDetail(gift.getId(), gift.getAssociation_id(), new RequestCallback<GiftDetailListP>(this) {

            @Override
            public void dataCallback(GiftDetailListP data) {
                if (handleProtocol(data, false) && data.isSuccess()) {
                    if (view != null)
                        view.onGiftDetailLoaded(gift, data);
                }
            }
        });
    }

    /**
     * Shared by every gift-list request, and requestDataFinish fires first whatever the outcome.
     * Pages are replaced only when ranks is non-empty, so an empty or missing ranks list keeps the
     * previous pages. The returned diamond amount is written to the current user before
     * onGiftsLoaded, and only when a view is attached.
     */
    public RequestCallback<GiftListP> giftCallback = new RequestCallback<GiftListP>(false, false, this) {
        @Override
        public void dataCallback(GiftListP data) {
            if (view != null)
                view.requestDataFinish();
            if (handleProtocol(data, false)) {
                if (data.getError() == 0) {
                    recharge = data.getRecharge();
                    giftListResult = data;
                    if (data.getRanks() != null && data.getRanks().size() > 0) {
                        giftPages.clear();
                        giftPages.addAll(data.getRanks());
                    }
                    if (view != null) {
                        if (getCurrentUser().getDiamond_info() != null) {
                            getCurrentUser().getDiamond_info().setAmount(data.getDiamond_amount());
                        }
                        view.onGiftsLoaded(data.getDiamond_amount());
                    }
                } else {
                    if (view != null)
                        view.showToast(data.getError_reason());
                }
            }
        }
    };

    /** The panel's gifts for the scene, with the count options its number picker offers. */
    public void loadGifts(String note) {
        // Starts two independent requests whose callbacks can arrive in either order.
        loadSelectNumbers();
        sendGifts(note);
    }

    /**
     * familychat calls the family endpoint with optionId alone. Every other room type calls
     * getGiftList with the room type, optionId, note and the receiver id as text, so 0 becomes
     * "0". All results land in giftCallback.
     */
    public void sendGifts(String note) {
        MLog.i("BaseGiftPresenter", " optionId gifts " + optionId);
        if (TextUtils.equals("familychat", roomType)) {
            giftService.getFamilyGifts(optionId, giftCallback);
        } else if (TextUtils.equals("full_voice_room", roomType)) {
            giftService.getGiftList(roomType, optionId, note, String.valueOf(receiverId), giftCallback);
        } else if (TextUtils.equals("wedding_room", roomType)) {
            giftService.getGiftList(roomType, optionId, note, String.valueOf(receiverId), giftCallback);
        } else {
            giftService.getGiftList(roomType, optionId, note, String.valueOf(receiverId), giftCallback);
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public boolean isQuickSend() {
        return quickSend;
    }

    public boolean isFullLantaRenQuickSend() {
        return quickSend && TextUtils.equals(roomType, "full_voice_room");
    }

    public boolean isFullLantaRen() {
        return TextUtils.equals(roomType, "full_voice_room");
    }

    /**
     * super.onDestroy runs first, so the router callbacks are cleared before the lists. The
     * selected page's gift list is emptied too. With view set to null, callbacks still pending
     * skip their view calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unsubscribe(this.getClass());
        if (gifts != null) {
            gifts.clear();
        }
        if (selectedGiftP != null && selectedGiftP.getGifts() != null) {
            selectedGiftP.getGifts().clear();
        }
        if (giftPages != null) {
            giftPages.clear();
        }
        view = null;

        MLog.d("lifecycle", "GiftPresenter 销毁");
    }

    public boolean isDrabeZa() {
        return TextUtils.equals(roomType, "wedding_room");
    }


    /**
     * Progress is shown here and hidden first thing in the callback. The receiver id goes on the
     * request only when it isn't -1.
     */
    public void sendGiftRequest(String giftId, String note, String from, String sex) {
        if (view != null)
            view.showProgress(R.string.loading, false, true);
        GiftSendRequest.GiftSendArgs builder = new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.fromValue(roomType));
        if (receiverId != -1) {
            builder.setUserId(receiverId);
        }
        GiftSendRequest form = builder.setFrom(giftId).setUserIds(sex)
                .setType(from)
                .setSex(roomId)
                .setRoomId(optionId)
                .setAssociationId(note)
                .build();
        // On an accepted success, the response gets the receiver id and goes to onGiftSendSuccess.
        // The error reason is then toasted whether the send succeeded or not.
        giftService.sendGift(form, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift data) {
                if (view != null)
                    view.hideProgress();
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        data.setReceiver_id(receiverId);
                        if (view != null)
                            view.onGiftSendSuccess(data);

                    }
                    if (view != null)
                        view.showToast(data.getError_reason());
                }
            }
        });
    }


    /**
     * 请求礼物接口
     */
    public void requestGift(GiftSendRequest giftSendRequest) {
        // On an accepted success with a view attached, quick send is turned off, the view is told,
        // and the gift is upgraded by event or locally. With no view, none of that runs. Unlike
        // sendGiftFormAsync, no receiver id is put on the response.
        if (view != null) view.showProgress(R.string.loading, false, true);
        giftService.sendGift(giftSendRequest, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift data) {
                if (view != null)
                    view.hideProgress();
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        if (view != null) {
                            setQuickSend(false);
                            view.onGiftSent(data);
                            if (upgradeMode) {
                                postUpgradeEventBus(data);
                            } else {
                                upgradeGift(data);
                            }
                        }
                    } else {
                        if (view != null)
                            view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 送礼物接口
     *
     * @param num
     */
    public void sendGiftToSelect(String sex, String subsex, Gift gift, int num) {
        MLog.d("devlog", "selectIds:" + subsex + "--type:" + sex);
        // Takes sex as the type and subsex as the user ids, plus the gift id, count, optionId as
        // room id and roomId through setSex. No single receiver id is added.
        GiftSendRequest request = new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.fromValue(roomType))
                .setUserIds(subsex)
                .setGiftId(gift.getId())
                .setNum(num)
                .setRoomId(optionId)
                .setType(sex)
                .setSex(roomId)
                .build();
        requestGift(request);
    }

    /**
     * The scene type is reset from roomType, overriding whatever the caller's builder held.
     */
    public void sendGiftForm(GiftSendRequest.GiftSendArgs builder) {
        if (receiverId != -1) {
            builder.setUserId(receiverId);
        }
        requestGift(builder.setSceneType(GiftSendRequest.SceneType.fromValue(roomType))
                .setSex(roomId)
                .setRoomId(optionId)
                .build());
    }

    /**
     * Goes through the batch endpoint. On an accepted success the receiver id is put on the
     * response, and the upgrade step runs even without a view. In that case upgradeGift stops at
     * its first page replacement.
     */
    public void sendGiftFormAsync(GiftSendRequest gift) {
        if (view != null) view.showProgress(R.string.loading, false, true);
        giftService.sendBatchGift(gift, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift data) {
                if (view != null)
                    view.hideProgress();
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        data.setReceiver_id(receiverId);
                        if (view != null)
                            view.onGiftSent(data);
                        if (upgradeMode) {
                            postUpgradeEventBus(data);
                        } else {
                            upgradeGift(data);
                        }
                    } else {
                        if (view != null)
                            view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The request carries the source, gift id, optionId as room id and count. roomId is not added
     * here.
     */
    public void sendGiftById(Gift gift, String from, int num) {

        GiftSendRequest.GiftSendArgs builder = new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.fromValue(roomType))
                .setFrom(from)
                .setGiftId(gift.getId())
                .setRoomId(optionId)
                .setNum(num);
        if (receiverId != -1) {
            builder.setUserId(receiverId);
        }
        sendGiftFormAsync(builder.build());
    }

    /**
     * Like sendGiftForm, but it sends through the batch endpoint and does not set roomId.
     */
    public void sendGiftWithBuilder(GiftSendRequest.GiftSendArgs builder) {
        if (receiverId != -1) {
            builder.setUserId(receiverId);
        }
        GiftSendRequest form = builder
                .setSceneType(GiftSendRequest.SceneType.fromValue(roomType))
                .setRoomId(optionId)
                .build();
        sendGiftFormAsync(form);
    }

    /**
     * 发送礼物
     */
    public void sendGiftToRoom(Gift gift, int fans_ticket_num, String user_ids, String from) {
        if (view != null) view.showProgress(R.string.loading, false, true);
        // maps the room type to the scene type the request expects
        String type;
        // "groupchat" and "groupmember" both give "group", "live" gives "room", and an unlisted
        // type such as "normal" falls back to "normal".
        if (TextUtils.equals("live", roomType)) {
            type = "room";
        } else if (TextUtils.equals("groupchat", roomType) || TextUtils.equals("groupmember", roomType)) {
            type = "group";
        } else if (TextUtils.equals("familychat", roomType)) {
            type = "family";
        } else if (TextUtils.equals("full_voice_room", roomType)) {
            type = "voice_room";
        } else if (TextUtils.equals("wedding_room", roomType)) {
            type = "wedding_room";
        } else {
            type = "normal";
        }
        giftService.sendProp(type, optionId, user_ids, gift.getId(), fans_ticket_num, from, roomId, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift data) {
                if (view != null)
                    view.hideProgress();
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        // Here the receiver id is copied only when positive, so 0 and -1 both
                        // leave the response's own value.
                        if (receiverId > 0) {
                            data.setReceiver_id(receiverId);
                        }
                        if (view != null) {
                            view.onGiftSent(data);
                            if (upgradeMode) {
                                postUpgradeEventBus(data);
                            } else {
                                upgradeGift(data);
                            }
                        }
                    } else {
                        if (view != null)
                            view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }


    /**
     * Posts the room type together with the sent gift on the default bus, so subscribers receive
     * both.
     */
    public final void postUpgradeEventBus(Gift data) {
        EventBus.getDefault().post(new UpgradeGiftEvent(roomType, data));
    }

    public void setQuickSend(boolean quickSend) {
        this.quickSend = quickSend;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * A null page is ignored and the previous page stays. Otherwise gifts is refilled from the
     * list matching the page kind: gifts for normal and noble pages, props for bag pages and
     * designations for designation pages. Any other kind, or a null list, leaves it empty.
     */
    public void setSelectedGiftP(GiftP selectedGiftP) {
        if (selectedGiftP == null) {
            return;
        }
        this.selectedGiftP = selectedGiftP;
        gifts.clear();
        if (selectedGiftP.isNormal()) {
            if (selectedGiftP.getGifts() != null) {
                gifts.addAll(selectedGiftP.getGifts());
            }
        } else if (selectedGiftP.isNoble()) {
            if (selectedGiftP.getGifts() != null) {
                gifts.addAll(selectedGiftP.getGifts());
            }
        } else if (selectedGiftP.isBag()) {
            if (selectedGiftP.getProps() != null) {
                gifts.addAll(selectedGiftP.getProps());
            }
        } else if (selectedGiftP.isDesignation()) {
            if (selectedGiftP.getDesignations() != null) {
                gifts.addAll(selectedGiftP.getDesignations());
            }
        }
    }

    public void setOptionId(String optionId) {
        MLog.i("optionlog", " optionId setOptionId " + optionId);
        this.optionId = optionId;
    }

    /** Seated users of a voice room by seat number, and the ones picked as receivers by user id. */
    public Map<Integer, SeatUser> seatUsers = new LinkedHashMap<>();
    public Map<Integer, SeatUser> selectedSeatUsers = new LinkedHashMap<>();
    public String totalPrice;

    public Map<Integer, SeatUser> getSeatUsers() {
        return seatUsers;
    }

    /**
     * Copies the map, so later changes to the caller's map don't reach seatUsers; the copy keeps
     * the caller's iteration order.
     */
    public void setSeatUsers(Map<Integer, SeatUser> seats) {
        seatUsers = new LinkedHashMap<>(seats);
    }

    public SeatUser getSeatUser(int seatNumber) {
        return seatUsers.get(seatNumber);
    }

    /** A null user empties the seat. */
    public void putSeatUser(int seatNumber, SeatUser user) {
        if (user == null) {
            seatUsers.remove(seatNumber);
        } else {
            seatUsers.put(seatNumber, user);
        }
    }

    /**
     * Keyed by user id, so adding the same user twice keeps one entry holding the latest object.
     */
    public void addSelectedUser(SeatUser user) {
        selectedSeatUsers.put(user.getUser_id(), user);
    }

    public void removeSelectedUser(SeatUser user) {
        if (user != null) {
            selectedSeatUsers.remove(user.getUser_id());
        }
    }

    public void clearSelectedUsers() {
        selectedSeatUsers.clear();
    }

    /** Marks every seated user selected or not; selecting adds them all as receivers. */
    public void selectAllUsers(boolean selected) {
        // Deselecting removes only users who are seated, so picked receivers missing from
        // seatUsers stay selected.
        for (SeatUser user : seatUsers.values()) {
            user.setSelect(selected);
            if (selected) {
                addSelectedUser(user);
            } else {
                removeSelectedUser(user);
            }
        }
    }

    /** True when there are seated users and all of them are receivers. */
    public boolean isAllSelected() {
        // Picked receivers who aren't seated don't affect the result. With no seats it returns
        // false even if receivers were picked.
        for (SeatUser user : seatUsers.values()) {
            if (!selectedSeatUsers.containsKey(user.getUser_id())) {
                return false;
            }
        }
        return !seatUsers.isEmpty();
    }

    /** The receivers' user ids joined by commas, "" with none. */
    public String getToUserIds() {
        // Ids come in insertion order: picking 5 then 9 gives "5,9".
        return TextUtils.join(",", selectedSeatUsers.keySet());
    }

    /** How many receivers a gift goes to: every seated user on a quick send, else the picked ones. */
    public int getPriceMultiple() {
        // With 4 seated users and 2 picked, a quick send counts 4 and a normal send counts 2.
        return quickSend ? seatUsers.size() : selectedSeatUsers.size();
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /** Sends the associated gift (prize) to the given users; type is "all" or "all_mic" for a quick send. */
    public void sendAssociationGift(String from, String associationId, String type, String userIds) {
        GiftSendRequest request = new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.fromValue(roomType))
                .setFrom(from).setAssociationId(associationId).setType(type).setUserIds(userIds)
                .setRoomId(optionId).setSex(roomId).build();
        if (view != null) view.showProgress(R.string.loading, false, true);
        // Unlike the other send callbacks, success here neither puts the receiver id on the
        // response nor runs an upgrade.
        giftService.sendAssociationGift(request, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift data) {
                if (view != null) view.hideProgress();
                if (handleProtocol(data, false) && view != null) {
                    if (data.isSuccess()) view.onGiftSent(data);
                    else view.showToast(data.getError_reason());
                }
            }
        });
    }
}
