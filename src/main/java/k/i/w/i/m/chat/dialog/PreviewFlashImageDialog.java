/*
 * Shows a one-time image that appears after the user holds a press and closes when they let go, in
 * a window flagged FLAG_SECURE so the system blocks screenshots and screen recording. A long press
 * calls handleActionUp. It either uses a file that is already downloaded, or resolves an "api:"
 * client URL through ChatApi and downloads the preview. scheduleProgressCheck then starts
 * progressRunnable, which counts 100 ms ticks up to holdThreshold before updatePreviewState
 * reveals the image or an empty placeholder and starts a countdown ring. Releasing early cancels
 * the ticks. Releasing later, pressing back or the countdown ending all go through
 * dismissAndNotify.
 */
package k.i.w.i.m.chat.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.braletia.shape.AnsenView;
import com.app.dialog.BaseDialogK;
import com.app.download.DownloadTask;
import com.app.form.BaseUserForm;
import com.app.model.protocol.bean.FlashImage;
import com.app.svga.SVGAImageView;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.luck.picture.lib.photoview.PhotoView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;

import k.i.w.i.m.chat.R;

import kotlin.Unit;

/**
 * The steps share state through the elapsedTime, actionPending, filePath and handler fields. Every
 * handler use is null-checked, so once dismissAndNotify nulls handler, nothing more can be posted.
 */
public final class PreviewFlashImageDialog extends BaseDialogK {
    public PhotoView previewImage;
    public View rootLayout;
    public String filePath;
    public CircularProgressBar progressbarImage;
    public BaseUserForm userForm;
    /**
     * Milliseconds the press has been held, advanced in 100 ms steps by progressRunnable. It is
     * reset to 0 when the finger lifts before holdThreshold. Any value above 0 makes
     * handleActionUp ignore further long presses.
     */
    public int elapsedTime;
    public DismissListener callBack;
    public TextView tvTime;
    public AnsenView viewBg;
    public SVGAImageView viewAnim;
    /**
     * Set true whenever the finger lifts or the gesture is cancelled. While it is true, a finished
     * download does not start the tick loop and updatePreviewState returns without drawing.
     * progressRunnable and scheduleProgressCheck(false) clear it.
     */
    public boolean actionPending;
    public String clientUrl;
    public Handler handler;
    public Runnable progressRunnable;
    /**
     * Hold time in milliseconds before the reveal. progressRunnable tests it with ==, which hits
     * 500 because elapsedTime starts at 0 and moves in steps of 100.
     */
    public final int holdThreshold ;
    /**
     * Countdown length in seconds, overwritten from userForm in initContentView; it is the ring's
     * maximum and, times 1000, its animation duration.
     */
    public long countdownTime ;
    public PreviewFlashImageDialog(Context context, BaseUserForm userForm,  DismissListener callBack) {
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -1, -1);
        this.userForm = userForm;
        this.callBack = callBack;
        holdThreshold = 500;
        countdownTime = 10;

        // Each run adds 100 ms. At 100 through 400 it reposts itself. At 500 it reveals the image
        // if filePath is set, or the placeholder otherwise, and stops. Any larger value just
        // stops.
        progressRunnable  = new Runnable() {
            @Override
            public void run() {
                elapsedTime += 100;
                if (elapsedTime == holdThreshold) {
                    // Cleared first because updatePreviewState returns early while actionPending
                    // is true.
                    actionPending = false;
                    String path=filePath;
                    if (path != null) {
                        updatePreviewState(true);
                    }else {
                        updatePreviewState(false);
                    }
                    if(handler!=null){
                        handler.removeCallbacks(this);
                    }
                } else if(elapsedTime < holdThreshold){
                    if(handler!=null){
                        handler.postDelayed(this, 100);
                    }
                }else{
                    if(handler!=null){
                        handler.removeCallbacks(this);
                    }
                }
            }
        };
    }

    @Override
    public void show() {
        super.show();
        // Cleared after showing so handleActionUp starts from clientUrl rather than a file left
        // from an earlier show.
        filePath = null;
    }
    @Override
    public void initContentView() {
        super.initContentView();
        Window window = getWindow();
        assert window != null;
        // FLAG_SECURE blocks screenshots and keeps the window out of screen recordings;
        // dismissAndNotify clears it again.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        previewImage = findViewById(R.id.preview_image);
        rootLayout = findViewById(R.id.cl_root);
        progressbarImage = findViewById(R.id.progressbar_image);
        tvTime = findViewById(R.id.tv_time);
        viewBg = findViewById(R.id.view_bg);
        viewAnim = findViewById(R.id.view_anim);
        clientUrl = userForm.getClient_url();
        countdownTime = userForm.getCountdown_time();
        // The no-argument Handler binds to the current thread's Looper, so ticks run on the thread
        // that builds the view.
        handler=new Handler();
    }
    @Override
    public void initViewAction() {
        super.initViewAction();
        // The long press starts the reveal flow; returning true consumes it so no click follows.
        rootLayout.setOnLongClickListener(v -> {
            handleActionUp();
            return true;
        });
        // Returning false leaves the event unconsumed so long-click detection still sees the
        // press. A lift before the threshold aborts the tick loop and resets elapsedTime. A lift
        // after it closes the dialog, notifying the listener only if a file was downloaded.
        rootLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_UP:{
                    actionPending=true;
                    if(elapsedTime< holdThreshold){
                        elapsedTime=0;
                        if(handler!=null){
                            handler.removeCallbacks(progressRunnable );
                        }
                    }else{
                        String path=filePath;
                        if(path!=null){
                            dismissAndNotify(true);
                        }else{
                            dismissAndNotify(false);
                        }
                    }
                }break;
                // A cancel, for example when a parent intercepts the gesture, is handled exactly
                // like a lift.
                case MotionEvent.ACTION_CANCEL:{
                    actionPending=true;
                    if(elapsedTime< holdThreshold){
                        elapsedTime =0;
                        if(handler!=null){
                            handler.removeCallbacks(progressRunnable );
                        }
                    }else{
                        String path=filePath;
                        if(path != null){
                            dismissAndNotify(true);
                        }else{
                            dismissAndNotify(false);
                        }
                    }
                }break;
            }
            return false;
        });
    }
    @Override
    public int layoutId() {
        return R.layout.dialog_preview_flash_image;
    }
    @Override
    public void onBackPressed() {
        // Back uses the same cleanup; the listener fires only if a file had been downloaded.
        String path=filePath;
        if(path != null){
            dismissAndNotify(true);
        }else{
            dismissAndNotify(false);
        }
    }
    /**
     * state decides whether onDismiss is called. The order is: delete the local file, stop pending
     * ticks, stop the animation, drop handler and filePath, then clear FLAG_SECURE before
     * dismissing.
     */
    public final void dismissAndNotify(boolean state) {
        FileUtil.deleteFile(filePath);
        if(handler!=null){
            handler.removeCallbacks(progressRunnable );
        }
        viewAnim.stopAnimation(true);
        // With handler null, a download finishing after dismissal cannot restart the tick loop,
        // because scheduleProgressCheck checks it.
        handler = null;
        filePath = null;
        Window window = this.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (this.callBack != null && state) {
            this.callBack.onDismiss();
        }
        this.dismiss();
    }
    /**
     * hasImage picks between the downloaded image and the empty placeholder. Either way the ring
     * then animates from 0 to countdownTime, and the dialog closes when the ring is full.
     */
    public final void updatePreviewState(boolean hasImage) {
        if (actionPending) return;
        if (hasImage) {
            if (filePath != null) {
                // Hands the local file and previewImage to ImageLoader, then deletes the file 2
                // seconds later.
                new ImageLoader().cancelDisplay(filePath,previewImage);
                previewImage.postDelayed(() -> {
                      // The lambda reads filePath when it runs, not its value at posting time.
                      FileUtil.deleteFile(filePath);
                }, 2000);

            }
            tvTime.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            setViewVisibilityById(R.id.view_bg, View.VISIBLE);
            setViewVisibilityById(R.id.progressbar_image, View.VISIBLE);
        } else {
            setViewVisibilityById(R.id.progressbar_image, View.GONE);
            setViewVisibilityById(R.id.tv_time, View.GONE);
            setViewVisibilityById(R.id.view_bg, View.GONE);
            setViewVisibilityById(R.id.tv_text_empty, View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            previewImage.setImageResource(R.mipmap.icon_flash_image_empty);
        }
        progressbarImage.setProgress(0);
        progressbarImage.setProgressMax(countdownTime);
        // Example: with countdownTime 10, the ring fills linearly from 0 to 10 over 10000 ms.
        progressbarImage.setProgressWithAnimation(countdownTime, countdownTime * 1000L, new LinearInterpolator(), null);
        progressbarImage.setOnProgressChangeListener(progress -> {
            float value = progress;
            // remaining is whole seconds left. Progress 6.4 with countdownTime 10 gives 10 - 6 =
            // 4, shown as "4s". The warning styling applies for progress from 7.0 up to 8.0, and
            // only when an image is shown.
            long remaining = countdownTime - (int) value;
            if ((int) remaining == 3 && hasImage){
                viewAnim.setVisibility(View.VISIBLE);
                viewAnim.loadSource("svga_flash_image_breath.svga");
                progressbarImage.setProgressBarColor(Color.parseColor("#FF7F95"));
                progressbarImage.setBackgroundProgressBarColor(Color.parseColor("#9F394A"));
                viewBg.setSolidColor(Color.parseColor("#9F394A"));
                viewBg.resetBackground();
            }
            tvTime.setText(remaining + "s");
            // Reaching the maximum closes the dialog, notifying the listener only if an image was
            // shown.
            if (value >= countdownTime) {
                dismissAndNotify(hasImage);
            }
            return Unit.INSTANCE;
        });
    }
    /**
     * elapsedTime > 0 means ticks are running or the preview is up, so repeat long presses are
     * ignored. Any failure to get an image (empty URL, non-"api:" URL, null or unsuccessful
     * response) still starts the loop with false, so the placeholder appears after the hold.
     */
    public final void handleActionUp() {
        if (elapsedTime > 0) return;
        if (!TextUtils.isEmpty(filePath)) {
            MLog.d("snn", "33333 actionUP  " + actionPending + " ");
            scheduleProgressCheck(true);
        } else {
            if (TextUtils.isEmpty(clientUrl)) {
                 scheduleProgressCheck(false);
            } else {
                String str = clientUrl;
                assert(str != null);
                if (str.startsWith("api:")) {
                    showProgress();
                    ChatApi chatApi = ProtoProvider.getChatApi();
                    String url = clientUrl;
                    assert(url != null);
                    chatApi.getFlashImage(url.replace("api://", "/"), new RequestCallback<FlashImage>() {
                                @Override
                                public void dataCallback(FlashImage flashImage) {
                                    // The spinner is hidden first, whatever the response.
                                    hideProgress();
                                    if(flashImage != null){
                                        if(flashImage.isSuccess()){
                                            String previewUrl = flashImage.getPreview_url();
                                               downloadImage(previewUrl);
                                        }else{
                                            scheduleProgressCheck(false);
                                        }
                                    }else{
                                        scheduleProgressCheck(false);
                                    }
                                }
                            }
                    );
                } else {
                    scheduleProgressCheck(false);
                }
            }
        }
    }
    /**
     * Downloads under the "flash_image" scene with a retry count of 3; progress callbacks are only
     * logged. On success the path is stored, and the tick loop starts only if the finger is still
     * down. Otherwise the file waits in filePath for the next long press.
     */
    public final void downloadImage(String url) {
        RequestCallback<DownloadTask> callback = new RequestCallback<DownloadTask>() {
            @Override
            public void dataCallback(DownloadTask downloadTask) {
                assert (downloadTask != null);
                if (downloadTask.isSuccess()) {
                    filePath = downloadTask.getFilePath();
                    MLog.d("snn", "333 actionUP  " + actionPending);
                    if (!actionPending) {
                        scheduleProgressCheck(true);
                    }
                } else if (downloadTask.isProgress()) {
                    MLog.i("snn", "loadImageUrl isProgress");
                } else {
                    try {
                        // A failed download still starts the tick loop with false, leading to the
                        // placeholder after the hold.
                        scheduleProgressCheck(false);
                        MLog.i("snn", "loadImageUrl fail");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        DownloadTask.newTask()
                .setUrl(url)
                .setScene("flash_image")
                .setRetryTimes(3)
                .setCallback(callback).down(true);
    }

    /**
     * false means no image will be available, and it clears actionPending before posting. The
     * first tick runs 100 ms later, and nothing is posted once handler has been nulled.
     */
    public final void scheduleProgressCheck(boolean state) {
        if (!state) {
            actionPending = false;
        }
        MLog.d("snn", "actionUP  " + actionPending + "  isSuccess  " + state);
        if(handler!=null){
            handler.postDelayed(progressRunnable, 100);
        }
    }
    /**
     * Called by dismissAndNotify only when its state argument is true.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
