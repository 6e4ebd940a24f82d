/*
 * Queues VAP animations and plays them one at a time in a single reusable view. addQueue binds the
 * info to the calling activity and hands it to the download helper. When the helper reports
 * onFinish, a handler message runs startAnimator, which polls the next ready item and plays it.
 * When playback ends or fails, another start message is posted, so the queue drains item by item,
 * and the lock wraps each startAnimator run. The host supplies the root layout, and optionally a
 * custom view, through VapQueueCallback; without it, each polled item is dropped.
 */
package com.tellevio.videovap;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.app.util.MLog;
import com.app.util.MReentrantLock;

import app.config.AppRuntime;

import com.tencent.qgame.animplayer.AnimConfig;

import java.lang.ref.SoftReference;

import app.api.ServiceProvider;

import app.api.ProtoProvider;
public class VapQueueAnimators implements VapDownloadTools.VapDownloadListener {

    private static final String TAG = "VapQueueAnimators";
    private static final int WHAT_START = 0;
    private MReentrantLock lock;
    private Handler handler;
    private VapDownloadTools<VapInfo> pagInfoVapDownloadTools;
    /**
     * The view currently used for playback. A soft reference may be cleared by the garbage
     * collector, so each use checks get() for null.
     */
    private SoftReference<VapAnimView> softReference;
    private VapQueueCallback vapQueueCallback;

    public VapQueueAnimators() {
        lock = new MReentrantLock(true);
        pagInfoVapDownloadTools = new VapDownloadTools<>(this);
        // Created without a Looper, so it binds to the looper of the thread that builds this
        // object. Every message runs startAnimator, whatever its what value.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                startAnimator();
                return false;
            }
        });
    }

    private void startAnimator() {
        try {
            lock.lock();
            // A running view means another animation is still playing. Its end sends the next
            // start message, so returning here leaves the items queued.
            if (softReference != null && softReference.get() != null) {
                if (softReference.get().isRunning()) {
                    MLog.d(TAG, "Vap is playing");
                    return;
                }
            }
            //1.  取到最新的数据
            final VapInfo vapInfo = pagInfoVapDownloadTools.pollPageInfo();
            // An empty queue ends the chain; the next download finish starts it again.
            if (vapInfo == null) {
                MLog.d(TAG, "queue is empty");
                return;
            }
            //2.  如果 调用页面 和 显示Activity 不是一个的话，不显示特效
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            // An item tied to another page is dropped, not requeued, and a new start message moves
            // on to the next item. Example: key "A" while the current activity's simple name is
            // "B" skips the item; an empty key plays on any page.
            if (!TextUtils.isEmpty(vapInfo.getActivity_key())
                    && activity != null
                    && !TextUtils.equals(activity.getClass().getSimpleName(), vapInfo.getActivity_key())) {
                MLog.d(TAG, "切换页面了，不播放");
                handler.sendEmptyMessage(WHAT_START);
                return;
            }

            ViewGroup viewGroup = vapQueueCallback == null ? null : vapQueueCallback.onRootView();
            // The item has already been polled off the queue, so returning here loses it.
            if (viewGroup == null) {
                return;
            }
            final VapAnimView tVapView = viewGroup.findViewById(R.id.vap_queue_gift);
            // The reserved id is not in this root, so a new view is added. The previously held
            // view is released and detached from its old parent before the reference moves to the
            // new one.
            if (tVapView == null) {
                MLog.d(TAG, "页面切换了, tVapView create");
                //3.  创建一个新的 TVapView
                VapAnimView _TVapView = vapQueueCallback == null ? null : vapQueueCallback.createVapView();
                if (_TVapView == null) {
                    _TVapView = new VapAnimView(AppRuntime.getInstance().getContext());
                }
                // The fixed id lets the next call find and reuse this view through findViewById.
                _TVapView.setId(R.id.vap_queue_gift);
                viewGroup.addView(_TVapView);
                if (softReference != null && softReference.get() != null) {
                    softReference.get().release();
                    if (softReference.get().getParent() instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) softReference.get().getParent();
                        group.removeView(softReference.get());
                    }
                }
                softReference = new SoftReference<VapAnimView>(_TVapView);
            } else if (softReference == null || softReference.get() != tVapView) {
                softReference = new SoftReference<VapAnimView>(tVapView);
            }
            // A new listener replaces the old one on every play, so click handling sees this
            // item's vapInfo.
            softReference.get().setVapAnimListener(new VapAnimViewListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoRender(int frameIndex, AnimConfig config) {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoDestroy() {
                    // The queue advances on destroy, not on complete. The view is hidden, and then
                    // the next item is started on the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (softReference != null && softReference.get() != null) {
                                softReference.get().setVisibility(View.GONE);
                            }
                            handler.sendEmptyMessage(WHAT_START);
                        }
                    });
                }

                @Override
                public void onFailed(int errorType, String errorMsg) {
                    // Failure advances the queue the same way, so one bad item does not stall the
                    // rest.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (softReference != null && softReference.get() != null) {
                                softReference.get().setVisibility(View.GONE);
                            }
                            handler.sendEmptyMessage(WHAT_START);
                        }
                    });
                }


                @Override
                public void onResourceClick(String coverage_tag) {
                    // Each replacement entry whose tag equals the clicked one and whose url is not
                    // empty is routed, so entries with duplicate tags each fire.
                    if (vapInfo.getVideo_infos() != null && !vapInfo.getVideo_infos().isEmpty()) {

                        for (int i = 0; i < vapInfo.getVideo_infos().size(); i++) {
                            VapReplaceData vapReplaceData = vapInfo.getVideo_infos().get(i);
                            if (TextUtils.equals(vapReplaceData.getCoverage_tag(), coverage_tag)) {
                                if (!TextUtils.isEmpty(vapReplaceData.getClick_url())) {
                                    ProtoProvider.getAppRouter().handleUrl(vapReplaceData.getClick_url());
                                }
                            }
                        }
                    }
                }
            });
            softReference.get().setVisibility(View.VISIBLE);
            softReference.get().startPlayAnimator(vapInfo);
        } finally {
            lock.unlock();
        }
    }


    public void addPagQueueCallback(VapQueueCallback vapQueueCallback) {
        this.vapQueueCallback = vapQueueCallback;
    }

    /**
     * Null info is ignored. Otherwise playback waits until the download helper calls onFinish.
     */
    public void addQueue(Activity activity, VapInfo vapInfo) {
        if (vapInfo == null) {
            return;
        }
        vapInfo.bindActivity(activity);
        pagInfoVapDownloadTools.download(vapInfo);
    }

    @Override
    public void onFinish() {
        // Called by the download helper. The start message plays something only if the view is
        // idle.
        handler.sendEmptyMessage(WHAT_START);
    }

    public interface VapQueueCallback {
        ViewGroup onRootView();

        VapAnimView createVapView();
    }
}
