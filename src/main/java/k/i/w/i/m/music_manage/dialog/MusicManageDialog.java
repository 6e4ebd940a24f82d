/*
 * Bottom dialog that lists local music and drives playback through the MusicManageUtil singleton.
 * show() creates the Handler, registers this dialog as the singleton's callback, reloads the list
 * and asks for the current play state; dismiss() unregisters it and stops the Handler. Play,
 * pause, stop and error events arrive through the AudioStatusChange methods, which update the play
 * icon, the selected row and the progress. Between events, progressUpdater moves a local clock
 * forward every 200 ms so the progress bar keeps moving without polling the player. Before show()
 * the Handler is null, so play events update the bar once but do not start ticking.
 */
package k.i.w.i.m.music_manage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialogK;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.LocalMusic;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.MusicManageUtil;

import app.music.list.MusicListAdapter;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import app.agora.AgoraVideoEngine;

import java.util.List;

import k.i.w.i.m.music_manage.R;
import k.i.w.i.m.music_manage.activity.AudioListSelectDialog;

/**
 * View fields are bound in initContentView, and the listeners are attached in initViewAction.
 * currentPosition and duration are in milliseconds: the shown times divide them by 1000, and each
 * 200 ms tick adds 200.
 */
public final class MusicManageDialog extends BaseDialogK implements MusicManageUtil.AudioStatusChange {
    private RecyclerView musicList;
    private TextView maxTimeText;
    private TextView durationText;
    private ImageView playModeButton;
    private ImageView listButton;
    private ImageView playButton;
    private TextView editLabel;
    private SeekBar volumeBar;
    private AnsenImageView volumeMinIcon;
    private SeekBar progressBar;
    private MusicListAdapter adapter;
    private Handler handler;

    private int currentPosition;
    private int duration;
    /**
     * True from the moment the user touches the progress bar until release. While it is set, the
     * updater still advances currentPosition but leaves the bar alone, so the drag is not
     * overwritten.
     */
    private boolean seeking;

    // Advances the shown play position every 200 ms while the user is not dragging the progress bar.
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The clock keeps counting even while seeking. Release replaces the value with the
            // dragged position anyway.
            currentPosition += 200;
            if (!seeking) {
                // Clamps at the end. With a duration of 180000 and a max of 100, a position of
                // 180200 gives 100 >= 100, so the position is pinned to 180000.
                if (computeSeekProgress() >= progressBar.getMax()) {
                    currentPosition = duration;
                }
                progressBar.setProgress(computeSeekProgress());
                durationText.setText(BaseUtil.getDuration(currentPosition / 1000));
            }
            // The loop reschedules itself only while a Handler exists. unbindCallback sets it to
            // null, so the next tick ends the loop.
            if (handler != null) {
                handler.postDelayed(this, 200L);
            }
        }
    };

    private final MusicListAdapter.MusicItemListener itemListener = new MusicListAdapter.MusicItemListener() {
        @Override
        public void onItemClick(int position) {
            try {
                // position indexes the singleton's list. An index out of range throws, and the
                // exception is caught and only logged.
                LocalMusic music = MusicManageUtil.Companion.getInstance().getLocalMusics().get(position);
                startPlay(music, position);
            } catch (Exception e) {
                MLog.d("zalbert", "playClick" + e);
            }
        }

        @Override
        public void onDelete(int position) {
            removeLocalMusic(position);
        }
    };

    public MusicManageDialog(Context context) {
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, -1, -2);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Done once per content setup, before any view is bound.
        MusicManageUtil.Companion.getInstance().registerListener();
        volumeMinIcon = findViewById(R.id.iv_volume_min);
        TextView emptyText = findViewById(R.id.tv_empty);
        editLabel = findViewById(R.id.tv_edit);
        musicList = findViewById(R.id.rv_musics);
        durationText = findViewById(R.id.tv_count_time);
        listButton = findViewById(R.id.iv_list);
        playButton = findViewById(R.id.iv_change_play);
        maxTimeText = findViewById(R.id.tv_max_time);
        playModeButton = findViewById(R.id.iv_play_model);
        AnsenImageView volumeMaxIcon = findViewById(R.id.iv_volume_max);
        volumeBar = findViewById(R.id.pb_play_volume);
        progressBar = findViewById(R.id.pb_play_progress);
        musicList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MusicListAdapter();
        adapter.setListener(itemListener);
        // The min-volume icon starts selected only when the bar's starting value is above zero.
        volumeMinIcon.setSelected(volumeBar.getProgress() > 0);
        musicList.setAdapter(adapter);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        // Flips edit mode on the adapter and redraws. Unlike setEditMode, this does not call
        // loadMusics.
        editLabel.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.setEditMode(!adapter.isEditMode());
                adapter.notifyDataSetChanged();
            }
        });
        listButton.setOnClickListener(v ->
                PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(int requestCode) {
                        AudioListSelectDialog audioListSelectDialog = new AudioListSelectDialog(getContext());
                        audioListSelectDialog.setOnSelectListener(musics -> {
                            // Replaces the whole list, then highlights each row whose path equals
                            // the playing track's path. TextUtils.equals treats two nulls as
                            // equal, so when nothing is playing, a row with a null path would
                            // match.
                            MusicManageUtil.Companion.getInstance().setLocalMusics(musics);
                            int i = 0;
                            for (LocalMusic localMusic : MusicManageUtil.Companion.getInstance().getLocalMusics()) {
                                LocalMusic playingMusic = MusicManageUtil.Companion.getInstance().getPlayingMusic();
                                if (TextUtils.equals(localMusic.getPath(),
                                        playingMusic == null ? null : playingMusic.getPath())) {
                                    if (adapter != null) adapter.selectItem(i);
                                }
                                i++;
                            }
                            // Leaving edit mode also reloads the adapter, so the new list is
                            // shown.
                            exitEditMode();
                        });
                        audioListSelectDialog.show();
                    }

                    @Override
                    public void onForceDenied(int requestCode) {
                    }

                    @Override
                    public void onForceDenied(int requestCode, boolean forever) {
                        PermissionHelper.logForceDenied(this, requestCode, forever);
                    }

                    @Override
                    public void onCancel() {
                        PermissionHelper.skipCancel(this);
                    }
                }, true));

        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only programmatic changes refresh the icon here, such as onMusicPlay restoring
                // the volume. User drags are applied once, on release.
                if (!fromUser) {
                    volumeMinIcon.setSelected(seekBar.getProgress() > 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MLog.d("zalbert", "pbVolume onStopTrackingTouch");
                // Volume is sent to the player once per drag, on release, not on every step.
                MusicManageUtil.Companion.getInstance().setVolume(seekBar.getProgress());
                MLog.d("zalbert", "seekBar.progress =" + seekBar.getProgress() + "}");
                AgoraVideoEngine.Companion.getSingleton().setLogLevel(seekBar.getProgress());
                volumeMinIcon.setSelected(seekBar.getProgress() > 0);
            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Maps the bar to milliseconds. With progress 50 of max 100 and a duration of
                // 200000, the result is 100000.
                currentPosition = (int) ((seekBar.getProgress() * duration) / seekBar.getMax());
                // With no known duration there is nothing to seek into, so the bar snaps back to
                // 0.
                if (duration != 0) {
                    AgoraVideoEngine.Companion.getSingleton().setAudioMixingPosition(
                            (int) ((duration * (double) seekBar.getProgress()) / seekBar.getMax()));
                } else {
                    seekBar.setProgress(0);
                }
            }
        });

        playButton.setOnClickListener(view -> {
            MusicManageUtil instance = MusicManageUtil.Companion.getInstance();
            // A stopped player, neither playing nor paused, ignores the click. Starting a track
            // goes through the list instead.
            if (instance.isPlaying()) {
                instance.pauseMusic();
                playButton.setImageResource(R.mipmap.icon_music_is_stop);
            } else if (instance.isPaused()) {
                instance.resumeMusic();
                playButton.setImageResource(R.mipmap.icon_music_is_start);
            }
        });

        playModeButton.setOnClickListener(view -> {
            MusicManageUtil instance = MusicManageUtil.Companion.getInstance();
            // Toggles between the two modes. The icon set is the one for the mode being switched
            // to.
            if (instance.isOrderCycle()) {
                playModeButton.setImageResource(R.mipmap.icon_music_cycle_play);
                instance.setSingleCycle();
            } else {
                playModeButton.setImageResource(R.mipmap.icon_music_order_play);
                instance.setOrderCycle();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_music_manage;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after the dialog closes means later playback events no longer touch its
        // views.
        unbindCallback();
    }

    @Override
    public void onMusicListChange(List<LocalMusic> list) {
        // Runs the interface default first. An empty or null list greys out the edit label and
        // makes it unclickable.
        MusicManageUtil.AudioStatusChange.DefaultImpls.onMusicListChange(this, list);
        if (list == null || list.isEmpty()) {
            editLabel.setClickable(false);
            editLabel.setTextColor(Color.parseColor("#999999"));
        } else {
            editLabel.setClickable(true);
            editLabel.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onAutoPlay(int position) {
        MusicManageUtil.AudioStatusChange.DefaultImpls.onAutoPlay(this, position);
        if (adapter != null) adapter.selectItem(position);
    }

    @Override
    public void onMusicPlay(int currentPosition, int duration) {
        // Each play event resets the local clock to the player's real position. Removing the
        // pending runnable before posting keeps exactly one updater loop running.
        this.currentPosition = currentPosition;
        this.duration = duration;
        progressBar.setProgress(computeSeekProgress());
        if (handler != null) handler.removeCallbacks(progressUpdater);
        if (handler != null) handler.post(progressUpdater);
        LocalMusic localMusic = MusicManageUtil.Companion.getInstance().getPlayingMusic();
        if (localMusic != null) {
            // The total time comes from the track's own duration, not the duration argument.
            maxTimeText.setText(BaseUtil.getDuration(localMusic.getDuration() / 1000));
        }
        volumeBar.setProgress(MusicManageUtil.Companion.getInstance().getVolume());
        updatePlayIcon(true);
    }

    @Override
    public void onMusicPaused() {
        stopProgressUpdates();
        updatePlayIcon(false);
    }

    @Override
    public void onMusicStop(boolean reset) {
        updatePlayIcon(false);
        if (reset) {
            resetPlayback();
        } else if (adapter != null) {
            adapter.selectItem(MusicManageUtil.Companion.getInstance().getPlayingMusicPosition());
        }
    }

    @Override
    public void onMusicError() {
        // Stops the clock first, then zeroes the view, then tells the user playback failed.
        stopProgressUpdates();
        resetPlayback();
        updatePlayIcon(false);
        showToast("播放失败");
    }

    public final void updatePlayIcon(boolean playing) {
        if (playing) {
            playButton.setImageResource(R.mipmap.icon_music_is_start);
        } else {
            playButton.setImageResource(R.mipmap.icon_music_is_stop);
        }
    }

    /**
     * Converts the local clock to a bar value. A position of 45000 out of 180000 with a max of 100
     * gives 0.25 × 100 = 25. A zero duration returns 0, which avoids dividing by zero.
     */
    public final int computeSeekProgress() {
        if (duration == 0) {
            return 0;
        }
        double ratio = (double) currentPosition / (double) duration;
        return (int) (ratio * progressBar.getMax());
    }

    @Override
    public void show() {
        super.show();
        // The Handler is created on the first show and reused afterwards. Removing the old
        // runnable stops repeated shows from stacking loops.
        if (handler != null) handler.removeCallbacks(progressUpdater);
        else handler = new Handler();
        MusicManageUtil music = MusicManageUtil.Companion.getInstance();
        music.setCallback(this);
        // The list is reloaded from getMusicFormSP on every show, so edits saved through
        // putMusicToSP come back.
        music.setLocalMusics(music.getMusicFormSP());
        if (music.getPlayingMusicPosition() != -1) {
            if (adapter != null) adapter.selectItem(music.getPlayingMusicPosition());
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Asks the singleton to report its current state and reason, so the controls match the
        // player right away.
        music.agoraStatus(56,
                music.getCurrentState(), music.getCurrentReason());
        exitEditMode();
    }

    public final void exitEditMode() {
        setEditMode(false);
    }

    public final void startPlay(LocalMusic music, int position) {
        // Marks the change as a switch and stores the index before playing, so callbacks can
        // highlight the right row.
        MusicManageUtil.Companion.getInstance().setSwitchAction(true);
        MusicManageUtil.Companion.getInstance().setPlayingMusicPosition(position);
        MusicManageUtil.Companion.getInstance().playMusic(music);
    }

    public final void setEditMode(boolean isEdit) {
        if (adapter != null) {
            adapter.setEditMode(isEdit);
            // Reloads the adapter's rows after the mode changes, which is why both exitEditMode
            // and removal go through here.
            adapter.loadMusics();
        }
    }

    /**
     * Clears the highlight, the bar, both times and the local clock, and stops ticking. The next
     * onMusicPlay sets them again.
     */
    public final void resetPlayback() {
        MLog.d("zalbert", "reInitViewreInitViewreInitView");
        if (adapter != null) adapter.resetPositions();
        if (adapter != null) adapter.notifyDataSetChanged();
        progressBar.setProgress(0);
        this.currentPosition = 0;
        this.duration = 0;
        maxTimeText.setText(BaseUtil.getDuration(0L));
        durationText.setText(BaseUtil.getDuration(0L));
        if (handler != null) handler.removeCallbacks(progressUpdater);
    }

    /**
     * Removes a row, saves the list, and keeps the playing index pointing at the same track. For
     * example, with track 2 playing, removing 4 changes nothing. Removing 1 moves the index to 1
     * without restarting. Removing 2 from a list that now has 2 items wraps to index 0 and plays
     * it.
     */
    public final void removeLocalMusic(int position) {
        MusicManageUtil music = MusicManageUtil.Companion.getInstance();
        MLog.d("zalbert", "removeLocalSP position = " + position
                + "  / getLocalMusics().size = " + music.getLocalMusics().size());
        List<LocalMusic> list = music.getLocalMusics();
        // An index past the end is ignored, with nothing removed or saved.
        if (position >= list.size()) {
            return;
        }
        list.remove(position);
        music.setLocalMusics(list);
        music.putMusicToSP();
        // Stays in edit mode so more rows can be deleted, while reloading the rows.
        setEditMode(true);
        MLog.d("zalbert", "removeLocalSP position = " + position
                + "  / ,playingMusicPosition = " + music.getPlayingMusicPosition());
        // Deleting the last track stops playback.
        if (list.size() <= 0) {
            MusicManageUtil.Companion.getInstance().stopMusic();
        } else {
            // Rows after the playing one do not shift its index.
            if (position > music.getPlayingMusicPosition()) {
                return;
            }
            if (position == music.getPlayingMusicPosition()) {
                // The removed track was playing, so the next track now sits at the same index. If
                // it was the last row, play wraps to the first one.
                if (music.getPlayingMusicPosition() >= list.size()) {
                    if (adapter != null) adapter.selectItem(0);
                    LocalMusic next = list.get(0);
                    startPlay(next, 0);
                } else {
                    if (adapter != null) adapter.selectItem(music.getPlayingMusicPosition());
                    LocalMusic next = list.get(music.getPlayingMusicPosition());
                    startPlay(next, music.getPlayingMusicPosition());
                }
            } else {
                if (list.size() < 1) {
                    MusicManageUtil.Companion.getInstance().stopMusic();
                } else {
                    // A row before the playing one was removed, so the playing track moved up by
                    // one. Only the index and the highlight change.
                    int newPos = music.getPlayingMusicPosition() - 1;
                    if (music.getPlayingMusicPosition() < 1) {
                        LocalMusic next = list.get(0);
                        startPlay(next, 0);
                    } else {
                        music.setPlayingMusicPosition(newPos);
                        if (adapter != null) adapter.selectItem(newPos);
                    }
                }
            }
        }
    }

    /**
     * Clears the callback and stops the loop. Setting the Handler to null also makes any tick
     * already running end without rescheduling.
     */
    public final void unbindCallback() {
        MusicManageUtil.Companion.getInstance().setCallback(null);
        if (handler != null) handler.removeCallbacks(progressUpdater);
        handler = null;
    }

    /**
     * Used on pause and error. The Handler is kept, so the next play event can restart ticking.
     */
    public final void stopProgressUpdates() {
        if (handler != null) handler.removeCallbacks(progressUpdater);
    }
}
