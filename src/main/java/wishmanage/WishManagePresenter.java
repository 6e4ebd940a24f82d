/*
 * Keeps the logged-in user's wish reply in wishData, which loadWishes reloads using the current
 * user id. The rank adapter and the view read it through getManageWishes and getRankWishes.
 * deleteWish removes the row locally once the server agrees, instead of reloading. generateWish
 * shows the server's message and, on success, tells the view the wishes were published.
 */
package wishmanage;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.WishP;
import com.app.model.protocol.bean.Wish;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.config.AppRuntime;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * The anchor's own wishes (at most MAX_WISHES): load, delete one, and publish them.
 */
public class WishManagePresenter extends BasePresenter {
    public static final int MAX_WISHES = 3;
    public WishManageView view;
    public RoomApi roomApi = ProtoProvider.getRoomApi();
    public WishP wishData = new WishP();

    public WishManagePresenter(WishManageView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public WishP getWishData() {
        return wishData;
    }

    public List<Wish> getManageWishes() {
        // Puts an empty list in place of a null one and stores it, so callers can add to or remove
        // from the list they get.
        if (wishData.getWishes() == null) wishData.setWishes(new ArrayList<>());
        return wishData.getWishes();
    }

    /** One empty wish per free slot, drawn after the managed wishes as places to add one. */
    public List<Wish> getRankWishes() {
        List<Wish> slots = new ArrayList<>();
        // Example: 1 managed wish gives 2 empty slots; 3 or more give none.
        for (int i = getManageWishes().size(); i < MAX_WISHES; i++) {
            slots.add(new Wish());
        }
        return slots;
    }

    public void addWish() {
        if (view != null) view.showAddWishDialog();
    }

    public void loadWishes(boolean showProgress) {
        if (showProgress && view != null) view.showProgress();
        roomApi.fetchWish(String.valueOf(AppRuntime.getInstance().getUserId()), "", new RequestCallback<WishP>(this) {
            @Override
            public void dataCallback(WishP data) {
                if (view != null) view.requestDataFinish();
                if (!handleProtocol(data, false)) return;
                if (data.isSuccess()) {
                    // The whole reply replaces wishData, so its wish list becomes what
                    // getManageWishes returns.
                    wishData = data;
                    if (view != null) view.onShowRequested();
                } else if (view != null) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void deleteWish(int wishId, final int position) {
        roomApi.postIndex(wishId, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) return;
                if (data.isSuccess()) {
                    // The bound check covers a list that got shorter while the request was out;
                    // the view is told to refresh either way.
                    if (position < getManageWishes().size()) getManageWishes().remove(position);
                    if (view != null) view.onRefresh(position);
                } else if (view != null) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    /** Publishes the managed wishes in the live room. */
    public void generateWish() {
        roomApi.fetchBase(new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) return;
                // The error reason is shown whether or not the request succeeded, as the server's
                // message.
                if (view != null) view.showToast(data.getError_reason());
                if (data.isSuccess() && view != null) view.onWishesPublished();
            }
        });
    }
}
