/*
 * Two steps link this adapter and the player. dataCallback receives the finished download and
 * posts play to the row's animation view, so the views change on the UI thread. play then uses the
 * adapter's audioPlaying, audioPosition, currentHolder and playingPosition as the record of the
 * row now playing. It passes the old values to updateAudioIcon and then writes this row's values,
 * so each play resets the row before it.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.download.DownloadTask;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.svga.SVGAImageView;
import com.chat.dialog.R;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import app.ui.ChatViewUtils;

/**
 * A downloaded voice message: on success the previous row gets its still icon back and this row
 * plays with the sender's bubble animation (or the default one for the noble level and side); on
 * failure the row shows its download-failed view.
 */
public class AudioDownloadCallback extends RequestCallback<DownloadTask> {
    public final ChatAdapter adapter;
    public final CommonViewHolder holder;
    public final boolean isSelf;
    public final int nobleLevel;
    public final AudioPlayManager playManager;
    public final BubbleBoxInfo bubbleBoxInfo;

    public AudioDownloadCallback(ChatAdapter adapter, CommonViewHolder holder, boolean isSelf, int nobleLevel,
                                 AudioPlayManager playManager, BubbleBoxInfo bubbleBoxInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.isSelf = isSelf;
        this.nobleLevel = nobleLevel;
        this.playManager = playManager;
        this.bubbleBoxInfo = bubbleBoxInfo;
    }

    @Override
    public void dataCallback(DownloadTask task) {
        if (task != null && task.isSuccess()) {
            SVGAImageView svgaView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            svgaView.post(() -> play("file://" + task.getFilePath(), svgaView));
        } else if (task == null || !task.isProgress()) {
            holder.itemView.post(() -> holder.setVisibility(R.id.ll_download_failed, View.VISIBLE));
        }
    }

    public void play(String url, SVGAImageView svgaView) {
        // The icon reset gets the previous row's side and level before they are replaced.
        adapter.updateAudioIcon(adapter.audioPlaying, adapter.audioPosition);
        adapter.audioPlaying = isSelf;
        adapter.audioPosition = nobleLevel;
        adapter.currentHolder = holder;
        adapter.playingPosition = holder.position;
        // If the player already holds this same file, it is paused before the play call below.
        if (TextUtils.equals(playManager.getCurrentUrl(), url)) {
            playManager.pausePlayer();
        }
        // The sender's bubble is used only when all three of its urls are non-empty. If any one is
        // empty, the default animation and icon are chosen by nobleLevel and isSelf.
        if (bubbleBoxInfo != null && !TextUtils.isEmpty(bubbleBoxInfo.getImage_url())
                && !TextUtils.isEmpty(bubbleBoxInfo.getAudio_icon_url()) && !TextUtils.isEmpty(bubbleBoxInfo.getAudio_svga_url())) {
            playManager.playWithCover(adapter.context, url, svgaView, null, bubbleBoxInfo.getAudio_svga_url(), bubbleBoxInfo.getAudio_icon_url());
        } else {
            playManager.playWithPlaceholder(adapter.context, url, svgaView, null,
                    ChatViewUtils.getAudioSvgaName(nobleLevel, isSelf), ChatViewUtils.getAudioIconRes(nobleLevel, isSelf));
        }
        // Hides a failure view left from an earlier failed download of this row.
        holder.setVisibility(R.id.ll_download_failed, View.GONE);
    }
}
