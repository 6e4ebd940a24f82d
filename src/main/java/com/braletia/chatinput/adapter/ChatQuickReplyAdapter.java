/*
 * Binds a list of QuickReply entries to recycler rows and styles each row by whether the reply is
 * audio, the add entry or text. setReplies copies the replies into the adapter's own list and
 * refreshes it. convert then draws each row and wires its click to onAddClicked or onReplySelected
 * on the listener given to setListener.
 */
package com.braletia.chatinput.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.braletia.chatinput.R;
import com.app.model.protocol.bean.QuickReply;
import com.app.util.SPManager;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class ChatQuickReplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public interface ChatQuickReplyListener {
        void onReplySelected(QuickReply reply);
        void onAddClicked();
    }

    /**
     * Owned backing list: setReplies swaps its contents instead of the reference, and getItemCount
     * and convert read it.
     */
    public List<QuickReply> replies = new ArrayList<>();
    public ChatQuickReplyAdapter.ChatQuickReplyListener listener;

    public ChatQuickReplyAdapter(Context context) {
    }

    public void setListener(ChatQuickReplyAdapter.ChatQuickReplyListener listener) {
        this.listener = listener;
    }

    public void setReplies(List<QuickReply> replies) {
        this.replies.clear();
        this.replies.addAll(replies);
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        final QuickReply reply = replies.get(position);
        holder.setText(R.id.tv_content, reply.getContent());
        // The tip is hidden on every bind because row views are reused, and only the add branch
        // below shows it again.
        holder.setVisibility(R.id.tv_tip, View.GONE);
        TextView textView = (TextView)holder.getView(R.id.tv_content);
        if (reply.isAudio()) {
            holder.getImageView(R.id.iv_icon).setImageResource(R.mipmap.icon_audio_type);
            holder.setTextColor(R.id.tv_content, 0xff333333);
            // Audio replies show their remark in place of the content set above.
            holder.setText(R.id.tv_content, reply.getRemark());
            holder.setVisibility(R.id.iv_icon, View.VISIBLE);
        } else if (reply.isAdd()) {
            holder.getImageView(R.id.iv_icon).setImageResource(R.mipmap.icon_add_audio);
            holder.setTextColor(R.id.tv_content, 0xff7e7eff);
            holder.setVisibility(R.id.iv_icon, View.VISIBLE);
            holder.setText(R.id.tv_content, "语音");
            // The key includes the current user id, so each user sees the tip until their own flag
            // is true. A missing flag counts as false.
            if (!SPManager.getInstance().getBoolean("quick_reply_show_add_audio_tip_" + AppRuntime.getInstance().getUserId(), false)) {
                holder.setVisibility(R.id.tv_tip, View.VISIBLE);
            }
        } else if(reply.isText()){
            holder.setVisibility(R.id.iv_icon, View.GONE);
            holder.setTextColor(R.id.tv_content, 0xff333333);
            if (textView != null) {
                // This resets the style so a reused view does not keep an earlier typeface. It is
                // guarded because getView may return null.
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
        // The listener is read at click time, so a tap with no listener is ignored. The captured
        // reply picks the callback.
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (listener == null) {
                    return;
                }
                if (reply.isAdd()) {
                    listener.onAddClicked();
                } else {
                    listener.onReplySelected(reply);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_quick_replie;
    }

}
