/*
 * Shows the chosen feedback images in a grid of square cells, three per row. An extra "add" cell
 * follows them until the presenter's limit is reached. Tapping a delete icon removes that image
 * from the presenter and redraws the grid, and tapping any other cell asks the presenter to
 * preview it. The presenter owns the image list, and the adapter only reads it by position.
 */
package app.feedback;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.util.DisplayHelper;
import com.luck.picture.lib.entity.LocalMedia;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.feedback.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class FeedbackImageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public FeedbackPresenter presenter;
    public ImageLoader imageLoader;

    public FeedbackImageAdapter(FeedbackPresenter presenter) {
        super();
        this.presenter = presenter;

        imageLoader = new ImageLoader(R.mipmap.icon_home_default);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Each side is one third of the screen width after 30dp of spacing. For example, 1080px
        // minus 90px (30dp at 3x density) gives 330px per cell.
        layoutParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30)) / 3;
        layoutParams.height = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30)) / 3;
        holder.itemView.setLayoutParams(layoutParams);

        ImageView imageView = holder.getImageView(R.id.iv_image);

        // The slot after the last image is the "add" placeholder
        if (position == presenter.getImages().size()) {
            imageView.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_delete, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_delete, View.VISIBLE);

            imageView.setVisibility(View.VISIBLE);
            LocalMedia localMedia = presenter.getImage(position);

            // The image loader gets the path and view only when the media has a usable path.
            if (!TextUtils.isEmpty(localMedia.getAvailablePath())) {
                imageLoader.cancelDisplay(localMedia.getAvailablePath(), imageView);
            }
        }
        holder.setItemViewClickListener(itemClickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_delete, itemClickListener, position);
    }

    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            // The position comes from a tag stored under the clicked view's own id. If no tag is
            // stored, unboxing null throws.
            int position = (int) view.getTag(view.getId());

            if (view.getId() == R.id.iv_delete) {
                presenter.removeImage(position);

                // The whole grid is redrawn because removing an image shifts every later position
                // and may bring back the add cell.
                notifyDataSetChanged();
            } else {
                presenter.previewImage(position);
            }
        }
    };

    @Override
    public int getItemCount() {
        // With 2 images and a limit of 4, there are 3 cells (2 plus the add cell). With 4 images
        // there are exactly 4 cells and no add cell.
        if (presenter.getImages().size() >= presenter.getMaxImageCount()) {
            return presenter.getMaxImageCount();
        }

        return presenter.getImages().size() + 1;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_feedback_image_kiwi;
    }
}
