/*
 * Binds a list of voice quick replies to rows, each showing a remark, a formatted duration and,
 * when status is not 1, a status label. Taps go through one ItemClickListener per holder. The send
 * button hands the reply to QuickReplyPresenter. The audio area downloads the file through
 * DownloadUtil and then, on the UI thread, plays it with an SVGA animation on the shared
 * AudioPlayManager. currentHolder and playingPosition record the row that started playback last,
 * so resetPlayingView can restore that row's icon before another row starts. Long-press on
 * status-1 rows opens a delete/edit popup that also routes back to the presenter.
 */
package quickreply2;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.QuickReply;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.PopupTipList;
import com.chat.topicgroup.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.ui.TimeFormatUtils;
import app.weex.WeexCallback;

import download.DownloadResult;
import listener.NormalClickListener;
import menu.TipMenuItem;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Receives the send, delete and edit requests raised from rows.
     */
    public QuickReplyPresenter presenter;
    /**
     * Owned by the adapter; replaceData copies into it, so it is a separate list object from the
     * presenter's list.
     */
    public List<QuickReply> replies = new ArrayList<>();
    /**
     * One player shared by all rows, created in the constructor; stopAudio pauses it and
     * releaseAudio pauses then frees it.
     */
    public AudioPlayManager audioPlayer;
    /**
     * Row whose views show the playback state, set by AudioShowRunnable and read by
     * resetPlayingView.
     */
    public CommonViewHolder currentHolder;
    /**
     * Stays -1 until the first playback starts.
     */
    public int playingPosition = -1;

    public QuickReplyAdapter(QuickReplyPresenter presenter) {
        this.presenter = presenter;
        audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_quick_voice_reply;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        QuickReply reply = replies.get(position);
        // A null entry skips binding, so a recycled holder keeps whatever the previous row left in
        // its views.
        if (reply == null) {
            return;
        }
        holder.setText(R.id.tv_remark, reply.getRemark());
        // The duration is turned into text and parsed back to int before formatting, so a value
        // whose text is not a plain integer throws NumberFormatException; a duration of 65 is
        // passed on as 65.
        holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(reply.getDuration() + "")));
        if (reply.getStatus() != 1) {
            holder.setText(R.id.tv_auth, reply.getStatus_text());
            holder.setVisibility(R.id.tv_auth, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_auth, View.GONE);
        }
        // The holder stores the bound position because its click listener is created once in
        // initView and must read the current row at click time.
        holder.position = position;
        holder.itemView.setTag(holder);
        //长按弹出删除/编辑菜单
        if (reply.getStatus() == 1) {
            // Only status-1 rows get the menu; the else branch clears the listener so a recycled
            // holder does not keep a menu from an earlier status-1 row.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showItemMenu(position, v);
                    return true;
                }
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder serves both buttons and tells them apart by view id.
        ItemClickListener clickListener = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.tv_audio_container, clickListener);
        holder.setOnClickListener(R.id.iv_send, clickListener);
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 检查当前 ViewHolder 是否绑定的是正在播放的 position
        int currentPosition = holder.getAdapterPosition();
        // When the row that last started playback is re-attached while the player is playing, it
        // is paused and immediately resumed.
        if (currentPosition == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer(); // 先暂停
                audioPlayer.resumePlayer(); // 再恢复播放
            }
        }
    }

    public final void loadAudioFile(String filename, AudioPlayManager audioPlayer, CommonViewHolder holder) {
        // The holder travels with the callback so the animation is shown on the row that was
        // tapped.
        DownloadUtil.load(filename, new AudioDownloadCallback(this, holder, audioPlayer));
    }

    public static class AudioDownloadCallback implements WeexCallback {
        private final QuickReplyAdapter adapter;
        private final CommonViewHolder holder;
        private final AudioPlayManager player;

        AudioDownloadCallback(QuickReplyAdapter adapter, CommonViewHolder holder, AudioPlayManager player) {
            this.adapter = adapter;
            this.holder = holder;
            this.player = player;
        }

        @Override
        public void weexCallback(String path, DownloadResult result) {
            // An empty path ends the flow silently and no playback starts.
            if (TextUtils.isEmpty(path)) return;
            SVGAImageView svgaView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            AnsenImageView ansenView = (AnsenImageView) holder.getView(R.id.iv_audio);
            // View.post queues the runnable on the UI thread, where the view and player changes in
            // run must happen.
            svgaView.post(new AudioShowRunnable(this, path, svgaView, ansenView));
        }

        public static class AudioShowRunnable implements Runnable {
            private final AudioDownloadCallback callback;
            private final String path;
            private final SVGAImageView svgaView;
            private final AnsenImageView ansenView;

            AudioShowRunnable(AudioDownloadCallback callback, String path, SVGAImageView svgaView,
                              AnsenImageView ansenView) {
                this.callback = callback;
                this.path = path;
                this.svgaView = svgaView;
                this.ansenView = ansenView;
            }

            @Override
            public void run() {
                // The previous row is reset before currentHolder is overwritten, so only one row
                // shows the playing animation.
                callback.adapter.resetPlayingView();
                callback.adapter.currentHolder = callback.holder;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) if the holder is no
                // longer bound by the time the download finishes.
                callback.adapter.playingPosition = callback.holder.getAdapterPosition();
                callback.player.setPlaceholder(R.mipmap.icon_quick_reply_audio_placeholder_tcyhb);
                callback.player.playWithSvga(callback.adapter.mContext, "file://" + path, svgaView, ansenView,
                        "quick_reply_audio_play.svga");
            }
        }
    }

    public void resetPlayingView() {
        // Does nothing before any playback has started.
        if (currentHolder != null) {
            SVGAImageView svgaView = (SVGAImageView) currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView ansenView = (AnsenImageView) currentHolder.getView(R.id.iv_audio);
            if (svgaView != null) {
                svgaView.stopAnimation(true);
                svgaView.setImageResource(R.mipmap.icon_quick_reply_audio_placeholder_tcyhb); // 设置为占位图
            }
            if (ansenView != null) {
                ansenView.setSelected(false);
            }
        }
    }

    /**
     * 条目内发送与播放按钮的点击事件
     */
    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The position is read from the holder at click time, so it reflects the latest
            // convert.
            int position = holder.position;
            int id = v.getId();
            QuickReply reply = replies.get(position);
            if (reply == null) {
                return;
            }
            if (id == R.id.iv_send) {
                // Audio is paused before the status check, so even a refused send stops playback.
                stopAudio();
                if (reply.getStatus() != 1) {
                    return;
                }
                presenter.sendReply(reply);
            } else if (id == R.id.tv_audio_container) {
                // Audio taps do nothing while a call blocks playback.
                if (presenter.getAppRouter().isCallBusy()) {
                    return;
                }
                // Each audio tap runs the whole download-then-play path again.
                loadAudioFile(reply.getFile_url(), audioPlayer, holder);
            }
        }
    }

    public void showItemMenu(int position, View v) {
        QuickReply reply = replies.get(position);
        if (reply == null) {
            return;
        }
        // The popup sits 80dp left of the row's right edge and 10dp above its top. For a row at
        // screen x 0, 1000px wide, at density 3, x = 0 + 1000 - 240 = 760.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        PopupTipList popupTipList = new PopupTipList(mContext);
        final List<TipMenuItem> list = new ArrayList<>();
        list.add(new TipMenuItem("delete", "删除"));
        list.add(new TipMenuItem("edit", "编辑"));
        popupTipList.showPopupListWindow(v,
                location[0] + v.getWidth() - DisplayHelper.dp2px(80),
                location[1] - DisplayHelper.dp2px(10),
                new PopupTipList.PopupListListener() {

                    @Override
                    public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                        return true;
                    }

                    @Override
                    public void onPopupListClick(View contextView, int contextPosition, int index, String type) {
                        // Delete passes the position for the presenter to look up again and
                        // confirm; edit passes the reply captured when the menu opened.
                        if (TextUtils.equals("delete", type)) {
                            //删除
                            presenter.deleteReply(position);
                        } else if (TextUtils.equals("edit", type)) {
                            //编辑
                            presenter.showRemarkDialog(reply);
                        }
                    }

                    @Override
                    public List<TipMenuItem> getTipMenuList() {
                        return list;
                    }
                });
    }

    public void replaceData(List<QuickReply> data) {
        // Null is treated as an empty list, which clears every row.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Clear runs before addAll. That works here because callers pass the presenter's list, not
        // replies itself, which clear would empty first.
        replies.clear();
        replies.addAll(data);
        notifyDataSetChanged();
    }

    public void stopAudio() {
        AudioPlayManager audioPlayManager = audioPlayer;
        // Returns without effect if no player exists.
        if (audioPlayManager == null) {
            return;
        }
        audioPlayManager.pausePlayer();
    }

    public void releaseAudio() {
        AudioPlayManager audioPlayManager = audioPlayer;
        if (audioPlayManager == null) {
            return;
        }
        // Pausing happens before release.
        audioPlayManager.pausePlayer();
        audioPlayManager.release();
    }

}
