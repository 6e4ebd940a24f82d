/*
 * Maps each chat message from the presenter to the row layout that renders it. The layout resource
 * ID chosen in getItemViewType is itself the view type, and getItemLayoutIdByType hands it
 * straight back, so inflating by type needs no lookup table. Most message kinds pick a right-hand
 * layout when the current user sent the message and a left-hand one otherwise.
 */
package com.draviria.groupchat.chat;

import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.ValnoTo;
import com.draviria.groupchat.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.groupchat.GroupChatPresenter;

public abstract class ChatMsgAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ChatListener listener;
    /**
     * Must be set before the list asks for view types, because getItemViewType dereferences it
     * without a null check.
     */
    public GroupChatPresenter dataSource;

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // The view type already is a layout resource ID, so no mapping is needed.
        return viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // A position with no chat falls back to the tip layout rather than failing.
        Chat chat = dataSource.getChatAt(position);
        if (null == chat) {
            return R.layout.item_group_msg_tip;
        }
        // The order of checks matters: a chat matching several predicates gets the first match,
        // and tips take precedence over every other kind.
        if (chat.isTip()) {
            return R.layout.item_group_msg_tip;
        } else if (chat.isText()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_text_right : R.layout.item_group_msg_text_left;
        } else if (chat.isImage()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_img_right : R.layout.item_group_msg_img_left;
        } else if (chat.isAudio()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_audio_right : R.layout.item_group_msg_audio_left;
        } else if (chat.isGift()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_gift_right : R.layout.item_group_msg_gift_left;
        } else if (chat.isGameFinger() || chat.isGameDice()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_game_right : R.layout.item_group_msg_game_left;
        } else if (chat.isRedPacket()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_red_packet_right : R.layout.item_group_msg_red_packet_left;
        } else if (chat.isValnoTo()) {
            ValnoTo luckBag = chat.getLuckBag();
            // King is tested before blind box, so a bag reporting both gets the king layout; a bag
            // that is neither uses the plain pair.
            if (luckBag.isKing()) {
                return chat.isSelfSend() ? R.layout.item_group_msg_lucky_bag_king_right : R.layout.item_group_msg_lucky_bag_king_left;
            } else if (luckBag.isBlindBox()) {
                return chat.isSelfSend() ? R.layout.item_group_msg_lucky_bag_blind_right : R.layout.item_group_msg_lucky_bag_blind_left;
            }
            return chat.isSelfSend() ? R.layout.item_group_msg_lucky_bag_right : R.layout.item_group_msg_lucky_bag_left;
        } else if (chat.isRecruitCard()) {
            return chat.isSelfSend() ? R.layout.item_group_msg_recruit_card_right : R.layout.item_group_msg_recruit_card_left;
        } else {
            return R.layout.item_group_msg_undefined;
        }
    }

    public interface ChatListener {
        void onChatEvent(boolean isChatLenthChange);
    }

}
