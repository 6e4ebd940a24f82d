/*
 * Binds emoticon images into a recycler and loads each one from its file URL through the holder's
 * cacheable image loader. A click stamps the adapter's current keyword onto the picked image and
 * hands the image to the listener. With no listener set, clicks do nothing.
 */
package app.chat.input;

import android.view.View;

import com.braletia.chatinput.R;
import com.app.model.protocol.bean.EmoticonImage;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class EmoticonImageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<EmoticonImage> items = new ArrayList<>();
    public OnEmoticonSelectListener listener;

    public interface OnEmoticonSelectListener {
        void onEmoticonSelect(EmoticonImage emoticonImage);
    }

    public String keyword;

    /**
     * A null list is ignored and the old items stay. Otherwise the entries are copied into the
     * adapter's own list, so later edits to the caller's list do not change what is shown.
     */
    public void setItems(List<EmoticonImage> items) {
        if (items == null)
            return;
        this.items.clear();
        this.items.addAll(items);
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
                // The listener is checked when the click happens, so one set after binding still
                // receives clicks.
                if (listener == null)
                    return;
                // The keyword is read at click time, not at bind time, so a keyword changed after
                // binding is the one stamped on the image.
                emoticonImage.setEmoticon_keyword(getKeyword(EmoticonImageAdapter.this));
                listener.onEmoticonSelect(emoticonImage);
            }
        });
    }

    public void setListener(OnEmoticonSelectListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static String getKeyword(EmoticonImageAdapter adapter) {
        return adapter.keyword;
    }
}
