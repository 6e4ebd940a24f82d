/*
 * Feeds a grid of emoticon icons from the au resource set, with one more cell than the emoticon
 * list; that extra last cell shows a delete icon. getView takes a recycled cell's holder from its
 * view tag, or inflates a new cell and tags it. It then sets either the delete image or a bitmap
 * that EmoticonUtil decodes from the emoticon's file. A null entry or an empty file name leaves
 * the cell's image as it was.
 */
package app.chat.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.braletia.chatinput.au.R;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.EmoticonUtil;

import java.util.List;

public class EmoticonGridAdapterAu extends BaseAdapter {

    public Context context;
    public List<Emoticon> emoticons;

    public EmoticonGridAdapterAu(Context context, List<Emoticon> emoticons) {
        this.context = context;
        this.emoticons = emoticons;
    }

    @Override
    public int getCount() {
        // Counts one cell past the list for the delete button. For example, five emoticons give
        // six cells, and position 5 shows the delete icon.
        return emoticons.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return emoticons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmoticonViewHolderAu viewHolder;
        if (null == convertView) {
            // No parent is passed to inflate, so the item layout's root parameters are not applied
            // by the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_emoticon, null);
            viewHolder = new EmoticonViewHolderAu(convertView);
            // Keeping the holder as the tag lets a reused view be rebound without looking up its
            // image view again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EmoticonViewHolderAu)convertView.getTag();
        }
        // if last one, set delete icon
        if (position == emoticons.size())
            EmoticonViewHolderAu.getIcon(viewHolder).setImageResource(R.mipmap.icon_emoticon_delete);
        else {
            Emoticon emoticon = (Emoticon) emoticons.get(position);
            // The early return skips the image, so a reused cell still shows the icon from its
            // previous position.
            if (null == emoticon || TextUtils.isEmpty(emoticon.getFile()))
                return convertView;

            // Each bind decodes the file afresh; nothing here caches the bitmap.
            Bitmap b = EmoticonUtil.getBitmapByFile(context, emoticon.getFile());

            EmoticonViewHolderAu.getIcon(viewHolder).setImageBitmap(b);
        }
        return convertView;
    }

    public class EmoticonViewHolderAu {
        public ImageView icon;

        public EmoticonViewHolderAu(View view) {
            icon = view.findViewById(R.id.image);
        }

        public static ImageView getIcon(EmoticonViewHolderAu viewHolder) {
            return viewHolder.icon;
        }
    }
}
