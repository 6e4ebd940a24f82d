/*
 * Loads a room's ranking and holds the user list the adapter draws. loadData picks a request. With
 * no server tabs, it queries by room, data tag and tab type. Otherwise it uses the URL of the day,
 * week or month tab. Each call takes a new sequence number, and only the response for the latest
 * number reaches listCallback. listCallback fills the list, passes the server tabs to the view and
 * puts the top three into podium order with placeholders for missing ranks. It then reports
 * whether the ranking was empty.
 */
package app.lantaren.ranking;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class RankingPresenter extends BasePresenter{

    private RankingView view;

    /**
     * The tab type, data tag and room id are the parameters of the next loadData.
     */
    private String tabType;
    private String dataTag;
    private int roomId;

    /**
     * Read in each response wrapper to drop responses from superseded requests.
     */
    private volatile int requestSeq;

    private RequestCallback<UserListP> listCallback = new RequestCallback<UserListP>(this) {
        @Override
        public void dataCallback(UserListP data) {
            // Called before any checks so the refresh indicators stop even on failure.
            view.requestDataFinish();
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    if (users == null)
                        return;

                    synchronized (users) {
                        // loadData clears the users of the stored response, so the first response
                        // after a loadData empties the list. Once the list has content, the size
                        // check skips further responses.
                        if (response.getUsers() == null)
                            users.clear();

                        if (users.size() > 0) {
                            return;
                        }

                        response = data;
                        if (data.getUsers() != null)
                            users.addAll(data.getUsers());

                        // Taken before the podium slots are added, because after that the list
                        // always holds at least three entries.
                        boolean isEmpty = users.isEmpty();
                        view.showTabs(data.getTabs());

                        List<User> listSlot = createTopSlots();

                        try {
                            //重新赋值
                            for(int i = 0; i < users.size(); i++){
                                // Rank one goes to the middle slot: ranks A, B, C, D end up as B,
                                // A, C, D. With only A, the list becomes placeholder, A,
                                // placeholder.
                                if (i == 0){
                                    listSlot.set(1, users.get(i));
                                }else if (i == 1){
                                    listSlot.set(0, users.get(i));
                                }else if (i == 2){
                                    listSlot.set(2, users.get(i));
                                }
                            }

                            for(User u:listSlot){
                                users.remove(u);
                            }

                            users.addAll(0, listSlot);
                        }catch (Exception e){

                        }

                        view.showEmptyState(isEmpty);
                    }
                } else {
                    // Shows the server's error text and leaves the current list in place.
                    view.showToast(data.getError_reason());
                }
            }
        }
    };


    private List<User> users = new ArrayList<>();
    /**
     * createTopSlots refills this same list on each call and returns it.
     */
    private List<User> topUsers = new ArrayList<>(3);
    private List<BaseTabMenu> tabs = new ArrayList<>();
    /**
     * Must not be null, since loadData calls setUsers on it before each request.
     */
    private UserListP response = new UserListP();

    private LantaRenApi rankingApi;

    public RankingPresenter(RankingView view) {
        this.view = view;
        this.rankingApi = ProtoProvider.getLantaRenApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void changeTab(String tagTabType) {
        this.tabType = tagTabType;
        view.selectTab(tagTabType);
        loadData();
    }

    public String getDataTag() {
        return dataTag;
    }

    public User getUser(int pos) {
        // Returns null outside the list, and the adapter skips binding and clicks on null.
        if (users == null || pos < 0 || pos >= users.size()) {
            return null;
        }

        return users.get(pos);
    }

    public int getUserCount() {
        return users.size();
    }

    public synchronized void loadData() {
        response.setUsers(null);
        final int seq = ++requestSeq;
        RequestCallback<UserListP> callback = new RequestCallback<UserListP>(this) {
            @Override
            public void dataCallback(UserListP data) {
                if (seq == requestSeq)
                    listCallback.dataCallback(data);
            }
        };
        // When tabs are set, "day", "week" and "month" read tabs 0, 1 and 2, so that many tabs
        // must be present. Any other tab type sends an empty URL.
        if (tabs == null || tabs.isEmpty()) {
            rankingApi.getRoomUserListByKeyword(roomId, dataTag, tabType, callback);
        } else {
            String url = "";
            if ("day".equals(tabType)) {
                url = tabs.get(0).getUrl();
            } else if ("week".equals(tabType)) {
                url = tabs.get(1).getUrl();
            } else if ("month".equals(tabType)) {
                url = tabs.get(2).getUrl();
            }
            rankingApi.getRoomUserList(roomId, url, callback);
        }
    }

    public void notifyUserSelected(User user){
        view.onUserSelected(user);
    }

    public void setDataTag(String dataTag) {
        this.dataTag = dataTag;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Three fresh users that carry only a placeholder nickname, filling podium slots with no
     * ranked user.
     */
    private List<User> createTopSlots() {
        if (topUsers == null) {
            topUsers = new ArrayList<>(3);
        } else {
            topUsers.clear();
        }

        User user_1 = new User();
        user_1.setNickname("虚位以待");

        User user_2 = new User();
        user_2.setNickname("虚位以待");

        User user_3 = new User();
        user_3.setNickname("虚位以待");

        topUsers.add(user_1);
        topUsers.add(user_2);
        topUsers.add(user_3);
        return topUsers;
    }
}
