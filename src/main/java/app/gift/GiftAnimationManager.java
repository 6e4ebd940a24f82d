/*
 * Schedules gift displays: plain gifts cycle through four track views in a vertical container,
 * while gifts carrying a PAG, VAP or SVGA animation are downloaded one at a time and played full
 * screen in views placed under the page root. One Handler drives everything with three codes: 1 is
 * a ten-second heartbeat, 2 runs a track pass, and 3 starts the next full-screen download.
 * addRootView must bind a container before tracks can show, addGift feeds both queues, and
 * dataCallback hands finished downloads to the matching post method. The volatile
 * fullScreenPlaying flag is held from download start until playback ends, which keeps full-screen
 * gifts sequential.
 */
package app.gift;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.download.DownloadTask;
import com.app.svga.SvgaAnimView;
import com.app.util.MLog;
import com.app.views.AutoSizePagView;
import com.tellevio.pag.PagViewListener;
import com.tellevio.videovap.VapAnimView;
import com.tellevio.videovap.VapAnimViewListener;
import com.bravatro.giftanim.GiftAnimView;
import com.bravatro.giftanim.GiftStreamerView;
import com.bravatro.giftanim.R;

import app.config.ResultCallback;
import downloader.DownloadManager;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;
import com.tencent.qgame.animplayer.AnimConfig;

import org.libpag.PAGView;

/**
 * 礼物动画 管理类
 */
public class GiftAnimationManager extends RequestCallback<DownloadTask> {

    /**
     * Also set as the download scene of every task built here, which lets clear cancel all of them
     * with cancelScene(TAG).
     */
    public static final String TAG = "GiftAnimationManager";

    /**
     * 静态内部类 单例
     *
     * @return GiftAnimationManager
     */
    public static GiftAnimationManager getInstance() {
        // The holder class is loaded, and the instance built, on the first call. The Handler field
        // is created without a Looper argument, so it binds to the Looper of the thread that makes
        // that first call.
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        /**
         * The instance keeps View references in static reach; clear drops them by setting the view
         * fields to null.
         */
        @SuppressLint("StaticFieldLeak")
        public static GiftAnimationManager instance = new GiftAnimationManager();
    }

    /**
     * Called before each track pass, each download attempt and each idle-track query, so the page
     * hears that gift work is pending. It is set through setListener and may be null.
     */
    public interface GiftTickListener {
        void onTick();
    }

    /**
     * 全屏动画礼物列表 带有动画的礼物
     */
    public final List<GiftMessage> fullScreenQueue = new ArrayList<>();

    /**
     * 礼物排队列表 没带有动画的礼物
     */
    public final List<GiftMessage> giftQueue = new ArrayList<>();

    /**
     * 容器
     */
    public LinearLayout trackContainer;

    /**
     * 需要播放的 svga 动画
     */
    public SvgaAnimView svgaView;

    /**
     * 需要播放的 pag 动画
     */
    public AutoSizePagView pagView;

    /**
     * 需要播放的 vap 动画
     */
    public VapAnimView vapView;

    /**
     * 全屏动画时展示礼物信息的视图
     */
    public GiftStreamerView streamerView;

    /**
     * 判断是否有全屏序列在播放
     */
    public volatile boolean fullScreenPlaying = false;

    /**
     * 记录播放时间
     */
    public long fullScreenStartTime = 0;

    /**
     * 任务通知监听
     */
    public GiftTickListener listener;

    /**
     * 消息队列
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        // Dispatches the three codes. Each loop (heartbeat, track pass, download) continues only
        // because its method or a playback callback sends its code again.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 十秒钟进行一次任务检测
                    checkTask();
                    break;
                case 2: // 循环每次消息队列
                    showNextGift();
                    break;
                case 3:  // 下载下一个全屏礼物
                    downloadNextGift();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    public GiftAnimationManager() {
    }

    /**
     * 发送 全屏动画下载的消息
     *
     * @param delay long
     */
    public final void sendDownloadMessage(long delay) {
        // Removing any pending code 3 first keeps at most one download message queued from this
        // path. A new call replaces the old delay, e.g. a pending 2000 ms poll becomes a 100 ms
        // retry.
        if (handler.hasMessages(3)) {
            handler.removeMessages(3);
        }
        handler.sendEmptyMessageDelayed(3, delay);
    }

    /**
     * 清除所有礼物
     */
    public void clear() {
        MLog.d(TAG, "清除所有礼物");
        this.giftQueue.clear();
        this.fullScreenQueue.clear();
        // Passing null removes every pending message and Runnable, including the heartbeat, so
        // nothing runs again until addGift or addRootView schedules new messages.
        this.handler.removeCallbacksAndMessages(null);
        if (trackContainer != null) {
            this.trackContainer.removeAllViews();
        }
        // With no container, showNextGift, hasIdleTrack and findIdleTrack all return early, so
        // tracks stay hidden until addRootView binds a layout again.
        this.trackContainer = null;
        if (svgaView != null) {
            this.svgaView.stopAnimation(true);
            svgaView.setVisibility(View.GONE);
            this.svgaView = null;
        }
        if (pagView != null) {
            pagView.release();
            pagView.setVisibility(View.GONE);
            this.pagView = null;
        }
        if (vapView != null) {
            vapView.release();
            vapView.setVisibility(View.GONE);
            vapView = null;
        }
        if (streamerView != null) {
            streamerView.removeAllViews();
            streamerView.setVisibility(View.GONE);
            streamerView = null;
        }
        // Cancels the downloads registered under this manager's scene.
        DownloadManager.getInstance().cancelScene(TAG);
        // Both resets are needed because an interrupted download or playback would otherwise leave
        // the flag set and block downloadNextGift.
        this.fullScreenPlaying = false;
        this.fullScreenStartTime = 0;
    }

    /**
     * 添加礼物到队列
     *
     * @param message GiftMessage
     */
    public synchronized void addGift(GiftMessage message) {
        // A null message is ignored before any scheduling happens.
        if (message == null) {
            return;
        }

        MLog.d(TAG, "add gift " + (message.hasVapAnimation() ? "mp4 动画" : message.hasPagAnimation() ? "pag 动画" : message.hasSvgaAnimation() ? "svga 动画" : "非全屏动画"));
        // An animated gift enters the full-screen queue and may still merge into a showing track
        // below, but it is never added to giftQueue.
        if (message.hasAnimation()) { // 全屏动画礼物
            fullScreenQueue.add(message);
            // A download is scheduled 30 ms out only when nothing is playing and either no code 3
            // is pending or this is the sole queued item. Otherwise the pending message, or the
            // end of the current playback, picks it up.
            if (!fullScreenPlaying && (!handler.hasMessages(3) || fullScreenQueue.size() == 1)) {
                handler.sendEmptyMessageDelayed(3, 30);
            }
        }

        // Despite its name, findIdleTrack returns a track that is already showing the same gift,
        // so a repeat of that gift is merged there instead of being queued.
        GiftAnimView track = findIdleTrack(message); // 当前已经播放的礼物
        if (track != null) {
            track.mergeGift(message);

        } else {
            if (!message.hasAnimation()) {
                // Noble gifts jump to the head of the queue and others wait at the tail, so the
                // next track pass takes the newest noble gift first.
                if (!message.isNobleGift()) { // 不是贵族礼物
                    this.giftQueue.add(message);
                } else {
                    this.giftQueue.add(0, message);
                }
            }

            // The size check only logs; the queue has no cap.
            if (giftQueue.size() > 100) {
                MLog.w("gift", "giftList to large:" + giftQueue.size());
            }

            if (MLog.debug) {
                MLog.i("gift", "giftList:" + giftQueue.size());
            }

            // A track pass is sent at once only when none is pending and some track is free.
            // Otherwise the running 100/260 ms pass loop handles the new entry.
            if (!handler.hasMessages(2) && hasIdleTrack()) {
                handler.sendEmptyMessage(2);
            }
        }

        // 十秒钟 然后进行一次任务检测
        if (!handler.hasMessages(1)) {
            // Starts the heartbeat if it is not already running; checkTask then renews it every
            // ten seconds.
            handler.sendEmptyMessageDelayed(1, 10000);
        }
    }

    /**
     * 绑定礼物容器
     */
    public synchronized boolean addRootView(ViewGroup rootView) {
        // Returns false when the page cannot host gifts, leaving the current binding untouched.
        if (rootView == null) {
            MLog.e("addRootView", "addRootView but layoutGiftContain is null");
            return false;
        }

        final LinearLayout tmpLayout = rootView.findViewById(R.id.ll_gift_parent);
        GiftStreamerView streamController = rootView.findViewById(R.id.gift_streamer_view);

        // The container must be a vertical LinearLayout with the ll_gift_parent id, since the
        // tracks are stacked in rows.
        if (tmpLayout == null || tmpLayout.getOrientation() == LinearLayout.HORIZONTAL) {
            return false;
        }

        // Binding the same container again does nothing, so repeated calls from one page neither
        // rebuild the views nor reset playback.
        if (this.trackContainer == tmpLayout) {
            return true;
        }

        // 先暂时清空消息
        this.handler.removeMessages(3); // 清空下载
        // Pending downloads and track passes are dropped while the views are swapped, so none runs
        // against a half-built layout. The heartbeat (code 1) stays queued.
        this.handler.removeMessages(2); // 清空显示序列

        MLog.d(TAG, "页面切换了");
        // If the new page has no streamer view, streamerView keeps the previous one.
        if (streamController != null) {
            this.streamerView = streamController;
            streamController.setVisibility(View.INVISIBLE);
        }

        // Rebuilds the three full-screen views inside rootView before the flags are reset.
        this.attachGiftViews(tmpLayout, rootView);

        // A gift playing on the old page has lost its view, so the flag is cleared here to let the
        // next download start.
        this.fullScreenPlaying = false;
        this.fullScreenStartTime = 0;

        tmpLayout.setVisibility(View.VISIBLE);
        this.trackContainer = tmpLayout;

        // A container that already holds four children is reused with its tracks hidden, and no
        // track pass or download is sent here. Those resume through a pending heartbeat or the
        // next addGift.
        if (this.trackContainer.getChildCount() == 4) {  // 已经有四个轨道，全部隐藏
            for (int i = 0; i < this.trackContainer.getChildCount(); i++) {
                GiftAnimView track = (GiftAnimView) this.trackContainer.getChildAt(i);
                if (track != null) {
                    track.setVisibility(View.INVISIBLE);
                }
            }

        } else { // 新创建四个轨道 子view
            // Any other child count gets four new hidden tracks. Every child must be a
            // GiftAnimView because the track methods cast each child.
            for (int i = 0; i < 4; i++) {
                GiftAnimView track = new GiftAnimView(this.trackContainer.getContext());
                track.setVisibility(View.INVISIBLE);
                this.trackContainer.addView(track);
                MLog.d(TAG, "新建轨道礼物 " + i);
            }

            // Gifts that queued while no container was bound are shown right away, and queued
            // full-screen gifts start downloading at once.
            if (!this.giftQueue.isEmpty()) { // 展示还在排队的礼物
                handler.sendEmptyMessage(2);
            }

            if (!this.fullScreenQueue.isEmpty()) {
                this.sendDownloadMessage(0);
            }
        }

        return true;
    }

    /**
     * 添加全屏 动画展示
     *
     * @param trackContainer LinearLayout
     * @param handlerView    ViewGroup
     */
    public void attachGiftViews(LinearLayout trackContainer, ViewGroup handlerView) {
        // Each of the three full-screen views follows the same pattern: any old instance is
        // hidden, stopped or released, and detached before a new one is created in the new page's
        // context.
        if (this.svgaView != null) {
            this.svgaView.setVisibility(View.INVISIBLE);
            this.svgaView.stopAnimation(true);
            try {
                // The lookup by id replaces the field with the view carrying svga_gift in
                // handlerView. That view is then removed from handlerView and from any other
                // parent.
                this.svgaView = handlerView.findViewById(R.id.svga_gift);
                if (this.svgaView != null) {
                    handlerView.removeView(svgaView);
                }
                if (this.svgaView != null && this.svgaView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) this.svgaView.getParent()).removeView(this.svgaView);
                }
            } catch (Exception e) {
                // A failure while detaching is only logged; a fresh view is created below in every
                // case.
                e.printStackTrace();
            }
        }

        this.svgaView = new SvgaAnimView(trackContainer.getContext());
        this.svgaView.setId(R.id.svga_gift);
        this.svgaView.setVisibility(View.INVISIBLE);
        // Inserting at index 0 with MATCH_PARENT sizes makes the view fill handlerView and draw
        // beneath its existing children.
        handlerView.addView(svgaView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (this.pagView != null) {
            this.pagView.setVisibility(View.INVISIBLE);
            this.pagView.release();
            try {
                if (this.pagView != null && this.pagView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) this.pagView.getParent()).removeView(this.pagView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.pagView = new AutoSizePagView(trackContainer.getContext());
        this.pagView.setId(R.id.pag_gift_view);
        this.pagView.setVisibility(View.INVISIBLE);
        handlerView.addView(pagView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (this.vapView != null) {
            this.vapView.setVisibility(View.INVISIBLE);
            this.vapView.release();

            try {
                if (this.vapView != null && this.vapView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) this.vapView.getParent()).removeView(this.vapView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.vapView = new VapAnimView(trackContainer.getContext());
        this.vapView.setId(R.id.vap_gift_view);
        this.vapView.setVisibility(View.INVISIBLE);
        // After all three inserts at index 0, the drawing order from the bottom is VAP, PAG, SVGA,
        // then the page's own children.
        handlerView.addView(vapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 检查礼物序列
     */
    public final synchronized void showNextGift() {
        // Without a bound container the pass ends without rescheduling itself; addGift,
        // addRootView or checkTask restarts it.
        if (this.trackContainer == null || this.trackContainer.getChildCount() == 0) {
            return;
        }

        if (listener != null) {
            listener.onTick();
        }

        // Tracks that report isExpired are hidden before the queue head is assigned below.
        for (int i = 0; i < this.trackContainer.getChildCount(); i++) {
            GiftAnimView track = (GiftAnimView) this.trackContainer.getChildAt(i);
            if (track != null && track.isExpired()) {
                track.hide();
            }
        }

        if (!this.giftQueue.isEmpty()) { // 当前有礼物排队
            // Only the queue head is handled per pass. It is removed either when it merges into a
            // showing track or when assignGiftToTrack takes it.
            GiftMessage message = this.giftQueue.get(0);

            GiftAnimView track = findIdleTrack(message);
            if (track != null && track.isShowing()) {
                this.giftQueue.remove(0);
                track.mergeGift(message);

            } else if (this.trackContainer != null) {
                // Free tracks are searched from the last child upward, so with four tracks the
                // bottom row fills first. The head stays queued when all four are showing.
                for (int i = this.trackContainer.getChildCount() - 1; i >= 0; i--) {
                    if (assignGiftToTrack(i)) {
                        break;
                    }
                }
            }
        }
        // The pass always reschedules itself: 100 ms while two or more gifts wait, otherwise 260
        // ms, so a bound container is polled about four times a second even with an empty queue.
        if (this.giftQueue.size() > 1) {
            this.handler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 100);

        } else {
            this.handler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 260);
        }
    }

    /**
     * 开始下载下一个礼物
     */
    public final void downloadNextGift() {
        // An empty queue ends this chain; the heartbeat sends code 3 again every five seconds.
        if (this.fullScreenQueue.isEmpty()) {
            return;
        }

        if (listener != null) {// 通知页面 有任务到了
            listener.onTick();
        }

        try {
            // While the flag is set, a watchdog runs instead of a download. When the SVGA view's
            // X() returns false and the PAG and VAP views report not playing, it polls again every
            // 2 s and clears the flag once playback began more than 2000 ms ago.
            if (this.fullScreenPlaying) {
                if (this.svgaView != null && !this.svgaView.X()) {
                    if (this.pagView != null && !this.pagView.isPlaying()) {
                        if (this.vapView != null && !this.vapView.isRunning()) {
                            MLog.i(TAG, "全屏动画 没有播放 ");
                            // A zero start time means the gift is still downloading, so the flag
                            // is kept. Example: start 10000, now 12500 gives 2500 > 2000, so the
                            // flag clears and the 2 s poll starts the next gift.
                            if (this.fullScreenStartTime > 0 && System.currentTimeMillis() - this.fullScreenStartTime > 2000) {
                                MLog.d(TAG, "全屏动画开始了，但还没有执行 重新开始");
                                this.fullScreenPlaying = false;
                            }
                            this.sendDownloadMessage(2000); // 每隔2秒钟来检查一下
                        }
                    }
                }
                // When any view is busy, nothing is rescheduled here; the end and failure
                // callbacks send the next code 3.
                return;
            }

            // The flag is raised before the download so that playback and the next gift's download
            // never overlap. It stays set until dataCallback or a playback callback clears it.
            this.fullScreenPlaying = true;
            MLog.d(TAG, "动画 开始下载");
            // The head is removed before downloading, so a failed download or playback drops that
            // gift rather than retrying it.
            GiftMessage message = this.fullScreenQueue.remove(0);
            DownloadTask task = this.createDownloadTask(message);
            // A null task comes from an empty URL or an unsupported type. The gift is skipped and
            // the next one is tried at once.
            if (task == null) {
                this.fullScreenPlaying = false;
                this.fullScreenStartTime = 0;
                this.handler.sendEmptyMessage(3);

            } else {
                // 去下载
                task.down(true);
            }

        } catch (Exception e) {
            // Any exception frees the flag and retries the queue after 100 ms.
            e.printStackTrace();
            // 出错后 0.1 秒钟 后 恢复
            this.fullScreenPlaying = false;
            this.fullScreenStartTime = 0;
            this.sendDownloadMessage(100);
        }
    }

    /**
     * 每十秒钟检查一次 消息队列
     */
    public final void checkTask() {
        // The heartbeat renews itself first and then nudges both loops. Downloads are sent after
        // 200 ms when idle, 300 ms while playing (the watchdog path), or 5 s when the queue is
        // empty. Track passes are sent after 100 ms, or 5 s when the queue is empty.
        MLog.d(TAG, "checkTask 活着");
        handler.sendEmptyMessageDelayed(1, 10000);
        // Unlike sendDownloadMessage, these sends do not remove pending messages of the same code.
        if (this.fullScreenQueue.size() > 0) {
            if (!this.fullScreenPlaying) {
                handler.sendEmptyMessageDelayed(3, 200);
            } else {
                this.handler.sendEmptyMessageDelayed(3, 300);
            }
        } else {
            this.handler.sendEmptyMessageDelayed(3, 5000);
        }

        if (this.giftQueue.size() > 0) {
            handler.sendEmptyMessageDelayed(2, 100);
        } else {
            handler.sendEmptyMessageDelayed(2, 5000);
        }
    }

    /**
     * 是否有闲置的轨道
     *
     * @return boolean
     */
    public final boolean hasIdleTrack() {
        // Notifies the listener as a side effect, even though the method only queries.
        if (listener != null) {// 通知页面 有任务到了
            listener.onTick();
        }

        // Without tracks nothing is free, so addGift does not start a pass.
        if (this.trackContainer == null || this.trackContainer.getChildCount() == 0) {
            return false;
        }

        for (int i = 0; i < this.trackContainer.getChildCount(); i++) {
            GiftAnimView track = (GiftAnimView) this.trackContainer.getChildAt(i);
            // Every child is cast to GiftAnimView, and the first one not showing makes the answer
            // true.
            if (!track.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回正在展示同一礼物的轨道
     *
     * @param message GiftMessage
     * @return GiftAnimView 如果没有返回null
     */
    public final GiftAnimView findIdleTrack(GiftMessage message) {
        // Returns null when no container is bound, so addGift queues the gift instead of merging
        // it.
        if (this.trackContainer == null || this.trackContainer.getChildCount() == 0) {
            return null;
        }

        for (int i = 0; i < this.trackContainer.getChildCount(); i++) {
            GiftAnimView track = (GiftAnimView) this.trackContainer.getChildAt(i);
            // Only showing tracks can match, and the first one in child order wins.
            if (track.isShowing() && track.isSameGift(message)) {
                return track;
            }
        }
        return null;
    }

    public final DownloadTask createDownloadTask(GiftMessage message) {
        // The type is picked by which info is non-null, in PAG, VAP, SVGA order. An info with an
        // empty URL yields null without trying the next type.
        if (message.getPagInfo() != null) {
            if (TextUtils.isEmpty(message.getPagInfo().getUrl())) {
                return null;
            }
            DownloadTask task = DownloadTask.newTask();
            // The message travels as task data and comes back through task.getData() in
            // dataCallback. Setting this manager as the callback routes the result there.
            task.setData(message);
            task.setCallback(this);
            task.setScene(TAG);
            task.setUrl(message.getPagInfo().getUrl());
            // setMd5 receives whatever extractVersion finds after "v=" in the URL, or "" when
            // nothing is found.
            task.setMd5(extractVersion(message.getPagInfo().getUrl()));
            return task;

        } else if (message.getVapInfo() != null) {  // vap动画
            if (TextUtils.isEmpty(message.getVapInfo().getUrl())) {
                return null;
            }
            DownloadTask task = DownloadTask.newTask();
            task.setData(message);
            task.setCallback(this);
            task.setScene(TAG);
            task.setUrl(message.getVapInfo().getUrl());
            task.setMd5(extractVersion(message.getVapInfo().getUrl()));
            return task;

        } else if (message.getSvgaInfo() != null) {  // SVGA 动画
            if (TextUtils.isEmpty(message.getSvgaInfo().getUrl())) {
                return null;
            }
            DownloadTask task = DownloadTask.newTask();
            task.setData(message);
            task.setCallback(this);
            task.setScene(TAG);
            task.setUrl(message.getSvgaInfo().getUrl());
            task.setMd5(extractVersion(message.getSvgaInfo().getUrl()));
            return task;
        }
        // A message with no info of any kind frees the flag and schedules a download after 100 ms
        // here. downloadNextGift also sends an immediate code 3 on the null it gets back.
        MLog.i(TAG, "不支持的类型");
        this.fullScreenPlaying = false;
        this.fullScreenStartTime = 0;
        this.sendDownloadMessage(100);
        return null;
    }

    /**
     * 从路径中提取版本号
     *
     * @param url String
     * @return String
     */
    public final String extractVersion(String url) {
        // Returns the text after the only "v=" up to the first "&": "a.svga?v=12&k=1" gives "12".
        // No "v=", a second "v=", or "v=" at the very end gives "", because split drops the
        // trailing empty piece.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("v=")) {
            String[] tmp = url.split("v=");
            if (tmp.length == 2) {
                return tmp[1].split("&")[0];
            }
        }
        return "";
    }

    /**
     * 设置任务刷新监听
     *
     * @param listener GiftTickListener
     */
    public void setListener(GiftTickListener listener) {
        // Only one listener is kept; a later call replaces it, and passing null stops the ticks.
        this.listener = listener;
    }

    @Override
    public void dataCallback(DownloadTask task) {
        // The superclass handler runs first, before this class reacts to the result.
        super.dataCallback(task);

        // A null or failed task frees the flag, so the check at the end starts the next gift.
        if (task == null || !task.isSuccess()) {
            MLog.i(TAG, "下载失败");
            this.fullScreenPlaying = false;
            this.fullScreenStartTime = 0;

        } else {
            MLog.i(TAG, "下载成功");
            try {
                GiftMessage giftMessage = (GiftMessage) task.getData();
                // The downloaded file path is stored on the message and on the info of its
                // animation type, which the post methods read for playback.
                giftMessage.setFrom(task.getFilePath());
                if (giftMessage.hasPagAnimation()) { // 使用Pag动画
                    MLog.i(TAG, "giftMessage.isPagGift()");
                    giftMessage.getPagInfo().setLocal_path(task.getFilePath());
                    // Playback is only posted to the handler here, so fullScreenPlaying stays true
                    // and the final check does not fetch another gift.
                    this.postPagGift(giftMessage);
                } else if (giftMessage.hasVapAnimation()) {  // 使用vap 视频播放动画
                    MLog.i(TAG, "giftMessage.isVapGift()");
                    giftMessage.getVapInfo().setLocal_path(task.getFilePath());
                    this.postVapGift(giftMessage);
                } else if (giftMessage.hasSvgaAnimation()) { // 使用svga动画
                    MLog.i(TAG, "giftMessage.isSvgaGift()");
                    giftMessage.getSvgaInfo().setLocalPath(task.getFilePath());
                    this.postSvgaGift(giftMessage);
                }
            } catch (Exception e) {
                // A cast or setter failure frees the flag so the queue moves on.
                e.printStackTrace();
                MLog.i(TAG, "转换异常 " + e.getMessage());
                this.fullScreenPlaying = false;
                this.fullScreenStartTime = 0;
            }
        }

        // 如果没有在播放动画就继续下载下一个
        if (!this.fullScreenPlaying) {
            // The next gift is fetched here only when nothing will play; otherwise the playback
            // callbacks send code 3.
            this.sendDownloadMessage(100);
        }
    }

    /**
     * 把要播放的礼物放在这
     */
    public boolean assignGiftToTrack(int trackId) {
        // Returns false for a missing or showing track, so showNextGift tries the next index.
        if (this.trackContainer == null) {
            return false;
        }

        GiftAnimView animLayout = (GiftAnimView) this.trackContainer.getChildAt(trackId);
        if (animLayout == null) {
            return false;
        }

        if (animLayout.isShowing()) {
            return false;
        }

        // Requires a non-empty giftQueue. showNextGift calls this only inside its non-empty
        // branch, and at most one call per pass returns true because the loop stops there.
        GiftMessage giftMessage = this.giftQueue.remove(0);
        animLayout.setAnimMessage(giftMessage);
        animLayout.setVisibility(View.VISIBLE);
        animLayout.startShow();
        return true;
    }

    /**
     * 展示 pag 动画
     *
     * @param giftMessage GiftMessage
     */
    public void postPagGift(final GiftMessage giftMessage) {
        // Posting runs the work on the handler's thread, after any messages already queued.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // A missing view or missing PAG info skips this gift: the flag is freed and the
                // next download is requested after 100 ms.
                if (pagView == null || giftMessage == null || giftMessage.getPagInfo() == null) {
                    MLog.i(TAG, "GiftView Pag == null");
                    if (pagView != null) {
                        pagView.release();
                        pagView.setVisibility(View.GONE);
                    }
                    fullScreenPlaying = false;
                    fullScreenStartTime = 0;
                    sendDownloadMessage(100);
                    return;
                }

                MLog.d(TAG, "GiftView parent " + pagView.getParent());
                // The start time is what the watchdog in downloadNextGift compares against its
                // 2000 ms limit.
                fullScreenPlaying = true;
                MLog.d(TAG, "开始播放 Pag 全屏动画");
                fullScreenStartTime = System.currentTimeMillis();

                pagView.setCacheEnabled(false);
                pagView.setAlpha(0);// 第三帧渲染前保持全透明
                pagView.setVisibility(View.VISIBLE);
                pagView.setPagViewListener(new PagViewListener() {

                    // A new listener is built for every gift, so the frame count starts from zero
                    // on each playback.
                    private int frameCount = 0;

                    @Override
                    public void onAnimationStart(PAGView pagView) {
                        // The streamer with the gift details appears only once the animation
                        // actually starts.
                        if (streamerView != null) {
                            streamerView.setVisibility(View.VISIBLE);
                            streamerView.showGift(giftMessage);
                        }
                    }

                    @Override
                    public void onAnimationCancel(PAGView pagView) {
                        MLog.i(TAG, "全屏礼物 Pag gift end");
                        // Unlike end and failure, cancel neither hides the view nor plays the
                        // streamer exit.
                        fullScreenPlaying = false;
                        sendDownloadMessage(100);
                        fullScreenStartTime = 0;
                    }

                    @Override
                    public void onAnimationEnd(PAGView pagView) {
                        MLog.i(TAG, "全屏礼物 Pag gift end");
                        fullScreenPlaying = false;
                        // Here pagView is the callback parameter, which shadows the field.
                        if (pagView != null) {
                            pagView.setVisibility(View.GONE);
                        }
                        if (streamerView != null) {
                            streamerView.playExitAnimation();
                        }
                        sendDownloadMessage(100);
                        fullScreenStartTime = 0;
                    }

                    @Override
                    public void onFailed(String message) {
                        MLog.i(TAG, "全屏 Pag 礼物  失败 " + message);
                        fullScreenPlaying = false;
                        if (pagView != null) {
                            pagView.setVisibility(View.GONE);
                        }
                        if (streamerView != null) {
                            streamerView.playExitAnimation();
                        }
                        sendDownloadMessage(100);
                        fullScreenStartTime = 0;
                    }

                    @Override
                    public void onSurfaceUpdate(View pagView) {
                        // The parameter view, not the field, has its alpha restored. Updates 1 and
                        // 2 stay transparent, update 3 sets alpha to 1, and later counts skip the
                        // check.
                        frameCount++;
                        // 第三帧时恢复为不透明
                        if (frameCount == 3 && pagView.getAlpha() != 1f) {
                            pagView.setAlpha(1f);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(PAGView pagView) {

                    }
                });

                // The listener is attached before startAnimator, so its callbacks cover this
                // playback.
                pagView.startAnimator(giftMessage.getPagInfo());
            }
        });
    }

    /**
     * 展示 svga 动画
     *
     * @param giftMessage GiftMessage
     */
    public void postSvgaGift(final GiftMessage giftMessage) {
        // Posted the same way as postPagGift, so the SVGA view is touched only on the handler's
        // thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // The same guard as for PAG: the gift is skipped and the next download is
                // requested after 100 ms.
                if (svgaView == null || giftMessage == null || giftMessage.getSvgaInfo() == null) {
                    MLog.i(TAG, "GiftView svga == null "
                            + (svgaView == null) + "; giftMessage == null "
                            + (giftMessage == null) + "; giftMessage.getSvga_info() == null "
                            + (giftMessage.getSvgaInfo() == null));
                    if (svgaView != null) {
                        svgaView.stopAnimation(true);
                        svgaView.setVisibility(View.GONE);
                    }
                    fullScreenPlaying = false;
                    fullScreenStartTime = 0;
                    sendDownloadMessage(100);
                    return;
                }

                fullScreenPlaying = true;
                MLog.i(TAG, "开始播放 svga 全屏动画");
                fullScreenStartTime = System.currentTimeMillis();

                svgaView.setVisibility(View.VISIBLE);
                // Playback is set to one loop; onFinished below then frees the flag, hides the
                // view and requests the next download.
                svgaView.setLoops(1);

                svgaView.setCallback(new svga.SvgaCallback() {

                    @Override
                    public void onFinished() {
                        MLog.i(TAG, "全屏礼物 svga gift end");
                        fullScreenPlaying = false;
                        if (svgaView != null) {
                            svgaView.setVisibility(View.GONE);
                        }
                        if (streamerView != null) {
                            streamerView.playExitAnimation();
                        }
                        sendDownloadMessage(100);
                        fullScreenStartTime = 0;
                    }
                });

                // 加载svga画面
                String url = giftMessage.getSvgaInfo().getLocalPath();
                // The frame size comes from parsing the string that
                // GiftMessageUtils.getSizedGiftUrl returns for this message.
                String size = GiftMessageUtils.getSizedGiftUrl(giftMessage);
                svgaView.setFrameSize(GiftMessageUtils.parseFrameSize(size));
                // loadFile reports through the callback. A result of -1 frees the flag and hides
                // the view without a streamer exit; any other value shows the streamer.
                svgaView.loadFile(url, new ResultCallback() {
                    @Override
                    public void customerCallback(int val) {
                        if (val == -1) {
                            MLog.i(TAG, "全屏 svga 礼物播放失败 ");
                            fullScreenPlaying = false;
                            if (svgaView != null) {
                                svgaView.setVisibility(View.GONE);
                            }
                            sendDownloadMessage(100);
                            fullScreenStartTime = 0;
                        } else if (streamerView != null) {
                            streamerView.setVisibility(View.VISIBLE);
                            streamerView.showGift(giftMessage);
                        }
                    }
                });
            }
        });
    }

    public void postVapGift(final GiftMessage giftMessage) {
        // The VAP callbacks touch views only through vapView.post, which runs them on the UI
        // thread. The flag and the download message are set directly inside each callback.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (vapView == null || giftMessage == null || giftMessage.getVapInfo() == null) {
                    MLog.i(TAG, "GiftView  vap == null");
                    if (vapView != null) {
                        vapView.release();
                        vapView.setVisibility(View.GONE);
                    }
                    fullScreenPlaying = false;
                    fullScreenStartTime = 0;
                    sendDownloadMessage(100);
                    return;
                }

                MLog.d(TAG, "GiftView parent " + vapView.getParent());
                // As with the other formats, the flag and start time mark the beginning of
                // playback for the watchdog.
                fullScreenPlaying = true;
                MLog.d(TAG, "开始播放Vap mp4 全屏动画");
                fullScreenStartTime = System.currentTimeMillis();

                vapView.setVisibility(View.VISIBLE);
                // onVideoComplete and onVideoRender do nothing; the end of the gift is handled in
                // onVideoDestroy.
                vapView.setVapAnimListener(new VapAnimViewListener() {
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoRender(int frameIndex, AnimConfig config) {
                    }

                    @Override
                    public void onVideoStart() {
                        // The streamer is shown from a posted Runnable, so it is skipped if
                        // streamerView is null when that Runnable runs.
                        if (vapView != null) {
                            vapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (streamerView != null) {
                                        streamerView.setVisibility(View.VISIBLE);
                                        streamerView.showGift(giftMessage);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onVideoDestroy() {
                        MLog.i(TAG, "全屏礼物 vap gift end");
                        // The flag and download request change immediately, while hiding the view
                        // waits for the posted Runnable, so the next download can begin before the
                        // view is hidden.
                        fullScreenPlaying = false;
                        if (vapView != null) {
                            vapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // clear() 之后视图可能已被置空
                                    if (vapView == null) {
                                        return;
                                    }
                                    vapView.setVisibility(View.GONE);
                                    if (streamerView != null) {
                                        streamerView.playExitAnimation();
                                    }
                                }
                            });
                        }
                        sendDownloadMessage(100);
                        fullScreenStartTime = 0;
                    }

                    @Override
                    public void onFailed(int errorType, String errorMsg) {
                        MLog.i(TAG, "全屏 mp4 礼物播放失败 " + errorMsg);
                        // Failure is handled like destroy: the flag is freed, the view is hidden
                        // later on the UI thread, and the next gift is requested after 100 ms.
                        fullScreenPlaying = false;

                        if (vapView != null) {
                            vapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // clear() 之后视图可能已被置空
                                    if (vapView == null) {
                                        return;
                                    }
                                    vapView.setVisibility(View.GONE);
                                    if (streamerView != null) {
                                        streamerView.playExitAnimation();
                                    }
                                }
                            });
                        }
                        sendDownloadMessage(100);
                        fullScreenStartTime = 0;
                    }

                    @Override
                    public void onResourceClick(String resourceKey) {

                    }
                });
                // Playback starts after the listener is attached, so this gift's callbacks reach
                // it.
                vapView.startPlayAnimator(giftMessage.getVapInfo());
            }
        });
    }
}
