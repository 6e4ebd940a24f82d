/*
 * Binds one preview image per page from the presenter's preview list. It reads that list live for
 * both the item count and binding, and keeps no copy of its own. Tapping any image reports back
 * through Listener so the host can react.
 */
package com.draviria.dynamic.preview;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.FeedPreview;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.dynamic4.DynamicPresenter;

import java.util.List;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class PreviewAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public DynamicPresenter presenter;
    public Listener listener;
    public ImageLoader imageLoader;

    /**
     * One instance is shared by every bound image, and it does nothing when no listener was given.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (listener != null) {
                listener.onBackRequested();
            }
        }
    };

    public PreviewAdapter(DynamicPresenter presenter, Listener listener) {
        this.presenter = presenter;
        this.listener = listener;
        imageLoader = new ImageLoader();
    }

    @Override
    public void convert(CommonViewHolder helper, int position) {
        List<FeedPreview> previewList = presenter.getPreviewList();
        // A null list binds nothing. An empty URL skips loading but still attaches the tap
        // listener for a non-null item.
        if(previewList == null) {
            return;
        }
        FeedPreview item = previewList.get(position);

        if (item != null) {
            String previewUrl = item.getPreviewUrl();
            if (!TextUtils.isEmpty(previewUrl)) {
                imageLoader.displayNoPlaceholder(previewUrl, helper.getImageView(com.bravatro.kiwi.R.id.preview_image));
            }
            helper.getView(com.bravatro.kiwi.R.id.preview_image).setOnClickListener(clickListener);
        }
    }

    public interface Listener {
        void onBackRequested();
    }

    @Override
    public int getItemLayoutId() {
        return com.bravatro.kiwi.R.layout.item_preview;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the presenter's list, so insertions become visible only
        // through the notify calls the host makes.
        return presenter.getPreviewList().size();
    }

}
