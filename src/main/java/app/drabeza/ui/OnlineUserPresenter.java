/*
 * Pages a wedding room's online users from the API into one list that the adapter reads, and
 * passes item taps to the view. refresh marks the stored page by clearing its users and then
 * requests again; the shared callback sees that mark and empties the list before appending.
 * loadMore keeps the list and appends to it. Each response replaces userListPage, so its paging
 * state decides the next loadMore. The room type is sent with each request and stays 0 until
 * setRoomType is called.
 */
package app.drabeza.ui;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;

import app.gift.presenter.BasePresenter;

public class OnlineUserPresenter extends BasePresenter {

    public OnlineUserView view;
    public DrabeZaApi api;
    public UserListP userListPage;
    public List<User> users;
    public int roomType;

    public OnlineUserPresenter(OnlineUserView view) {
        this.view = view;
        userListPage=new UserListP();
        users=new ArrayList<>();
        api = ProtoProvider.getDrabeZaApi();
    }

    public List<User> getUserList(){
        return users;
    }

    public UserListP getUserListPage(){
        return userListPage;
    }

    public void refresh(){
        userListPage.setUsers(null);
        api.submitWeddingUserList(getRoomType(),"",userListPage,userListCallback);
    }

    public void loadMore(){
        // Once the stored page reports it was the last, no request is sent and the view is told
        // that loading has finished.
        if(userListPage.isLastPaged()){
            view.requestDataFinish();
        }else{
            api.submitWeddingUserList(getRoomType(),"",userListPage,userListCallback);
        }
    }

    public int getRoomType() {
        return roomType;
    }

    public User getUser(int position) {
        // Any position outside 0..size-1, including a negative one, gives null instead of
        // throwing.
        if(users!=null&& users.size()>position && position >=0){
            return  users.get(position);
        }else{
            return null;
        }
    }

    public void onUserItemClick(int position){
        if(getUser(position)!=null){
            view.onUserClick(getUser(position));
        }
    }



    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public RequestCallback<UserListP> userListCallback =new RequestCallback<UserListP>(false, true){
        @Override
        public void dataCallback(UserListP p) {
            // Finish is signalled before the checks, so the loading indicator also stops on
            // protocol or server errors.
            view.requestDataFinish();
            if (!handleProtocol(p, false)) {
                return;
            }
            if (p.getError() != 0) {
                view.showToast(p.getError_reason());
                return;
            }
            // Null users on the stored page, as set by refresh, clears the list, so a refreshed
            // result replaces the old rows instead of adding to them.
            if(userListPage.getUsers()==null){
                users.clear();
            }
            userListPage=p;
            if (p.getUsers()!=null) {
                users.addAll(p.getUsers());
            }
            // The view is told whether the combined list, not only this page, is empty.
            view.setLoadingFinished(users.isEmpty());
        }
    };

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

}
