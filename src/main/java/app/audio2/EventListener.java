/*
 * One shared recorder. startRecording picks a fresh file under the cache's audio folder and starts
 * a worker thread, while stop only clears the flag that the worker's loop checks. The worker reads
 * microphone buffers, appends them to the file and posts the elapsed time with a 0 to 10 level for
 * each buffer. At the end it writes the WAV header, if any, and posts onFinish, or it posts
 * onError on failure. Its finally block releases the AudioRecord and posts STOPPED.
 */
package app.audio2;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import app.config.AppRuntime;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * The AudioRecord back end of the recorder manager: records 16 kHz mono 16-bit audio on its own thread into
 * the cache folder (raw for PCM, otherwise a WAV file), and reports state, time with level, finish and errors
 * to one callback on the main thread.
 */
public class EventListener {
    public enum State { IDLE, RECORDING, STOPPED }

    public interface Callback {
        void onStateChange(State state);

        void onFinish(String path, long duration);

        void onStatus(int value);

        void onTime(long milliseconds, int level);

        void onError(String message);
    }

    private static final int RATE = 16000;
    private static final EventListener INSTANCE = new EventListener();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean recording;
    /**
     * The thread currently recording; the loop and the finally block compare themselves with it,
     * so a thread replaced by a newer startRecording stops reading, leaves the flag alone and
     * posts no STOPPED.
     */
    private volatile Thread worker;
    private Callback callback;
    /**
     * Path of the latest recording, replaced by each startRecording.
     */
    private String filePath;

    public static EventListener getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isRecording() {
        return recording;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Synchronized with the worker's finally blocks, so a start and a finishing worker don't
     * interleave their checks of worker and recording.
     */
    public synchronized void startRecording(AudioFormat format) {
        if (recording) {
            return;
        }
        // Any format but PCM, null included, records WAV.
        boolean wav = format != AudioFormat.PCM;
        File dir = new File(AppRuntime.getInstance().getContext().getCacheDir(), "audio");
        // The result of mkdirs is ignored; a folder that can't be made shows up as onError when
        // the worker opens the file.
        dir.mkdirs();
        filePath = new File(dir, UUID.randomUUID() + (wav ? ".wav" : ".pcm")).getAbsolutePath();
        recording = true;
        post(() -> callback.onStateChange(State.RECORDING));
        // A local copy, so the worker keeps its own path when a later start changes filePath.
        String path = filePath;
        worker = new Thread(() -> record(path, wav), "EventListener");
        worker.start();
    }

    public void stop() {
        recording = false;
    }

    private void record(String path, boolean wav) {
        // getMinBufferSize returns a negative error code for unsupported settings, and max then
        // still gives 2048; a minimum of 1280 also becomes 2048.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord record = null;
        long start = System.currentTimeMillis();
        try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, android.media.AudioFormat.CHANNEL_IN_MONO,
                    android.media.AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            if (wav) {
                // Reserves 44 zero bytes for the header, whose sizes are known only once recording
                // ends.
                out.write(new byte[44]);
            }
            byte[] buffer = new byte[size];
            long bytes = 0;
            while (recording && worker == Thread.currentThread()) {
                int read = record.read(buffer, 0, buffer.length);
                // AudioRecord.read returns negative error codes; turning one into an exception
                // routes it to onError.
                if (read < 0) {
                    throw new IOException("AudioRecord read " + read);
                }
                out.write(buffer, 0, read);
                bytes += read;
                int peak = 0;
                // Samples are 16-bit little-endian: the low byte is masked, the high byte keeps
                // its sign, and an odd trailing byte is skipped. Bytes 0x00 0x80 give -32768,
                // whose absolute value 32768 is the largest peak.
                for (int i = 0; i + 1 < read; i += 2) {
                    peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
                }
                long time = System.currentTimeMillis() - start;
                // Scales the peak to 0 to 10: 32768 gives 10, 16384 gives 5 and 3276 gives 0.
                int level = peak * 10 / 32768;
                post(() -> callback.onTime(time, level));
            }
            if (wav) {
                out.seek(0);
                out.write(wavHeader(bytes));
            }
            long duration = System.currentTimeMillis() - start;
            post(() -> callback.onFinish(path, duration));
        } catch (Exception e) {
            String message = e.getMessage();
            post(() -> callback.onError(message));
        } finally {
            // Only the thread that is still current clears the flag, so a finishing old worker
            // can't stop a newer recording.
            synchronized (this) {
                if (worker == Thread.currentThread()) {
                    recording = false;
                }
            }
            if (record != null) {
                try {
                    // stop throws IllegalStateException when recording never started, for example
                    // when startRecording itself failed; it is ignored so that release still runs.
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
                record.release();
            }
            // STOPPED lands after onFinish or onError in the main queue, since all of them are
            // posted from this thread in order.
            synchronized (this) {
                if (worker == Thread.currentThread()) {
                    post(() -> callback.onStateChange(State.STOPPED));
                }
            }
        }
    }

    /**
     * Fields for 16 kHz mono 16-bit PCM give a byte rate of 32000 and a block align of 2; one
     * second of audio, 32000 data bytes, gives a RIFF size of 32036.
     */
    private static byte[] wavHeader(long dataBytes) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dataBytes)).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt((int) dataBytes);
        return b.array();
    }

    private void post(Runnable runnable) {
        // The callback is checked when the event runs, not when it is posted, so setting it to
        // null drops events already queued.
        main.post(() -> {
            if (callback != null) {
                runnable.run();
            }
        });
    }
}
