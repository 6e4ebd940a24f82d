/*
 * Loads the tab bar, pages of wedding rooms and invite tips through DrabeZaApi, and pushes the
 * results to a WeddingListView. reload and loadMore share roomsCallback and the refreshing flag.
 * reload empties the stored page's room list so the callback replaces the accumulated rooms;
 * loadMore keeps it so new rooms are appended. Both do nothing until setSelectedTab has supplied a
 * tab with a non-empty url. loadMore reads roomListData, so it expects a page from an earlier
 * reload.
 */
package app.wedding2;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;

import com.app.model.protocol.DrabeZaListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaTipPop;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

/**
 * 婚礼房间列表
 */
public class WeddingListPresenter extends BasePresenter {
    public WeddingListView view;
    public BaseTabMenu selectedTab;
    /**
     * The last successful page response. It is passed back to the API on each request and tells
     * roomsCallback whether to clear rooms.
     */
    public DrabeZaListP roomListData;
    /**
     * All rooms received since the last reload. The same list instance is handed to the view every
     * time.
     */
    public List<DrabeZa> rooms;
    public DrabeZaApi repository;

    public WeddingListPresenter(WeddingListView view) {
        this.view = view;
        rooms = new ArrayList<>();
        repository = ProtoProvider.getDrabeZaApi();
    }

    /**
     * Tells showWeddingRooms whether the latest request was a reload (true) or an append (false).
     * It reflects the most recent call, not the response being handled.
     */
    public boolean refreshing = true;

    public void reload() {
        if (selectedTab != null && !TextUtils.isEmpty(selectedTab.getUrl())) {
            if (roomListData != null) {
                // Nulling the rooms on the stored page is the signal roomsCallback reads to clear
                // the accumulated list once the response arrives.
                roomListData.setWedding_rooms(null);
            }
            refreshing = true;
            repository.refreshDrabeZaList(selectedTab.getUrl(), roomListData, roomsCallback);
        }
    }

    public DrabeZaListP getRoomListData() {
        return roomListData;
    }

    public void loadMore() {
        // On the last page, no request is made; the view is just told loading has finished.
        if (roomListData.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        if (selectedTab != null && !TextUtils.isEmpty(selectedTab.getUrl())) {
            refreshing = false;
            repository.refreshDrabeZaList(selectedTab.getUrl(), roomListData, roomsCallback);
        }
    }

    public void loadTabs() {
        // Tabs and banners come from the same list response type, requested with null in place of
        // a previous page.
        repository.getDrabeZaList(null, tabsCallback);
    }

    public void setSelectedTab(BaseTabMenu selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void loadInviteTip(WeddingInviteParam weddingInviteParam) {
        // A null parameter is ignored, and no request is made.
        if (weddingInviteParam == null) return;
        repository.getWeddingInviteTip(weddingInviteParam, tipCallback);
    }

    public final RequestCallback<DrabeZaListP> tabsCallback = new RequestCallback<DrabeZaListP>() {
        @Override
        public void dataCallback(DrabeZaListP data) {
            if (handleProtocol(data, false)) {
                if (data.isSuccess()) {
                    view.showTabs(data.getTabs());
                    view.showBanners(data.getBanners());
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    public final RequestCallback<DrabeZaListP> roomsCallback = new RequestCallback<DrabeZaListP>() {


        @Override
        public void dataCallback(DrabeZaListP data) {
            // Called first, so the view ends its loading state even when handleProtocol rejects
            // the response or the response reports failure.
            view.requestDataFinish();
            if (handleProtocol(data, false)) {
                if (data.isSuccess()) {
                    // Checks the previous page, before it is replaced. On the first reload
                    // roomListData is null, so nothing is cleared, and rooms is still empty. On a
                    // later reload its rooms were nulled, so rooms is cleared. After loadMore they
                    // are intact, so new rooms are appended.
                    if (roomListData != null && roomListData.getWedding_rooms() == null) {
                        rooms.clear();
                    }
                    roomListData = data;
                    if (data.getWedding_rooms() != null) {
                        rooms.addAll(data.getWedding_rooms());
                    }
                    // Always passes the whole accumulated list, not only the new page.
                    view.showWeddingRooms(rooms, refreshing);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    public final RequestCallback<DrabeZaTipPop> tipCallback = new RequestCallback<DrabeZaTipPop>() {
        @Override
        public void dataCallback(DrabeZaTipPop data) {
            if (handleProtocol(data, false)) {
                if (data.isSuccess()) {
                    //刷新用户信息
                    ProtoProvider.getSocialApi().fetchCurrentUser(null);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    @Override
    public BaseView getView() {
        // Gives BasePresenter the WeddingListView, typed as its BaseView parent.
        return view;
    }
}
