/*
 * Animates a sound icon by cycling three image frames on an ImageView every 500 ms. A Timer thread
 * sends message 1 to a Handler, which sets the frame for the current index and side. stop sends
 * message 100, which leaves the third frame showing, and cancels the timer. The Handler belongs to
 * the thread that builds the object, so building it on the UI thread keeps view updates there.
 */
package app.audio3;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.app.base.R;

import java.util.Timer;
import java.util.TimerTask;

public class SoundAnimator {
    public ImageView imageView;
    public boolean rightSide;
    public boolean whiteSide;
    /**
     * The timer and its task are replaced on each start and nulled by stop.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Index into the frame arrays, cycling 0, 1, 2. stop does not reset it, so a restart continues
     * from where it was.
     */
    public int frameIndex;

    public int[] whiteLeftFrames = new int[]{
            R.mipmap.icon_sound_left_1_white,
            R.mipmap.icon_sound_left_2_white,
            R.mipmap.icon_sound_left_3_white
    };

    // Frames for the left side animation.
    public int[] leftFrames = new int[]{
            R.mipmap.icon_sound_left_1,
            R.mipmap.icon_sound_left_2,
            R.mipmap.icon_sound_left_3
    };

    // Frames for the right side animation.
    public int[] rightFrames = new int[]{
            R.mipmap.icon_sound_right_1,
            R.mipmap.icon_sound_right_2,
            R.mipmap.icon_sound_right_3
    };

    // Handler to update UI frames from background thread via messages.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive before start, or after the view is cleared, are dropped.
            if (imageView == null) {
                return;
            }

            switch (msg.what) {
                case 1: { // Show next frame in animation sequence.
                    Log.i("tomlin", "开始播放 index:" + frameIndex + " mIvAudio:" + imageView);

                    Drawable background = imageView.getDrawable();

                    // With an image drawable set, frames go through setImageResource and honour
                    // whiteSide. With no drawable, frames go to the background and the white set
                    // is not used.
                    if (background != null) {
                        int resId;

                        if (!rightSide) {
                            if (whiteSide) {
                                resId = whiteLeftFrames[frameIndex];
                            } else {
                                resId = leftFrames[frameIndex];
                            }
                        } else {
                            resId = rightFrames[frameIndex];
                        }

                        imageView.setImageResource(resId);
                    } else {
                        int resId = rightSide ? rightFrames[frameIndex] : leftFrames[frameIndex];
                        imageView.setBackgroundResource(resId);
                    }
                    break;
                }
                case 100: { // Reset to last frame to indicate animation stopped.
                    Drawable background = imageView.getDrawable();

                    if (background != null) {
                        int resId;

                        if (!rightSide) {
                            if (whiteSide) {
                                resId = R.mipmap.icon_sound_left_3_white;
                            } else {
                                resId = R.mipmap.icon_sound_left_3;
                            }
                        } else {
                            resId = R.mipmap.icon_sound_right_3;
                        }

                        imageView.setImageResource(resId);
                    } else {
                        int resId = rightSide ? R.mipmap.icon_sound_right_3 : R.mipmap.icon_sound_left_3;
                        imageView.setBackgroundResource(resId);
                    }

                    removeCallbacks(null);
                    break;
                }
            }
        }
    };

    /**
     * The callback argument is not stored; the fields stay empty until start.
     */
    public SoundAnimator(AudioPlayManager.PlayCallback callback) {
        timer = null;
        timerTask = null;
        frameIndex = 0;
    }

    public void start(ImageView view, boolean isRight, boolean isWhite) {
        // stop runs first, so any running timer is cancelled before a new one drives the same
        // index.
        stop();
        imageView = view;
        rightSide = isRight;
        whiteSide = isWhite;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first run is immediate, then one every 500 ms; with three frames a full
                // cycle takes 1.5 s.
                handler.sendEmptyMessage(1);
                // The modulo uses leftFrames.length, which all three arrays share, and keeps the
                // index in 0..2.
                frameIndex = (frameIndex + 1) % leftFrames.length;
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0L, 500L);
    }

    /**
     * Works with no timer running; the reset message still sets the resting frame if a view is
     * held.
     */
    public void stop() {
        if (handler != null) {
            handler.sendEmptyMessage(100);
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
