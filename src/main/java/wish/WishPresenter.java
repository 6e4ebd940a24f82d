/*
 * Holds the state shared by the wish list and add-wish dialogs: the fetched wishes, the add
 * options, and the Wish being edited, which submitWish sends as it stands. search loads a user's
 * wishes and also loads the options while they are missing. Each reply goes through
 * handleProtocol, then either updates state and calls the view or shows the server's error reason.
 * The view may be null, so every view call is guarded.
 */
package wish;

import com.app.model.protocol.WishChildP;
import com.app.model.protocol.WishP;
import com.app.model.protocol.bean.Wish;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads a live user's wishes, the options for a new wish (gift counts and return ways), and adds
 * the wish being edited.
 */
public class WishPresenter extends BasePresenter {
    public WishView view;
    public RoomApi roomApi = ProtoProvider.getRoomApi();
    /** The wish being edited in the add dialog. */
    public Wish wish = new Wish();
    /**
     * Stays this empty object until loadOptions succeeds; search treats a null gift_num as options
     * not yet loaded.
     */
    public WishChildP options = new WishChildP();
    public List<Wish> wishes = new ArrayList<>();

    public WishPresenter(WishView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public Wish getWish() {
        return wish;
    }

    public void setWish(Wish wish) {
        this.wish = wish;
    }

    public WishChildP getOptions() {
        return options;
    }

    public List<Wish> getWishes() {
        return wishes;
    }

    public void loadOptions() {
        roomApi.fetchWishChild(new RequestCallback<WishChildP>(this) {
            @Override
            public void dataCallback(WishChildP data) {
                if (!handleProtocol(data, false)) return;
                if (data.isSuccess()) {
                    options = data;
                    if (view != null) view.onDataLoaded();
                } else if (view != null) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    /** Adds the edited wish; the reply holds the user's wishes with the new one. */
    public void submitWish() {
        if (view != null) view.showProgress();
        roomApi.sendWish(wish, new RequestCallback<WishP>(this) {
            @Override
            public void dataCallback(WishP data) {
                // Progress is hidden on every reply, before handleProtocol can return early.
                if (view != null) view.hideProgress();
                if (!handleProtocol(data, false)) return;
                if (data.isSuccess()) {
                    if (view != null) view.onWishListUpdated(data.getWishes());
                } else if (view != null) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    /**
     * Loads the wishes of the given user and then asks the view to show them. The gift counts a
     * wish can be helped with come from the options, loaded once alongside.
     */
    public void search(boolean showProgress, String userId) {
        if (showProgress && view != null) view.showProgress();
        roomApi.fetchWish(userId, "", new RequestCallback<WishP>(this) {
            @Override
            public void dataCallback(WishP data) {
                // Runs on every reply, before any early return.
                if (view != null) view.requestDataFinish();
                if (!handleProtocol(data, false)) return;
                if (data.isSuccess()) {
                    wishes.clear();
                    if (data.getWishes() != null) wishes.addAll(data.getWishes());
                    // Options are fetched only while gift_num is null, for example on the first
                    // search. After a reply that sets gift_num, later searches skip this request.
                    if (options.getGift_num() == null) loadOptions();
                    // The view is asked to show itself without waiting for the options;
                    // onDataLoaded comes later, when they arrive.
                    if (view != null) view.onShowRequested();
                } else if (view != null) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }
}
