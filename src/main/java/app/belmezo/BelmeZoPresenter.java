/*
 * Keeps the displayed user list plus a queue of pending users, fills both from paged responses and
 * moves queued users to the top of the list on a timer. loadFirstPage clears the users of the
 * shared response, which the request callback reads as a refresh that empties both lists and
 * starts polling; loadMore only appends. The polling thread ticks each second, merges one queued
 * user and requests another page at server-adjustable intervals. onVisibilityChanged and onDestroy
 * start and stop it.
 */
package app.belmezo;

import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.view.BaseView;

import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import app.api.ProtoProvider;
import app.api.UserListApi;
import app.thread.ExecutorFacade;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BelmeZoPresenter extends BasePresenter {

    public BelmeZoView view;
    public List<User> userList;
    // 存储待推送给前端的更新用户
    public List<User> updateUsers;

    public UserListP response;
    public UserListApi dataService;
    public String apiUrl;

    public BelmeZoPresenter(BelmeZoView view) {
        this.view = view;
        userList = new ArrayList<>();
        updateUsers = new ArrayList<>(); // 初始化更新队列
        response = new UserListP();
        dataService = ProtoProvider.getUserListApi();
        ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadFirstPage() {
        // The empty users mark this request as a refresh for the callback. The first argument is 0
        // here and 1 in loadMore, and the default search path is used while apiUrl is empty.
        response.setUsers(null);
        if (TextUtils.isEmpty(apiUrl)) {
            dataService.fetchUserListByRoom(0, "/api/user_search/video_dating", response, requestCallback);
        } else {
            dataService.fetchUserListByRoom(0, apiUrl, response, requestCallback);
        }
    }

    /**
     * 获取视频交友用户列表
     */
    public List<User> getUserList() {
        return userList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting stopped makes a running poller exit on its next tick even if it was not
        // interrupted.
        stopped = true;
        // 停止更新线程
        stopUpdateThread();
    }

    public UserListP getListData() {
        return response;
    }

    public void loadMore() {
        if (TextUtils.isEmpty(apiUrl)) {
            dataService.fetchUserListByRoom(1, "/api/user_search/video_dating", response, requestCallback);
        } else {
            dataService.fetchUserListByRoom(1, apiUrl, response, requestCallback);
        }
    }

    public User getUserAt(int position) {
        if (userList != null && position >= 0 && position < userList.size()) {
            return userList.get(position);
        }
        return null;
    }

    public void handleUserClick(int position) {
        view.onItemClick(position);
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * 协议回调处理
     */
    public RequestCallback<UserListP> requestCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP resp) {
            // Runs before the result is checked, so loading ends even when handleProtocol rejects
            // the response or it carries an error.
            view.requestDataFinish();

            if (handleProtocol(resp, true)) {
                if (resp.getError() == 0) {
                    // 如果是刷新操作（没有用户），清空列表
                    if (response.getUsers() == null) {
                        userList.clear();
                        updateUsers.clear();
                        startUpdateThread();
                    }

                    // 保存响应对象
                    response = resp;

                    // Server timing applies only when update_time is positive, and refreshInterval
                    // is raised to at least updateInterval. For example, update 5 and refresh 3
                    // give a fetch every 5 seconds. Both intervals stay positive, so the modulo
                    // checks never divide by zero.
                    if (resp.getUpdate_time() > 0) {
                        updateInterval = resp.getUpdate_time();
                        refreshInterval = Math.max(resp.getRefresh_time(), resp.getUpdate_time());
                    }

                    // 自动处理分页
                    if (resp.getUsers() != null) {
                        userList.addAll(resp.getUsers());
                    }

                    // 自动处理更新用户
                    if (resp.getUpdate_users() != null) {
                        updateUsers.addAll(resp.getUpdate_users());
                    }

                    // 检查并处理tabs响应
                    view.onTabsUpdated(resp.getTabs());

                    view.updateEmptyState(userList.isEmpty());
                } else {
                    view.showToast(resp.getError_reason());
                }
            }
        }
    };

    // 轮询线程相关
    public Thread updateThread;
    public boolean stopped = false;
    public long elapsedSeconds = 0;
    public int updateInterval = 3; // 3秒更新一次用户列表
    public int refreshInterval = 10; // 10秒取一次新用户数据

    /**
     * 启动更新线程
     */
    public final void startUpdateThread() {
        // A live thread that is not interrupted is reused, so repeated visible events start no
        // second poller; stopUpdateThread nulls the field so the next call builds a new one.
        if (updateThread != null && !updateThread.isInterrupted()) {
            return;
        }
        MLog.i("BelmeZo", "BelmeZo startUpdateThread ");
        updateThread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt from stopUpdateThread lands in sleep and throws
                    // InterruptedException. That ends the loop through the catch, which also
                    // resets the counter.
                    while (AppRuntime.getInstance().running) {
                        Thread.sleep(1000);
                        elapsedSeconds++;

                        // 如果已停止，退出线程
                        if (stopped) {
                            break;
                        }
                        MLog.i("BelmeZo", "BelmeZo updateTime  1 " + elapsedSeconds);
                        // 每隔 updateInterval 秒并入到显示列表
                        if (elapsedSeconds % updateInterval == 0) {
                            processUpdateUsers();
                        }

                        // 每隔 refreshInterval 秒取新的用户列表
                        if (elapsedSeconds % refreshInterval == 0) {
                            loadMore();
                        }

                        if (elapsedSeconds % (updateInterval * refreshInterval) == 0) {
                            elapsedSeconds = 0;
                        }
                    }
                } catch (Exception e) {
                    elapsedSeconds = 0;
                    e.printStackTrace();
                }
            }
        };
        updateThread.start();
    }

    /**
     * 停止更新线程
     */
    public final void stopUpdateThread() {
        if (updateThread != null) {
            updateThread.interrupt();
            updateThread = null;
            elapsedSeconds = 0;
        }
    }

    /**
     * 处理页面显示状态变化
     * @param visible 页面是否可见
     */
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            // 页面显示时，启动更新线程
            startUpdateThread();
        } else {
            // 页面隐藏时，停止更新线程
            stopUpdateThread();
        }
    }

    /**
     * 外部设置用户列表数据
     * 用于处理从缓存等场景返回的数据实体
     */
    public void loadUserList(UserListP listResponse) {
        if (listResponse == null) return;

        // Records the expiry and replaces or extends the list the same way the request callback
        // does, but leaves the update queue alone and starts no polling.
        setExpiredAt(listResponse.getExpired_at());

        if (response.getUsers() == null) {
            userList.clear();
        }
        this.response = listResponse;

        if (listResponse.getUsers() != null) {
            userList.addAll(listResponse.getUsers());
        }

        view.updateEmptyState(userList.isEmpty());
    }

    /**
     * 处理更新用户队列
     */
    public final void processUpdateUsers() {
        // Posted to the main executor, so the lists and the view notification change there rather
        // than on the polling thread.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (updateUsers.isEmpty()) {
                    return;
                }

                // 待处理用户超过75条时，丢弃前50条
                if (updateUsers.size() > 75) {
                    // With more than 75 pending users the oldest 50 are dropped; for example, 80
                    // pending leaves the last 30.
                    updateUsers = updateUsers.subList(50, updateUsers.size());
                }

                // 按顺序取出一个用户，插入到显示列表
                User user = null;
                try {
                    // Only one user moves per tick: the oldest pending one goes to index 0 before
                    // the view is told to adjust.
                    user = updateUsers.remove(0);
                }catch (Exception e){
                    MLog.e("BelmeZo", "updateUserList " + e.getMessage());
                }
                if (user != null) {
                    // 插入到列表顶部并通知界面
                    userList.add(0, user);
                    view.onNewUserInserted();
                }
            }
        });
    }
}
