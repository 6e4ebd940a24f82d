/*
 * Receives the result of an audio download started by ChatMsgAdapter.downloadAudio. On success it
 * hands playback to AudioDownloadRunnable, posted to the row's play view; on failure it shows a
 * toast through the host's router. The fields carry the row and player state the runnable needs.
 */
package app.chat.ui;

import com.app.download.DownloadTask;
import com.app.svga.SVGAImageView;
import com.torvedor.tmshipinauth.R;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;

public class AudioDownloadCallback extends RequestCallback<DownloadTask> {
  public final CommonViewHolder holder;
  public final boolean isSelfSend;
  /**
   * downloadAudio fills this slot with the message's noble level, not a list index. The runnable
   * uses it to pick the icon and animation resources and stores it as the adapter's nobleLevel.
   */
  public final int position;
  public final AudioPlayManager playManager;
  public final ChatMsgAdapter adapter;


  public AudioDownloadCallback(ChatMsgAdapter adapter, CommonViewHolder holder, boolean isSelfSend, int position, AudioPlayManager playManager) {
    this.adapter = adapter;
    this.holder = holder;
    this.isSelfSend = isSelfSend;
    this.position = position;
    this.playManager = playManager;
  }

  @Override
  public void dataCallback(DownloadTask downloadTask) {
    if (downloadTask.isSuccess()) {
      SVGAImageView svg = holder.getView(R.id.svga_audio_play);
      // Posting to the view queues the icon swap and playback on the view's UI thread message
      // queue rather than running them inside the download callback.
      svg.post(new AudioDownloadRunnable(this, downloadTask, svg));
    } else {
      // Any exception thrown while reaching the router or showing the toast is printed, not passed
      // back to the download code.
      try {
        adapter.host.getAppRouter().showToast("语音下载失败，稍后在试或检查下网络");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
