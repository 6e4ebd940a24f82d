/*
 * Holds one gift group's gifts and the last page used for paging, filling the list through load
 * and changing single entries through sendGift. setGiftGroup must be called before any request,
 * since getUserId and load read giftGroup. Each successful page replaces listProtocol and is
 * appended to gifts, which the view reads back by position.
 */
package hq;

import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.WishChild;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

/**
 * Pages through one gift group's gifts for the wall's owner (/api/gifts/group_list) and sends a
 * picked gift to that owner, raising the gift's count in place when the send succeeds.
 */
public class GiftWallPresenter extends BasePresenter {

    public GiftWallView view;
    public GiftGroupWall giftGroup;
    /** The last page received; it also carries the paging state into the next request. */
    public GiftListP listProtocol = new GiftListP();
    public List<Gift> gifts = new ArrayList<>();

    public GiftWallPresenter(GiftWallView view) {
        this.view = view;
    }

    @Override
    public GiftWallView getView() {
        return view;
    }

    public void setGiftGroup(GiftGroupWall giftGroup) {
        this.giftGroup = giftGroup;
    }

    public GiftListP getListProtocol() {
        return listProtocol;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public Gift getGift(int position) {
        // Out-of-range positions, negative ones included, give null rather than throwing.
        return position >= 0 && position < gifts.size() ? gifts.get(position) : null;
    }

    /** The count choices the send dialog offers, as the last page gave them. */
    public List<WishChild> getReceiver() {
        return listProtocol.getGift_num_list();
    }

    public String getUserId() {
        // With no user the id is an empty string; otherwise it is the numeric id as text.
        return giftGroup.getUser() == null ? "" : String.valueOf(giftGroup.getUser().getId());
    }

    public void refresh() {
        // A fresh GiftListP has no gifts yet, so the next load treats its reply as the first page.
        listProtocol = new GiftListP();
        load();
    }

    public void loadMore() {
        // Past the last page the view is still told the request finished, just as after a real
        // request.
        if (listProtocol.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        load();
    }

    public void load() {
        // Decided before the request, so the old list is cleared only when the first page's reply
        // succeeds and stays shown until then.
        final boolean firstPage = listProtocol.getGifts() == null;
        ProtoProvider.getGiftApi().loadGroupGifts(getUserId(), giftGroup.getGroup_id(), "", listProtocol, new RequestCallback<GiftListP>(this) {
            @Override
            public void dataCallback(GiftListP protocol) {
                // Called before the checks, so the view hears that the request finished even when
                // the reply fails.
                view.requestDataFinish();
                if (!handleProtocol(protocol, true)) return;
                if (!protocol.isSuccess()) {
                    view.showToast(protocol.getError_reason());
                    return;
                }
                if (firstPage) gifts.clear();
                listProtocol = protocol;
                if (protocol.getGifts() != null) gifts.addAll(protocol.getGifts());
                view.onGiftListLoaded(protocol);
            }
        });
    }

    public void sendGift(final Gift gift, final Integer count) {
        if (gift == null || count == null) return;
        ProtoProvider.getGiftApi().sendGiftWithoutScene("gift_wall", getUserId(), gift.getId(), count, new RequestCallback<Gift>(this) {
            @Override
            public void dataCallback(Gift data) {
                if (!handleProtocol(data, true)) return;
                if (!data.isSuccess()) {
                    view.showToast(data.getError_reason());
                    return;
                }
                // The count changes on the same Gift object the list holds; for example, 3 owned
                // plus 5 sent gives 8.
                gift.setGroup_user_gift_num(gift.getGroup_user_gift_num() + count);
                // indexOf gives -1 when this gift object is no longer in gifts.
                view.onGiftCountChanged(gift, gifts.indexOf(gift));
            }
        });
    }
}
