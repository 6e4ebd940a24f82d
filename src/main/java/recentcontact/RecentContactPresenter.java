/*
 * Owns the recent-contact data for the invite screen: the loaded list, the paging state, and a map
 * of selected contacts keyed by user id. ChatListDM's first-page and next-page calls both feed one
 * shared callback, which merges results on the main executor and reports the empty state to the
 * view. Selections pass through updateSelection, which keeps each contact's select flag and the
 * map in step. In multi-select for non-partner types, it also tells the view to refresh its count.
 * Invite requests use the invite param's id and type, while the partner type instead requests a
 * tip and reports the built User back to the view.
 */
package recentcontact;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ChatDMListP;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaTipPop;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近联系人presenter
 */
public class RecentContactPresenter extends BasePresenter {
    public InviteContactView view;//view
    /**
     * Grows across load-more pages and is cleared only when a first page arrives; the adapter
     * reads it directly for the item count and the rows.
     */
    public List<ChatListDM> contacts;//当前列表
    public WeddingInviteParam inviteParam; //邀请参数
    public DrabeZaApi api;
    /**
     * Replaced by each response. loadNextPage also advances its current page before requesting, so
     * between request and reply it names the page being fetched.
     */
    public ChatDMListP page;//联系人列表协议
    public boolean multiSelect = false;//是否多选
    /**
     * Keyed by user id, so a contact is counted once however often it is toggled.
     */
    public HashMap<Integer, ChatListDM> selectedMap;//当前被选中的列表

    public User selectedUser;

    public void setTabUrl(String url) {
    }


    public void setInviteParam(WeddingInviteParam inviteParam) {
        this.inviteParam = inviteParam;
    }


    public RecentContactPresenter(InviteContactView view) {
        super();
        this.view = view;
        this.contacts = new ArrayList<>();
        this.page = new ChatDMListP();
        selectedMap = new HashMap<>();
        ProtoProvider.getAppApi();
        api = ProtoProvider.getDrabeZaApi();
    }

    /**
     * The invite type decides the action: partner builds a partner request, and any other type
     * sends to the selected ids at once. With no invite param, nothing happens beyond the toggle
     * the adapter has already made.
     */
    public void onContactSelected(int position) {
        ChatListDM contact = getContact(position);
        String.valueOf(contact.getUserId());
        if (inviteParam != null) {
            if ("partner".equals(inviteParam.getType())) {
                selectPartner(position);
            } else {
                sendInviteToContact(inviteParam.getType(), position);
            }
        }
    }

    /**
     * 刷新最近联系人列表（完全覆盖），始终为第一页数据
     */
    public void refreshContacts() {
        // Reset before every refresh, with total pages back to 5 and the current page at 1, so the
        // reply is treated as a first page and clears the old list.
        page.setTotal_page(5);//最大页数
        page.setChat_users(null);
        view.showProgress();
        page.setCurrent_page(1);//设置当前页为第一页
        ChatListDM.firstPageOnlyUsers(page, pageCallback);
    }


    /**
     * 获取当前的联系人列表
     */
    public List<ChatListDM> getContactList() {
        return contacts;
    }

    /**
     * 获取下一页列表
     */
    public void loadNextPage() {
        // At the last page only the loading indicator is stopped, and no request is made.
        if (page.isLastPaged()) {
            view.requestDataFinish();
            return;
        } else {
            // The page number advances before the request, so the callback sees a page above 1 and
            // appends rather than clears.
            page.setCurrent_page(page.getCurrent_page() + 1);
            ChatListDM.nextPageOnlyUsers(page, pageCallback);
        }
    }

    /**
     * 获取相关联系人列表的callback
     */
    public RequestCallback<ChatDMListP> pageCallback = new RequestCallback<ChatDMListP>(false, true) {
        @Override
        public void dataCallback(final ChatDMListP data) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    view.requestDataFinish();
                    // Checked before page is replaced, so it uses the number of the page that was
                    // requested.
                    if (page.getCurrent_page() == 1) {//下拉刷新
                        contacts.clear();
                    }
                    page = data;
                    if (data.getChat_users() != null && !data.getChat_users().isEmpty()) {
                        contacts.addAll(data.getChat_users());
                    } else {
                        // An empty page caps the total at the current page, ending paging;
                        // reaching page 5 applies the same cap.
                        page.setTotal_page(page.getCurrent_page());
                    }
                    if (page.getCurrent_page() == 5) {
                        page.setTotal_page(page.getCurrent_page());
                    }
                    view.showEmptyState(contacts.isEmpty());//设置提示语的状态
                }
            });
        }
    };

    /**
     * 获取当前选中的ids，以逗号分隔
     */
    public final String getSelectedIdsText() {
        // Ids come in HashMap order, each followed by a comma: ids 12 and 34 give "12,34," or
        // "34,12,". No selection gives an empty string.
        StringBuilder builder = new StringBuilder("");
        for (Map.Entry<Integer, ChatListDM> entry : selectedMap.entrySet()) {
            builder.append(entry.getKey());
            builder.append(",");
        }
        return builder.toString();
    }

    /**
     * 获取当前已被选择的相关联系人数量
     */
    public int getSelectedCount() {
        if (selectedMap != null) {
            return selectedMap.keySet().size();
        }
        return 0;
    }

    public WeddingInviteParam getInviteParam() {
        return inviteParam;
    }

    /**
     * 获取联系人信息，位置无效时返回null
     */
    public ChatListDM getContact(int position) {
        // Guards against stale positions from the adapter, such as -1 or an index past the end
        // after a refresh shrank the list.
        if (contacts == null || position < 0 || position >= contacts.size()) {
            return null;
        }
        return contacts.get(position);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 邀请
     */
    public void inviteContact(final ChatListDM contact, final int position) {
        api.requestWeddingInvite(String.valueOf(contact.getUserId()), inviteParam.getId(), "1",
                inviteParam.getType(), new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol data) {
                        // The server's message is shown whatever the outcome; the row is checked
                        // and counted only when the invite succeeds.
                        view.showToast(data.getError_reason());
                        if (data.isSuccess()) {
                            contact.setSelect(!contact.isSelect());
                            updateSelection(contact);
                            view.refreshItemCheck(position, contact);
                        }
                    }
                });
    }

    /**
     * 确定邀请，当前为多选下邀请
     */
    public void confirmInvites() {
        if (inviteParam != null) {
            sendInvite(inviteParam.getType());
        }
    }

    public void selectPartner(int position) {
        //选择相关联系人，生成partner
        if (getContact(position) != null) {
            ChatListDM dm = getContact(position);
            selectedUser = new User();
            selectedUser.setId(dm.getUserId());
            selectedUser.setAvatar_url(dm.getAvatar_url());
            selectedUser.setNickname(dm.getNickName());
            WeddingInviteParam param = new WeddingInviteParam();
            param.setCheck(1);
            param.setUser_id(dm.getUserId());
            if (inviteParam.getType().equals("partner")) {
                sendPartnerRequest(param);
            }
        }
    }

    /**
     * 发送选择partner的请求
     */
    public final void sendPartnerRequest(WeddingInviteParam param) {
        api.getWeddingInviteTip(param, popCallback);
    }

    /**
     * 更新选择状态
     */
    public void updateSelection(ChatListDM dm) {
        if (selectedMap != null && dm != null) {
            if (dm.isSelect()) {
                selectedMap.put(dm.getUserId(), dm);
            } else {
                dm.setSelect(false);
                selectedMap.remove(dm.getUserId());
            }
            // Partner selection never updates the count, and single-select has no count to show.
            if (!inviteParam.getType().equals("partner")) {
                if (multiSelect) {//如果是多选模式，更新view中选择的数量
                    view.updateSelectedCount();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Selected contacts have their flag cleared before the map is emptied, so the objects are
        // not left marked as selected.
        for (Map.Entry<Integer, ChatListDM> entry : selectedMap.entrySet()) {
            entry.getValue().setSelect(false);
        }
        selectedMap.clear();
    }

    /**
     * 设置当前是否多选
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * 发送至选中的ids
     */
    public final void sendInvite(String type) {
        api.requestWeddingDetail(getSelectedIdsText(), inviteParam.getId(), "0", type, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                view.showToast(data.getError_reason());
                if (data.isSuccess()) {
                    view.finishWithDelay();//当前fragment关闭
                }
            }
        });
    }

    //发送至选中的ids，失败时还原该位置联系人的选中状态
    public final void sendInviteToContact(String type, final int position) {
        // In single-select the adapter has already toggled the contact into selectedMap, so the
        // ids text includes it. On failure the toggle is reversed, which removes the contact from
        // the map again.
        api.requestWeddingDetail(getSelectedIdsText(), inviteParam.getId(), "0", type, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                view.showToast(data.getError_reason());
                if (data.isSuccess()) {
                    view.finishWithDelay();
                } else {
                    ChatListDM contact = getContact(position);
                    if (contact != null) {
                        contact.setSelect(!contact.isSelect());
                        updateSelection(contact);
                    }
                }
            }
        });
    }


    public RequestCallback<DrabeZaTipPop> popCallback = new RequestCallback<DrabeZaTipPop>() {
        @Override
        public void dataCallback(DrabeZaTipPop data) {
            // Only a protocol accepted by handleProtocol is acted on, and the message toast
            // follows the success notice.
            if (handleProtocol(data, false)) {
                if (data.isSuccess()) {
                    view.notifyInviteSent(selectedUser);
                }
                view.showToast(data.getError_reason());
            }
        }
    };

    /**
     * 清除当前所有选中的相关联系人
     */
    public void clearSelection(boolean andUpdate) {
        // Clears the flag on every loaded contact, not only the mapped ones, then empties the map.
        for (ChatListDM dm : contacts) {
            dm.setSelect(false);
        }
        if (selectedMap != null) {
            selectedMap.clear();
        }


    }
}
