/*
 * Shows full-size images for chat messages held by an ImagePreviewPresenter. Both the item count
 * and the message at each position come from the presenter, and each row displays the message
 * image's big_url.
 */
package app.adapter;

import com.app.base.R;
import com.app.model.dao.bean.ChatMsgDM;

import app.gift.presenter.ImagePreviewPresenter;

public final class ImagePreviewAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public final ImagePreviewPresenter presenter;

    public ImagePreviewAdapter(ImagePreviewPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_item_image_preview;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        ImagePreviewPresenter presenter = this.presenter;
        ChatMsgDM message = presenter.getMessage(position);
        // A null message skips binding, so the row keeps any image from its earlier use.
        if (message != null && holder != null) {
            holder.displayImageWithCacheable(R.id.iv_img, message.getImage().getBig_url());
        }
    }

    @Override
    public int getItemCount() {
        ImagePreviewPresenter presenter = this.presenter;
        return presenter.getMessageCount();
    }

}
