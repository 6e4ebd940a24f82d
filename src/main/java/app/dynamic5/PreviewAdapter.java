/*
 * Grid adapter that renders the presenter's previews list directly, one cell per preview URL. Each
 * cell shows the cached image and, for video items, a play badge. Every bound cell gets a
 * PreviewClickListener that holds the item and its position.
 */
package app.dynamic5;

import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import util.ObjectUtils;

import com.app.model.protocol.bean.FeedPreview;
import com.draviria.dynamic.preview.R;

public  final class PreviewAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public DynamicPreviewPresenter presenter;

    public PreviewAdapter(DynamicPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static final DynamicPreviewPresenter getPresenter(PreviewAdapter adapter) {
        return adapter.presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_preview_user_feed;
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count follows each change feedCallback makes.
        return presenter.getPreviews().size();
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        PreviewAdapter previewAdapter = this;
        final FeedPreview feed = presenter.getPreviews().get(position);
        // A null entry returns before binding, so no image or click listener is set for that cell.
        if(ObjectUtils.isNull(feed)) return;
        String url = feed.getPreviewUrl();
        holder.displayImageWithCacheable(R.id.iv_feed, url);
        if (feed.isVideo()) {
            holder.setVisibility(R.id.iv_play, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_play, View.GONE);
        }
        // The position is stored so the listener can look the item up again when tapped.
        holder.itemView.setOnClickListener(new PreviewClickListener(feed,previewAdapter,position));

    }

}
