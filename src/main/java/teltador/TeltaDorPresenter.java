/*
 * Loads a family's blacklist page by page into a list that the adapter reads directly, and removes
 * members from that list after the server unblocks them. familyId must be set before
 * requestMembers, loadMore or removeMember. Fresh loads and page loads share one callback. A null
 * member list inside the kept response marks a fresh load, so the callback clears the list before
 * appending.
 */
package teltador;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.FamilyApi;
import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

/**
 * 黑名单
 */
public class TeltaDorPresenter extends BasePresenter {
    private TeltaDorView view;
    /**
     * The last page reply, passed back to getBlackList as the paging state and checked by
     * loadMore.
     */
    private UserListP membersResponse;
    private List<User> members;
    private String familyId;

    private FamilyApi dataModel;

    public TeltaDorPresenter(TeltaDorView view) {
        this.view = view;
        membersResponse = new UserListP();
        members = new ArrayList<>();
        dataModel = ProtoProvider.getFamilyApi();
    }

    public void requestMembers() {
        // Clearing the members here tells membersCallback to drop the old list rather than append
        // to it.
        membersResponse.setMembers(null);
        dataModel.getBlackList(familyId, membersResponse, membersCallback);
    }

    RequestCallback<UserListP> membersCallback = new RequestCallback<UserListP>() {
        @Override
        public void dataCallback(UserListP data) {
            view.requestDataFinish();

            //错误处理
            if (!handleProtocol(data, true)) {
                return;
            }else if (data.getError() == 0) {

                // Example: after two pages of 20 the list holds 40. A later requestMembers clears
                // it, and the next reply starts the list again from its own page.
                if(membersResponse.getMembers()==null){
                    members.clear();
                }
                membersResponse = data;
                if (data.getMembers() != null) {
                    members.addAll(data.getMembers());
                }
                view.showEmptyState(members.isEmpty());
            }else {
                view.showToast(data.getError_reason());
            }
        }
    };

    public User getMember(int position){
        if(position<0||position>=members.size()){
            return null;
        }
        return members.get(position);
    }

    public List<User> getMembers() {
        return members;
    }

    public UserListP getMembersResponse() {
        return membersResponse;
    }

    public void loadMore() {
        // At the last page no request is made, but the view is still told the request has
        // finished.
        if (membersResponse.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        dataModel.getBlackList(familyId, membersResponse, membersCallback);
    }

    public void onItemClick(int position) {
        view.onItemClick(position);
    }

    public void onAvatarClick(int position) {
        view.onAvatarClick(position);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setFamilyId(String familyId) {
        this.familyId=familyId;
    }

    /**
     * The entry is removed only after the server confirms, at the position passed in when the row
     * was tapped. The empty state is refreshed afterwards.
     */
    public void removeMember(final int position) {
        User member = members.get(position);
        if(member==null){
            return;
        }
        dataModel.unblackUser(familyId, member.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                //错误处理
                if (!handleProtocol(data, true)) {
                    return;
                }else if (data.isSuccess()) {
                    members.remove(position);
                    view.showEmptyState(members.isEmpty());
                }else {
                    view.showToast(data.getError_reason());
                }

            }
        });
    }
}
