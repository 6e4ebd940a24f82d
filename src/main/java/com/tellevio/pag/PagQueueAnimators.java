/*
 * Plays downloaded PAG animations one after another in a view attached to a root that the host
 * supplies. addQueue binds an item to the calling activity and passes it to PagDownloadTools. Each
 * time the downloader finishes an item it calls onFinish, which posts a message whose handler runs
 * startAnimator. startAnimator takes the next downloaded item under a lock, skips it if the screen
 * has changed, and plays it in a reused or newly added PagView. When an animation ends, the view
 * is hidden and another start is posted, so the queue keeps draining until it is empty.
 */
package com.tellevio.pag;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.util.MLog;
import com.app.util.MReentrantLock;

import app.config.AppRuntime;

import java.lang.ref.SoftReference;

import org.libpag.PAGView;

/**
 * 该类的功能是 pag 队列处理
 */
public class PagQueueAnimators implements PagDownloadTools.PagDownloadListener {

    private static final String TAG = "PagQueueAnimators";
    private PagDownloadTools<PagInfo> pagInfoPagDownloadTools = new PagDownloadTools<>(this);
    /**
     * Makes startAnimator run one call at a time, so the playing check and the poll of the next
     * item happen together.
     */
    private MReentrantLock lock = new MReentrantLock(true);
    private static final int WHAT_START = 0;
    private PagQueueCallback pagQueueCallback;

    public void addPagQueueCallback(PagQueueCallback pagQueueCallback) {
        this.pagQueueCallback = pagQueueCallback;
    }

    /**
     * 添加播放队列
     */
    public void addQueue(Activity activity, PagInfo pagInfo) {
        if (pagInfo == null) {
            return;
        }
        // 绑定界面
        pagInfo.bindActivity(activity);
        // 下载
        pagInfoPagDownloadTools.download(pagInfo);
    }

    /**
     * Holds the view the last animation used; the reference is soft, so this field alone does not
     * keep a discarded view alive.
     */
    private SoftReference<PagView> softReference;

    private void startAnimator() {
        try {
            lock.lock();
            // While an animation plays, no item is taken; the end listener of that animation posts
            // the next start.
            if (softReference != null && softReference.get() != null && softReference.get().isPlaying()) {
                MLog.d(TAG, "pag is playing");
                return;
            }
            PagInfo pagInfo = pagInfoPagDownloadTools.pollPageInfo();
            if (pagInfo == null) {
                MLog.d(TAG, "queue is empty");
                return;
            }
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (!TextUtils.isEmpty(pagInfo.getActivity_key())) {
                // 校验一下界面是否有变化
                if (activity != null && !TextUtils.equals(activity.getClass().getSimpleName(), pagInfo.getActivity_key())) {
                    MLog.d(TAG, "切换页面了，不播放");
                    handler.sendEmptyMessage(WHAT_START);
                    return;
                }
            }
            ViewGroup viewGroup = null;
            if(pagQueueCallback != null){
                viewGroup = pagQueueCallback.onRootView();
            }
            // Without a callback or a root, the polled item is dropped and no further start is
            // posted.
            if(viewGroup == null){
                return;
            }
            final int id = R.id.pag_queue_gift;
            PagView tpagView = viewGroup.findViewById(id);
            if (tpagView == null) {
                // 页面发生了切换
                MLog.d(TAG, "页面切换了, tpagView create");
                if(pagQueueCallback != null){
                    tpagView = pagQueueCallback.createPagView();
                }
                if(tpagView == null){
                    tpagView = new PagView(AppRuntime.getInstance().getContext());
                }
                tpagView.setId(id);
                viewGroup.addView(tpagView);
                // The earlier view was not found under this root, so it loses its listener, is
                // released and is removed from its parent before the reference moves to the new
                // view.
                if (softReference != null && softReference.get() != null) {
                    // 解绑
                    softReference.get().setPagViewListener(null);
                    softReference.get().release();
                    if (softReference.get().getParent() instanceof ViewGroup) {
                        ((ViewGroup) softReference.get().getParent()).removeView(softReference.get());
                    }
                }
                softReference = new SoftReference(tpagView);
            } else if (softReference == null || softReference.get() != tpagView) {
                softReference = new SoftReference(tpagView);
            }
            // Set, not added: a reused view keeps one listener, so each end sends one start.
            softReference.get().setPagViewListener(new PagViewListener() {
                @Override
                public void onAnimationEnd(PAGView view) {
                    if (softReference != null && softReference.get() != null) {
                        softReference.get().setVisibility(View.GONE);
                    }
                    handler.sendEmptyMessage(WHAT_START);
                }

                @Override
                public void onAnimationStart(PAGView view) {

                }

                @Override
                public void onAnimationCancel(PAGView view) {

                }

                @Override
                public void onAnimationRepeat(PAGView view) {

                }

                @Override
                public void onFailed(String reason) {
                    MLog.d("accost_pag", "onFailed, reason：" + reason);
                }

            });
            softReference.get().setVisibility(View.VISIBLE);
            softReference.get().startAnimator(pagInfo);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The handler uses the looper of the thread that builds this object, so that thread must have
     * one. Every start then runs there, one message at a time.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            startAnimator();
            return false;
        }
    });

    @Override
    public void onFinish() {
        handler.sendEmptyMessage(WHAT_START);
    }

    public interface PagQueueCallback{

        PagView createPagView();

        ViewGroup onRootView();
    }
}
