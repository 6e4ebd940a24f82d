/*
 * Requests group pages through GroupChatApi and keeps them in groups, which openGroupChat indexes
 * by list position. Both refresh and loadMore send the held pageInfo, and one shared callback
 * merges every reply into the list and tells the view.
 */
package grouplist;

import com.app.model.protocol.GroupChatListP;
import com.app.model.protocol.bean.GroupChat;

import java.util.ArrayList;
import java.util.List;

import app.api.GroupChatApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the group chat list page by page; refresh starts again from the first page and
 * loadMore appends the next one. A tap on a group opens its chat.
 */
public class GroupChatListPresenter extends BasePresenter {
    public GroupChatListView view;
    public GroupChatApi groupChatApi;
    public GroupChatListP pageInfo = new GroupChatListP();
    public final List<GroupChat> groups = new ArrayList<>();

    public GroupChatListPresenter(GroupChatListView view) {
        this.view = view;
        this.groupChatApi = ProtoProvider.getGroupChatApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void refresh() {
        // The null group list is the marker that listCallback reads to start over; the other
        // paging fields of the held page are sent unchanged.
        pageInfo.setGroups(null);
        groupChatApi.getGroups(pageInfo, "", listCallback);
    }

    public void loadMore() {
        groupChatApi.getGroups(pageInfo, "", listCallback);
    }

    public GroupChatListP getPageInfo() {
        return pageInfo;
    }

    public List<GroupChat> getGroups() {
        return groups;
    }

    public void openGroupChat(int position) {
        // Positions outside the loaded list are ignored.
        if (position >= 0 && position < groups.size()) {
            ProtoProvider.getAppRouter().showGroupChat(groups.get(position));
        }
    }

    public RequestCallback<GroupChatListP> listCallback = new RequestCallback<GroupChatListP>() {
        @Override
        public void dataCallback(GroupChatListP page) {
            // Called first, so the loading state ends even when the reply is rejected below.
            view.requestDataFinish();
            if (!handleProtocol(page, true)) {
                return;
            }
            if (page.isSuccess()) {
                // A null list in the held page means refresh started over.
                if (pageInfo.getGroups() == null) {
                    // The marker is read before pageInfo is replaced. For example, with 20 groups
                    // loaded, a refresh whose reply holds 10 leaves 10 groups, not 30. A failed
                    // refresh reply keeps the marker, so the next successful reply still starts
                    // over.
                    groups.clear();
                }
                pageInfo = page;
                if (page.getGroups() != null) {
                    groups.addAll(page.getGroups());
                }
                view.onDataUpdated(groups.isEmpty());
            } else {
                view.showToast(page.getError_reason());
            }
        }
    };
}
