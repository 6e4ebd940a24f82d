/*
 * Builds the cells of a menu grid from MenuItem entries, each with an icon, a label and a red
 * point. The point shows only on the entry keyed love_flower, and only while the stored
 * love_flower_click preference is false; this adapter only reads that flag. Tapping a cell passes
 * the entry's key to the registered listener.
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

import com.braletia.chatinput.au.R;
import com.app.util.SPManager;

import java.util.List;

import z2.MenuItem;

public class LoveFlowerMenuAdapter extends BaseAdapter {
    public List<MenuItem> items;
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    public LoveFlowerMenuAdapter(Context context, List<MenuItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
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
        LoveFlowerViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the grid does not apply the item layout's root
            // parameters.
            convertView = inflater.inflate(R.layout.item_chat_input_more, null);
            viewHolder = new LoveFlowerViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LoveFlowerViewHolder) convertView.getTag();
        }

        final MenuItem item = items.get(position);

        // A zero resource id means no icon. That part of a reused cell is left as it was, and the
        // same goes for the text below.
        if (item.getIconRes() != 0)
            LoveFlowerViewHolder.getIcon(viewHolder).setImageResource(item.getIconRes());
        if (item.getTextRes() != 0) {
            LoveFlowerViewHolder.getContent(viewHolder).setText(item.getTextRes());
        }
        // Every other key hides the point. INVISIBLE rather than GONE keeps the cell's layout the
        // same whether or not the point shows.
        if (TextUtils.equals(item.getKey(), "love_flower") && !isLoveFlowerClicked()) {
            LoveFlowerViewHolder.getPoint(viewHolder).setVisibility(View.VISIBLE);
        } else {
            LoveFlowerViewHolder.getPoint(viewHolder).setVisibility(View.INVISIBLE);
        }
        // The click handler is set again on each bind, so a reused cell reports the item now at
        // its position.
        LoveFlowerViewHolder.getRoot(viewHolder).setOnClickListener(v -> dispatchClick(item, v));

        return convertView;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * When no listener is set, the tap is dropped.
     */
    private void dispatchClick(MenuItem item, View view) {
        if (listener != null) {
            listener.onItemClick(item.getKey());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String keyword);
    }

    /**
     * Holds the four views of one cell. They are looked up once per inflated view and then reused
     * through the view tag.
     */
    public class LoveFlowerViewHolder {
        public ImageView icon;
        public ViewGroup root;
        public TextView content;
        public View point;

        public LoveFlowerViewHolder(View view) {
            icon = view.findViewById(R.id.iv_image);
            root = view.findViewById(R.id.root_view);
            content = view.findViewById(R.id.tv_content);
            point = view.findViewById(R.id.av_point);
        }

        public static ImageView getIcon(LoveFlowerViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContent(LoveFlowerViewHolder holder) {
            return holder.content;
        }

        public static View getPoint(LoveFlowerViewHolder holder) {
            return holder.point;
        }

        public static ViewGroup getRoot(LoveFlowerViewHolder holder) {
            return holder.root;
        }
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Reads the shared preference with false as the default, so the love_flower point shows until
     * a true value has been stored.
     */
    public boolean isLoveFlowerClicked() {
        return SPManager.getInstance().getBoolean("love_flower_click", false);
    }
}
