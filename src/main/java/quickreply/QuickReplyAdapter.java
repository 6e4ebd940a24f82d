/*
 * Lists audio quick replies from the presenter with remark, status label and duration, plus edit,
 * play and delete buttons. One click listener per holder dispatches on the clicked view's id.
 * Playing downloads the file and hands it to AudioDownloadCallback and then AudioPlayRunnable.
 * That runnable resets the previous row and records the new playingHolder and playingPosition
 * here. The single AudioPlayManager is shared by all rows.
 */
package quickreply;

import android.content.Context;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.QuickReply;
import com.app.svga.SVGAImageView;
import com.app.util.DownloadUtil;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.ui.TimeFormatUtils;

import k.i.w.i.m.quickreply.R;

import videocall.CallDialogManager;

import listener.NormalClickListener;

public class QuickReplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * -1 is the initial value before anything has played.
     */
    public int playingPosition = -1;
    public CommonViewHolder playingHolder;

    public QuickReplyPresenter presenter;
    public AudioPlayManager audioPlayer;
    public Context context;

    public QuickReplyAdapter(Context context, QuickReplyPresenter presenter) {
        this.presenter = presenter;
        this.context = context;

        // One player for the whole list, so starting a reply replaces whatever was playing.
        audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_audio_quick_reply_kiwi;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        QuickReply data = presenter.getReplies().get(position);
        holder.setText(R.id.tv_remark, data.getRemark());
        // Status 1 hides the label; any other status shows the server's status text.
        if (data.getStatus() != 1) {
            holder.setText(R.id.tv_state, data.getStatus_text());
            holder.setVisibility(R.id.tv_state, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_state, View.GONE);
        }
        // The duration is truncated to whole units before formatting.
        holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration((int) data.getDuration()));
        // Stored on the holder so its click listener can look up the reply bound last.
        holder.position = position;
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        // The presenter's list is created in its constructor and only cleared or appended to, so
        // it is not null here.
        return presenter.getReplies().size();
    }

    public void release() {
        if (audioPlayer != null) {
            // Pauses before releasing the player.
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the row recorded as playing is affected.
        if (holder.getAdapterPosition() != playingPosition) {
            return;
        }
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pausePlayer();
            audioPlayer.resumePlayer();
        }
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener serves all three buttons and tells them apart by view id.
        QuickReplyClickListener listener = new QuickReplyClickListener(holder);
        holder.setOnClickListener(R.id.tv_edit, listener);
        holder.setOnClickListener(R.id.tv_audio_container, listener);
        holder.setOnClickListener(R.id.tv_delete, listener);
    }

    public class QuickReplyClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public QuickReplyClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            int position = holder.position;
            QuickReply data = presenter.getReply(position);
            // getReply returns null when the stored position is out of range, for example after
            // the list was reloaded shorter.
            if (data == null) {
                return;
            }
            if (id == R.id.tv_delete) {
                // Audio is stopped first so the row being deleted does not keep playing.
                stopAudio();
                // This only asks the view for confirmation; the server delete happens in the
                // presenter's removeReply.
                presenter.requestDelete(data.getId(), position);
            } else if (id == R.id.tv_edit) {
                presenter.requestEdit(data);
            } else if (id == R.id.tv_audio_container) {
                // Playback is refused while checkCallStatusWithToast reports true.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                downloadAndPlay(data.getFile_url(), audioPlayer, holder);
            }
        }
    }

    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    public final void downloadAndPlay(final String url, final AudioPlayManager audioPlayer, final CommonViewHolder holder){
        //下载后播放
        DownloadUtil.load(url, new AudioDownloadCallback(this, holder, audioPlayer));
    }

    /**
     * Returns the previously playing row to its idle look: animation stopped, placeholder image
     * shown, audio icon deselected. Each view is null-checked because the holder may come from a
     * layout without them.
     */
    public void resetPlayingView() {
        if (playingHolder != null) {
            SVGAImageView svgaImageView = (SVGAImageView) playingHolder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = (AnsenImageView) playingHolder.getView(R.id.iv_audio);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(R.mipmap.icon_quick_reply_audio_placeholder_tcyhb);
            }
            if (ivAudio != null) {
                ivAudio.setSelected(false);
            }
        }
    }
}
