/*
 * Binds each fan row from FansPresenter's user list and wires up taps on the row. Tapping the
 * audio area downloads the user's voice clip and plays it with an SVGA animation; any other tap
 * opens the user's detail page. During binding the row position is stored as a tag on the item
 * view, so a listener created once per holder can find the current user at click time. One
 * AudioPlayManager is created lazily, shared across rows and dropped by releaseAudio.
 */
package app.fans;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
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

import listener.NormalClickListener;

import t.c.w.l.relationship.R;

public class FansAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public FansPresenter presenter;
    public AudioPlayManager audioPlayManager;

    public FansAdapter(FansPresenter presenter) {
        ImageLoader imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The count is read live from the presenter, so the adapter must be notified after the
        // presenter changes its list.
        return presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_fans;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener is built per holder, not per bind. It reads the position tag when clicked,
        // so recycled holders still resolve the user they currently show.
        FansItemClickListener listener = new FansItemClickListener(holder);
        holder.setOnClickListener(R.id.ll_audio, listener);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public void convert(CommonViewHolder holder, int initPosition) {
        User user = presenter.getUser(initPosition);
        // getUser returns null for out-of-range positions; such a row keeps whatever it showed
        // before.
        if (user == null) return;
        // The tag keyed by R.id.iv_avatar holds the bound position. The click listener casts it
        // back to int.
        holder.itemView.setTag(R.id.iv_avatar, initPosition);
        FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
        avatarView.setAvatarFrameUrlDefaultSize(user.getAvatar_url(), "");
        holder.setTextOrGone(R.id.tv_nickname, user.getShowName());
        AnsenTextView tv_age = holder.getView(R.id.tv_age);
        tv_age.setSelected(user.isMan(), true);
        holder.setTextOrGone(R.id.tv_age, user.getAge());
        holder.setVisibility(R.id.tv_follow, View.GONE);
        // The audio area is shown only for a positive duration. For example, a duration of 15
        // displays as "15″".
        if (user.getAudio_duration() > 0) {
            holder.setVisibility(R.id.ll_audio, View.VISIBLE);
            holder.setText(R.id.tv_audio_time, user.getAudio_duration() + "″");
        } else {
            holder.setVisibility(R.id.ll_audio, View.GONE);
        }
    }

    public void releaseAudio() {
        // The field is cleared after release, so the next playAudio builds a fresh manager.
        if (audioPlayManager != null) audioPlayManager.release();
        audioPlayManager = null;
    }

    public final void playAudio(final int initPosition, final SVGAImageView view) {
        User user = presenter.getUser(initPosition);
        if (user == null) return;
        DownloadUtil.load(user.getAudio_url(), new WeexCallback() {
            @Override
            public void weexCallback(String url, DownloadResult result) {
                // An empty url means there is no local file, so nothing plays.
                if (!TextUtils.isEmpty(url)) {
                    // View.post runs playback on the UI thread, whichever thread delivered the
                    // download result.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (audioPlayManager == null) {
                                audioPlayManager = new AudioPlayManager();
                                audioPlayManager.setPlaceholder(R.mipmap.icon_relationship_audio_play);
                            }
                            audioPlayManager.playWithSvga(mContext, "file://" + url, view, null, "home_audio_play.svga");
                        }
                    });
                }
            }
        });
    }

    public class FansItemClickListener extends NormalClickListener {

        public CommonViewHolder itemHolder;

        public FansItemClickListener(CommonViewHolder itemHolder) {
            this.itemHolder = itemHolder;
        }

        @Override
        public void onNormalClick(View v) {
            int position = (int) itemHolder.itemView.getTag(R.id.iv_avatar);
            if (v.getId() == R.id.ll_audio) {
                playAudio(position, (SVGAImageView) itemHolder.getView(R.id.iv_audio));
            } else {
                if (presenter.getUser(position) != null) {
                    presenter.getAppRouter().openUserDetailById(presenter.getUser(position).getId());
                }
            }
        }
    }
}
