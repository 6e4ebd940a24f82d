/*
 * Loads the paged list of anchors a host can invite to PK and sends the invites. refreshUserList
 * and loadMoreUsers both feed userListCallback, which builds one flat users list that the adapter
 * reads through getUser and getUserCount, with title rows placed before the friend and recommended
 * sections. inviteUser and loadFights share fightCallback, which reports the outcome to the view.
 * setRoomId has to be called first, since both of those requests send the stored room id.
 */
package app.live.pk;

import android.content.Context;

import app.config.BaseRuntimeData;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveUser;
import com.app.model.protocol.bean.LiveUserListP;
import com.app.model.protocol.form.InvitePKForm;

import java.util.ArrayList;
import java.util.List;

import albert.ui.module.utils.ResourceHelper;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import k.i.w.i.m.live.R;

/**
 * 主播PK邀请Presenter
 */
public class LivePkInvitePresenter extends BasePresenter {
    public LivePkInviteView view;
    public RoomApi liveService;
    /**
     * Adapter data: title placeholder rows mixed with anchors, appended page after page.
     */
    public List<LiveUser> users;
    public LiveUserListP userListPage;
    public String roomId;
    /**
     * These flags keep each section title to a single row across pages; they reset only when a
     * refresh starts a new list.
     */
    private boolean friendTitleAdded;
    private boolean recommendTitleAdded;

    /**
     * 请求获取主播分页列表回调
     */
    public RequestCallback<LiveUserListP> userListCallback = new RequestCallback<LiveUserListP>(this) {
        @Override
        public void dataCallback(LiveUserListP m) {
            // Loading is ended before any check, so the view stops waiting even when the response
            // is rejected.
            view.requestDataFinish();
            if (!handleProtocol(m,true)) return;
            if (m.isSuccess()) {
                // A null user list on the old page object is what refreshUserList leaves, so
                // earlier rows and both title flags are dropped before this response replaces the
                // page.
                if (userListPage.getUsers() == null) {
                    users.clear();
                    friendTitleAdded = false;
                    recommendTitleAdded = false;
                }
                userListPage = m;
                boolean hasFriends=m.getUsers()!=null&&m.getUsers().size()>0;
                if(hasFriends)
                {
                    LiveUser friendDemo=new LiveUser();
                    friendDemo.setSplitTitle("开播好友");
                    if (!friendTitleAdded) users.add(friendDemo);
                    friendTitleAdded = true;
                    // Example: a first page with 2 friends and 3 recommends gives [friend title,
                    // f1, f2, recommend title, r1, r2, r3]; a second page with 1 friend appends it
                    // after r3 with no new title.
                    users.addAll(m.getUsers());
                }

                if(m.getRecommends()!=null&&m.getRecommends().size()>0)
                {
                    LiveUser recommendDemo= new LiveUser();
                    Context context=BaseRuntimeData.getInstance().getContext();
                    // The recommend title text is set only when a current user and a context
                    // exist; it depends on whether the user turned recommendations off and whether
                    // this page had friends.
                    if(BaseRuntimeData.getInstance().getUser()!=null&&context!=null)
                    {
                        if (!BaseRuntimeData.getInstance().getUser().isCloseRecommend()) {
                            recommendDemo.setSplitTitle(ResourceHelper.getString(hasFriends ? R.string.personalized_recommend :R.string.personalized_live_pk_friends_recommend));
                        }
                        else {
                            recommendDemo.setSplitTitle(ResourceHelper.getString(R.string.personalized_live_pk_popular_anchor));
                        }
                    }

                    if (!recommendTitleAdded) users.add(recommendDemo);
                    recommendTitleAdded = true;

                    for(LiveUser recommendUser:m.getRecommends())
                    {
                        // Marking each recommended anchor lets inviteUser send the request type as
                        // recommend.
                        recommendUser.setRecommend(true);
                    }
                    users.addAll(m.getRecommends());
                }

                // hasFriends reflects only this page, not earlier ones.
                view.showUserList(users.isEmpty(),hasFriends);
            } else {
                view.showUserList(true,false);
                view.showToast(m.getError_reason());
            }
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }

    public RequestCallback<LiveFight> fightCallback = new RequestCallback<LiveFight>(this) {
        @Override
        public void dataCallback(LiveFight m) {
            if (view == null) return;
            if (!handleProtocol(m,false)) return;
            if (m.isSuccess()) {
                view.onFightStarted(m);
                view.showToast(m.getError_reason());
            } else {
                // Failures flagged as general errors go to showGeneralError; all others are only
                // toasted.
                if (m.isGeneralError()) {
                    view.showGeneralError(m.getError_reason());
                } else {
                    view.showToast(m.getError_reason());
                }
            }
        }
    };

    public LivePkInvitePresenter(LivePkInviteView view) {
        // callback instance is created but never kept or registered
        new RequestCallback<BaseProtocol>()
        {
            @Override
            public void dataCallback(BaseProtocol m)
            {
                if(!handleProtocol(m,false))return ;
                view.showToast(m.getError_reason());
                view.onInviteFailed();
            }
        };
        this.view = view;
        this.users = new ArrayList<>();
        this.userListPage = new LiveUserListP();
        liveService = ProtoProvider.getRoomApi();
    }

    public synchronized void refreshUserList() {
        // Clearing the page's users marks this request as a fresh first load for userListCallback.
        userListPage.setUsers(null);
        liveService.syncLiveUsers(userListPage, userListCallback);
    }

    public LiveUser getUser(int position) {
        // Positions at or past the end give null, which the adapter treats as a title row with
        // nothing to bind.
        return users != null && position < users.size() ? users.get(position) : null;
    }

    public int getUserCount() {
        return users == null ? 0 : users.size();
    }

    public void loadMoreUsers() {
        // On the last page no request is sent; only the loading state is ended.
        if (userListPage.isLastPaged()) {
            view.requestDataFinish();
        } else {
            liveService.syncLiveUsers(userListPage, userListCallback);
        }
    }

    public LiveUserListP getUserListPage() {
        return userListPage;
    }

    public void inviteUser(int roomId,boolean isRecommend) {
        InvitePKForm form = new InvitePKForm();
        // room_id is this host's stored room; other_room_id is the tapped anchor's room.
        form.room_id = this.roomId;
        form.other_room_id = roomId;
        form.from = "";
        form.type = isRecommend ? "recommend" : "";

        liveService.invitePk(form, fightCallback);
    }

    public void loadFights() {
        liveService.fetchFightByName(roomId,fightCallback);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
