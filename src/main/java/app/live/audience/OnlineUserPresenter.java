/*
 * Holds the paged online-user list for one room and feeds it to UserListView. refresh and loadMore
 * both call refreshUserList with the current pageData, and one callback merges each reply into the
 * shared users list that OnlineUserAdapter reads. setRoomId must be called before either request,
 * since the room id is read from the field at call time.
 */
package app.live.audience;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * @class OnlineUserPresenter 在线用户列表
 */
public class OnlineUserPresenter extends BasePresenter {

    public UserListView view;
    public RoomApi dataSource;
    public String roomId;
    public UserListP getPageData() {
        return pageData;
    }

    public UserListP pageData;
    public List<User> getUsers() {
        return users;
    }
    public List<User> users;
    public OnlineUserPresenter(UserListView view) {
        this.view = view;
        pageData = new UserListP();
        users = new ArrayList<>();
        dataSource = ProtoProvider.getRoomApi();
    }

    public void refresh() {
        // Nulling the users in pageData marks a fresh load: the callback clears the list when it
        // sees that null instead of appending to old rows.
        pageData.setUsers(null);
        dataSource.refreshUserList(getRoomId (),pageData,userListCallback);
    }

    public void loadMore() {
        if (this.pageData.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        dataSource.refreshUserList(getRoomId (),pageData,userListCallback);
    }

    public RequestCallback<UserListP> userListCallback=new RequestCallback<UserListP>(false, true) {

        @Override
        public void dataCallback(UserListP param) {
            // Runs first so the view ends its loading state on every reply, error replies
            // included.
            view.requestDataFinish();

            if (handleProtocol (param,false)){
                if (param.getError () == 0){
                    if (pageData.getUsers () == null) users.clear();
                    // The reply becomes the new paging state, so the next loadMore sends it and
                    // isLastPaged reflects the latest page.
                    pageData=param;
                    if (param.getUsers ()!=null) {
                        users.addAll (param.getUsers ());
                    }
                    view.setEmpty (users.isEmpty ());
                }else{
                   view.showToast (param.getError_reason ());
                }
            }
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public User getUser(int position){
        if (users!=null && users.size()>position && position>=0){
            return users.get(position);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
