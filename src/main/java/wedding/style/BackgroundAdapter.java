/*
 * Binds background items into grid rows, taking the images, name, price, description, selection
 * mark and lock icon from each item. Binding a row whose item is selected also records that item
 * in the presenter. A tap on a row's preview view goes to the PreviewListener.
 */
package wedding.style;

import albert.z.module.recyclerview.ZViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import adapter.GiftAdapter;

import com.app.model.protocol.bean.DrabeZaBackground;
import com.module.wedding_room.R;

import adapter.GiftAdapter.OnItemChildClickListener;

import app.gift.presenter.ImageLoader;

public class BackgroundAdapter extends GiftAdapter<DrabeZaBackground, ZViewHolder> {

    public ImageLoader imageLoader;
    public PreviewListener previewListener;
    public SelectStylePresenter presenter;

    public BackgroundAdapter(SelectStylePresenter presenter) {
        super(R.layout.item_wedding_style);
        this.presenter = presenter;
        this.imageLoader = new ImageLoader(-1);
        addChildClickViewIds(R.id.iv_bg_preview);
        // clickListener is a field initializer, which Java runs before this constructor body, so
        // it is already set here.
        setOnItemChildClickListener(clickListener);
    }

    @Override
    public void convert(ZViewHolder helper, DrabeZaBackground item) {
        imageLoader.displayNoPlaceholder(item.getImage_url(), ((ImageView) helper.getView(R.id.iv_style)));
        imageLoader.displayNoPlaceholder(item.getSolid_url(), ((ImageView) helper.getView(R.id.iv_style_solid)));
        helper.setText(R.id.tv_style, item.getName());
        helper.setVisible(R.id.iv_select, item.isIs_select() ? View.VISIBLE : View.GONE);
        // One of two places the presenter learns the selection; the other is the fragment's item
        // tap.
        if (item.isIs_select()) {
            presenter.setSelectedBackground(item);
        }
        // Price 0 shows the free label and hides the diamond; any other value is formatted as a
        // whole number, so 520 becomes 价格：520.
        if (item.getPrice() == 0) {
            helper.setText(R.id.tv_price, "免费");
            helper.setVisible(R.id.iv_diamond, View.GONE);
        } else {
            helper.setText(R.id.tv_price, String.format("价格：%d", item.getPrice()));
            helper.setVisible(R.id.iv_diamond, View.VISIBLE);
        }
        helper.setText(R.id.tv_description, item.getDescription());
        // An empty or null description hides the text view.
        helper.setVisible(R.id.tv_description, TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
        // Only is_lock equal to 1 shows the lock; any other value hides it.
        helper.setVisible(R.id.iv_lock, item.getIs_lock() == 1?View.VISIBLE:View.GONE);
    }


    public final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(GiftAdapter<?, ?> adapter, View view, int position) {
            DrabeZaBackground b = (DrabeZaBackground) adapter.getItem(position);
            if (view.getId() == R.id.iv_bg_preview) {
                // previewListener must be set before a preview tap; with none set this call
                // throws.
                previewListener.onPreview(b);
            }
        }
    };

    public void setPreviewListener(PreviewListener listener) {
        this.previewListener = listener;
    }

    public interface PreviewListener {
        void onPreview(DrabeZaBackground background);
    }
}
