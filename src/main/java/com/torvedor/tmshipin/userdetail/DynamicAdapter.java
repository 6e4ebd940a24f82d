/*
 * Shows the user's dynamics as a grid of square thumbnails read from the presenter. Each cell is
 * sized from the screen width, loads the first preview URL and shows a play marker for videos.
 * initView attaches one click listener per holder. convert keeps the holder's position in a view
 * tag, and the listener reads that tag to report the index.
 */
package com.torvedor.tmshipin.userdetail;

import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.userprofile.UserProfilePresenter;

import com.app.model.protocol.bean.Dynamic;
import com.app.util.DisplayHelper;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

public class DynamicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public UserProfilePresenter dynamics;

    public DynamicAdapter(UserProfilePresenter dynamics) {
        this.dynamics = dynamics;
    }

    public OnDynamicClickListener listener;

    public void setListener(OnDynamicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_auth_t;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // The position is stored on the item view because the listener is created once per holder
        // in initView, while the position changes on every rebind.
        holder.itemView.setTag(R.id.iv_image, position);
        View ivImage = holder.getView(R.id.iv_image);
        ViewGroup.LayoutParams params = ivImage.getLayoutParams();
        // Six cells share the width left after 75dp of spacing; at 1080px wide and 3x density,
        // (1080 - 225) / 6 = 142px with integer division.
        params.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(75))/6;
        params.height = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(75))/6;
        ivImage.setLayoutParams(params);
        Dynamic dynamic = dynamics.getDynamic(position);
        String[] urls = dynamic.getPreview_urls();
        // With no preview URLs, no image is requested for this cell.
        if (urls != null && urls.length > 0) {
            holder.displayImageWithCacheable(R.id.iv_image, urls[0]);
        }

        holder.setVisibilityInvisible(R.id.iv_play, dynamic.isVideo());
    }

    @Override
    public int getItemCount() {
        // Returns zero when the presenter, its list, or the list contents are missing.
        if(dynamics == null || dynamics.getDynamicList() == null || dynamics.getDynamicList().isEmpty())
            return 0;
        else
            return dynamics.getDynamicList().size();
    }

    /**
     * 点击事件监听
     */
    public class DynamicClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public DynamicClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The type check skips clicks that arrive before convert has tagged the view.
            if(holder.itemView.getTag(R.id.iv_image) instanceof Integer) {
                int position = (int) holder.itemView.getTag(R.id.iv_image);
                // setListener must have been called before any click reaches here.
                listener.onItemClick(position);
            }
        }
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // Attached once per holder here rather than in convert, so rebinding does not create new
        // listeners.
        holder.getView(R.id.iv_image).setOnClickListener(new DynamicClickListener(holder));
    }

    public interface OnDynamicClickListener {

        void onItemClick(int position);
    }
}
