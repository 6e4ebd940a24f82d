/*
 * Lists quick-reply voice greetings from the presenter and lets the user preview each one's audio
 * or pick it. Each holder gets its own click listener in initView, and convert keeps
 * holder.position current so a recycled holder acts on the row it now shows. Tapping the audio
 * icon downloads the file and plays it with an SVGA animation, tracking the playing holder and
 * position; tapping the container pauses playback and hands the reply to the dialog listener.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.QuickReply;
import com.app.svga.SVGAImageView;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.dialog.SayVoiceHelloDialog;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.presenter.SayVoiceHelloPresenter;
import listener.NormalClickListener;
import videocall.CallDialogManager;

public final class QuickReplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public Context context;
    public final SayVoiceHelloPresenter presenter;
    public final AudioPlayManager audioPlayManager;
    /**
     * Stays -1 until the first playback starts; it is then set from the holder's adapter position
     * on the UI thread.
     */
    public int playingPosition = -1;  // 正在播放的位置
    /**
     * The holder whose views currently show playback, so resetPlayingView can restore them before
     * another row starts.
     */
    public CommonViewHolder currentHolder;
    public SayVoiceHelloDialog.QuickReplyListener dialogListener;

    public QuickReplyAdapter(Context context, SayVoiceHelloPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.audioPlayManager = new AudioPlayManager();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_voice_hello_quick_reply;
    }

    @Override
    public int getItemCount() {
        return presenter.getReplies().size();
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        MLog.i("zhangsan", "SayVoiceHelloQuickReplyAdapter position : " + realPosition);
        QuickReply reply = presenter.getReplyAt(realPosition);
        if (reply != null) {
            helper.setText(R.id.tv_remark, reply.getRemark());
        }
        // The flag is true for every row except position 0.
        helper.setVisibilityInvisible(R.id.view_line_split, realPosition != 0);
        // Click listeners read this field at click time instead of a position captured when the
        // listener was made.
        helper.position = realPosition;
        helper.itemView.setTag(helper);
    }

    public final SayVoiceHelloDialog.QuickReplyListener getDialogListener() {
        return dialogListener;
    }

    public final void setDialogListener(SayVoiceHelloDialog.QuickReplyListener listener) {
        dialogListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Only the row matching playingPosition is handled, and only while the player reports it
        // is playing; the player is then paused and resumed.
        if (holder.getAdapterPosition() == playingPosition) {
            // 重新连接上后, 需要恢复之前播放的位置
            if (audioPlayManager != null && audioPlayManager.isPlaying()) {
                audioPlayManager.pausePlayer();
                audioPlayManager.resumePlayer();
            }
        }
    }

    @Override
    public void initView(CommonViewHolder viewHolder) {
        super.initView(viewHolder);

        // One listener per holder serves all three clickable views and tells them apart by view
        // id.
        NormalClickListener clickListener = new QuickReplyClickListener(viewHolder);
        viewHolder.setOnClickListener(R.id.tv_remark, clickListener);
        viewHolder.setOnClickListener(R.id.iv_audio, clickListener);
        viewHolder.setOnClickListener(R.id.tv_audio_container, clickListener);
    }

    public final void startAudio(String url, final AudioPlayManager audioPlayManager, final CommonViewHolder viewHolder) {
        // Posting to the SVGA view runs the view work on the UI thread, whatever thread the
        // download callback uses; an empty file name plays nothing.
        DownloadUtil.load(url, (fileName, result) -> {
            if (!TextUtils.isEmpty(fileName)) {
                SVGAImageView viewSVGA = viewHolder.getView(R.id.svga_audio_play);
                AnsenImageView viewAudio = viewHolder.getView(R.id.iv_audio);
                viewSVGA.post(() -> {
                    // The previous row is reset before currentHolder is replaced, so the old row's
                    // animation stops before the new one starts.
                    resetPlayingView();
                    currentHolder = viewHolder;
                    playingPosition = viewHolder.getAdapterPosition();
                    audioPlayManager.playWithSvga(context, "file://"+fileName, viewSVGA, viewAudio, "dynamic_audio_play.svga");
                });
            }
        });
    }

    public final void resetPlayingView() {
        if (currentHolder != null) {
            SVGAImageView viewSVGA = currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView image = currentHolder.getView(R.id.iv_audio);
            if (viewSVGA != null) {
                viewSVGA.stopAnimation(true);
                viewSVGA.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (image != null) {
                image.setSelected(false);
            }
        }
    }

    /**
     * Only pauses the player; currentHolder and playingPosition are left as they were.
     */
    public final void stopAudio() {
        if (audioPlayManager != null) {
            audioPlayManager.pausePlayer();
        }
    }

    public final class QuickReplyClickListener extends NormalClickListener {
        public final CommonViewHolder holder;

        public QuickReplyClickListener(CommonViewHolder viewHolder) {
            this.holder = viewHolder;
        }

        @Override
        public void onNormalClick(View view) {
            int id = view.getId();
            int position = this.holder.position;
            QuickReply item = presenter.getReplyAt(position);
            if (item == null) {
                return;
            }
            // Clicks on tv_remark pass the null check but match no branch, so they do nothing.
            if (id == R.id.iv_audio) {
                // 语音
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                startAudio(item.getFile_url(), audioPlayManager, holder);
            } else if (id == R.id.tv_audio_container) {
                stopAudio();
                SayVoiceHelloDialog.QuickReplyListener dialogListener = QuickReplyAdapter.this.getDialogListener();
                if (dialogListener != null) {
                    dialogListener.onQuickReplySelected(item);
                }
            }
        }
    }
}
