/*
 * Records microphone audio as AMR-NB through one shared MediaRecorder. It switches to an
 * EventListener path when a non-AMR format is chosen or the MediaRecorder start fails. A caller
 * sets the format, directory and listener, then calls start, which asks for RECORD_AUDIO; on
 * grant, startRecording either configures MediaRecorder, takes audio focus and launches a 100 ms
 * ticker thread, or hands off to handleError. Both paths report to the same RecorderListener, and
 * the caller's thread and the ticker share the recording flag, recordTime and recorder.
 */
package app.audio2;

import android.Manifest;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;

import app.config.AppRuntime;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import app.permission2.PermissionEntry;

import com.app.permission.PermissionManager;
import com.app.util.MLog;
import com.app.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AudioRecorderManager {

    /**
     * The ticker thread reads this on each loop, which is why it is volatile; clearing it ends the
     * ticker after its current sleep.
     */
    private volatile boolean recording = false;
    private MediaRecorder recorder;
    private RecorderListener listener;
    private String audioDir;
    /**
     * Milliseconds counted by the ticker in 100 ms steps rather than read from a clock; it is
     * reset to 0 on each start and stop.
     */
    private long recordTime = 0;
    private String outputPath;
    /**
     * Once true it stays true for this singleton: setFormat and handleError only set it, and the
     * reset after a successful start runs only when it was already false.
     */
    private boolean fallbackMode = false;
    private AudioFormat format = AudioFormat.AMR;
    private AudioManager audioManager;
    /**
     * A new listener is created on each start; it is set to null once focus is abandoned, which
     * turns later abandon requests into no-ops.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;

    private static class InstanceHolder {
        static AudioRecorderManager instance = new AudioRecorderManager();
    }

    public static AudioRecorderManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Creates the recorder lazily and reuses it across starts; errors reported by MediaRecorder
     * are only logged and never reach the listener.
     */
    private void initRecorder() {
        if (recorder == null) {
            recorder = new MediaRecorder();
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    MLog.e("AudioRecorderManager", "onError what:" + what + "; extra:" + extra);
                }
            });
        }
    }

    private void startRecording() {
        // Fallback skips MediaRecorder entirely: handleError with null takes its fallback branch
        // and starts EventListener instead.
        if (fallbackMode) {
            MLog.d("AudioRecorderManager", "使用audio record录音");
            handleError(null);
            return;
        }
        initRecorder();
        try {
            // The previous recording file is deleted, so a caller must use or copy it before
            // starting again.
            deleteOutputFile();
            final File dir = new File(audioDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            audioManager = (AudioManager) AppRuntime.getInstance().getContext().getSystemService(Activity.AUDIO_SERVICE);
            //添加焦点监听器
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    MLog.i("AudioRecordManager", "OnAudioFocusChangeListener " + focusChange);
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:   //啥也不干
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // On permanent loss, focus is given up here, so the later abandon in
                            // stop finds focusListener null and does nothing.
                            audioManager.abandonAudioFocus(focusListener); //放弃焦点
                            focusListener = null;
                            break;
                    }
                }
            };
            audioManager.setMode(AudioManager.MODE_NORMAL);
            //静音
            requestOrAbandonFocus(audioManager, true);

            // reset returns the reused recorder to its initial state; MediaRecorder then needs the
            // source, output format and encoder set in that order, and the file set, before
            // prepare and start.
            recorder.reset();
            // The extension is always .amr because this path writes only AMR-NB, whatever format
            // holds.
            File outputFile = new File(dir, UUID.randomUUID().toString() + ".amr");
            StorageUtil.runShellScriptForWait("chmod 755 " + dir);
            outputPath = outputFile.getAbsolutePath();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioChannels(1);
            recorder.setAudioEncodingBitRate(7950);
            //检测路径
            File path = new File(outputPath);
            // Both checks only log; recording still proceeds, and a real failure surfaces from
            // prepare or start.
            if (!path.exists()) {
                MLog.i("AudioRecorderManager", "路径不存在：" + outputPath);
            }
            if (!path.canWrite()) {
                String message = path.getPath() + " could not be writable.";
                MLog.i("AudioRecorderManager", "路径不可写：" + message);
            }
            recorder.setOutputFile(outputPath);
            recorder.prepare();
            recordTime = 0;
            recorder.start();
            fallbackMode = false;
            if (listener != null) {
                listener.onRecorderStart(outputPath);
                listener.onRecorderTime(recordTime);
                listener.onRecorderTime(recordTime, 0);
            }
            MLog.e("AudioRecorderManager", "start recorder time:" + recordTime + " file:" + outputPath);
            // Starts a timer thread only when the recording flag was clear, so a repeated start
            // does not add a second ticker. The flag is set first: the ticker stops when it is clear.
            if (!recording) {
                recording = true;
                new Thread(timerRunnable).start();
            }
        } catch (Exception e) {
            // An exception whose message contains start failed switches to fallback in
            // handleError; any other exception goes to onRecorderError.
            MLog.i("devuser", "录音异常:" + e.toString() + " outpath:" + outputPath);
            MLog.logcat();
            handleError(e);
            e.printStackTrace();
        }
    }

    /**
     * Either retries through EventListener or reports an error. Fallback applies when fallbackMode
     * is already set or the message contains start failed; otherwise the listener gets the
     * exception message, or a fixed text when e is null.
     */
    private void handleError(Exception e) {
        if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("start failed")) {
            fallbackMode = true;
        }
        if (fallbackMode) {
            fallbackMode = true;
            // Nothing is started when EventListener is already recording, so a second start in
            // fallback neither restarts it nor calls onRecorderStart again.
            if (!EventListener.getInstance().isRecording()) {
                EventListener.getInstance().setCallback(new EventListener.Callback() {
                    @Override
                    public void onStateChange(EventListener.State state) {
                        MLog.d("AudioRecorderManager", "onStateChange:" + state);
                    }

                    @Override
                    public void onFinish(String amrPath, long duration) {
                        // These callbacks read the listener field when they fire, so a later
                        // setListener or releaseRecorder redirects or silences fallback events.
                        if (listener != null) {
                            listener.onRecorderFinish(amrPath, duration);
                        }
                    }

                    @Override
                    public void onStatus(int value) {

                    }

                    @Override
                    public void onTime(long milliseconds, int level) {
                        if (listener != null) {
                            listener.onRecorderTime(milliseconds);
                            listener.onRecorderTime(milliseconds, level);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        MLog.logcat();
                        if (listener != null) {
                            listener.onRecorderError(" error:" + s);
                        }
                    }
                });

                // The format is passed only here, which is the one place a non-AMR format takes
                // effect.
                EventListener.getInstance().startRecording(format);
                if (listener != null) {
                    listener.onRecorderStart(EventListener.getInstance().getFilePath());
                    listener.onRecorderTime(0);
                    listener.onRecorderTime(0, 0);
                }
            }
        } else {
            if (listener != null) {
                if (e != null) {
                    listener.onRecorderError(e.getMessage());
                } else {
                    listener.onRecorderError("录音出错");
                }
            }
        }
    }

    private void deleteOutputFile() {
        if (outputPath != null) {
            File outputFile = new File(outputPath);
            if (outputFile.exists()) {
                outputFile.delete();
            }
        }
    }

    /**
     * Ends both paths: EventListener is stopped unconditionally, and the MediaRecorder is stopped
     * only if recording, then released and dropped. Exceptions are printed, yet recorder is still
     * set to null and the listener cleared.
     */
    public void releaseRecorder() {
        EventListener.getInstance().stop();
        if (recorder != null) {
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
            try {
                if (recording) {
                    recorder.stop();
                }
                recording = false;
                recordTime = 0;
                recorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

            recorder = null;
        }

        this.listener = null;
    }

    public boolean isRecording() {
        // In fallback the ticker flag is not used, so the state comes from EventListener.
        if (fallbackMode) {
            return EventListener.getInstance().isRecording();
        }
        return recording;
    }


    /**
     * 控制媒体播放器的焦点，目的是音量管理。来控制应用程序与其它应用程序的音频交互方式
     *
     * @param mAudioManager 音频管理器
     * @param request       是否为请求焦点
     */

    private void requestOrAbandonFocus(AudioManager mAudioManager, boolean request) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            MLog.d("AudioRecordManager", "muteAudioFocus Android 2.1 and below can not stop music");
            return;
        }
        if (mAudioManager == null) {
            MLog.e("AudioRecordManager", "audioManager is null");
            return;
        }
        // Does nothing when focusListener is null, which is the case after focus loss or a
        // previous abandon.
        if (focusListener != null) {
            if (request) {
                mAudioManager.requestAudioFocus(focusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                mAudioManager.abandonAudioFocus(focusListener);
                focusListener = null;
            }
        }
    }

    /**
     * Runs on its own thread, started only when a start finds the flag clear; it exits when
     * recording is cleared or fallbackMode is set.
     */
    private Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            while (recording && !fallbackMode) {
                // Any exception inside a tick is swallowed, and the loop continues with the next
                // sleep.
                try {
                    // Sleeping first means the first tick reports 100 ms, after the 0 already sent
                    // by startRecording.
                    Thread.sleep(100);
                    recordTime += 100;

                    if (listener != null) {
                        listener.onRecorderTime(recordTime);
                        // getMaxAmplitude returns the peak since its previous call, so each tick
                        // reflects about the last 100 ms. The value is divided by 35 and capped at
                        // 200: 3500 gives 100, and 10000 gives 285, capped to 200.
                        int maxAmplitude = recorder.getMaxAmplitude();
                        double db = 20 * Math.log10(maxAmplitude);
                        MLog.i("AudioRecorderManager", "音量:" + db + " db:" + (maxAmplitude / 600));
                        if (recorder != null) {
                            listener.onRecorderTime(recordTime, Math.min(200, maxAmplitude / 35));
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
    };

    /**
     * Both onRecorderTime overloads fire together; the second carries a level from 0 to 200 from
     * the ticker, or EventListener's level in fallback.
     */
    public interface RecorderListener {
        void onRecorderFinish(String file, long milliseconds);

        void onRecorderTime(long milliseconds);

        void onRecorderTime(long milliseconds, int amplitude);

        void onRecorderError(String msg);

        void onRecorderStart(String file);

        void onPermissions(boolean allow);
    }

    public void setAudioDir(String audioDir) {
        this.audioDir = audioDir;
    }

    public void setListener(RecorderListener listener) {
        this.listener = listener;
    }

    public void setFormat(final AudioFormat format) {
        if (format != AudioFormat.AMR) {
            this.fallbackMode = true;
        }
        this.format = format;
    }

    public void start() {
        // Without a directory the exception is thrown and caught right here, so only a stack trace
        // is printed and the listener hears nothing.
        if (audioDir != null) {
            checkPermissionThenStart();
        } else {
            try {
                Exception exception = new Exception("请先设置录音存放目录 setAudioDir");
                throw exception;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void checkPermissionThenStart() {
        final List<PermissionEntry> permissionList = new ArrayList<>();
        permissionList.add(new PermissionEntry(Manifest.permission.RECORD_AUDIO, "麦克风录音", true));
        // Recording begins only in onPermissionsGranted; cancel and the two-argument denial are
        // handed to PermissionHelper.
        PermissionManager.getInstance().requestPermissions(10, "", permissionList, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                // startRecording runs first, so any start or error callback reaches the listener
                // before onPermissions(true).
                startRecording();
                if (listener != null)
                    listener.onPermissions(true);
            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }

            @Override
            public void onForceDenied(int requestCode) {
                if (listener != null)
                    listener.onPermissions(false);
            }

            @Override
            public void onForceDenied(int requestCode, boolean negativeClicked) {
                PermissionHelper.logForceDenied(this, requestCode, negativeClicked);
            }
        });
    }

    /**
     * In fallbackMode, completion is reported through EventListener's onFinish. Otherwise
     * onRecorderFinish here receives outputPath and the ticked time. Exceptions clear the
     * recording flag and go to onRecorderError.
     */
    public void stop() {
        if (fallbackMode) {
            EventListener.getInstance().stop();
        }
        try {
            // Focus is abandoned before stopping, and this is a no-op if focus was already lost.
            requestOrAbandonFocus(audioManager, false);
            if (recorder != null) {
                // MediaRecorder.stop throws IllegalStateException when the recorder was never
                // started, hence the recording check; a stop right after start can also throw a
                // RuntimeException, which lands in the catch below.
                if (recording) {
                    recorder.stop();
                }
                recording = false;
                // reset rather than release keeps the recorder for the next start.
                recorder.reset();
                if (listener != null && !fallbackMode) {
                    listener.onRecorderFinish(outputPath, recordTime);
                }
                MLog.e("AudioRecorderManager", " stop recorder time:" + recordTime + " file:" + outputPath);
                recordTime = 0;
            }
        } catch (Exception e) {
            // Cleared here too, so the ticker ends even when stop or reset threw.
            recording = false;
            recordTime = 0;
            if (listener != null) {
                listener.onRecorderError(e.getMessage());
            }
        }
    }
}
