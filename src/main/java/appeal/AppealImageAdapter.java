/*
 * Shows an appeal's picked images as square grid cells, with one trailing empty cell while more
 * images may still be added. The list and its limit live in AppealPresenter, and the adapter reads
 * them on every count and bind. Taps on a cell or its delete icon go back to the presenter by
 * position.
 */
package appeal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import com.app.util.DisplayHelper;
import com.luck.picture.lib.entity.LocalMedia;

import k.i.w.i.m.report.R;

import listener.NormalClickListener;

public class AppealImageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

  public ImageLoader imageLoader;
  public AppealPresenter presenter;

  public AppealImageAdapter(AppealPresenter presenter) {
    this.presenter = presenter;
    this.imageLoader = new ImageLoader(R.mipmap.icon_home_default);
  }

  @Override
  public void convert(CommonViewHolder holder, int position) {
    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    // Four cells share the screen width minus 36dp, and height equals width to keep cells square:
    // on a 1080px screen where 36dp is 108px, each cell is (1080 - 108) / 4 = 243px.
    layoutParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(36)) / 4;
    layoutParams.height = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(36)) / 4;
    holder.itemView.setLayoutParams(layoutParams);

    ImageView imageView = holder.getImageView(R.id.iv_image);
    // A position equal to the list size is the extra trailing cell that getItemCount adds, so it
    // hides both the image and the delete icon.
    if (position == presenter.getMediaList().size()) {
      imageView.setVisibility(View.GONE);
      holder.setVisibility(R.id.iv_delete, View.GONE);
    } else {
      holder.setVisibility(R.id.iv_delete, View.VISIBLE);
      imageView.setVisibility(View.VISIBLE);
      LocalMedia localMedia = presenter.getMedia(position);
      // The loader call is skipped when there is no media at this index or it has no usable path.
      if (localMedia != null && !TextUtils.isEmpty(localMedia.getAvailablePath())) {
        imageLoader.cancelDisplay(localMedia.getAvailablePath(), imageView);
      }
    }
    // The position is stored as a tag on both the cell and the delete icon, and clickListener
    // reads it back.
    holder.setItemViewClickListener(clickListener, position);
    holder.setOnClickListenerWithTag(R.id.iv_delete, clickListener, position);
  }

  @Override
  public int getItemCount() {
    // At or above the limit there is no trailing cell. With a limit of 4, two images give 3 cells,
    // and four images give 4 cells.
    if (presenter.getMediaList().size() >= presenter.getImageMaxNum()) {
      return presenter.getImageMaxNum();
    }
    return presenter.getMediaList().size() + 1;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.item_img_appeal;
  }

  public NormalClickListener clickListener = new NormalClickListener() {
    @Override
    public void onNormalClick(View v) {
      // The tag is read under the clicked view's own id, which is the key the bind step is
      // expected to store the position under.
      int position = (int) v.getTag(v.getId());
      // Only the delete icon removes an image. Any other cell tap, including the trailing cell
      // whose index equals the list size, goes to onImageClick.
      if (v.getId() == R.id.iv_delete) {
        presenter.removeImage(position);
      } else {
        presenter.onImageClick(position);
      }
    }
  };
}
