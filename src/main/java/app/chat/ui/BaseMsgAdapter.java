/*
 * Picks the row layout for each chat message held by the host presenter, so that subclasses only
 * bind views. getItemViewType returns the layout resource id itself as the view type.
 * getItemLayoutIdByType hands that id straight back, so the list inflates it with no separate
 * mapping table. host must be assigned before the list asks for any view type.
 */
package app.chat.ui;

import com.app.model.dao.bean.ChatMsgDM;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import chat.ChatPresenter;

/**
 * Maps each message of the host to an item layout of the AuthT skin; the view type is the layout
 * id itself. Checks run top to bottom as in the Kiwi skin's ChatItemLayoutProvider; types without
 * an AuthT row show as a plain tip.
 */
public abstract class BaseMsgAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Read on every getItemViewType call with no null check, so it must be set before the adapter
     * is attached to a list.
     */
    public ChatPresenter host;

    @Override
    public int getItemLayoutId() {
        // No single layout exists here; each row gets its own layout from getItemLayoutIdByType.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // No lookup is needed because getItemViewType already returned a layout id as the type.
        return viewType;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMsgDM m = host.getMessageAt(position);
        // A missing message falls into this branch too, so a gap in the host's list shows as a
        // plain tip row instead of failing. Only an intimacy-change tip gets its own tip layout.
        if (m == null || m.isTip() || m.isTipNormalExtra()) {
            return m != null && m.isIntimacyChangeTip() ? R.layout.item_msg_intimacy_change_tip_auth : R.layout.item_msg_tip_kiwi_auth;
        }
        // For two-sided types, a message the user sent takes the right-hand layout and a received
        // one the left-hand layout.
        boolean self = m.isSelfSend();
        // The checks are first-match, so their order decides the layout. An unsupported message
        // shows the unsupported tip even if a later check would also match it.
        if (m.isUnsupportMsg()) return R.layout.item_msg_unsupport_tip_kiwi_auth;
        if (m.isText() || m.isTextGift() || m.isTextCupid()) return self ? R.layout.item_msg_text_right_kiwi_auth : R.layout.item_msg_text_left_kiwi_auth;
        if (m.isImage()) return self ? R.layout.item_msg_img_right_kiwi_auth : R.layout.item_msg_img_left_kiwi_auth;
        if (m.isAudio() || m.isAudioCupid()) return self ? R.layout.item_msg_audio_right_kiwi_auth : R.layout.item_msg_audio_left_kiwi_auth;
        if (m.isGift()) return self ? R.layout.item_msg_gift_right_kiwi_auth : R.layout.item_msg_gift_left_kiwi_auth;
        if (m.isGameFinger() || m.isGameDice()) return self ? R.layout.item_msg_game_right_kiwi_auth : R.layout.item_msg_game_left_kiwi_auth;
        if (m.isDynamic()) return R.layout.item_msg_dynamic_kiwi_auth;
        // Calls always use the left banner, whoever placed them.
        if (m.isCall()) return R.layout.item_msg_dialog_banner_left_kiwi_auth;
        if (m.isDialogVideo() || m.isDialogAudio()) return self ? R.layout.item_msg_dialog_right_kiwi_auth : R.layout.item_msg_dialog_left_kiwi_auth;
        if (m.isRedPacket()) return self ? R.layout.item_msg_red_packet_right_kiwi_auth : R.layout.item_msg_red_packet_left_kiwi_auth;
        if (m.isCardPair()) return R.layout.item_msg_card_pair_kiwi_auth;
        if (m.isRewardMoney() || m.isContentTips()) return R.layout.item_msg_tip_content_kiwi_auth;
        if (m.isActivityNotify()) return R.layout.item_msg_activity_notify_auth;
        if (m.isLoveTree()) return self ? R.layout.item_msg_love_tree_right_auth : R.layout.item_msg_love_tree_left_auth;
        if (m.isInteractNormal()) return self ? R.layout.item_msg_like_dynamic_remind_right_auth : R.layout.item_msg_like_dynamic_remind_left_auth;
        if (m.isDataCard()) return R.layout.item_msg_data_card_auth;
        // Any message type that no check above matches shows as a plain tip.
        return R.layout.item_msg_tip_kiwi_auth;
    }
}
