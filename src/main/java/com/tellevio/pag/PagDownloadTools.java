/*
 * Downloads queued PagInfo items one at a time and collects the finished ones for a consumer.
 * download adds an item to caches and calls startDownload, which, unless a transfer is running,
 * polls the next item and hands it to a DownloadTask whose callback is this object. dataCallback
 * receives progress and completion, stores successful items with their local file path in result
 * and tells the listener, then calls startDownload again so the queue drains. Consumers take
 * finished items with pollPageInfo.
 */
package com.tellevio.pag;

import android.text.TextUtils;

import com.app.download.DownloadTask;
import com.app.util.MLog;

import app.net.callbacks.RequestCallback;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PagDownloadTools<T extends PagInfo> extends RequestCallback<DownloadTask> {
    private static final String TAG = "ResourceDownloadTools";
    private static final String SCREEN = "ResourceDownloadTools";
    private PagDownloadListener listener;
    private LinkedList<T> caches = new LinkedList<>();
    private LinkedList<T> result = new LinkedList<>();
    /**
     * Ensures only one task runs at a time; startDownload sets it, and dataCallback clears it once
     * a task reports anything but progress.
     */
    private AtomicBoolean downloading = new AtomicBoolean(false);

    public PagDownloadTools(PagDownloadListener listener){
        this.listener = listener;
    }

    public PagDownloadTools(){

    }

    /**
     * 下载
     */
    public void download(T object) {
        // The item must be non-null; an item with an empty url is logged and dropped without being
        // queued.
        if (TextUtils.isEmpty(object.getUrl())) {
            MLog.i(TAG, "地址为空");
            return;
        }
        // 入队
        caches.offer(object);
        startDownload();
    }

    private void startDownload() {
        if (downloading.get()) {
            return;
        }
        downloading.set(true);
        T next = caches.poll();
        if (next == null) {
            downloading.set(false);
            return;
        }
        DownloadTask task = DownloadTask.newTask();
        task.setData(next);
        task.setUrl(next.getUrl());
        task.setMd5(PagUtils.parseMd5(next.getUrl()));
        task.setCallback(this);
        task.setScene(SCREEN);
        task.down(true);
    }

    public T pollPageInfo() {
        return result.poll();
    }

    /**
     * 清空资源
     */
    public void clear() {
        result.clear();
    }

    @Override
    public void dataCallback(DownloadTask downloadTask) {
        super.dataCallback(downloadTask);
        // Progress reports keep the flag set, so the startDownload call at the end returns early
        // until the task completes or fails.
        if (downloadTask == null || !downloadTask.isProgress()) {
            downloading.set(false);
        }
        try {
            if (downloadTask == null) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else if (downloadTask.isSuccess()) {
                MLog.d(TAG, "下载成功");
                // 下载成功
                if (downloadTask.getData() instanceof PagInfo) {
                    // The item that startDownload put on the task comes back here; its file path
                    // is recorded before it is queued for playback.
                    T temp = (T) downloadTask.getData();
                    temp.setLocal_path(downloadTask.getFilePath());
                    result.add(temp);
                }
                if (listener != null) {
                    listener.onFinish();
                }
            } else if (downloadTask.isProgress()) {
                // 更新进度
                MLog.d(TAG, "正在下载中 进度 " + downloadTask.getPercent());
            } else {
                MLog.d(TAG, "下载失败");
                if (listener != null) {
                    listener.onFinish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFinish();
            }
        }
        startDownload();
    }

    public interface PagDownloadListener {

        void onFinish();

    }

}
