/*
 * Shows the selected media as a grid of square cells, ending with an add cell while the count is
 * below the presenter's image limit. It reads and changes the presenter's media list directly, so
 * moving items reorders the same list that is later uploaded. Taps on a cell and on its delete
 * icon go to the presenter's preview and remove methods.
 */
package belvarix;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.util.DisplayHelper;
import com.luck.picture.lib.entity.LocalMedia;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import app.touch.ItemMoveListener;

import com.luck.picture.lib.config.PictureMimeType;

import k.i.w.i.m.dynamiclist.R;

public class DynamicImageAdapter extends BaseRecyclerAdapter<CommonViewHolder>
      implements ItemMoveListener
{
  /**
   * The add cell reports 1 and media cells report 0; both inflate the same layout.
   */
  public static int TYPE_ADD = 1;
  public static int TYPE_ITEM = 0;
  public CreateDynamicPresenter presenter;
  public ImageLoader imageLoader;
  
  public DynamicImageAdapter(CreateDynamicPresenter paramDynamicImagePresenter)
  {
    this.presenter = paramDynamicImagePresenter;
    this.imageLoader = new ImageLoader();
  }
  
  @Override
  public void onItemMove(int paramInt1, final int paramInt2)
  {
    LocalMedia localLocalMedia = this.presenter.getMedia(paramInt1);
    if (localLocalMedia == null) {
      return;
    }
    this.presenter.getMediaList().remove(paramInt1);
    this.presenter.getMediaList().add(paramInt2, localLocalMedia);
    notifyItemMoved(paramInt1, paramInt2);
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        notifyDataSetChanged();
      }
    }, 300L);
  }

  @Override
  public void convert(CommonViewHolder paramViewHolder, int position)
  {
    android.view.ViewGroup.LayoutParams localLayoutParams = paramViewHolder.itemView.getLayoutParams();
    // Cells are sized from the shorter screen side, taking a third of it after 35 dp of spacing:
    // 1080 px wide with dp2px(35) = 105 gives (1080 - 105) / 3 = 325 px.
    if (DisplayHelper.getWidthPixels() > DisplayHelper.getHeightPixels())
    {
      localLayoutParams.width = ((DisplayHelper.getHeightPixels() - DisplayHelper.dp2px(35)) / 3);
      localLayoutParams.height = ((DisplayHelper.getHeightPixels() - DisplayHelper.dp2px(35)) / 3);
    }
    else
    {
      localLayoutParams.width = ((DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(35)) / 3);
      localLayoutParams.height = ((DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(35)) / 3);
    }
    paramViewHolder.itemView.setLayoutParams(localLayoutParams);
    // The add cell sits at index size; it clears any recycled image and hides the delete and play
    // icons.
    if (position == this.presenter.getMediaList().size())
    {
      paramViewHolder.setVisibility(R.id.tv_add, View.VISIBLE);
      paramViewHolder.getImageView(R.id.iv_image).setImageDrawable(null);
      paramViewHolder.setVisibility(R.id.iv_delete, View.GONE);
      paramViewHolder.setVisibility(R.id.iv_play, View.GONE);
    }
    else {
      paramViewHolder.setVisibility(R.id.iv_delete, View.VISIBLE);
      paramViewHolder.setVisibility(R.id.tv_add, View.GONE);
      LocalMedia localLocalMedia = this.presenter.getMedia(position);
      if (localLocalMedia == null) {
        return;
      }
      if (!TextUtils.isEmpty(localLocalMedia.getAvailablePath())) {
        this.imageLoader.cancelDisplay(localLocalMedia.getAvailablePath(), (ImageView)paramViewHolder.getView(R.id.iv_image));
      }
      // Video items get the play overlay; images hide it so recycled cells don't keep it.
      if (PictureMimeType.isHasVideo(localLocalMedia.getMimeType())) {
        paramViewHolder.setVisibility(R.id.iv_play, View.VISIBLE);
      } else {
        paramViewHolder.setVisibility(R.id.iv_play, View.GONE);
      }
    }
    // Both listeners capture this bind's position; on the add cell, previewMediaAt receives the
    // list size.
    paramViewHolder.itemView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        DynamicImageAdapter.getPresenter(DynamicImageAdapter.this).previewMediaAt(position);
      }
    });
    paramViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        DynamicImageAdapter.getPresenter(DynamicImageAdapter.this).removeMedia(position);
      }
    });
  }

  public static CreateDynamicPresenter getPresenter(DynamicImageAdapter paramDynamicImageAdapter)
  {
    return paramDynamicImageAdapter.presenter;
  }

  @Override
  public int getItemCount()
  {
    // With a limit of 6, four items give five cells with the last one being the add cell, while
    // six or more give exactly six and no add cell.
    if (this.presenter.getMediaList().size() >= this.presenter.getImageNum()) {
      return this.presenter.getImageNum();
    }
    return this.presenter.getMediaList().size() + 1;
  }

  @Override
  public int getItemLayoutId()
  {
    return R.layout.item_create_dynamic_tcyhb;
  }

  @Override
  public int getItemViewType(int position)
  {
    // At the limit no add cell exists, so every position is a media item.
    if (this.presenter.getMediaList().size() >= this.presenter.getImageNum()) {
      return DynamicImageAdapter.TYPE_ITEM;
    }
    if (position == this.presenter.getMediaList().size()) {
      return DynamicImageAdapter.TYPE_ADD;
    }
    return DynamicImageAdapter.TYPE_ITEM;
  }
}
