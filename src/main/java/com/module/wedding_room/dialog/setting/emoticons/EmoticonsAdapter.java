/*
 * Feeds one page of emoticons to a GridView: each cell shows the emoticon's image and name, and a
 * tap hands that EmoticonImage to the registered OnEmoticonClickListener. The dialog builds one
 * adapter per page, each with its own slice of the list, and sets the listener before attaching
 * the adapter to a grid.
 */
package com.module.wedding_room.dialog.setting.emoticons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.protocol.bean.EmoticonImage;
import com.module.wedding_room.R;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.ImageLoader;

public class EmoticonsAdapter extends BaseAdapter {

    private Context context;
    private List<EmoticonImage> emoticons;
    private OnEmoticonClickListener clickListener;
    private ImageLoader imageLoader;

    public EmoticonsAdapter(Context context, List<EmoticonImage> emoticonList) {
        this.context = context;
        this.emoticons = emoticonList;
        // A null list is replaced by an empty one, so getCount returns 0 and the grid shows no
        // cells.
        if (emoticons ==null){
            this.emoticons=new ArrayList<>();
        }
        imageLoader = new ImageLoader(-1);

    }

    public void setClickListener(OnEmoticonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return emoticons.size();
    }

    @Override
    public Object getItem(int position) {
        return emoticons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id is unique only within this adapter's own slice.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a cell only when there is none to recycle and caches its child views in a
        // ViewHolder tag, so recycled cells skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wedding_room_emoticons, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final EmoticonImage item = emoticons.get(position);
        imageLoader.displayNoPlaceholder(item.getImage_url(), holder.imageView);
        holder.nameView.setText(item.getName());
        // The click listener is set again on every bind, so a recycled cell reports the item now
        // at its position rather than the one it first showed. If no listener is registered, taps
        // do nothing.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onEmoticonClick(item);
                }
            }
        });

        return convertView;
    }

    public interface OnEmoticonClickListener {
        void onEmoticonClick(EmoticonImage sticker);
    }

    public static class ViewHolder {
        View rootView;
        ImageView imageView;
        TextView nameView;

        public ViewHolder(View view) {
            rootView = view.findViewById(R.id.rootview);
            imageView = (ImageView) view.findViewById(R.id.iv_image);
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
