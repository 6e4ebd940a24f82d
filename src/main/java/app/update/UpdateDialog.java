/*
 * Drives the app-update flow: first a prompt describing the new version, then a download dialog
 * that shows progress and an install button. DownloadTask events arrive on EventBus.
 * onEventMainThread keeps only the events for this instance's task and re-posts each one as one of
 * three message codes through MessageDispatcher's notify thread, and onResult then updates the
 * views for that code. The views, task and dialog live in fields that showDownloadDialog sets and
 * clearFields releases, so onResult's success and progress branches need showDownloadDialog to
 * have run first. checkUpdate starts a silent download and shows the prompt after it succeeds,
 * while checkUpdateWithCallback shows the prompt at once.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.core.R;
import com.app.dialog.BaseDialog;
import com.app.download.DownloadTask;
import com.app.model.protocol.UpdateP;
import com.app.util.MLog;
import com.app.util.Util;

import app.api.AppApi;
import app.api.ServiceProvider;
import app.config.AppRuntime;
import listener.ConfirmListener;
import downloader.DownloadManager;
import app.message.MessageDispatcher;
import app.message.ResponseHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateDialog implements ResponseHandler {

    /**
     * The task whose events this dialog follows; onEventMainThread compares it by reference.
     */
    public DownloadTask task;
    public TextView finishTimeView;
    public TextView speedView;
    public TextView titleView;
    public ProgressBar progressBar;
    public Button installButton;
    public Dialog dialog;
    public UpdateP updateInfo;

    /**
     * Three message codes taken in turn from the notify thread's counter when each instance is
     * created. onEventMainThread posts them, and onResult matches against them.
     */
    public int failWhat = MessageDispatcher.getNotifyThread().decrementCount();
    public int successWhat = MessageDispatcher.getNotifyThread().decrementCount();
    public int progressWhat = MessageDispatcher.getNotifyThread().decrementCount();

    /**
     * Starts or rejoins the download without showing any UI. DownloadCallback opens the prompt
     * once the download succeeds.
     */
    public static void checkUpdate(AppApi api, final UpdateP info) {
        new UpdateDialog().downloadUpdate(api, info);
    }

    public static void checkUpdateWithCallback(final AppApi api, final UpdateP info, ConfirmListener listener) {
        new UpdateDialog().showUpdateDialog(api, info, listener);
    }

    /**
     * Releases the view, task, dialog and update-info references so the instance stops holding the
     * dialog's views.
     */
    public void clearFields() {
        task = null;
        finishTimeView = null;
        speedView = null;
        titleView = null;
        progressBar = null;
        installButton = null;
        dialog = null;
        updateInfo = null;
    }

    public void downloadUpdate(final AppApi api, final UpdateP info) {
        // The new task serves only as a lookup key. If the manager already has a matching
        // download, that one is reused instead of starting a second; otherwise down(true) starts
        // it.
        DownloadTask task = DownloadTask.newTask();
        task.setUrl(info.file_url);
        task.setMd5(info.md5);
        task.setTotalBytes(info.bytes);
        DownloadTask existing = DownloadManager.getInstance().findExisting(task);
        if (existing != null) {
            task = existing;
        } else {
            task.down(true);
        }
        // The callback is attached after the task is chosen, so a reused download also reports to
        // this dialog.
        task.setCallback(new DownloadCallback(this, api, info));
    }

    public void showUpdateDialog(final AppApi api, final UpdateP info, final ConfirmListener listener) {
        final Activity activity = api.getCurrentActivity();
        // Nothing is shown when there is no usable current activity, no download URL, or when this
        // instance's dialog is already on screen.
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        if (TextUtils.isEmpty(info.file_url)) {
            return;
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        this.updateInfo = info;
        this.dialog = new BaseDialog(activity, R.style.myDialogTheme);
        // The dialog cannot be cancelled, so the user has to press one of its buttons to close it.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.dialog_version_update);
        ImageView headView = this.dialog.findViewById(R.id.iv_head);
        if (headView != null && headView.getVisibility() == View.VISIBLE) {
            ServiceProvider.getImageLoader().displayResourceImage(R.mipmap.bg_update_version_head, headView, 0);
        }
        TextView txtTipTitle = this.dialog.findViewById(R.id.txt_update_tip_title);
        TextView txtTipFeature = this.dialog.findViewById(R.id.txt_update_tip_feature);
        TextView txtVersion = this.dialog.findViewById(R.id.tv_version);
        txtVersion.setText(String.format(activity.getResources().getString(R.string.version_name), info.version_name));
        TextView txtUpdateTime = this.dialog.findViewById(R.id.tv_update_time);
        if (txtUpdateTime != null) {
            txtUpdateTime.setText(activity.getResources().getString(R.string.update_time) + info.created_at_text);
        }
        TextView txtPackageSize = this.dialog.findViewById(R.id.tv_package_size);
        if (txtPackageSize != null) {
            txtPackageSize.setText(activity.getString(R.string.package_size) + info.size);

            // The package size text is filled in but then hidden.
            txtPackageSize.setVisibility(View.GONE);
        }


        if (txtTipTitle != null) {
            // A blank version name falls back to the default title.
            if (TextUtils.isEmpty(info.version_name)) {
                txtTipTitle.setText(activity.getResources().getString(R.string.update_title_default));
            } else {
                txtTipTitle.setText(String.format(activity.getResources().getString(R.string.update_title), info.version_name));
            }
        }
        if (txtTipFeature != null && !TextUtils.isEmpty(info.feature)) {
            // Windows line breaks become <br> so that Html.fromHtml keeps them. Feature text
            // longer than 200 characters gets scrolling.
            txtTipFeature.setText(Html.fromHtml(info.feature.replace("\r\n", "<br>")));
            if (info.feature != null && info.feature.length() > 200) {
                txtTipFeature.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
        View txtUpdate = this.dialog.findViewById(R.id.btn_update_tip_update);
        View txtIgnore = this.dialog.findViewById(R.id.btn_update_tip_ignore);
        View splitLine = this.dialog.findViewById(R.id.view_line_split);
        if (splitLine != null) {
            // A force_update value of 1 hides the ignore button and its divider, leaving only the
            // update button.
            splitLine.setVisibility(info.force_update == 1 ? View.GONE : View.VISIBLE);
        }
        if (info.force_update == 1) {
            txtIgnore.setVisibility(View.GONE);
        } else {
            txtIgnore.setVisibility(View.VISIBLE);
        }

        txtIgnore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignoring dismisses the prompt and tells the listener with a null dialog;
                // DownloadCallback's listener reports the upgrade status at this point. It then
                // clears the dialog reference so the prompt can be shown again.
                UpdateDialog.this.dialog.dismiss();
                if (listener != null) {
                    listener.cancel(null);
                }
                UpdateDialog.this.dialog = null;
            }
        });

        txtUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The prompt is dropped before showDownloadDialog reuses the dialog field for the
                // download window.
                UpdateDialog.this.dialog.dismiss();
                UpdateDialog.this.dialog = null;
                showDownloadDialog(api, info);
            }
        });
        try {
            this.dialog.show();
        } catch (Exception e) {
            clearFields();
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    public void showDownloadDialog(final AppApi api, final UpdateP info) {
        final Activity activity = api.getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        if (TextUtils.isEmpty(info.file_url)) {
            return;
        }
        this.dialog = null;
        this.dialog = new Dialog(activity, R.style.myDialogTheme);
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.update_dialog_down);
        this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        this.titleView = this.dialog.findViewById(R.id.txt_update_down_title);
        this.finishTimeView = this.dialog.findViewById(R.id.txt_update_down_time);
        this.speedView = this.dialog.findViewById(R.id.txt_update_down_speed);
        this.installButton = this.dialog.findViewById(R.id.btn_update_down_install);

        this.installButton.setVisibility(View.GONE);
        this.progressBar = this.dialog.findViewById(R.id.pgb_update_down);
        this.progressBar.setMax(100);
        String version = "V" + info.version_name;
        final String title = TextUtils.isEmpty(info.version_name) ? activity.getResources().getString(R.string.update_title_default) : String.format(activity.getResources().getString(R.string.update_title_down), version);
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
        // Registers only once for DownloadTask events; the dismiss listener below unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Follows the same reuse rule as downloadUpdate, so a download already started by
        // checkUpdate is followed here instead of being restarted.
        task = DownloadTask.newTask();
        task.setFlag("V" + info.version_name);
        task.setUrl(info.file_url);
        task.setMd5(info.md5);
        task.setTotalBytes(info.bytes);
        DownloadTask existing = DownloadManager.getInstance().findExisting(task);
        if (existing != null) {
            this.task = existing;
        } else {
            this.task.down(true);
        }
        this.installButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Install dismisses the dialog, opens the downloaded file's path through
                // Util.openAPK, and then releases all fields.
                UpdateDialog.this.dialog.dismiss();
                Util.openAPK(activity, task.getFilePath());
                clearFields();
            }
        });
        // Forced or manual updates show their progress at once. Other updates download while the
        // dialog stays hidden, and onResult shows it only after success.
        if (info.force_update == 1
                || info.isManualDownload //手动升级下载
        ) {
            this.dialog.show();
        }
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        int width = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // Sets the width to 90% of the screen in portrait and 50% in landscape; for example, a
        // 1080 px wide portrait screen gives 972.
        if (heightPixels > width) {
            params.width = (int) (width * 0.9);
        } else {
            params.width = (int) (width * 0.5);
        }
        this.dialog.getWindow().setAttributes(params);
        // Any dismissal, whether by install or by failure, unregisters this instance from
        // EventBus.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(UpdateDialog.this);
            }
        });
    }

    @Override
    public void onResult(int what, Object result) {
        // On failure, closes the dialog if it is showing and shows a toast when a dialog existed,
        // then releases all fields.
        if (what == failWhat) {
            if (this.dialog != null) {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
            clearFields();
        } else if (what == successWhat) {
            MLog.i("update", "downSuccessWhat:" + successWhat);
            // With force_update 0, the dialog is shown here because a non-manual download kept it
            // hidden until now.
            if (updateInfo.force_update == 0) {
                dialog.show();
            }
            installButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            finishTimeView.setVisibility(View.GONE);
            speedView.setVisibility(View.GONE);
            // The flag is overwritten with "100%" and then used as the argument for the success
            // title.
            task.setFlag("100%");
            String title = String.format(dialog.getContext().getString(R.string.update_down_success), task.getFlag());
            titleView.setText(title);
        } else if (what == progressWhat) {
            MLog.i("update", "progress");
            // Writes the task's percent into the bar, whose maximum was set to 100 in
            // showDownloadDialog.
            progressBar.setProgress(task.getPercent());
            finishTimeView.setText(task.getFinishTimeText());
            speedView.setText(task.getSpeedText());
            if (titleView != null) {
                titleView.setText(String.format(
                        AppRuntime.getInstance().getContext().getResources().getString(R.string.update_title_down),
                        task.getPercent() + "%"));
            }
        }
    }

    @Subscribe
    public void onEventMainThread(final DownloadTask task) {
        // Only events for this.task get past this check, so the null check below is reached only
        // when this.task is also null.
        if (task != this.task) {
            return;
        }
        if (task == null || task.isFail()) {
            // Each state is forwarded as its message code with this instance as the handler, and
            // onResult then applies it to the views.
            MessageDispatcher.getNotifyThread().post(this.failWhat, this);
        } else if (task.isSuccess()) {
            MessageDispatcher.getNotifyThread().post(this.successWhat, this);
        } else if (task.isProgress()) {
            MLog.i("update", "" + task.getPercent());
            MessageDispatcher.getNotifyThread().post(this.progressWhat, this);
        }
    }
}
