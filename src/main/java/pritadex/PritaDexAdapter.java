/*
 * Binds the presenter's topic list into cards, each showing an image, a name, a participant count,
 * an HTML description and an optional tag icon loaded asynchronously. The presenter owns the data,
 * so item count and binding read it live. convert stores the bound topic as a view tag, and the
 * click listener set once per holder reads that tag when clicked to route the user.
 */
package pritadex;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.PritaDex;
import com.app.util.DisplayHelper;
import com.dorderix.view.SpanTextView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.dynamiclist.R;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

/**
 * 话题广场adapter
 */
public class PritaDexAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader;
    public PritaDexPresenter presenter;

    public PritaDexAdapter(PritaDexPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topics_square_list;
    }

    @Override
    public int getItemCount() {
        // Reads the presenter's list on every call, so the adapter must be notified after that
        // list changes.
        return presenter.getTalks().size();
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // Attached once per holder; the topic is read from the view tag when clicked, so a
        // recycled holder opens its current item.
        holder.itemView.setOnClickListener(new ItemClickListener(holder));
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        PritaDex talk = presenter.getTalk(position);
        // getTalk returns null only when the presenter's list is empty, and binding is then
        // skipped.
        if (talk == null) {
            return;
        }
        // Stores the topic keyed by the iv_avatar id; ItemClickListener reads it back with the
        // same key.
        holder.itemView.setTag(R.id.iv_avatar, talk);
        holder.displayImageWithCacheable(com.bravatro.kiwi.R.id.iv_avatar, talk.getImage());
        holder.setText(R.id.tv_name, talk.getName());
        // The participant count is concatenated with a fixed label.
        holder.setText(R.id.tv_num, talk.getUser_amount() + "人参与中");
        SpanTextView spanTextView = holder.getView(R.id.tv_content);
        spanTextView.setHtmlText(talk.getDescribe());
        ImageView iv_tag = holder.getView(R.id.iv_tag);
        if (!TextUtils.isEmpty(talk.getTag_url())) {
            imageLoader.loadBitmapAsync(talk.getTag_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap bitmap) {
                    super.dataCallback(bitmap);
                    if (bitmap != null) {
                        iv_tag.setImageBitmap(bitmap);
                        ViewGroup.LayoutParams layoutParams = iv_tag.getLayoutParams();
                        // Wide icons get a 24 by 11 dp box. Square or tall ones, where width is
                        // not greater than height, get 11 by 13 dp.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            layoutParams.width = DisplayHelper.dp2px(24);
                            layoutParams.height = DisplayHelper.dp2px(11);
                        } else {
                            layoutParams.width = DisplayHelper.dp2px(11);
                            layoutParams.height = DisplayHelper.dp2px(13);
                        }
                        iv_tag.setLayoutParams(layoutParams);
                    }
                }
            });
            // Made visible right away, before the bitmap arrives.
            iv_tag.setVisibility(View.VISIBLE);
        } else {
            iv_tag.setVisibility(View.GONE);
        }
    }

    // 话题广场中的item的点击事件
    public class ItemClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The tag holds the topic stored by convert. A holder that was never bound has no such
            // tag, so the click is ignored.
            if (holder.itemView.getTag(R.id.iv_avatar) instanceof PritaDex) {
                PritaDex talk = (PritaDex) holder.itemView.getTag(R.id.iv_avatar);
                if (talk == null) {
                    return;
                }
                // A non-empty click URL goes to the router as a link; otherwise the topic's own
                // page is opened from the object.
                if (!TextUtils.isEmpty(talk.getClick_url())) {
                    presenter.getAppRouter().handleUrl(talk.getClick_url());
                } else {
                    presenter.getAppRouter().showPritaDex(talk);
                }
            }
        }
    }
}
