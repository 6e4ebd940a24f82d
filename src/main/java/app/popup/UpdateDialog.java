/*
 * Runs an in-app update download behind a progress dialog. showUpdate builds the dialog, registers
 * on the EventBus and starts or reuses a DownloadTask. Each DownloadTask event for that same task
 * becomes one of three message ids posted to the notify thread, and onResult updates the views for
 * failure, progress or success. Dismissing the dialog unregisters from the EventBus. reset drops
 * every reference once the flow ends, either by failure or by install.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.core.R;
import com.app.download.DownloadTask;
import com.app.model.protocol.UpdateP;
import com.app.util.MLog;
import com.app.util.Util;

import app.api.AppApi;
import app.config.AppRuntime;
import downloader.DownloadManager;
import app.message.MessageDispatcher;
import app.message.ResponseHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateDialog implements ResponseHandler {
    public DownloadTask downloadTask;
    /**
     * The three ids are taken from the notify thread for each instance; onResult tells the
     * outcomes apart only by comparing against them, so they must all differ.
     */
    public int failWhat = MessageDispatcher.getNotifyThread().decrementCount(); //app新版下载失败
    public int successWhat = MessageDispatcher.getNotifyThread().decrementCount(); //app新版下载成功
    public int progressWhat = MessageDispatcher.getNotifyThread().decrementCount(); //app新版下载进度

    public ProgressBar progressBar;
    public Button installButton;
    public Dialog dialog;
    public TextView timeText, speedText, titleText;
    public UpdateP updateInfo;

    /**
     * Called when the flow ends, on install or on failure, so the instance keeps no dialog, views
     * or task.
     */
    public final void reset() {
        downloadTask = null;
        timeText = null;
        speedText = null;
        titleText = null;
        progressBar = null;
        installButton = null;
        dialog = null;
        updateInfo = null;
    }

    @SuppressLint("HandlerLeak")
    public void showUpdate(final AppApi appApi,UpdateP updateInfo) {
        final Activity activity = appApi.getCurrentActivity();
        // Nothing happens without a usable current activity or a download URL.
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        if(TextUtils.isEmpty(updateInfo.file_url)){
            return;
        }
        this.updateInfo = updateInfo;
        dialog = null;
        dialog = new Dialog(activity, R.style.myDialogTheme);
        // Not cancelable, so back press cannot hide the dialog; it closes through install or
        // failure.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.update_dialog_down);
        titleText = (TextView) dialog.findViewById(R.id.txt_update_down_title);
        timeText = dialog.findViewById(R.id.txt_update_down_time);
        speedText = (TextView) dialog.findViewById(R.id.txt_update_down_speed);
        installButton = dialog.findViewById(R.id.btn_update_down_install);
        // The install button stays hidden until the success message arrives.
        installButton.setVisibility(View.GONE);
        progressBar = dialog.findViewById(R.id.pgb_update_down);
        progressBar.setMax(100);
        String versionName = "V" + updateInfo.version_name;
        String temp;
        if (TextUtils.isEmpty(updateInfo.version_name)) {
            temp = activity.getResources().getString(R.string.update_title_default);
        } else {
            temp = String.format(activity.getResources().getString(R.string.update_title_down), versionName);
        }
        if(titleText != null) {
            titleText.setText(temp);
        }
        // The registration check prevents a second register when showUpdate runs again on the same
        // instance.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        downloadTask = DownloadTask.newTask();
        downloadTask.setFlag("V" + updateInfo.version_name);
        downloadTask.setUrl(updateInfo.file_url);
        downloadTask.setMd5(updateInfo.md5);
        downloadTask.setTotalBytes(updateInfo.bytes);
        // A matching task already known to DownloadManager is reused and not restarted, so its
        // events still reach this handler; down is called only on a fresh task.
        DownloadTask downloadTaskTemp = DownloadManager.getInstance().findExisting(downloadTask);
        if (downloadTaskTemp != null) {
            downloadTask = downloadTaskTemp;
        }else{
            downloadTask.down(true);
        }
        installButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
                Util.openAPK(activity, downloadTask.getFilePath());
                reset();
            }
        });
        // Only a redirect_update of 1 shows the dialog during the download. Any other value keeps
        // it hidden until the success branch of onResult shows it, and that happens only when
        // force_update is 0.
        if (updateInfo.redirect_update == 1) {
            dialog.show();
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wmManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Portrait screens get 90% of the width and landscape screens 50%: a 1080 px wide portrait
        // screen gives 972, and a 2340 px wide landscape screen gives 1170.
        if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
            lp.width = (int) (displayMetrics.widthPixels * 0.9);
        } else {
            lp.width = (int) (displayMetrics.widthPixels * 0.5);
        }
        dialog.getWindow().setAttributes(lp);
        // Unregistering here ties the EventBus subscription to the dialog's lifetime.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(UpdateDialog.this);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(DownloadTask downloadTask) {
        // Compares identity, not equality, so events for other tasks are ignored.
        if (downloadTask != this.downloadTask) {
            return;
        }
        if (downloadTask == null || downloadTask.isFail()) {
            // Posts the outcome id to the notify thread together with this handler.
            MessageDispatcher.getNotifyThread().post(failWhat, this);
        } else if (downloadTask.isSuccess()) {//下载成功
            MessageDispatcher.getNotifyThread().post(successWhat, this);
        } else if (downloadTask.isProgress()) {
            MLog.i("update", downloadTask.getPercent() + "");
            MessageDispatcher.getNotifyThread().post(progressWhat, this);
        }
    }

    @Override
    public void onResult(int what, Object obj) {
        // The toast uses the dialog's context, so it shows only when a dialog was built.
        if (what == failWhat) {//下载失败
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
            reset();
        } else if (what == successWhat) {
            MLog.i("update", "downSuccessWhat:" + successWhat);
            if (updateInfo.force_update == 0) {
                dialog.show();
            }
            installButton.setVisibility(View.VISIBLE);//显示安装
            progressBar.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            speedText.setVisibility(View.GONE);
            // The flag is overwritten with 100% so that the success title formats that text.
            downloadTask.setFlag("100%");
            String temp = String.format(dialog.getContext().getString(R.string.update_down_success), downloadTask.getFlag());
            titleText.setText(temp);
        } else if (what == progressWhat) {
            MLog.i("update", "progress");
            // The percent maps straight onto the bar because showUpdate set its max to 100.
            progressBar.setProgress(downloadTask.getPercent());
            timeText.setText(downloadTask.getFinishTimeText());
            speedText.setText(downloadTask.getSpeedText());
            if(titleText != null) {
                titleText.setText(String.format(AppRuntime.getInstance().getContext().getResources().getString(R.string.update_title_down), downloadTask.getPercent() + "%"));
            }
        }
    }
}
