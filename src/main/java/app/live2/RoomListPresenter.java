/*
 * Loads and holds two room lists for the live list screen: a paged main list of rooms and banners,
 * with its page state in pageData, and a followed-room list shown by RoomListAdapter. loadRooms
 * and loadMore send pageData either to the room repository or, when a keyword is set, to the
 * user-list search API, and listCallback merges each response into rooms. loadFollowRooms refills
 * followRooms through followCallback, which puts a title row first. roomLock guards the lists and
 * page state between those callbacks and the click handlers, which copy a list and open the room
 * viewer through the app router.
 */
package app.live2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Room;
import com.app.util.MLog;
import com.app.util.MReentrantLock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.RoomApi;

import app.gift.presenter.BasePresenter;

import app.view.BaseView;

import json.JsonUtil;

/**
 * 直播间列表
 */
public class RoomListPresenter extends BasePresenter {

    public LiveListView view;
    public RoomApi repository;

    public List<Room> getRoomList() {
        return rooms;
    }

    /**
     * An empty keyword selects the repository call, any other value selects the search call, and a
     * keyword containing "follow" also reloads the follow list after each main-list response.
     */
    public String keyword = "";
    public MReentrantLock roomLock;

    /**
     * Sent as the request and then replaced by each accepted response; rooms set to null on it
     * marks the next response as a first page.
     */
    public LiveRoomP pageData;
    public LiveRoomP lastResponse;

    /**
     * After a first page with more than four rooms and some banners, index 4 holds a synthetic
     * Room that carries the banners.
     */
    public List<Room> rooms;

    /**
     * When it is not empty, index 0 is a title row and the real rooms start at 1.
     */
    public List<Room> followRooms;

    public List<Banner> banners;

    public List<Banner> getBannerList() {
        return banners;
    }

    public RoomListPresenter(LiveListView view) {
        this.view = view;
        roomLock = new MReentrantLock(true);
        pageData = new LiveRoomP();
        new LiveRoomP();
        rooms = new ArrayList<>();

        followRooms = new ArrayList<>();

        banners = new ArrayList<>();
        repository = ProtoProvider.getRoomApi();
        ProtoProvider.getAppApi();
    }

    @SuppressLint("HandlerLeak")
    public Handler refreshHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            loadRooms();
        }

    };

    @Override
    public BaseView getView() {
        return view;
    }

    public void cancelAutoRefresh() {
        refreshHandler.removeMessages(0);
    }

    public void scheduleAutoRefresh() {
        // The expiry is multiplied by 1000 before it is compared with the current millisecond
        // clock; an expiry 30 minutes away gives 1,800,000 ms, which is under the one-hour limit,
        // so a reload is scheduled.
        long expiredTime = getExpiredAt();
        long millis = (expiredTime * 1000) - System.currentTimeMillis();
        // A zero expiry means none was given, so no timer is set.
        if (expiredTime == 0) {
            return;
        }

        // 失效时间超过一个小时则不设置自动刷新
        if (millis > 60 * 60 * 1000) {
            return;
        }

        // 最少延迟10秒后刷新
        if (millis < 10 * 1000) {
            // This also covers an expiry already in the past, where millis is negative.
            millis = 10 * 1000;
        }

        // Removing the pending message first keeps at most one reload queued.
        refreshHandler.removeMessages(0);
        refreshHandler.sendEmptyMessageDelayed(0, millis);
    }

    /**
     * 载入直播间列表第一页<br>
     */
    public void loadRooms() {
        // Marks this request as a first page so listCallback clears rooms and reschedules the
        // timer.
        pageData.setRooms(null);

        if (TextUtils.isEmpty(keyword)) {
            repository.saveLiveRoom(pageData, listCallback);

        } else {
            ProtoProvider.getUserListApi().fetchLiveRoom(keyword, pageData, listCallback);
        }
    }

    /**
     * 载入直播间列表翻页
     */
    public void loadMore() {
        // With no further page, only the refresh indicator is stopped, after the usual 200 ms
        // delay.
        if (pageData.isLastPaged()) {
            finishRefreshDelayed();
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            repository.saveLiveRoom(pageData, listCallback);

        } else {
            ProtoProvider.getUserListApi().fetchLiveRoom(keyword, pageData, listCallback);
        }
    }

    /**
     * 获取关注直播间
     */
    public void loadFollowRooms() {
        repository.loadLiveRoom(followCallback);
    }

    /**
     * 获取当前显示的直播间
     */
    public Room getRoom(int index) {
        // Any index outside 0..size-1 returns null instead of throwing.
        if (rooms != null && rooms.size() > index && index >= 0) {
            return rooms.get(index);

        } else {
            return null;
        }
    }

    /**
     * 获取当前关注直播间
     */
    public Room getFollowRoom(int index) {
        if (followRooms != null && followRooms.size() > index && index >= 0) {
            return followRooms.get(index);

        } else {
            return null;
        }
    }

    public List<Room> getFollowRoomList() {
        return followRooms;
    }

    public LiveRoomP getPageData() {
        return pageData;
    }

    /**
     * 用户点击某行直播间
     */
    public void onRoomClick(int index) {
        Room room = getRoom(index);
        if (room == null || rooms == null || rooms.size() == 0) {
            return;
        }

        roomLock.lock();
        MLog.d("live", "item click " + index + "list.size()1 =" + rooms.size());
        LiveRoomP livePageData = new LiveRoomP();
        // Works on a copy, so removing banner rows leaves the displayed rooms unchanged.
        List<Room> rooms2 = new ArrayList<>(rooms);

        int i = 0, sIndex = index;
        Room r = null;
        for (Iterator<Room> iter = rooms2.iterator(); iter.hasNext(); ) {
            r = iter.next();
            // 填充banner的行过滤掉
            if (r.getBanners() != null) {
                iter.remove();
                // Only banners above the clicked row shift its index: with rooms r0..r3, a banner
                // row and r5, clicking index 5 removes the banner at i = 4 and selects index 4,
                // which is r5 in the filtered list.
                if (sIndex > i) {
                    sIndex = sIndex - 1;
                }
            }
            i++;
        }
        // 一次性分配所有数据
        livePageData.setSelectIndex(sIndex);
        livePageData.setRooms(rooms2);
        // The router gets the object parsed from this JSON text, not livePageData itself.
        LiveRoomP livePageData2 = JsonUtil.parseObject(JsonUtil.toJSONString(livePageData), LiveRoomP.class);

        roomLock.unlock();

        // 数据准备好后，打开直播间列表
        getAppRouter().showLiveRoom(livePageData2);
    }


    /**
     * 用户点击某行关注直播间
     */
    public void onFollowRoomClick(int index) {
        Room room = getFollowRoom(index);
        // subList is a view backed by followRooms that starts after the title row, and it is
        // serialized while the lock is held.
        List<Room> followRoomList = followRooms.subList(1, followRooms.size());

        if (room == null)
            return;

        roomLock.lock();

        // Clicking index 2 in [title, A, B] selects index 1, which is B in [A, B].
        LiveRoomP livePageData = new LiveRoomP();
        // 去掉标题行后,用户点击item的位置
        livePageData.setSelectIndex(index - 1);

        // 填充数据,当前显示的关注直播间
        livePageData.setRooms(followRoomList);

        // 重新分配数据
        LiveRoomP livePageData2 = JsonUtil.parseObject(JsonUtil.toJSONString(livePageData), LiveRoomP.class);

        roomLock.unlock();

        // 数据准备好后，打开直播间列表
        getAppRouter().showLiveRoom(livePageData2);
    }


    /**
     * 延迟200ms结束刷新
     */
    public void finishRefreshDelayed() {
        // The Handler posts to the calling thread's looper, so the view is told to finish after
        // 200 ms on that thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public RequestCallback<LiveRoomP> listCallback = new RequestCallback<LiveRoomP>(false, true, this) {

        @Override
        public void dataCallback(LiveRoomP result) {
            boolean hasAddBanner = false;
            // 关闭刷新动画
            view.requestDataFinish();
            // When the protocol check fails, nothing is merged, but the follow reload check at the
            // end still runs.
            if (handleProtocol(result, false)) {
                if (result.getError() == 0) {
                    getRoomLock(RoomListPresenter.this).lock();

                    // 当房间列表为空时,开始进行自动刷新
                    if (pageDataOf(RoomListPresenter.this).getRooms() == null) {
                        hasAddBanner = true;
                        // 加载第一页时清理已有列表
                        roomsOf(RoomListPresenter.this).clear();
                        scheduleAutoRefresh();
                    }

                    // 加载的数据页和缓存的数据相同,解锁
                    if (pageDataOf(RoomListPresenter.this).getRooms() != null && pageDataOf(RoomListPresenter.this).getCurrent_page() == result.getCurrent_page()) {
                        MLog.i("live","get data callback");
                        getRoomLock(RoomListPresenter.this).unlock();
                        return;
                    }

                    // The response becomes the new page state, so the next loadMore sends it as
                    // the request.
                    setPageData(RoomListPresenter.this, result);

                    if (result.getRooms() != null) {
                        roomsOf(RoomListPresenter.this).addAll(result.getRooms());
                    }

                    if (result.getBanners() != null) {
                        setBanners(RoomListPresenter.this, result.getBanners());
                    }

                    // 第一页且有banner时,插入一个banner项
                    if (!bannersOf(RoomListPresenter.this).isEmpty() && roomsOf(RoomListPresenter.this).size() > 4 && hasAddBanner) {
                        Room ranking = new Room();
                        ranking.setBanners(bannersOf(RoomListPresenter.this));
                        // 在第5个位置上显示
                        roomsOf(RoomListPresenter.this).add(4, ranking);
                    }
                    // 数据准备完毕,解锁
                    getRoomLock(RoomListPresenter.this).unlock();

                    // The view is told only after the lock is released.
                    view.onLiveRoomLoaded(result);
                    view.onRoomsLoaded(roomsOf(RoomListPresenter.this));
                } else {
                    view.showToast(result.getError_reason());
                }
            }

            // 关键字含follow时同时加载关注直播间
            if (keywordOf(RoomListPresenter.this) != null && keywordOf(RoomListPresenter.this).contains("follow")) {
                loadFollowRooms();
            }
        }
    };

    /**
     * 关注直播间回调
     */
    public RequestCallback<LiveRoomP> followCallback = new RequestCallback<LiveRoomP>(this) {

        @Override
        public void dataCallback(LiveRoomP result) {
            view.requestDataFinish();
            if (!handleProtocol(result, false)) {
                return;
            }
            if (!result.isSuccess()) {
                view.showToast(result.getError_reason());
                return;
            }

            // Each response replaces the follow list; it is never appended to.
            followRoomsOf(RoomListPresenter.this).clear();
            RoomListPresenter.this.setLastResponse(RoomListPresenter.this, result);
            if (result.getRooms() != null) {
                followRoomsOf(RoomListPresenter.this).addAll(result.getRooms());
            }
            // The title row is added only when at least one room is present, so an empty result
            // shows no rows at all.
            if (followRoomsOf(RoomListPresenter.this).size() > 0) {
                Room rooms = new Room();
                rooms.setIsTitle(true);
                followRoomsOf(RoomListPresenter.this).add(0, rooms);
            }
            // The view is notified with the main rooms list, while the adapter reads followRooms
            // through the presenter.
            view.onRoomsLoaded(roomsOf(RoomListPresenter.this));
        }

    };

    /**
     * 设置查询关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }




    /**
     * These static helpers read or replace one field of the given presenter; the callbacks call
     * them with RoomListPresenter.this.
     */
    public static LiveListView viewOf(RoomListPresenter presenter) {
        return presenter.view;
    }




    public static MReentrantLock getRoomLock(RoomListPresenter presenter) {
        return presenter.roomLock;
    }




    public static LiveRoomP pageDataOf(RoomListPresenter presenter) {
        return presenter.pageData;
    }




    public static List roomsOf(RoomListPresenter presenter) {
        return presenter.rooms;
    }




    public static List bannersOf(RoomListPresenter presenter) {
        return presenter.banners;
    }




    public static List setBanners(RoomListPresenter presenter, List value) {
        return presenter.banners = value;
    }




    public static String keywordOf(RoomListPresenter presenter) {
        return presenter.keyword;
    }




    public static LiveRoomP setPageData(RoomListPresenter presenter, LiveRoomP value) {
        return presenter.pageData = value;
    }




    public static LiveRoomP setLastResponse(RoomListPresenter presenter, LiveRoomP value) {
        return presenter.lastResponse = value;
    }




    public static List followRoomsOf(RoomListPresenter presenter) {
        return presenter.followRooms;
    }
}
