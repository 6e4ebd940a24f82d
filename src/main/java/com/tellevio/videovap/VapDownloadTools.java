/*
 * Queues VapInfo items and downloads them through DownloadTask, putting each finished item, with
 * its local file path filled in, into a result queue that callers drain with pollPageInfo.
 * download enqueues an item and calls startDownload; dataCallback handles each task report, clears
 * the downloading flag and calls startDownload again, so the queue advances from callback to
 * callback. The optional listener gets onFinish after success, failure, a null task or an
 * exception, but not after progress reports.
 */
package com.tellevio.videovap;

import android.text.TextUtils;

import com.app.download.DownloadTask;
import com.app.util.MLog;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.net.callbacks.RequestCallback;

// 提供基础的存储和下载服务
public class VapDownloadTools<T extends VapInfo> extends RequestCallback<DownloadTask> {

    private static final String SCREEN = "ResourceDownloadTools";
    private static final String TAG = "ResourceDownloadTools";
    /**
     * Pending items not yet handed to a DownloadTask, taken in FIFO order.
     */
    private LinkedList<T> caches;
    /**
     * Set while a task is in flight so startDownload does not start another; cleared at the top of
     * dataCallback.
     */
    private AtomicBoolean downloading;
    private VapDownloadListener listener;

    public VapDownloadTools(VapDownloadListener listener) {
        caches=new LinkedList<T>();
        result = new LinkedList<>();
        downloading=new AtomicBoolean(false);
        this.listener = listener;
    }

    public interface VapDownloadListener {
        void onFinish();
    }

    private LinkedList<T> result;

    /**
     * Leaves listener null, so downloads complete without onFinish notifications.
     */
    public VapDownloadTools() {
        caches= new LinkedList<T>();
        result = new LinkedList<>();
        downloading=new AtomicBoolean(false);

    }

    private void startDownload() {
        if (downloading.get()) {
            return;
        }
        downloading.set(true);
        // An empty queue clears the flag again so a later download call can start.
        T info = caches.poll();
        if (info == null) {
            downloading.set(false);
            return;
        }

        DownloadTask task = DownloadTask.newTask();
        task.setData(info);
        task.setUrl(info.getUrl());
        task.setMd5(VapUtils.parseMd5(info.getUrl()));
        task.setCallback(this);
        task.setScene(SCREEN);
        task.down(true);
    }

    public void clear() {
        // Only finished results are dropped; items still in caches keep downloading.
        result.clear();
    }

    public void download(T info) {
        if (TextUtils.isEmpty(info.getUrl())) {
            MLog.i(TAG, "地址为空");
            return;
        }
        caches.offer(info);
        startDownload();
    }

    public T pollPageInfo() {
        return result.poll();
    }


    @Override
    public void dataCallback(DownloadTask task) {
        super.dataCallback(task);
        downloading.set(false);
        try {
            if (task == null) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                if (task.isSuccess()) {
                    MLog.d(TAG, "下载成功");
                    // The task data set in startDownload is cast back and given the downloaded
                    // file's path before it is queued as a result.
                    if (task.getData() instanceof  VapInfo) {
                        VapInfo info = (VapInfo)task.getData();
                        info.setLocal_path(task.getFilePath());
                        result.add((T) info);
                    }
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else if (task.isProgress()) {
                    MLog.d(TAG, "正在下载中 进度 " + task.getPercent());
                } else {
                    MLog.d(TAG, "下载失败");
                    if (listener != null) {
                        listener.onFinish();
                    }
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
}
