/*
 * Shows the other user's typing-state row under the chat, reusing the left text-bubble layout. The
 * presenter supplies the row count through getTypingRowCount and one input message, which every
 * row binds. convert fills the avatar, the resend marker and the bubble from that message, and a
 * null message leaves the row unbound.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.bravatro.kiwi.view.ChatContentView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import chat.ChatPresenter;

import k.i.w.i.m.chat.R;

public class InputStateChatAdapter extends BaseRecyclerAdapter<CommonViewHolder> {


    public ChatPresenter chatPresenter;


    public InputStateChatAdapter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        ChatMsgDM inputMessage = chatPresenter.getInputMessage();
        if (inputMessage == null) {
            MLog.i("chat", "getInputStateChatMsg is null");
            return;
        }
        holder.setVisibility(R.id.iv_bubble_noble, View.GONE);
        // The position is stored under R.id.iv_avatar, as in the main chat rows, and the timestamp
        // is always hidden.
        holder.itemView.setTag(R.id.iv_avatar, position);
        holder.setVisibility(R.id.tv_time, View.GONE);
        String avatar = "";
        // Avatar and gender come from the chat list item first and then from the message sender.
        // With neither, the empty URL and gender 1 select the default avatar.
        int sex = 1;
        if (chatPresenter.getChatListItem() != null) {
            avatar = chatPresenter.getChatListItem().getAvatar_url();
            sex = chatPresenter.getChatListItem().getSex();
        } else if (inputMessage.getSender() != null) {
            avatar = inputMessage.getSender().getAvatar_url();
            sex = inputMessage.getSender().getSex();
        }

        holder.displayImageWithCacheable(R.id.iv_avatar, avatar, BaseUtil.getDefaultAvatar(sex));

        //当前消息的发送状态
        if (inputMessage.getStatus() == -1) {
            // Status -1 shows the resend icon.
            holder.setVisibility(R.id.iv_resend, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_resend, View.GONE);
        }


        ChatContentView ccv_content = holder.getView(R.id.ccv_content);
        ImageView iv_bubble_noble = holder.getImageView(R.id.iv_bubble_noble);
        if (ccv_content != null) {
            User sender = inputMessage.getSender();
            if (sender == null) {
                // Falls back to the chat partner's profile when the message has no sender; with
                // neither, the bubble is left unbound.
                sender = chatPresenter.getChatUserInfo();
            }
            if (sender != null) {
                // The emoticon map is passed as null here, unlike the text rows in ChatAdapter.
                ccv_content.bindBubbleBox(inputMessage.getTextContent().trim(),
                        null,
                        sender.getNoble_level(),
                        iv_bubble_noble,
                        sender.getChat_noble_icon_url(),
                        inputMessage.isSelfSend(),
                        inputMessage.getInputState(),
                        sender.getBubble_box_info());
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_msg_text_left_kiwi;
    }

    @Override
    public int getItemCount() {
        return chatPresenter.getTypingRowCount();
    }
}
