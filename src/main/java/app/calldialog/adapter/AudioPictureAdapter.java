/*
 * Shows a list of picture strings in a recycler list, one item each, loading every non-empty entry
 * into the item's image view through the holder's cached display.
 */
package app.calldialog.adapter;

import android.text.TextUtils;

import com.app.calldialog.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

public class AudioPictureAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<String> pictures;

    public AudioPictureAdapter(List<String> data) {
        // Holds the caller's list as given, not a copy.
        this.pictures = data;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_audio_dialog_picture;
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        String picture = pictures.get(position);
        if (!TextUtils.isEmpty(picture)) {
            holder.displayImageWithCacheable(R.id.iv_audio_dialog_picture, picture);
        }
    }
}
