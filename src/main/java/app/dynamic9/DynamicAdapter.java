/*
 * Builds feed rows from presenter.getFeedAt and sends each row's taps to the presenter, the app
 * router or the audio player. The adapter keeps no list: count and bind both read the presenter's
 * feeds. The fragment controls the audio player through isPlaying, pause and release, and release
 * pauses before freeing it.
 */
package app.dynamic9;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.views.FrameAvatarView;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;
import listener.NormalClickListener;

/**
 * Feed rows of DynamicFragment, read from the presenter's feeds. Each row's holder is kept in its
 * item view's tag, where the fragment looks for the row to play a video in; one audio player is
 * shared by all rows.
 */
public class DynamicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public Context context;
    public DynamicPresenter presenter;
    /**
     * One loader for every row's video cover.
     */
    public ImageLoader imageLoader = new ImageLoader(-1);
    public AudioPlayManager audioPlayer = new AudioPlayManager();

    public DynamicAdapter(Context context, DynamicPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getFeeds().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_feed_auth_t;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        final Dynamic dynamic = presenter.getFeedAt(position);
        // A missing feed or user returns before anything is bound, so a recycled holder keeps its
        // old content, listeners and tag.
        if (dynamic == null || dynamic.getUser() == null) return;
        final User user = dynamic.getUser();
        FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
        avatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.setText(R.id.tv_time, dynamic.getShow_at_text());
        holder.setTextOrGone(R.id.tv_content, dynamic.getContent());
        holder.setText(R.id.tv_like, dynamic.getLike_num());
        // The icons' selected state follows is_like and is_ringed, so it changes only when the row
        // is bound again.
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        // Audio needs both a url and a duration, and the duration must parse as an int. "65"
        // reaches formatAudioDuration as 65, while a non-number throws NumberFormatException
        // during binding.
        boolean hasAudio = !TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration());
        holder.setTextOrGone(R.id.tv_audio, hasAudio ? TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())) : "");
        // Video rows show their cover until the fragment moves the shared player into the row.
        holder.setVisibility(R.id.player_container, dynamic.isVideo() ? View.VISIBLE : View.GONE);
        if (dynamic.isVideo()) {
            // Only video rows touch the cover; other rows leave iv_video as a recycled holder had
            // it.
            holder.setVisibility(R.id.iv_video, View.VISIBLE);
            imageLoader.display(dynamic.getVideoForm().thumbUrl, (ImageView) holder.getView(R.id.iv_video));
        }
        // A new listener on each bind holds this position and this dynamic, so a tap acts on the
        // row as it was last bound. Like and accost reach the presenter by that position, and the
        // other taps use the captured objects.
        NormalClickListener listener = new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                if (view.getId() == R.id.rl_like) {
                    presenter.toggleLike(position);
                } else if (view.getId() == R.id.iv_svga_container) {
                    presenter.ringFeed(position);
                } else if (view.getId() == R.id.iv_avatar) {
                    presenter.getAppRouter().openUserDetailById(user.getId());
                } else if (view.getId() == R.id.tv_audio) {
                    audioPlayer.play(context, dynamic.getAudio_url(), null, false);
                } else {
                    // Any other registered view, here only tv_content, saves the dynamic before
                    // asking the router to show it.
                    presenter.saveDynamic(dynamic);
                    presenter.getAppRouter().showDynamic(dynamic);
                }
            }
        };
        holder.setOnClickListener(R.id.rl_like, listener);
        holder.setOnClickListener(R.id.iv_svga_container, listener);
        holder.setOnClickListener(R.id.iv_avatar, listener);
        holder.setOnClickListener(R.id.tv_audio, listener);
        holder.setOnClickListener(R.id.tv_content, listener);
        holder.itemView.setTag(holder);
    }

    public boolean isPlaying() {
        return audioPlayer.isPlaying();
    }

    public void pause() {
        audioPlayer.pausePlayer();
    }

    public void release() {
        audioPlayer.pausePlayer();
        audioPlayer.release();
    }
}
