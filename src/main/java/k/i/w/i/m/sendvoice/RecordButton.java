/*
 * A hold-to-talk button that drives the shared AudioRecorderHelper and reports to a
 * VoiceRecordHelper. A long press vibrates, checks call status and the microphone permission, then
 * starts recording with this button as listener. Touch moves beyond 30 px toggle a pre-cancel
 * state depending on whether the finger is over the helper's dialog area, and release ends
 * recording in one of two ways by that same test. Recorder callbacks show the dialog, feed
 * progress and volume, stop at the helper's maximum duration, and deliver or reject the finished
 * file.
 */
package k.i.w.i.m.sendvoice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.app.dialog.PermissionDialogUtils;
import com.app.permission.PermissionManager;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.VirateUtil;

import app.audio2.AudioRecorderHelper;
import app.audio2.AudioRecorderManager;

import app.voice.VoiceRecordHelper;
import app.voice.VoiceRecordListenerAdapter;

import videocall.CallDialogManager;

public final class RecordButton extends AppCompatButton implements AudioRecorderManager.RecorderListener {
	public VoiceRecordListenerAdapter callBack;
	/**
	 * Created only by setCallBack and cleared by release, so every use checks it for null.
	 */
	public VoiceRecordHelper helper; //录音 helper

	/**
	 * Raw screen coordinates of the last ACTION_DOWN, from which each event's offsets are
	 * measured.
	 */
	public float downY, downX;
	public int offsetX, offsetY;
	/**
	 * True while the finger is outside the cancel area, so the vibration fires once per entry into
	 * it.
	 */
	public boolean inRange = true;

	public RecordButton(@NonNull Context context) {
		this(context,null);
	}

	public RecordButton(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RecordButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setBackgroundResource(R.drawable.shape_voice_button_bg);
		setText("按住说话");
		setOnLongClickListener(view -> {
            onLongPress(context,this);
            return true;
        });
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(@NonNull MotionEvent event) {
		int action = event.getAction();
		// Offsets are computed on every event but only read in ACTION_MOVE, where downX and downY
		// hold the press point.
		offsetY = (int) (event.getRawY() - downY);
		offsetX = (int) (event.getRawX() - downX);
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (helper != null) {
					helper.setStatus(RecordState.DEFAULT);
				}
				downY = event.getRawY();
				downX = event.getRawX();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				setText("按住说话");
				// Over the dialog area the helper is cancelled and the recorder stopped only if it
				// is running; elsewhere the recorder is stopped outright and the helper stopped.
				boolean inCancelArea = isInCancelArea(event.getRawX(), event.getRawY());
				if (inCancelArea) {
					stopRecording();
				} else {
					cancelRecording();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Small moves are ignored, so an offset of (20, -25) changes nothing while (0, 31)
				// is tested against the cancel area.
				if (Math.abs(offsetY) <= 30 && Math.abs(offsetX) <= 30) break;
				if (isInCancelArea(event.getRawX(), event.getRawY())) {
					//滑动到删除区才触发震动
					if (inRange) {
						inRange = false;
						VirateUtil.vibrate(getContext(), 100L);
					}
					if (helper == null) break;
					helper.preCancel();
				} else {
					inRange = true;
					if (helper == null) break;
					helper.unPreCancel();
				}
				break;
			default:break;
		}
		// Passing the event to super keeps the long-press detection that starts recording.
		return super.onTouchEvent(event);
	}

	public final void stopRecording() {
		if (helper != null) {
			helper.cancel();
		}
		if (AudioRecorderHelper.getInstance().isRecording()) {
			AudioRecorderHelper.getInstance().stopRecording();
		}
	}

	public final void cancelRecording() {
		AudioRecorderHelper.getInstance().stopRecording();
		resetHelper();
	}

	public final void resetHelper() {
		if (helper != null) {
			helper.stop();
		}
	}

	public final void reset() {

	}

	public final void setCallBack(VoiceRecordListenerAdapter callBack) {
		// Only the first non-null callback builds a helper, and later calls or null leave the
		// existing helper in place.
		if (callBack != null && helper == null) {
			helper = new VoiceRecordHelper(callBack);
		}
	}

	public final boolean isInCancelArea(float rawX, float rawY) {
		// With no helper there is no cancel area, so release always takes the non-cancel path.
		return helper != null && helper.isInsideDialog(rawX, rawY);
	}

	private void onLongPress(@NonNull Context context, @NonNull RecordButton button) {
		VirateUtil.vibrate(context, 100L);
		setText("松开发送");

		// When the call check returns true, recording is skipped, though the text was already
		// changed and resets on release.
		if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
			return;
		}

		// Without permission the request dialog is shown and nothing records, so the user must
		// press again after granting it.
		if (PermissionManager.getInstance().isGranted(Manifest.permission.RECORD_AUDIO)) {
			startRecording();
		} else {
			PermissionDialogUtils.requestAudioPermission(null,true);
		}
	}

	public final void startRecording() {
		// Audio goes to the cache directory, and progress arrives through this button's
		// RecorderListener callbacks.
		AudioRecorderHelper.getInstance().startRecording(FileUtil.getCachePath(), this);
	}

	@Override
	public void onPermissions(boolean granted) {
		MLog.d("devuser", "onPermissions : " + granted);
	}

	/*录音回调*/
	@Override
	public void onRecorderError(@Nullable String msg) {
		if (helper != null) {
			// The error is reported as OTHER, and the helper is then stopped even if it is
			// null-safe skipped.
			helper.onRecordError(msg, RecordError.OTHER);
		}
		resetHelper();
	}

	@Override
	public void onRecorderFinish(String path, long duration) {
		MLog.d("devuser", "onRecorderFinish : duration = " + duration);
		MLog.d("devuser", "onRecorderFinish : helper = " + (helper == null));
		// With no helper the finished recording is dropped.
		if (helper == null) return;
		// A duration the helper judges too short is reported as a TOO_SHORT error instead of being
		// delivered.
		if (helper.isTooShort(duration)) {
			helper.onRecordError("说话时间过短", RecordError.TOO_SHORT);
		} else {
			helper.onRecordFinish(path, duration);
		}
		resetHelper();
	}

	@Override
	public void onRecorderStart(String path) {
        // The dialog is shown before the helper is told the recording started.
        if (helper != null) {
            helper.showDialog(getContext());
        }
		if (helper != null) {
			helper.onRecordStart(path);
		}
	}

	@Override
	public void onRecorderTime(long duration, int level) {
		// Each tick forwards duration and volume level, and once the helper's maximum is reached
		// the recording stops and focus is cleared.
		if (helper == null) return;
			helper.notifyProgress(duration);
			helper.onVolumeChanged(level);
			if (helper.isMaxDurationReached(duration)) {
				//达到最大时长时结束录音
				cancelRecording();
				clearFocus();
			}
	}

	@Override
	public void onRecorderTime(long duration) {
	}

	public final void release() {
		// The shared recorder is released, and the helper is detached and dropped, so a later
		// setCallBack builds a new one.
		AudioRecorderHelper.getInstance().releaseRecorder();
		if (helper != null) {
			helper.setListener(null);
		}
		helper = null;
		setCallBack(null);
	}

	public final VoiceRecordListenerAdapter getCallBack() {
		return callBack;
	}

	public final VoiceRecordHelper getHelper() {
		return helper;
	}

	public final void setHelper(@Nullable VoiceRecordHelper helper) {
		this.helper = helper;
	}
}
