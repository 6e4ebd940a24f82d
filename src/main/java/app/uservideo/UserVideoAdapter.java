/*
 * Shows a user's videos as grid cells backed directly by the presenter's list, taking both the
 * item count and each cell's data from getVideos and getVideo. Each cell sizes its preview image
 * and shows the see count only for the current user's own videos. Taps go back to the presenter
 * through the position stored on the holder.
 */
package app.uservideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.uservideo.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class UserVideoAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public UserVideoPresenter presenter;

    public UserVideoAdapter(UserVideoPresenter presenter) {
        super();
        this.presenter = presenter;
        new ImageLoader();
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // Each holder gets one listener, which reads holder.position at click time, so it stays
        // correct after the holder is rebound to another item.
        ItemClickListener clickListener = new ItemClickListener(holder);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_video_fox;
    }

    @Override
    public int getItemCount() {
        return presenter.getVideos().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Dynamic video = presenter.getVideo(position);
        if (video == null) {
            return;
        }
        User user = video.getUser();
        // Stored for ItemClickListener, which looks up the video by this position when the cell is
        // tapped.
        holder.position = position;
        holder.itemView.setTag(holder);

        int iv_avatar_id = R.id.iv_avatar;
        ImageView iv_avatar = holder.getImageView(iv_avatar_id);
        ViewGroup.LayoutParams layoutParams = iv_avatar.getLayoutParams();
        // Two cells per row share the screen width minus 50 dp. For example, a 1080 px screen
        // where dp2px(50) is 150 gives (1080-150)/2 = 465 px wide and 465*218/172 = 589 px tall
        // after integer division.
        layoutParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(50))/2;
        layoutParams.height = layoutParams.width * 218/172;
        iv_avatar.setLayoutParams(layoutParams);
        holder.displayImageWithCacheable(iv_avatar_id, video.getVideoPreviewUrl(), R.mipmap.icon_home_default);

        if (user != null && presenter.isCurrentUser(user.getId())) {
            holder.setTextOrGone(R.id.tv_watch_num, "" + video.getSee_num());
        } else {
            holder.setVisibility(R.id.tv_watch_num, View.GONE);
        }

        holder.setTextOrGone(R.id.tv_like_look_num, video.getLike_num_text());

        // A feed_auth of 1 hides the iv_auth icon, and any other value shows it.
        if (video.getFeed_auth() == 1) {
            holder.setVisibility(R.id.iv_auth, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_auth, View.VISIBLE);
        }
    }

    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int position = holder.position;
            Dynamic video = presenter.getVideo(position);
            if (video == null) {
                return;
            }
            presenter.onVideoClick(position);
        }
    }
}
