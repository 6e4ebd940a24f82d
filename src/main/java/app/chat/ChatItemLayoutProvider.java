/*
 * Maps each chat message to a layout resource that also serves as its view type, so one
 * RecyclerView can mix every message kind. getItemViewType fetches the message through
 * getLayoutMessage, which reads the presenter's list by default, and walks a fixed order of type
 * checks. It picks a right-side layout for the user's own messages and a left-side one otherwise.
 * ChatAdapter then binds content by comparing against the same layout ids.
 */
package app.chat;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.ActivityInvite;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import chat.ChatPresenter;

import k.i.w.i.m.chat.R;

public abstract class ChatItemLayoutProvider extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * The source of messages; getLayoutMessage reads through it, so it must be set before the list
     * asks for view types.
     */
    public ChatPresenter chatPresenter;

    @Override
    public int getItemLayoutId() {
        // No single layout applies to every row; the layout for each view type comes from
        // getItemLayoutIdByType below.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int position) {
        // Returns its argument unchanged. Because getItemViewType yields layout resource ids, the
        // view type is already the layout id.
        return position;
    }

    /**
     * The message whose layout getItemViewType picks; subclasses that keep messages elsewhere
     * override it.
     */
    public ChatMsgDM getLayoutMessage(int position) {
        return chatPresenter.getMessageAt(position);
    }

    @Override
    public int getItemViewType(int position) {
        ChatMsgDM chatMsgDM = getLayoutMessage(position);
        // A missing message and the tip kinds are checked first, so a tip never reaches the
        // content branches. Only intimacy-change and missed-call tips get their own layouts; other
        // tips share the plain tip layout.
        if (chatMsgDM == null || chatMsgDM.isTip() || chatMsgDM.isTipNormalExtra()) {
            if (chatMsgDM != null && chatMsgDM.isIntimacyChangeTip()) {
                return R.layout.item_msg_intimacy_change_tip;
            } else if (chatMsgDM != null && chatMsgDM.isMissCallTip()) {
                return R.layout.item_msg_miss_call_tip;
            } else {
                return R.layout.item_msg_tip_kiwi;
            }
        } else if (chatMsgDM.isUnsupportMsg()) {
            return R.layout.item_msg_unsupport_tip_kiwi;
        } else if (chatMsgDM.isText() || chatMsgDM.isTextGift() || chatMsgDM.isTextCupid()) {
            // Here and below, isSelfSend picks the right-aligned layout for the user's own
            // messages and the left-aligned one for the other side. Kinds with a single layout
            // ignore the sender.
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_text_right_kiwi : R.layout.item_msg_text_left_kiwi;
        } else if (chatMsgDM.isImage()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_img_right_kiwi : R.layout.item_msg_img_left_kiwi;
        } else if (chatMsgDM.isAudio() || chatMsgDM.isAudioCupid()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_audio_right_kiwi : R.layout.item_msg_audio_left_kiwk;
        } else if (chatMsgDM.isGift()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_gift_right_kiwi : R.layout.item_msg_gift_left_kiwi;
        } else if (chatMsgDM.isGameFinger() || chatMsgDM.isGameDice()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_game_right_kiwi : R.layout.item_msg_game_left_kiwi;
        } else if (chatMsgDM.isDynamic()) {
            return R.layout.item_msg_dynamic_kiwi;
        } else if (chatMsgDM.isCall()) {
            // Call messages always use the left banner layout, whichever side sent them.
            return R.layout.item_msg_dialog_banner_left_kiwi;
        } else if (chatMsgDM.isDialogVideo() || chatMsgDM.isDialogAudio()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_dialog_right_kiwi : R.layout.item_msg_dialog_left_kiwi;
        } else if (chatMsgDM.isRedPacket()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_red_packet_right_kiwi : R.layout.item_msg_red_packet_left_kiwi;
        } else if (chatMsgDM.isCardPair()) {
            return R.layout.item_msg_card_pair_kiwi;
        } else if (chatMsgDM.isRewardMoney() || chatMsgDM.isContentTips()) {
            return R.layout.item_msg_tip_content_kiwi;
        } else if (chatMsgDM.isActivityNotify()) {
            return R.layout.item_msg_activity_notify;
        } else if (chatMsgDM.isLoveTree()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_love_tree_right : R.layout.item_msg_love_tree_left;
        } else if (chatMsgDM.isInteractNormal()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_like_dynamic_remind_right : R.layout.item_msg_like_dynamic_remind_left;
        } else if (chatMsgDM.isFeedShareMsg()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_share_dynamic_video_right_kiwi : R.layout.item_msg_share_dynamic_video_left_kiwi;
        } else if (chatMsgDM.isDataCard()) {
            return R.layout.item_msg_data_card;
        } else if (chatMsgDM.isAuctionNomal()) {
            // Auction messages reuse the plain tip layout.
            return R.layout.item_msg_tip_kiwi;
        } else if (chatMsgDM.isWeddingInvite()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_wedding_invite_right : R.layout.item_msg_wedding_invite_left;
        } else if (chatMsgDM.isWeddingShare()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_wedding_share_right : R.layout.item_msg_wedding_share_left;
        } else if (chatMsgDM.isWeddingPropose()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_wedding_propose_right : R.layout.item_msg_wedding_propose_left;
        } else if (chatMsgDM.isActivityInvite()) {
            // An activity invite with no body, or with a style that is neither normal nor
            // background, falls through to the plain tip layout at the end.
            ActivityInvite activityInvite = chatMsgDM.getActivityInvite();
            if (activityInvite != null) {
                if (activityInvite.isNormalStyle()) {
                    return chatMsgDM.isSelfSend() ? R.layout.item_msg_activity_invite_normal_right : R.layout.item_msg_activity_invite_normal_left;
                } else if (activityInvite.isBackgroundStyle()) {
                    return chatMsgDM.isSelfSend() ? R.layout.item_msg_activity_invite_background_right : R.layout.item_msg_activity_invite_background_left;
                }
            }
        } else if (chatMsgDM.isSummonInvite()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_summon_invite_right : R.layout.item_msg_summon_invite_left;
        } else if (chatMsgDM.isMapLocation()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_location_right : R.layout.item_msg_location_left;
        } else if (chatMsgDM.isCardImageText()) {
            // Image-text cards have only a left layout.
            return R.layout.item_msg_imge_text_left;
        } else if (chatMsgDM.isMiniGame()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_mini_game_right : R.layout.item_msg_mini_game_left;
        } else if (chatMsgDM.isServiceInteract()) {
            return R.layout.item_msg_system_service_left;
        } else if (chatMsgDM.isLiveShare()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_live_share_right : R.layout.item_msg_live_share_left;
        } else if (chatMsgDM.isFamilyDivineBeastShare()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_share_family_divine_beast_right : R.layout.item_msg_share_family_divine_beast_left;
        } else if (chatMsgDM.isFlashImage()) {
            return chatMsgDM.isSelfSend() ? R.layout.item_msg_flash_img_right : R.layout.item_msg_flash_img_left;
        }

        // The fallback for any kind the checks above do not recognise, so every position gets a
        // layout.
        return R.layout.item_msg_tip_kiwi;
    }

}
