/*
 * Binds the presenter's fan list to rows and routes taps to audio playback, following or opening
 * the profile. Users are read from FansPresenter on each bind. The row position is stored as a
 * tag, which the one listener per holder reads back. Audio clips are downloaded, then played
 * through one lazily created AudioPlayManager, which the owning fragment releases when hidden or
 * destroyed.
 */
package relationship.fans;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.DownloadUtil;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.audio3.AudioPlayManager;

import app.gift.presenter.ImageLoader;

import app.weex.WeexCallback;

import download.DownloadResult;

import t.c.w.l.relationship.R;

import listener.NormalClickListener;

public class FansAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public FansPresenter presenter;
    public AudioPlayManager player;

    public FansAdapter(FansPresenter p) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        presenter = p;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_fans;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        FansClickListener listener = new FansClickListener(holder);
        holder.setOnClickListener(R.id.ll_audio, listener);
        holder.setOnClickListener(R.id.fl_follow, listener);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        if (user == null)
            return;
        holder.itemView.setTag(R.id.iv_avatar, position);
        ((FrameAvatarView) holder.getView(R.id.iv_avatar)).setAvatarFrameUrlDefaultSize(user.getAvatar_url(), "");
        holder.setTextOrGone(R.id.tv_nickname, user.getShowName());

        // The age label's selected state is true only when getSex() returns 1.
        holder.setSelected(R.id.tv_age, user.getSex() == 1);
        holder.setTextOrGone(R.id.tv_age, user.getAge());

        // The follow button is shown for every user; its selected state and the icon's visibility
        // follow the current following flag.
        holder.setVisibilityInvisible(R.id.fl_follow, true);
        holder.setSelected(R.id.fl_follow, user.isFollowing());

        holder.setSelected(R.id.tv_follow, user.isFollowing());
        holder.setVisible(R.id.iv_follow, !user.isFollowing());

        holder.setVisibilityInvisible(R.id.tv_friend, user.isFriends());
        // A duration above 0 shows the voice chip with the value and a ″ mark, so 12 gives "12″";
        // 0 or less hides the chip.
        if (user.getAudio_duration() > 0) {
            holder.setVisibility(R.id.ll_audio, View.VISIBLE);
            holder.setText(R.id.tv_audio_time, user.getAudio_duration() + "″");
        } else
            holder.setVisibility(R.id.ll_audio, View.GONE);
    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }

    /**
     * Nulling the field after release makes the next playback build a fresh player.
     */
    public void releasePlayer() {
        if (player != null)
            player.release();
        player = null;
    }

    public final void loadAndPlayAudio(final int index, final SVGAImageView vImage) {
        final User user = presenter.getUser(index);
        if (user == null)
            return;
        // The clip is downloaded first, and only a non-empty url from the callback leads to
        // playback.
        DownloadUtil.load(user.getAudio_url(), new WeexCallback() {
            @Override
            public void weexCallback(String url, DownloadResult result) {
                if (!TextUtils.isEmpty(url)) {
                    // Posting to the image view runs player setup and playback on the UI thread.
                    vImage.post(new Runnable() {
                        @Override
                        public void run() {
                            // One player is shared by all rows, and its placeholder is set only
                            // when it is created.
                            if (player == null) {
                                player = new AudioPlayManager();
                                player.setPlaceholder(R.mipmap.icon_relationship_audio_play);
                            }

                            player.playWithSvga(mContext, "file://" + url, vImage, null, "home_audio_play.svga");
                        }
                    });

                }
            }
        });
    }

    public class FansClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public FansClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int index = (Integer) holder.itemView.getTag(R.id.iv_avatar);

            // The voice chip and the follow button each consume the click. Any other tap opens the
            // user's profile, but only if the position still maps to a user.
            if (v.getId() == R.id.ll_audio) {
                loadAndPlayAudio(index, (SVGAImageView) holder.getView(R.id.iv_audio));
                return;
            } else if (v.getId() == R.id.fl_follow) {
                presenter.toggleFollow(index);
                return;
            }

            if (presenter.getUser(index) != null)
                presenter.getAppRouter().openUserDetailById( presenter.getUser(index).getId());
        }
    }
}
