/*
 * Shows GIF emoticons as equal-size grid cells loaded from each item's file URL, and passes the
 * tapped emoticon to one optional listener. updateEmoticons replaces the data, convert binds each
 * cell with its emoticon as the click tag, and the shared click listener reads that emoticon back.
 */
package adapter;

import albert.ui.module.utils.ViewUtil;

import android.view.View;

import com.app.model.protocol.bean.EmoticonImage;
import com.app.util.DisplayHelper;
import com.chat.emoticon.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class GifEmoticonAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public OnGifEmoticonClickListener listener;

    public List<EmoticonImage> emoticons = new ArrayList<>();


    public interface OnGifEmoticonClickListener {
        void onEmoticonSelected(EmoticonImage emoticonImage);
    }


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            EmoticonImage emoticonImage;
            // Taps on views whose tag, stored under their own id, is not an EmoticonImage are
            // ignored.
            if (view.getTag(view.getId()) instanceof EmoticonImage) {
                emoticonImage = (EmoticonImage) view.getTag(view.getId());
            } else {
                return;
            }
            if (listener != null) {
                listener.onEmoticonSelected(emoticonImage);
            }
        }
    };

    /**
     * Returns null for any out-of-range position, and convert then leaves that cell unbound.
     */
    public final EmoticonImage getEmoticon(int position){
        if(position >= 0 && position < emoticons.size()){
            return emoticons.get(position);
        }else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gif_emoticon;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        EmoticonImage emoticonImage = getEmoticon(position);
        if (emoticonImage == null) {
            return;
        }

        // The cell size uses the same rule as the favourites grid, a quarter of the screen width
        // less 120dp, so both grids line up.
        int width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(120)) / 4;
        ViewUtil.setViewTranslation(holder.itemView,width,width);

        holder.displayImageWithCacheable(R.id.image, emoticonImage.getFile_url());

        holder.setItemViewClickListener(clickListener, emoticonImage);
    }

    public void setListener(OnGifEmoticonClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument keeps the current list. Otherwise the list is copied and all rows are
     * rebound.
     */
    public void updateEmoticons(List<EmoticonImage> emoticons) {
        if(null == emoticons) return;
        this.emoticons.clear();
        this.emoticons.addAll(emoticons);
        notifyDataSetChanged();
    }
}
