/*
 * Loads the user's recent chats page by page, keeps the set of picked contacts, and sends the
 * share request that matches the share type. Page results arrive in chatListCallback, which moves
 * to the main thread, replaces or appends to chatList and caps paging at five pages before telling
 * the view whether the list is empty. Selection lives in two places at once: each ChatListDM's
 * isSelect flag and the selectedUsers map keyed by user id. updateSelection keeps the two
 * together, and clearSelection and onDestroy reset them. submitShare picks one API call by
 * shareParam's type, sends the selected ids as a comma-joined string, and on success asks the view
 * to finish.
 */
package sharecontact;

import android.text.TextUtils;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ChatDMListP;
import com.app.model.protocol.bean.ShareParam;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实现分享逻辑
 */
public class ShareSelectPresenter extends BasePresenter {

    public ShareSelectView view;

    // 最近列表
    public List<ChatListDM> chatList;
    public ChatDMListP chatPage;
    public HashMap<Integer, ChatListDM> selectedUsers;

    public ShareParam shareParam;

    public MiscApi shareApi;

    public SocialApi roomApi;


    public void setTabUrl(String tabUrl) {
    }

    public ShareSelectPresenter(ShareSelectView view) {
        this.view = view;
        chatList = new ArrayList<>();
        chatPage = new ChatDMListP();
        selectedUsers = new HashMap<>();
        shareApi = ProtoProvider.getMiscApi();
        roomApi = ProtoProvider.getSocialApi();
    }

    /**
     * Shared by first-page and next-page loads. The work is posted to the main executor because it
     * changes the list the adapter reads and it touches views.
     */
    public RequestCallback<ChatDMListP> chatListCallback = new RequestCallback<ChatDMListP>(false,true) {
        @Override
        public void dataCallback(final ChatDMListP result) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    view.requestDataFinish();
                    // Checked on the old chatPage before it is replaced. loadFirstPage set its
                    // current page to 1, so a fresh load or pull-to-refresh drops the old rows
                    // instead of appending to them.
                    if (chatPage.getCurrent_page() == 1) {
                        chatList.clear();
                    }

                    chatPage = result;
                    if (result.getChat_users() != null && !result.getChat_users().isEmpty()) {
                        chatList.addAll(result.getChat_users());
                    } else {
                        // An empty page sets total_page to the current page, so the current page
                        // counts as the final one.
                        chatPage.setTotal_page(chatPage.getCurrent_page());
                    }
                    // Paging stops at five pages: reaching page 5 sets total_page to 5 even when
                    // more chats exist, which matches the total of 5 set by loadFirstPage.
                    if (chatPage.getCurrent_page() == 5) {
                        chatPage.setTotal_page(chatPage.getCurrent_page());
                    }

                    view.showEmptyState(chatList.isEmpty());
                }
            });
        }
    };

    /**
     * 校验对该用户的 wedding_room_share 能力，成功后切换选中状态
     */
    public void shareToDrabeZaUser(final ChatListDM chatItem, final int position, final boolean isSubmit) {
        // isSubmit true comes from a tap outside select mode and sends the share right after the
        // toggle. False only refreshes the check mark of the row at position.
        roomApi.fetchAbilitiesByType(chatItem.getUserId(), "wedding_room_share", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP response) {
                if (!handleProtocol(response, false)) {
                    return;
                }
                if (response.isSuccess()) {
                    chatItem.setSelect(!chatItem.isSelect());
                    updateSelection(chatItem);
                    if (isSubmit) {
                        submitShare();
                    } else {
                        view.updateItemAt(chatItem, position);
                    }
                } else {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }

    /**
     * 按分享类型提交分享
     */
    public void submitShare() {
        // Types that match none of these branches fall through, and nothing is sent.
        if (shareParam == null) {
            return;
        }
        if ("live".equals(shareParam.getType())) {
            shareToLive();
        } else if ("family".equals(shareParam.getType())) {
            shareToFamily();
        } else if ("feed".equals(shareParam.getType())) {
            shareToFeed();
        } else if ("wedding_room".equals(shareParam.getType())) {
            shareToDrabeZa();
        } else if ("family_divine_beasts".equals(shareParam.getType())) {
            shareToFriends();
        }
    }

    public void loadFirstPage() {
        // Resets paging before each first-page request, setting total pages back to 5 and the
        // current page to 1; the callback reads the 1 to clear the list.
        chatPage.setTotal_page(5);
        chatPage.setChat_users(null);
        view.showProgress();
        chatPage.setCurrent_page(1);
        ChatListDM.firstPageOnlyUsers(chatPage, chatListCallback);
    }

    /**
     * 获取邀请人数上限，未设置时为100
     */
    public int getInviteLimit() {
        // Reads shareParam without a null check. The adapter calls this only after isLiveShare,
        // which returns false when shareParam is null.
        if (shareParam.getInvite_limit_num() > 0) {
            return shareParam.getInvite_limit_num();
        }
        return 100;
    }

    public List<ChatListDM> getChatList() {
        return chatList;
    }

    public void loadNextPage() {
        if (chatPage.isLastPaged()) {
            view.requestDataFinish();
        } else {
            chatPage.setCurrent_page(chatPage.getCurrent_page() + 1);
            ChatListDM.nextPageOnlyUsers(chatPage, chatListCallback);
        }
    }

    /**
     * Builds the ids in HashMap order with a trailing comma, e.g. users 12 and 34 give "12,34," or
     * "34,12,". An empty selection gives an empty string.
     */
    public final String selectedUserIds() {
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<Integer, ChatListDM> entry : selectedUsers.entrySet()) {
            sb.append(entry.getKey()).append(",");
        }
        return sb.toString();
    }

    public int getSelectedCount() {
        if (selectedUsers != null) {
            // Counts map keys, so the same user selected twice counts once.
            return selectedUsers.keySet().size();
        } else {
            return 0;
        }
    }

    public ChatListDM getChatItem(int position) {
        // Returns null instead of throwing for negative or past-the-end positions, which covers
        // RecyclerView's -1 "no position".
        if (chatList == null || position < 0 || position >= chatList.size()) {
            return null;
        }
        return chatList.get(position);
    }

    public boolean isLiveShare() {
        if (shareParam == null) {
            return false;
        }
        return TextUtils.equals("live", shareParam.getType());
    }

    public boolean isDrabeZaShare() {
        if (shareParam == null) {
            return false;
        }
        return TextUtils.equals("wedding_room", shareParam.getType());
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void updateSelection(ChatListDM chatItem) {
        if (selectedUsers == null || chatItem == null) {
            return;
        }
        if (chatItem.isSelect()) {
            // Keyed by user id, so selecting a contact again replaces its entry instead of adding
            // a second one.
            selectedUsers.put(chatItem.getUserId(), chatItem);
        } else {
            chatItem.setSelect(false);
            selectedUsers.remove(chatItem.getUserId());
        }
        // Every change ends by telling the view, which forwards the new count to the activity.
        view.onSelectionChanged();//通知选中人数变化
    }

    public void setShareParam(ShareParam shareParam) {
        this.shareParam = shareParam;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag on every picked item so isSelect does not stay set on those objects
        // after the page is destroyed.
        for (Map.Entry<Integer, ChatListDM> entry : selectedUsers.entrySet()) {
            entry.getValue().setSelect(false);
        }
    }

    /**
     * 分享直播间
     */
    public void shareToLive() {
        if (shareParam == null || shareParam.getRoom_user_id() < 1) {
            return;
        }
        // The room owner's id is sent as the target only when someone other than the current user
        // owns the room; otherwise an empty string is sent.
        String targetUid = "";
        if (getCurrentUser().getId() != shareParam.getRoom_user_id()) {
            targetUid = String.valueOf(shareParam.getRoom_user_id());
        }
        shareApi.submitBaseFormWithExtra(selectedUserIds(), targetUid, "", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, true)) {
                    return;
                }

                // The server's message is shown whether the share worked or not, and the view
                // finishes only on success. The other share calls handle their results the same
                // way.
                view.showToast(baseProtocol.getError_reason());
                if (baseProtocol.isSuccess()) {
                    view.finishShare();
                }
            }
        });
    }

    /**
     * 分享家族
     */
    public void shareToFamily() {
        shareApi.deleteItem(selectedUserIds(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(final BaseProtocol protocol) {
                if (!handleProtocol(protocol, true)) {
                    return;
                }

                view.showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    view.finishShare();
                }
            }
        });
    }

    /**
     * 分享家族神兽
     */
    public void shareToFriends() {
        shareApi.submitPairBase(selectedUserIds(), "friend", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(final BaseProtocol protocol) {
                if (!handleProtocol(protocol,true)) {
                    return;
                }

                view.showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    view.finishShare();
                }
            }
        });
    }

    /**
     * 分享Feed
     */
    public void shareToFeed() {
        if (shareParam == null) {
            return;
        }
        shareApi.updateRecord(selectedUserIds(), shareParam.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(final BaseProtocol protocol) {
                if (!handleProtocol(protocol, true)) {
                    return;
                }

                view.showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    view.finishShare();
                }
            }
        });
    }

    /**
     * 分享婚礼房
     */
    public final void shareToDrabeZa() {
        if (shareParam == null) {
            return;
        }
        // Sends the share's id along with the picked ids. The per-contact ability check already
        // ran in shareToDrabeZaUser when each contact was picked by tap.
        shareApi.saveDraft(selectedUserIds(), shareParam.getId(), "", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(final BaseProtocol protocol) {
                if (!handleProtocol(protocol,true)) {
                    return;
                }

                view.showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    view.finishShare();
                }
            }
        });
    }

    public void clearSelection(boolean isSelecting) {
        // Resets the flag on every loaded item, not only the picked ones, then empties the map so
        // the count and the rows agree.
        for (ChatListDM checkedChat : chatList) {
            checkedChat.setSelect(false);
        }
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
    }
}
