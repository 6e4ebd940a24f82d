/*
 * Picks the row layout for each family chat message and holds a scroll-bottom listener.
 * getItemViewType reads the message at a position from the dataSource presenter and returns a
 * layout resource id as the view type. getItemLayoutIdByType hands that type back unchanged, so
 * the type itself is the layout that gets inflated. Most message kinds choose a right-hand layout
 * when the current user sent them and a left-hand one otherwise. Tips, recruit-guide cards and
 * unknown kinds use a single layout with no side.
 */
package com.draviria.family.chat;

import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.ValnoTo;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.family.chat.FamilyChatPresenter;

public abstract class FamilyChatAdapter extends BaseRecyclerAdapter<CommonViewHolder> {


    /**
     * Must be assigned before the list is laid out, because getItemViewType calls it without a
     * null check.
     */
    public FamilyChatPresenter dataSource;

    public OnScrollBottomChangedListener listener;

    public void setListener(OnScrollBottomChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 here; the layout actually used comes from getItemLayoutIdByType.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int type) {
        // The view type is already a layout id. For example, a self-sent text message has the type
        // item_family_msg_text_right, and that layout is inflated as is.
        return type;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks below run in order and the first match wins. A message that is both a tip and
        // a text therefore gets the tip layout.
        Chat chat = dataSource.getChatAt(position);
        // A position with no message falls back to the tip layout instead of failing.
        if (chat == null) {
            return R.layout.item_family_msg_tip;
        } else if (chat.isTip() || chat.isContentTip()) {
            //系统消息或者小条提示
            return R.layout.item_family_msg_tip;
        } else if (chat.isText()) {
            //文本消息
            return chat.isSelfSend() ? R.layout.item_family_msg_text_right : R.layout.item_family_msg_text_left;
        } else if (chat.isImage()) {
            //图片
            return chat.isSelfSend() ? R.layout.item_family_msg_img_right : R.layout.item_family_msg_img_left;
        } else if (chat.isAudio()) {
            //语音
            return chat.isSelfSend() ? R.layout.item_family_msg_audio_right : R.layout.item_family_msg_audio_left;
        } else if (chat.isGift()) {
            //礼物
            return chat.isSelfSend() ? R.layout.item_family_msg_gift_right : R.layout.item_family_msg_gift_left;
        } else if (chat.isGameFinger() || chat.isGameDice()) {
            //猜拳和骰子
            return chat.isSelfSend() ? R.layout.item_family_msg_game_right : R.layout.item_family_msg_game_left;
        } else if (chat.isRedPacket()) {
            //红包
            return chat.isSelfSend() ? R.layout.item_family_msg_red_packet_right : R.layout.item_family_msg_red_packet_left;
        } else if (chat.isValnoTo()) {
            // The luck bag object is dereferenced without a check, so any message reporting
            // isValnoTo must carry one.
            ValnoTo valnoTo = chat.getLuckBag();
            // The king check comes before the blind-box check, so a bag flagged as both uses the
            // king layout.
            if (valnoTo.isKing()) {
                //王者福袋
                return chat.isSelfSend() ? R.layout.item_family_msg_lucky_bag_king_right : R.layout.item_family_msg_lucky_bag_king_left;
            } else if (valnoTo.isBlindBox()) {
                //盲盒
                return chat.isSelfSend() ? R.layout.item_family_msg_lucky_bag_blind_right : R.layout.item_family_msg_lucky_bag_blind_left;
            } else {
                //福袋礼包
                return chat.isSelfSend() ? R.layout.item_family_msg_lucky_bag_right : R.layout.item_family_msg_lucky_bag_left;
            }
        } else if (chat.isMiniGame()) {
            //迷你游戏
            return chat.isSelfSend() ? R.layout.item_family_msg_mini_game_right : R.layout.item_family_msg_mini_game_left;

        } else if (chat.isLiveShare()) {
            //直播间分享
            return chat.isSelfSend() ? R.layout.item_family_msg_live_share_right : R.layout.item_family_msg_live_share_left;
        } else if (chat.isFamilyDivineBeastShare()) {
            //家族神兽分享
            return chat.isSelfSend() ? R.layout.item_family_share_divine_beast_right : R.layout.item_family_share_divine_beast_left;
        } else if (chat.isRecruitGuide()) {
            //家族长指引的招募
            return R.layout.item_family_recruit_guide_card;
        } else if (chat.isNewProfileCard()) {
            //新版资料卡
            return chat.isSelfSend() ?
                    R.layout.item_family_msg_new_profile_card_right : R.layout.item_family_msg_new_profile_card_left;
        }
        // Any kind not matched above renders with the undefined-message layout.
        return R.layout.item_family_msg_undefined;
    }

    /**
     * Callback that receives whether the chat list is at its bottom.
     */
    public interface OnScrollBottomChangedListener {
        void onScrollBottomChanged(boolean scrollBottom);
    }
}
