/*
 * Shows a flat Emoticon list in a RecyclerView as three row kinds chosen by each item's sub_title:
 * empty gives a clickable emoticon cell, "line" gives a divider row, and any other text gives a
 * section title showing that text. setEmoticons replaces the list, convert binds each row by its
 * view type, and clicks on emoticon cells go to the OnEmoticonClickListener.
 */
package com.chat.emoticon.adapter;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Emoticon;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.chat.emoticon.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EmoticonAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public Context context;
    public List<Emoticon> emoticons = new ArrayList<>();
    public OnEmoticonClickListener listener;
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the tag stored under the clicked view's own id; a tag that is not an Emoticon,
            // or a missing listener, makes the click do nothing.
            if (v.getTag(v.getId()) instanceof Emoticon
                    && listener != null) {
                listener.onEmoticonClick((Emoticon) v.getTag(v.getId()));
            }
        }
    };

    public EmoticonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: sub_title "" gives 1 (emoticon cell), "line" gives 2 (divider), "Recent" gives
        // 0 (title); a position outside the list also gives 1.
        Emoticon emoticon = getEmoticon(position);
        if (emoticon != null) {
            if (TextUtils.isEmpty(emoticon.getSub_title())) {
                return 1;
            } else if (TextUtils.equals(emoticon.getSub_title(), "line")) {
                return 2;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        if (viewType == 0) {
            return R.layout.item_emoticon_title;
        } else if (viewType == 2) {
            return R.layout.item_emoticon_line;
        }
        return R.layout.item_emoticon;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_emoticon;
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Emoticon _emoticon = getEmoticon(position);
        if (_emoticon == null)
            return;
        // Only emoticon cells get a bitmap and a click listener; divider rows bind nothing, and
        // title rows only get their text.
        if (holder.getItemViewType() == 1) {
            ViewUtil.setViewTint(holder.itemView, DisplayHelper.dp2px(41));
            // A cell with no file keeps its slot but hides the image.
            if (!TextUtils.isEmpty(_emoticon.getFile())) {
                Bitmap bitmapByFile = EmoticonUtil.getBitmapByFile(context, _emoticon.getFile());
                holder.getImageView(R.id.image).setImageBitmap(bitmapByFile);
                holder.setVisibility(R.id.image, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.image, View.GONE);
            }
            holder.setItemViewClickListener(itemClickListener, _emoticon);
        } else if (holder.getItemViewType() == 0) {
            holder.setText(R.id.tv_emoticon_title, _emoticon.getSub_title());
        }
    }

    public final Emoticon getEmoticon(int position) {
        if (position >= 0 && position < emoticons.size()) {
            return emoticons.get(position);
        }
        return null;
    }

    public void setListener(OnEmoticonClickListener listener) {
        this.listener = listener;
    }

    public void setEmoticons(List<Emoticon> emoticons) {
        // A null list is ignored and the current items stay; otherwise the items are copied into
        // this adapter's own list and every row is rebound.
        if (emoticons != null) {
            this.emoticons.clear();
            this.emoticons.addAll(emoticons);
            notifyDataSetChanged();
        }
    }

    public interface OnEmoticonClickListener {
        void onEmoticonClick(Emoticon emoticon);
    }

}
