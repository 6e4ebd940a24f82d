/*
 * Lays out the publish screen's grid of selected media, with a trailing "add" cell while the
 * presenter's limit allows more. The item count is the media count plus one, capped at
 * getMaxImageNum. convert makes every cell a square one third of the shorter screen side less 30
 * dp. The cell at index equal to the media count becomes the add cell; other cells show a delete
 * button and a play icon for videos. Clicks pass the bound position to the presenter's
 * previewMedia or deleteMedia.
 */
package dynamic.publish;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.util.DisplayHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import com.luck.picture.lib.config.PictureMimeType;

public class PublishImageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public PublishPresenter presenter;
    public ImageLoader imageLoader;

    public PublishImageAdapter(PublishPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_create_dynamic_auth_t;
    }

    @Override
    public void convert(final CommonViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Comparing width and height picks the shorter side. For example, 1080 px with dp2px(30)
        // at 90 px gives (1080 - 90) / 3 = 330 px per side.
        if (DisplayHelper.getWidthPixels() > DisplayHelper.getHeightPixels()) {
            layoutParams.width = (DisplayHelper.getHeightPixels() - DisplayHelper.dp2px(30)) / 3;
            layoutParams.height = (DisplayHelper.getHeightPixels() - DisplayHelper.dp2px(30)) / 3;
        } else {
            layoutParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30)) / 3;
            layoutParams.height = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30)) / 3;
        }
        holder.itemView.setLayoutParams(layoutParams);
        // This index is one past the last media item, so it can only occur when getItemCount added
        // the extra add cell.
        if (position == presenter.getMediaList().size()) {
            holder.setVisibility(R.id.tv_add, View.VISIBLE);
            holder.getImageView(R.id.iv_image).setImageDrawable(null);
            holder.setVisibility(R.id.iv_delete, View.GONE);
            holder.setVisibility(R.id.iv_play, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_delete, View.VISIBLE);
            holder.setVisibility(R.id.tv_add, View.GONE);
            LocalMedia medium = presenter.getMedia(position);
            if (medium == null) {
                // Returning here skips the listener setup below, so the row keeps the listeners
                // from its previous bind.
                return;
            }
            if (!TextUtils.isEmpty(medium.getAvailablePath())) {
                imageLoader.cancelDisplay(medium.getAvailablePath(), (ImageView) holder.getView(R.id.iv_image));
            }
            //判断是否为视频
            if (PictureMimeType.isHasVideo(medium.getMimeType())) {
                holder.setVisibility(R.id.iv_play, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_play, View.GONE);
            }
        }
        // The position is captured at bind time and stays correct only until the media list
        // changes and the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.previewMedia(position);
            }
        });
        // 删除
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteMedia(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a limit of 6, three items give four cells including the add cell, and six or more
        // give exactly six cells with no add cell.
        if (presenter.getMediaList().size() >= presenter.getMaxImageNum()) {
            return presenter.getMaxImageNum();
        }
        return presenter.getMediaList().size() + 1;
    }
}
