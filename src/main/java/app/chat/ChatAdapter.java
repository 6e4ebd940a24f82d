package app.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.download.DownloadTask;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.model.protocol.bean.Image;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.ui.ChatViewUtils;

import k.i.w.i.m.chat.R;

import org.greenrobot.eventbus.EventBus;

public class ChatAdapter {

    /**
     * Plays a downloaded data-card audio file with its SVGA animation once the download succeeds,
     * and shows a toast on failure.
     */
    public static class AudioDownloadCallback extends RequestCallback<DownloadTask> {

        private final ChatAdapter adapter;

        private final String url;

        private final CommonViewHolder holder;

        public AudioDownloadCallback(ChatAdapter adapter, String url, CommonViewHolder holder) {
            this.adapter = adapter;
            this.url = url;
            this.holder = holder;
        }

        @Override
        public void dataCallback(DownloadTask obj) {
            if (obj.isSuccess()) {
                MLog.i("chat", "playAudioAndSvga dataCallback isSuccess " + url);
                SVGAImageView sVGAImageView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
                // Posting to the view runs the playback setup on the UI thread.
                sVGAImageView.post(new AudioSvgaRunnable(this, obj, sVGAImageView));
            } else if (obj.isProgress()) {
                MLog.i("chat", "playAudioAndSvga dataCallback isProgress ");
            } else {
                MLog.i("chat", "playAudioAndSvga dataCallback else ");
                // An exception while reaching the presenter or showing the toast is logged here,
                // so it never leaves the callback.
                try {
                    adapter.chatPresenter.getUserController2().showToast("语音下载失败，稍后在试或检查下网络");
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.e("chat", "playAudioAndSvga dataCallback else " + e.getMessage());
                }
            }
        }

        private static class AudioSvgaRunnable implements Runnable {

            private final AudioDownloadCallback callback;

            private final DownloadTask task;

            private final SVGAImageView svgaView;

            public AudioSvgaRunnable(AudioDownloadCallback callback, DownloadTask task, SVGAImageView svgaView) {
                this.callback = callback;
                this.task = task;
                this.svgaView = svgaView;
            }

            @Override
            public void run() {
                // refreshAudioIcon gets the started flag and saved position as they were before
                // this runnable changes the playing holder and position.
                callback.adapter.refreshAudioIcon(isAudioStarted(callback.adapter), getSavedPosition(callback.adapter));
                setPlayingHolder(callback.adapter, callback.holder);
                setPlayingPosition(callback.adapter, callback.holder.position);
                getAudioPlayer(callback.adapter).setPlaceholder(R.mipmap.icon_data_card_voice);
                getAudioPlayer(callback.adapter).playWithSvga(getContext(callback.adapter), "file://" + task.getFilePath(), svgaView, null, "chatlist_datacard_audio.svga");
            }
        }
    }


    /**
     * On success this hides the loading spinner. Otherwise it retries the display from the preview
     * URL.
     */
    public static class ImageDownloadCallback extends RequestCallback<Boolean> {

        private final CommonViewHolder holder;

        private final Image image;

        public ImageDownloadCallback(ChatAdapter adapter, CommonViewHolder holder, Image image) {
            this.holder = holder;
            this.image = image;
        }

        @Override
        public void dataCallback(Boolean obj) {
            // A null result is handled the same as false.
            if (null == obj || !obj) {
                // The retry runs on the main executor because it binds an image view.
                ExecutorFacade.getInstance().getMainExecutor().execute(new ImageLoadRunnable(this));
            } else {
                holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
            }
        }


        private static class ImageLoadRunnable implements Runnable {

            private final ImageDownloadCallback callback;

            private ImageLoadRunnable(ImageDownloadCallback callback) {
                this.callback = callback;
            }


            @Override
            public void run() {
                if (callback.image != null) {
                    callback.holder.getImagePresenter().displayImageWithCallback(callback.image.getPreview_url(), callback.holder.getImageView(R.id.imageview), new ImageLoadCallback(this));
                }
            }

            private static class ImageLoadCallback extends RequestCallback<Boolean> {

                private final ImageLoadRunnable runnable;

                private ImageLoadCallback(ImageLoadRunnable runnable) {
                    this.runnable = runnable;
                }

                @Override
                public void dataCallback(Boolean obj) {
                    // The spinner stays visible unless this retry reports true.
                    if (null != obj && obj) {
                        runnable.callback.holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Plays a downloaded bubble voice message, or shows the download-failed view when the download
     * does not succeed.
     */
    public static class BubbleDownloadCallback extends RequestCallback<DownloadTask> {

        private final ChatAdapter adapter;

        private final String url;

        private final CommonViewHolder holder;

        private final boolean selfSend;

        private final int position;

        private final AudioPlayManager audioPlayer;

        private final BubbleBoxInfo bubbleInfo;

        public BubbleDownloadCallback(ChatAdapter adapter, String url, CommonViewHolder holder, boolean selfSend,
                                      int position, AudioPlayManager audioPlayer, BubbleBoxInfo bubbleInfo) {
            this.adapter = adapter;
            this.url = url;
            this.holder = holder;
            this.selfSend = selfSend;
            this.position = position;
            this.audioPlayer = audioPlayer;
            this.bubbleInfo = bubbleInfo;
        }

        @Override
        public void dataCallback(DownloadTask obj) {
            // A null task counts as a failure and ends in the failed branch.
            if (obj != null && obj.isSuccess()) {
                MLog.i("chat", "playAudioAndSvga dataCallback isSuccess " + url);
                SVGAImageView sVGAImageView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
                sVGAImageView.post(new BubbleDownloadRunnable(this, obj, sVGAImageView));
            } else if (obj != null && obj.isProgress()) {
                MLog.i("chat", "playAudioAndSvga isProgress");
            } else {
                // Posting to the item view runs the visibility change on the UI thread.
                holder.itemView.post(new DownloadFailedRunnable(this));
                MLog.i("chat", "playAudioAndSvga dataCallback failed ");
            }
        }

        private static class DownloadFailedRunnable implements Runnable {

            private final BubbleDownloadCallback callback;

            public DownloadFailedRunnable(BubbleDownloadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                callback.holder.setVisibility(R.id.ll_download_failed, View.VISIBLE);
                // Auto refresh is enabled and the event posted only when the failed item is the
                // last message in the list.
                if (callback.holder.position == callback.adapter.chatPresenter.getMessageList().size() - 1) {
                    callback.adapter.chatPresenter.setAutoRefresh(true);
                    EventBus.getDefault().post(92);
                }
            }
        }

        private static class BubbleDownloadRunnable implements Runnable {

            private final BubbleDownloadCallback callback;

            private final DownloadTask task;

            private final SVGAImageView svgaView;

            public BubbleDownloadRunnable(BubbleDownloadCallback callback, DownloadTask task, SVGAImageView svgaView) {
                this.callback = callback;
                this.task = task;
                this.svgaView = svgaView;
            }

            @Override
            public void run() {
                // This is called before the setters below, so it receives the previous started
                // flag and saved position.
                callback.adapter.refreshAudioIcon(isAudioStarted(callback.adapter), getSavedPosition(callback.adapter));
                setAudioStarted(callback.adapter, callback.selfSend);
                // The saved position is the one passed to the constructor. The playing position is
                // the holder's position at the time this runs.
                setSavedPosition(callback.adapter, callback.position);
                setPlayingHolder(callback.adapter, callback.holder);
                setPlayingPosition(callback.adapter, callback.holder.position);
                String playUrl = "file://" + task.getFilePath();
                // When the player already holds this same file, it is paused before playback
                // starts again.
                if (TextUtils.equals(callback.audioPlayer.getCurrentUrl(), playUrl)) {
                    callback.audioPlayer.pausePlayer();
                }
                // The bubble's own cover is used only when its image, icon and SVGA URLs are all
                // non-empty. Otherwise the default animation and icon are chosen by position and
                // sender side.
                if (callback.bubbleInfo != null && !TextUtils.isEmpty(callback.bubbleInfo.getImage_url())
                        && !TextUtils.isEmpty(callback.bubbleInfo.getAudio_icon_url()) && !TextUtils.isEmpty(callback.bubbleInfo.getAudio_svga_url())) {
                    callback.audioPlayer.playWithCover(getContext(callback.adapter), "file://" + task.getFilePath(), svgaView, null, callback.bubbleInfo.getAudio_svga_url(), callback.bubbleInfo.getAudio_icon_url());
                } else {
                    callback.audioPlayer.playWithPlaceholder(getContext(callback.adapter), "file://" + task.getFilePath(), svgaView, null,
                            ChatViewUtils.getAudioSvgaName(callback.position, callback.selfSend), ChatViewUtils.getAudioIconRes(callback.position, callback.selfSend));
                }
                // Hides any failed view shown by an earlier attempt on this holder.
                callback.holder.setVisibility(R.id.ll_download_failed, View.GONE);
            }

        }
    }
}
