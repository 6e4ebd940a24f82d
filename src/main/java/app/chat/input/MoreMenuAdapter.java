/*
 * Builds the cells of the chat input's extension menu from ExtensionItem entries, each with an
 * icon, a label and a red point. A point shows only when the item asks for one and isItemDismissed
 * reports that it has not been dismissed. For most known keys, that means the key's stored click
 * flag is still false. The love_flower entry also depends on the intimacy field, which starts at 0
 * and is read through getIntimacy; below 100, its point stays hidden. Taps send the entry's key to
 * the listener.
 */
package app.chat.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.chatinput.R;
import com.app.util.MLog;
import com.app.util.SPManager;

import java.util.List;

import extension.ExtensionItem;

public class MoreMenuAdapter extends BaseAdapter {
    /**
     * Compared against 100 by isIntimacyReached. While it stays at the default 0, the love_flower
     * point never shows.
     */
    public int intimacy = 0;
    public List<ExtensionItem> items;
    public LayoutInflater inflater;
    public OnMenuItemClickListener listener;

    public MoreMenuAdapter(Context context, List<ExtensionItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so no cells are built.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreMenuViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_input_more, null);
            viewHolder = new MoreMenuViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MoreMenuViewHolder) convertView.getTag();
        }

        final ExtensionItem item = items.get(position);

        // A zero resource id means no icon, so a reused cell keeps its old icon. The same rule
        // applies to the text below.
        if (item.getIconRes() != 0)
            MoreMenuViewHolder.getIcon(viewHolder).setImageResource(item.getIconRes());
        if (item.getTextRes() != 0) {
            MoreMenuViewHolder.getContent(viewHolder).setText(item.getTextRes());
        }
        // Both conditions matter: an item that asks for a point still hides it once its key counts
        // as dismissed. Because of the &&, isItemDismissed is not called for items that ask for no
        // point.
        if (item.isShowPoint() && !isItemDismissed(item.getKey())) {
            MoreMenuViewHolder.getPoint(viewHolder).setVisibility(View.VISIBLE);
        } else {
            MoreMenuViewHolder.getPoint(viewHolder).setVisibility(View.INVISIBLE);
        }
        // The handler is set again on each bind, so a reused cell reports the item now at its
        // position.
        MoreMenuViewHolder.getRoot(viewHolder).setOnClickListener(v -> dispatchClick(item, v));

        return convertView;
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    private void dispatchClick(ExtensionItem item, View view) {
        // With no listener registered, the tap is ignored.
        if (listener != null) {
            listener.onMenuItemClick(item.getKey());
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(String keyword);
    }

    public class MoreMenuViewHolder {
        public ImageView icon;
        public ViewGroup root;
        public TextView content;
        public View point;

        public MoreMenuViewHolder(View view) {
            icon = view.findViewById(R.id.iv_image);
            root = view.findViewById(R.id.root_view);
            content = view.findViewById(R.id.tv_content);
            point = view.findViewById(R.id.av_point);
        }

        public static ImageView getIcon(MoreMenuViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContent(MoreMenuViewHolder holder) {
            return holder.content;
        }

        public static View getPoint(MoreMenuViewHolder holder) {
            return holder.point;
        }

        public static ViewGroup getRoot(MoreMenuViewHolder holder) {
            return holder.root;
        }
    }

    public OnMenuItemClickListener getListener() {
        return listener;
    }

    // True when the entry's red point should stay hidden
    public boolean isItemDismissed(String key) {
        // Each known key maps to its own stored click flag, read with false as the default. The
        // point therefore shows until that flag becomes true.
        if (TextUtils.equals("love_flower", key)) {
            boolean isIntimacyReached = isIntimacyReached(getIntimacy());
            // For example, intimacy 80 returns true and hides the point whatever the flag holds.
            // Intimacy 120 returns the love_flower_click flag, so the point shows until that flag
            // is set.
            return isIntimacyReached ? SPManager.getInstance().getBoolean("love_flower_click", false) : true;
        } else if (TextUtils.equals("wedding_room", key)) {
            return SPManager.getInstance().getBoolean("wedding_room_click", false);
        } else if (TextUtils.equals("guard", key)) {
            return SPManager.getInstance().getBoolean("guard_click", false);
        } else if (TextUtils.equals("summon_invite", key)) {
            return SPManager.getInstance().getBoolean("summon_invite_click", false);
        } else if (TextUtils.equals("chat_map_location", key)) {
            // Here the key and the flag name differ: chat_map_location reads map_location_click.
            return SPManager.getInstance().getBoolean("map_location_click", false);
        } else if (TextUtils.equals("mini_game", key)) {
            return SPManager.getInstance().getBoolean("mini_game_click", false);
        } else if (TextUtils.equals("family_mini_game", key)) {
            return SPManager.getInstance().getBoolean("family_mini_game_click", false);
        }
        // Any key not listed above counts as dismissed, so its point never shows.
        return true;
    }

    public final boolean isIntimacyReached(int intimacy) {
        // Logs the intimacy value each time the love_flower point is checked.
        MLog.d("亲密度：" + intimacy, "类型：");
        // The threshold is inclusive, so exactly 100 counts as reached.
        return intimacy >= 100;
    }

    public final int getIntimacy() {
        return this.intimacy;
    }
}
