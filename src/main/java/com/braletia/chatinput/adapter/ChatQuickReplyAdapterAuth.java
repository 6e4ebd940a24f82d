/*
 * Binds quick replies to recycler rows with its own resources and accent colour, and adds a guide
 * hook for the add entry. When the add row attaches to the window and the per-user
 * "add_quick_voice_view" flag is not set, it waits 200 ms. It then stores the row's view in the
 * app cache under that key and posts CHAT_QUIK_REPLY_GUIDE on EventBus, so a handler of that event
 * can fetch the view. setReplies fills the list, convert renders each row by type, and a click
 * goes to onAddClicked for the add entry or to onReplySelected otherwise.
 */
package com.braletia.chatinput.adapter;

import android.content.Context;
import android.view.View;

import com.braletia.chatinput.au.R;
import com.app.model.protocol.bean.QuickReply;
import com.app.util.BaseConst;
import com.app.util.SPManager;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.config.AppRuntime;

import app.api.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import listener.NormalClickListener;

public class ChatQuickReplyAdapterAuth extends BaseRecyclerAdapter<CommonViewHolder> {
    public interface ChatQuickReplyAuthListener {
        void onReplySelected(QuickReply reply);
        void onAddClicked();

    }
    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position is taken from the holder at attach time, and a row attaches again each time
        // it scrolls back into view.
        int position = holder.getAdapterPosition();
        if (replies.get(position).isAdd()){
            // This flag is separate from the tip flag in convert. Once it is true for this user,
            // attaching no longer triggers the guide.
            if (SPManager.getInstance().getBoolean("add_quick_voice_view" +
                    AppRuntime.getInstance().getUserId(), false)) {
                return;
            }
            View itemView = holder.itemView;
            // The view is cached before the event is posted, so a handler reacting to the event
            // can read it.
            itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServiceProvider.getAppApi().putCache("add_quick_voice_view", itemView);
                    EventBus.getDefault().post(BaseConst.EventBus.CHAT_QUIK_REPLY_GUIDE);
                }
            }, 200);
        }
    }

    /**
     * Owned list that setReplies refills in place. onViewAttachedToWindow indexes it by adapter
     * position.
     */
    public List<QuickReply> replies = new ArrayList<>();
    public ChatQuickReplyAdapterAuth.ChatQuickReplyAuthListener listener;

    public ChatQuickReplyAdapterAuth(Context context) {
    }

    public void setListener(ChatQuickReplyAdapterAuth.ChatQuickReplyAuthListener listener) {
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
        // The tip is reset on every bind because views are reused, and only the add branch shows
        // it again.
        holder.setVisibility(R.id.tv_tip, View.GONE);
        if (reply.isAudio()) {
            holder.getImageView(R.id.iv_icon).setImageResource(R.mipmap.icon_audio_type);
            holder.setTextColor(R.id.tv_content, 0xff333333);
            holder.setText(R.id.tv_content, reply.getRemark());
            holder.setVisibility(R.id.iv_icon, View.VISIBLE);
        } else if (reply.isAdd()) {
            holder.getImageView(R.id.iv_icon).setImageResource(R.mipmap.icon_add_audio);
            holder.setTextColor(R.id.tv_content, 0xff4d7eeb);
            holder.setVisibility(R.id.iv_icon, View.VISIBLE);
            holder.setText(R.id.tv_content, "语音");
            // The tip stays visible until this user's preference flag is true, and an absent flag
            // counts as false.
            if (!SPManager.getInstance().getBoolean("quick_reply_show_add_audio_tip_" + AppRuntime.getInstance().getUserId(), false)) {
                holder.setVisibility(R.id.tv_tip, View.VISIBLE);
            }

        } else if(reply.isText()){
            holder.setVisibility(R.id.iv_icon, View.GONE);
            holder.setTextColor(R.id.tv_content, 0xff333333);
        }
        // The listener is read when tapped, so a null listener just drops the click. The captured
        // reply decides which callback runs.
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
