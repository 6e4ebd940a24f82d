/*
 * Shows the presenter's group list as rows. The adapter keeps no copy: the row count and each bind
 * read presenter.getGroups() directly, and a tap hands the row's position back to the presenter.
 * Any change to that list needs an adapter notify call so the count and the binds stay in step.
 */
package grouplist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.GroupChat;
import com.draviria.groupchat.R;

import app.gift.presenter.ImageLoader;

/**
 * Rows of the group chat list: icon, name and online count; a tap opens the group's chat.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    public final GroupChatListPresenter presenter;
    public final ImageLoader imageLoader = new ImageLoader(-1);

    public ChatAdapter(GroupChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GroupChat group = presenter.getGroups().get(position);
        imageLoader.displayNoPlaceholder(group.getIcon_url(), holder.iconView);
        holder.nameView.setText(group.getName());
        holder.onlineView.setText(group.getOnline_user_num_text());
        // The position is read when the tap happens rather than captured at bind time, so a row
        // shifted by later changes still opens the group now under it.
        holder.itemView.setOnClickListener(v -> presenter.openGroupChat(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return presenter.getGroups().size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView onlineView;

        /**
         * Each holder looks up its views once and reuses them on every rebind.
         */
        public Holder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            onlineView = itemView.findViewById(R.id.tv_online);
        }
    }
}
