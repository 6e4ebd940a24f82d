/*
 * Shows favourite emoticons in a grid, sends taps to a listener and opens a preview popup on long
 * press. convert sizes each cell, loads either a bundled image resource or a remote image, and
 * attaches the shared click and long-press listeners. A long press places the single reused popup
 * above the pressed cell. The popup's callbacks report move-to-top and delete requests with the
 * emoticon's list index, and clear the previewShowing flag when it closes. updateEmoticons
 * replaces the whole list and refreshes every row.
 */
package adapter;

import albert.ui.module.utils.ViewUtil;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.app.model.protocol.bean.EmoticonImage;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.chat.emoticon.R;
import com.chat.emoticon.popwindow.EmoticonPreviewPopWindow;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class FavoriteEmoticonAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<EmoticonImage> emoticons=new ArrayList<EmoticonImage>();

    public FavoriteEmoticonListener listener;

    /**
     * Set once the popup is shown and cleared only by the popup's dismiss callback, so only one
     * preview is open at a time.
     */
    public boolean previewShowing = false;

    /**
     * Created lazily on the first long press and reused after that.
     */
    public EmoticonPreviewPopWindow previewPopWindow;

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            EmoticonImage emoticonImage;
            if (view.getTag(view.getId()) instanceof EmoticonImage) {
                emoticonImage = (EmoticonImage) view.getTag(view.getId());
            } else {
                // Returns true here so the long press counts as handled even though nothing is
                // shown. The same holds for an emoticon with an empty id.
                return true;
            }
            if (TextUtils.isEmpty(emoticonImage.getId())) {
                return true;
            }

            if (previewShowing) {
                // Returns false while a preview is open, so this long press is not handled and no
                // second popup opens.
                return false;
            }

            int[] location = new int[2];
            view.getLocationOnScreen(location);
            MLog.i("emoticon","x="+location[0]+" y="+location[1]);

            // preview popup width in dp
            int contentWidth = 127;
            //水平位移
            int offsetX;
            //气泡的位移
            int arrowOffsetX;
            // Three cases pick the popup's left edge and its arrow offset. Take a density where
            // 127dp is 381px and 4dp is 12px, on a screen 1080px wide. A cell at x=800 fits on the
            // right, because 800+381 is at least 1080, so the popup starts at 800-190=610. A cell
            // at x=100 fits on the left, because 100-190 is at most 0, so the popup starts at the
            // cell's own x. Any other cell gets a popup centred on it, with the arrow at its
            // middle.
            if (location[0] + (DisplayHelper.dp2px(contentWidth)) >= DisplayHelper.getWidthPixels()) {
                offsetX = location[0] - (DisplayHelper.dp2px(contentWidth) / 2);
                arrowOffsetX = DisplayHelper.dp2px(contentWidth)/2 + view.getWidth()/2-DisplayHelper.dp2px(4);
            } else if (location[0] - (DisplayHelper.dp2px(contentWidth) / 2) <= 0 ) {
                offsetX = location[0];
                arrowOffsetX = view.getWidth()/2-DisplayHelper.dp2px(4);
            } else {
                offsetX = location[0] + (view.getWidth() / 2) - (DisplayHelper.dp2px(contentWidth) / 2);
                arrowOffsetX = DisplayHelper.dp2px(contentWidth)/2-DisplayHelper.dp2px(4);
            }

            // place the popup (166dp high) above the pressed item
            int y_ = location[1] - DisplayHelper.dp2px(166) - DisplayHelper.dp2px(4);

            if(previewPopWindow==null) {
                previewPopWindow = new EmoticonPreviewPopWindow(mContext);
            }
            // The listener, arrow offset and image are set again on every show, because the one
            // popup instance serves every cell.
            previewPopWindow.setListener(previewCallback);
            previewPopWindow.setArrowOffset(arrowOffsetX);
            previewPopWindow.setImage(emoticonImage);
            previewPopWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, offsetX, y_);
            previewShowing = true;

            return true;
        }
    };

    public EmoticonPreviewPopWindow.ActionListener previewCallback = new EmoticonPreviewPopWindow.ActionListener() {
        @Override
        public void onMoveToTop(EmoticonImage emoticonImage) {
            if (listener != null && emoticonImage != null) {
                // The index comes from indexOf, which uses equals and gives -1 if the emoticon is
                // no longer in the list.
                int position = emoticons.indexOf(emoticonImage);
                listener.onEmoticonFavorite(emoticonImage.getId(),position);
            }
        }

        @Override
        public void onDelete(EmoticonImage emoticonImage) {
            if (listener != null && emoticonImage != null) {
                int position = emoticons.indexOf(emoticonImage);
                listener.onEmoticonUnfavorite(emoticonImage.getId(),position);
            }
        }

        @Override
        public void dismiss() {
            previewShowing = false;
        }
    };

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            EmoticonImage emoticonImage;
            if (view.getTag(view.getId()) instanceof EmoticonImage) {
                emoticonImage = (EmoticonImage) view.getTag(view.getId());
            } else {
                return;
            }
            if (listener != null) {
                // A nonzero res_image marks a bundled local emoticon. For those the listener's
                // call carries no image; remote emoticons are passed on in full.
                if (emoticonImage.getRes_image() != 0) {
                    listener.onLocalEmoticonClick();
                }else{
                    listener.onRemoteEmoticonClick(emoticonImage);
                }
            }
        }
    };

    public FavoriteEmoticonAdapter() {
    }

    public interface FavoriteEmoticonListener{

        void onRemoteEmoticonClick(EmoticonImage image);

        void onLocalEmoticonClick();

        void onEmoticonFavorite(String id,int position);

        void onEmoticonUnfavorite(String id,int position);

    }


    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_favorite_emoticon;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        EmoticonImage emoticonImage = getEmoticon(position);
        if (emoticonImage == null) {
            return;
        }

        // Cell size is a quarter of the screen width after taking away 120dp. For example, at
        // 1080px wide and 3x density this is (1080-360)/4 = 180px, and the same value is given for
        // both arguments.
        int width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(120)) / 4;
        ViewUtil.setViewTranslation(holder.itemView,width,width);

        if (emoticonImage.getRes_image() == 0) {
            holder.displayImageWithCacheable(R.id.image, emoticonImage.getImage_url());
            // The status label can appear only for remote images whose status is 0. Local
            // resources always hide it.
            holder.setVisible(R.id.tv_status,emoticonImage.getStatus() == 0);
        } else {
            holder.getImageView(R.id.image).setImageResource(emoticonImage.getRes_image());
            holder.setVisible(R.id.tv_status,false);
        }

        holder.setItemViewClickListener(clickListener, emoticonImage);
        holder.itemView.setOnLongClickListener(longClickListener);
    }

    public final EmoticonImage getEmoticon(int position) {
        if(position >= 0 && position < emoticons.size()) {
            return emoticons.get(position);
        } else {
            return null;
        }
    }

    public void setListener(FavoriteEmoticonListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the items are copied into the
     * adapter's own list and every row is rebound.
     */
    public void updateEmoticons(List<EmoticonImage> emoticons) {
        if(null == emoticons) return;
        this.emoticons.clear();
        this.emoticons.addAll(emoticons);
        notifyDataSetChanged();
    }
}
