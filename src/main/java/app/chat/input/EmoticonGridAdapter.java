/*
 * Feeds a grid of emoticon icons that has one more cell than the emoticon list, with the extra
 * last cell showing a delete icon. getView reuses a recycled cell's view holder, which is stored
 * as the view tag. It then either sets the delete image or decodes the emoticon's file into a
 * bitmap through EmoticonUtil. An entry that is null or has an empty file name leaves the cell's
 * image untouched.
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

import com.braletia.chatinput.R;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.EmoticonUtil;

import java.util.List;

public class EmoticonGridAdapter extends BaseAdapter {

    public Context context;
    public List<Emoticon> emoticons;

    public EmoticonGridAdapter(Context context, List<Emoticon> emoticons) {
        this.context = context;
        this.emoticons = emoticons;
    }

    @Override
    public int getCount() {
        // The extra cell is the delete button. For example, three emoticons give a count of four,
        // and position 3 is the delete cell.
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
        EmoticonViewHolder viewHolder;
        if (null == convertView) {
            // Inflated with no parent, so the grid does not apply the item layout's root
            // parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_emoticon, null);
            viewHolder = new EmoticonViewHolder(convertView);
            // The holder rides on the view as its tag so that later binds of a reused view skip
            // the findViewById lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EmoticonViewHolder)convertView.getTag();
        }
        // if last one, set delete icon
        if (position == emoticons.size())
            EmoticonViewHolder.getIcon(viewHolder).setImageResource(R.mipmap.icon_emoticon_delete);
        else {
            Emoticon emoticon = (Emoticon) emoticons.get(position);
            // Returns without setting an image, so a reused cell keeps whatever icon it showed
            // last.
            if (null == emoticon || TextUtils.isEmpty(emoticon.getFile()))
                return convertView;

            // The bitmap is decoded on every bind, including when a cell scrolls back into view.
            Bitmap b = EmoticonUtil.getBitmapByFile(context, emoticon.getFile());

            EmoticonViewHolder.getIcon(viewHolder).setImageBitmap(b);
        }
        return convertView;
    }

    public class EmoticonViewHolder {
        public ImageView icon;

        public EmoticonViewHolder(View view) {
            icon = view.findViewById(R.id.image);
        }

        public static ImageView getIcon(EmoticonViewHolder viewHolder) {
            return viewHolder.icon;
        }
    }
}
