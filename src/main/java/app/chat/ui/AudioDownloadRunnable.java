/*
 * Switches the adapter's single active audio row to the downloaded clip and starts playback with
 * its animation. It reads the file path from the task, so it only runs after a successful
 * download. It also relies on the adapter still pointing at the previously playing row when it
 * begins.
 */
package app.chat.ui;

import android.content.Context;

import com.app.download.DownloadTask;
import com.app.svga.SVGAImageView;

import app.ui.ChatViewUtils;

public class AudioDownloadRunnable implements Runnable {
  public final AudioDownloadCallback callback;
  public final DownloadTask downloadTask;
  public final SVGAImageView svg;

  public AudioDownloadRunnable(AudioDownloadCallback callback, DownloadTask downloadTask, SVGAImageView svg) {
    this.callback = callback;
    this.downloadTask = downloadTask;
    this.svg = svg;
  }

  @Override
  public void run() {
    // Resets the previous row's icon first, using audioHolder and nobleLevel before the next lines
    // overwrite them. Moving this line lower would reset the new row instead.
    callback.adapter.updateAudioPlayIcon(callback.isSelfSend, ChatMsgAdapter.getNobleLevel(callback.adapter));
                ChatMsgAdapter.setNobleLevel(callback.adapter,callback.position) ;
                ChatMsgAdapter.setAudioHolder(callback.adapter,callback.holder);
                // Stored so onViewAttachedToWindow can restore the animation when this row scrolls
                // back into view.
                ChatMsgAdapter.setPlayingPosition(callback.adapter,callback.holder.getAdapterPosition());
                callback.playManager.setPlaceholder(ChatViewUtils.getAudioIconRes(callback.position,callback.isSelfSend));
                Context context=ChatMsgAdapter.getContext(callback.adapter);
                String audiPath="file://" +downloadTask.getFilePath();
                callback.playManager.playWithSvga( context, audiPath,svg,null, ChatViewUtils.getAudioSvgaName(callback.position,callback.isSelfSend));
  }
}
