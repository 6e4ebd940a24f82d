/*
 * Binds emoticon images from the au resource set into a recycler and loads each one from its file
 * URL through the holder's cacheable loader. A tap writes the adapter's current keyword into the
 * tapped image and passes the image to the listener. When no listener is set, taps are dropped.
 */
package app.chat.input;

import android.view.View;

import com.braletia.chatinput.au.R;
import com.app.model.protocol.bean.EmoticonImage;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class EmoticonImageAdapterAu extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<EmoticonImage> items = new ArrayList<>();
    public OnEmoticonSelectListenerAu listener;

    public interface OnEmoticonSelectListenerAu {
        void onEmoticonSelect(EmoticonImage emoticonImage);
    }

    public String keyword;

    public void setItems(List<EmoticonImage> items) {
        if (items == null)
            return;
        // Keeps the caller's list itself rather than a copy, so later edits by the caller change
        // what the adapter counts and binds. A null list leaves the previous items in place.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_expression_image;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        EmoticonImage emoticonImage = items.get(position);
        holder.displayImageWithCacheable(R.id.iv_image, emoticonImage.getFile_url());
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // The listener is read at tap time, so one registered after binding still gets
                // taps.
                if (listener == null)
                    return;
                // The keyword comes from the adapter when the tap happens, so a keyword changed
                // after binding is the one written into the image.
                emoticonImage.setEmoticon_keyword(getKeyword(EmoticonImageAdapterAu.this));
                listener.onEmoticonSelect(emoticonImage);
            }
        });
    }

    public void setListener(OnEmoticonSelectListenerAu listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static String getKeyword(EmoticonImageAdapterAu adapter) {
        return adapter.keyword;
    }
}
