/*
 * Runs one file download whose lifecycle is kept in the status field. down first looks for a
 * finished file on disk; otherwise it queues the task with DownloadManager. executedown then
 * either treats a non-http address as an already local file, or starts an HTTP download. The
 * download handler updates the progress fields and, on completion, checks the MD5 and then
 * succeeds, retries on a background pool, or fails. Every state change goes through callback, so
 * the builder setters should be applied before down, which reads url, filePath, totalBytes,
 * isAppend and md5.
 */
package com.app.download;

import android.content.Context;
import android.text.TextUtils;

import com.app.core.R;
import com.app.model.net.DownloadFileHandler;
import com.app.model.net.HttpManager;
import app.net.callbacks.NamedParam;
import app.net.callbacks.RequestCallback;
import app.page.PageParams;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.RSAUtil;
import com.app.util.Util;

import app.config.AppRuntime;
import app.thread.ExecutorFacade;
import downloader.DownloadManager;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载任务
 */
public class DownloadTask extends PageParams {
    /**
     * Codes stored in status, each matched by one isX query; a new task reads as NORMAL because an
     * int field starts at 0.
     */
    private final int NORMAL = 0;
    private final int STARTED = 1;
    private final int SUCCESS = 2;
    private final int FAIL = 3;
    private final int PROGRESS = 4;
    private final int CANCELED = 5;
    private int status;
    private DownloadFileHandler handler;
    private String url;
    private String md5;
    private boolean systemOpen = false;
    /**
     * Backup addresses taken from the end of the list by getNextUrl, which also replaces url.
     */
    private List<String> urls;//备用url列表
    private int currentRetryTimes;//当前重试次数
    private String TAG = "down";
    private int percent;
    private float speed;//速度:B/s
    private long totalBytes;//总大小
    private long currentBytes;//当前大小
    /**
     * Compared with currentRetryTimes after an MD5 mismatch: with the default 3, mismatches one to
     * three retry and the fourth ends the task as FAIL.
     */
    private int retryTimes = 3;//重试上限
    private String filePath;
    private String scene;//场景
    private String flag;//特殊的标记
    private boolean isAppend;//断点下载(续传)

    private Object data;//任意的参数

    /**
     * The listener is held softly, so this task does not keep it strongly reachable; once it is
     * cleared, callback only posts to the EventBus.
     */
    private SoftReference<RequestCallback<DownloadTask>> callbackWeakReference;

    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private DownloadTask() {
    }

    /**
     * Publishes the task itself, so receivers read status, percent and paths through its getters;
     * it runs on every transition, including each progress update.
     */
    private void callback() {
        // 通过EventBus广播下载状态
        EventBus.getDefault().post(this);

        if (callbackWeakReference != null) {
            RequestCallback<DownloadTask> callback = callbackWeakReference.get();
            if (callback != null) {
                callback.dataCallback(this);
            }
        }
    }

    /**
     * With no expected hash any file passes; otherwise the file at filePath must hash to exactly
     * md5, and a read error counts as a mismatch.
     */
    private boolean checkMd5() {
        if (TextUtils.isEmpty(md5)) {
            return true;
        }
        try {
            String md5m = RSAUtil.getMd5ByFile(new File(filePath));
            if (TextUtils.equals(md5m, md5)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Chooses units by size: 2,000,000 B/s gives k of about 1953, which is above 1000, so m is
     * about 1.91 and the text is 1.91M/s. 51200 B/s gives k of 50.0 and the unformatted text
     * 50.0K/s. A zero or negative speed gives an empty string.
     */
    private String formatSpeed(float downloadSpeed) {
        StringBuffer sb = new StringBuffer();
        if (downloadSpeed > 0) {
            float k = downloadSpeed / 1024;//K/S
            double m = 0;
            if (k > 1000) {
                m = k / 1024.0;// M/S
            }
            if (m > 0.8) {
                sb.append(decimalFormat.format(m));
                sb.append("M/s");
            } else if (k > 0) {
                sb.append(k);
                sb.append("K/s");
            } else {
                sb.append(downloadSpeed);
                sb.append("B/s");
            }
        }

        return sb.toString();
    }

    /**
     * An existing file counts as complete when its length equals a known totalBytes; with no known
     * size it counts only when not resuming, since a partial file may be meant for appending.
     */
    private boolean isFileExist(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (totalBytes == 0 ? !isAppend : totalBytes == file.length()) {
                return true;
            }
        }
        return false;
    }

    /**
     * When no path was set, uses the cache path derived from url, and that same path is later
     * handed to the download handler. A hit marks the task SUCCESS and notifies listeners before
     * down returns.
     */
    private boolean isInCache() {
        if (TextUtils.isEmpty(filePath)) {
            filePath = FileUtil.getCacheFilePath(url);
        }
        if (isFileExist(filePath) && checkMd5()) {
            status = SUCCESS;
            callback();
            MLog.i(TAG, "already in cache:" + url);
            return true;
        }
        return false;
    }

    public static DownloadTask newTask() {
        return new DownloadTask();
    }

    public static DownloadTask startInQueue(String url, boolean isAppend, RequestCallback<DownloadTask> callback) {
        return startInQueue(url, isAppend, "default", callback);
    }

    /**
     * Queues a download without forcing it; the scene string default matches the fallback in
     * getScene.
     */
    public static DownloadTask startInQueue(String url, boolean isAppend, String scene, RequestCallback<DownloadTask> callback) {
        return DownloadTask.newTask()
                .setUrl(url)
                .setScene(scene)
                .setCallback(callback)
                .appendToFile(isAppend)
                .down(false);
    }

    public DownloadTask appendToFile(boolean b) {
        this.isAppend = b;
        return this;
    }

    /**
     * Stops the handler, marks the task CANCELED and also removes it from DownloadManager, whereas
     * cancelFromQueue does only the first two.
     */
    public void cancel() {
        cancelFromQueue();
        DownloadManager.getInstance().removeTask(this);
    }

    public void cancelFromQueue() {
        if (handler != null) {
            handler.cancel(true);
        }
        // Set whether or not a handler has been created yet.
        status = CANCELED;
    }

    /**
     * A cached file returns before anything is queued; isStarted matches only STARTED, not
     * PROGRESS.
     */
    public DownloadTask down(boolean forceDown) {
        if (isInCache()) {
            return this;
        }

        if (isStarted()) {
            MLog.w(TAG, "already started:" + url);
            return this;
        }
        DownloadManager.getInstance().addTask(this, forceDown);
        return this;
    }

    /**
     * The guard also rejects an empty url, logging it with the same already-started message.
     */
    public void executedown() {
        if (isStarted() || TextUtils.isEmpty(url)) {
            MLog.w(TAG, "already started:" + url);
            return;
        }
        status = STARTED;
        MLog.i(TAG, "start down:" + url);
        // Any address not starting with http is taken as a path: the task finishes at once with
        // that address as filePath and without an MD5 check.
        if (!url.startsWith("http")) {
            //非http地址视为本地文件,直接标记为成功
            DownloadManager.getInstance().finishTask(this, false);
            filePath = url;
            status = SUCCESS;
            callback();
        } else {
            // The handler gets filePath, totalBytes and isAppend as they are at this moment; each
            // retry builds a fresh handler.
            handler = new DownloadFileHandler(url, filePath, totalBytes, isAppend) {
                @Override
                public void onFailure(int statusCode, byte[] responseBody) {
                    super.onFailure(statusCode, responseBody);
                    MLog.i(DownloadTask.this.TAG, "down fail:" + url);
                    DownloadManager.getInstance().finishTask(DownloadTask.this, false);
                    DownloadTask.this.status = FAIL;

                    DownloadTask.this.callback();
                }

                @Override
                public void onProgress(long currentSize, long totalSize, float progress,
                                       float networkSpeed) {
                    if (MLog.debug) {
                        MLog.i(DownloadTask.this.TAG, "progress:" + progress + ",speed:" + networkSpeed);
                    }
                    DownloadTask.this.status = PROGRESS;
                    // Progress is truncated, so 37.9 is stored as 37.
                    DownloadTask.this.percent = (int) progress;
                    DownloadTask.this.speed = networkSpeed;
                    DownloadTask.this.totalBytes = totalSize;
                    DownloadTask.this.currentBytes = currentSize;
                    DownloadTask.this.callback();
                }

                @Override
                public void onSuccess(int statusCode, NamedParam[] headers, byte[] responseBody) {
                    // A finished transfer is accepted only if checkMd5 passes; the hash is
                    // computed again here only for the log line.
                    if (DownloadTask.this.checkMd5()) {
                        String fileMd5 = "";
                        try {
                            fileMd5 = RSAUtil.getMd5ByFile(new File(DownloadTask.this.filePath));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MLog.i(DownloadTask.this.TAG, "down success md5:" + fileMd5);
                        DownloadTask.this.status = SUCCESS;
                        if (DownloadTask.this.isSystemOpen()) {
                            Util.openAPK(AppRuntime.getInstance().getContext(), DownloadTask.this.filePath);
                        }
                        DownloadManager.getInstance().finishTask(DownloadTask.this, false);
                        DownloadTask.this.callback();
                    } else {
                        // On an MD5 mismatch the count grows until it exceeds retryTimes.
                        DownloadTask.this.currentRetryTimes++;
                        if (DownloadTask.this.currentRetryTimes > DownloadTask.this.retryTimes) {
                            DownloadManager.getInstance().finishTask(DownloadTask.this, false);
                            DownloadTask.this.status = FAIL;

                            DownloadTask.this.callback();
                            MLog.i(DownloadTask.this.TAG, "down fail,retry max:" + DownloadTask.this.retryTimes + "," + url);
                        } else {
                            MLog.i(DownloadTask.this.TAG, "down fail,retry:" + DownloadTask.this.currentRetryTimes + "," + url);
                            // Makes the retry download from scratch instead of appending to the
                            // file that failed the check.
                            DownloadTask.this.isAppend = false;
                            // The retry runs on the light pool with the same url; getNextUrl is
                            // not called here.
                            ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    DownloadTask.this.executedown();
                                }
                            });
                        }
                    }
                }
            };
            HttpManager.getInstance().download(url, handler);
        }
    }

    public Object getData() {
        return data;
    }

    public String getFilePath() {
        return filePath;
    }

    //剩余时间,单位s
    public float getFinishTime() {
        //剩余大小/速度=剩余时间
        return (totalBytes - currentBytes) / speed;
    }

    /**
     * Shows minutes and leftover seconds when a minute or more remains, so 125.4 gives 2 and 5.
     * Below a minute, any value above 0 up to 1 shows as 1, and anything not positive shows as 0.
     */
    public String getFinishTimeText() {
        float seconds = getFinishTime();

        int minutes = (int) seconds / 60;
        Context context = AppRuntime.getInstance().getContext();
        String txt;
        if (minutes > 0) {
            int second = (int) seconds % 60;
            txt = String.format(context.getString(R.string.notify_time_minute), minutes,
                    second);
        } else {
            int s = (int) seconds;
            if (seconds > 1) {

            } else if (seconds > 0) {
                s = 1;
            } else {
                s = 0;
            }

            txt = String.format(context.getString(R.string.notify_time_second), s);
        }

        return txt;
    }

    public String getFlag() {
        return flag;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Pops the last backup address, makes it the current url and returns it; when none remain it
     * returns an empty string and leaves url unchanged.
     */
    public String getNextUrl() {
        String target = "";
        if (urls != null && urls.size() > 0) {
            int position = urls.size() - 1;
            target = urls.get(position);
            // Removes the entry from the list object passed to setUrls, since that reference is
            // stored as is.
            urls.remove(position);
            url = target;
        }
        return target;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Writes default into scene when it is unset, so this getter also changes the field.
     */
    public String getScene() {
        if (TextUtils.isEmpty(scene)) {
            scene = "default";
        }
        return scene;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpeedText() {
        return formatSpeed(speed);
    }

    /**
     * 总字节
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean isCanceled() {
        return status == CANCELED;
    }

    public boolean isFail() {
        return status == FAIL;
    }

    public boolean isNormal() {
        return status == NORMAL;
    }

    public boolean isProgress() {
        return status == PROGRESS;
    }

    public boolean isStarted() {
        return status == STARTED;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isSystemOpen() {
        return systemOpen;
    }

    public DownloadTask setCallback(RequestCallback<DownloadTask> callback) {
        // Each call replaces the previous listener; a null callback gives a reference whose get
        // returns null.
        this.callbackWeakReference = new SoftReference<>(callback);
        return this;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public DownloadTask setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadTask setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public DownloadTask setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public DownloadTask setSystemOpen(boolean systemOpen) {
        this.systemOpen = systemOpen;
        return this;
    }

    /**
     * A known size lets isFileExist compare lengths and is passed to the handler; progress updates
     * overwrite it.
     */
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Immediately moves the last entry into url, overriding any earlier setUrl, so the list then
     * holds only the remaining backups.
     */
    public DownloadTask setUrls(List<String> urls) {
        this.urls = urls;
        getNextUrl();
        return this;
    }

}
