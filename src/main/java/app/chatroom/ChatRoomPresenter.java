/*
 * Loads chat rooms page by page from one of two endpoints into a single list shared with the
 * adapter and the grid's span lookup. refresh nulls the rooms on the stored response so that the
 * next reply rebuilds the list, and loadMore reuses that response to request the next page. Under
 * a lock, the callback drops a repeated page, appends new rooms and keeps the latest non-null
 * banners. On a fresh first page it also inserts one banner placeholder room. The view is told
 * through showEmpty once the list is settled.
 */
package app.chatroom;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Room;
import com.app.util.MLog;
import com.app.util.MReentrantLock;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class ChatRoomPresenter extends BasePresenter {
    public List<Banner> banners;
    public RoomApi api;
    public RequestCallback<LiveRoomP> callback = new RequestCallback<LiveRoomP>(false, true, this) {
        @Override
        public void dataCallback(LiveRoomP liveRoomP) {
            // Stays false for later pages, so the banner row is added only on a fresh first page.
            boolean isFirstPage = false;
            // Runs first on each reply that reaches dataCallback, so the loading state ends even
            // for a rejected or failed reply.
            ChatRoomPresenter.this.view.requestDataFinish();
            if (ChatRoomPresenter.this.handleProtocol(liveRoomP, false)) {
                if (liveRoomP.getError() == 0) {
                    ChatRoomPresenter.this.lock.lock();
                    // refresh() nulls rooms on response, so isFirstPage marks a fresh first page
                    // and the list is cleared.
                    if (ChatRoomPresenter.this.response.getRooms() == null) {
                        ChatRoomPresenter.this.rooms.clear();
                        isFirstPage = true;
                    }
                    // For example, with page 2 already stored, a second reply also marked page 2
                    // is dropped and its rooms are not appended twice. After refresh the stored
                    // rooms are null, so this check never blocks a first page.
                    if (ChatRoomPresenter.this.response.getRooms() != null && ChatRoomPresenter.this.response.getCurrent_page() == liveRoomP.getCurrent_page()) {
                        MLog.i("live", "get data callback");
                        ChatRoomPresenter.this.lock.unlock();
                        return;
                    }
                    ChatRoomPresenter.this.response = liveRoomP;
                    if (liveRoomP.getRooms() != null) {
                        ChatRoomPresenter.this.rooms.addAll(liveRoomP.getRooms());
                    }
                    if (liveRoomP.getBanners() != null) {
                        // A later page without banners keeps the previous banners.
                        ChatRoomPresenter.this.banners = liveRoomP.getBanners();
                    }
                    // on a fresh first page, the banners go in as an extra row at position 4
                    if (ChatRoomPresenter.this.banners != null && !ChatRoomPresenter.this.banners.isEmpty() && ChatRoomPresenter.this.rooms.size() > 4 && isFirstPage) {
                        // For example, a first page of 10 rooms becomes 11 entries, with the
                        // placeholder at index 4 and the original rooms 4 to 9 shifted to 5 to 10.
                        // A first page of exactly 4 rooms gets no banner row.
                        Room room = new Room();
                        room.setBanners(ChatRoomPresenter.this.banners);
                        ChatRoomPresenter.this.rooms.add(4, room);
                    }
                    // Unlocked before calling the view, so the view's rebind runs without holding
                    // the lock.
                    ChatRoomPresenter.this.lock.unlock();
                    ChatRoomPresenter.this.view.showEmpty(ChatRoomPresenter.this.rooms.isEmpty());
                    return;
                }
                // An error reply shows the empty state and a toast even when rooms from earlier
                // pages are still in the list.
                ChatRoomPresenter.this.view.showEmpty(true);
                ChatRoomPresenter.this.view.showToast(liveRoomP.getError_reason());
            }
        }
    };
    public ChatRoomView view;
    public MReentrantLock lock;
    public LiveRoomP response;
    public List<Room> rooms;
    public String url = "";

    public ChatRoomPresenter(ChatRoomView chatRoomView) {
        this.view = chatRoomView;
        this.lock = new MReentrantLock(true);
        this.response = new LiveRoomP();
        this.rooms = new ArrayList<>();
        this.api = ProtoProvider.getRoomApi();
        ProtoProvider.getSocialApi();
    }

    public List<Banner> getBanners() {
        return this.banners;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void refresh() {
        this.response.setRooms(null);
        if (TextUtils.isEmpty(this.url)) {
            this.api.updateLiveRoom(this.response, this.callback);
        } else {
            ProtoProvider.getUserListApi().fetchLiveRoom(this.url, this.response, this.callback);
        }
    }

    public Room getRoom(int position) {
        List<Room> list = this.rooms;
        // Negative or out-of-range positions return null instead of throwing, which the adapter
        // and span lookup rely on.
        if (list == null || list.size() <= position || position < 0) {
            return null;
        }
        return this.rooms.get(position);
    }

    public List<Room> getRooms() {
        return this.rooms;
    }

    public LiveRoomP getResponse() {
        return this.response;
    }

    public void loadMore() {
        // At the last page no request goes out, and the view's loading state ends after 200 ms.
        if (this.response.isLastPaged()) {
            finishLoadingDelayed();
        } else if (TextUtils.isEmpty(this.url)) {
            this.api.updateLiveRoom(this.response, this.callback);
        } else {
            ProtoProvider.getUserListApi().fetchLiveRoom(this.url, this.response, this.callback);
        }
    }

    public void finishLoadingDelayed() {
        // The no-argument Handler binds to the calling thread's Looper, so this needs a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChatRoomPresenter.this.view.requestDataFinish();
            }
        }, 200);
    }

    public void setUrl(String url, String sceneCode) {
        // sceneCode is not stored; only the URL decides the endpoint.
        this.url = url;
    }
}
