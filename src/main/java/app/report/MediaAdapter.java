/*
 * Grid adapter for report attachments. It reads all items from ReportPresenter's media list and
 * adds one trailing add slot until the maximum is reached. Taps on an item go back to the
 * presenter as a delete or a preview.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.util.DisplayHelper;
import com.luck.picture.lib.entity.LocalMedia;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

import k.i.w.i.m.report.R;

/**
 * 媒体适配器
 */
public class MediaAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader;
    public ReportPresenter presenter;

    public MediaAdapter(Context context, ReportPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader(R.mipmap.icon_home_default);
    }

    /**
     * The position is read from the tag stored under the clicked view's own id; the delete icon
     * removes that media, and any other view previews it.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int position = (int) v.getTag(v.getId());
            if (v.getId() == R.id.iv_delete) {
                presenter.removeMedia(position);
            } else {
                presenter.previewMedia(position);
            }
        }
    };

    @Override
    public int getItemLayoutId() {
        return R.layout.item_report_kiwi;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Cells are square, each side a quarter of the screen width after subtracting 29 dp; e.g.
        // with a 1080 px screen and 29 dp as 87 px, each side is 993 / 4 = 248 px.
        params.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(29)) / 4;
        params.height = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(29)) / 4;
        holder.itemView.setLayoutParams(params);
        ImageView iv_image = holder.getImageView(R.id.iv_image);
        // A position equal to the media count is the trailing slot, so it shows no image and no
        // delete icon.
        if (position == presenter.getMediaList().size()) {
            iv_image.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_delete, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_delete, View.VISIBLE);
            iv_image.setVisibility(View.VISIBLE);

            LocalMedia localMedia = presenter.getMedia(position);
            if (!TextUtils.isEmpty(localMedia.getAvailablePath())) {
                imageLoader.cancelDisplay(localMedia.getAvailablePath(), iv_image);
            }

        }
        holder.setItemViewClickListener(clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_delete, clickListener, position);
    }


    @Override
    public int getItemCount() {
        // With a maximum of 4, two media give 3 items, the last being the empty slot; four media
        // give exactly 4 items and no slot.
        return presenter.getMediaList().size() >= presenter.getMaxMediaCount() ? presenter.getMaxMediaCount() :
                presenter.getMediaList().size() + 1;
    }
}
