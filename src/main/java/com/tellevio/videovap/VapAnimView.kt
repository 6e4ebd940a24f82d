/*
 * Plays VAP animations, downloading remote files first and making sure only one request plays or
 * downloads at a time. A request enters through addQueueAndPlay, which starts its download task at
 * once when the view is idle and otherwise queues it at the head or tail. The download callback
 * passes the finished file to startPlayAnimator, which stores the VapInfo, applies its scale type
 * and starts playback. The destroy callback and download failures each start the next queued task,
 * and a handler message repeats every 10 s to drop a stalled play. Image and text layers are
 * filled from vapInfo.video_infos by matching coverage tags.
 */
package com.tellevio.videovap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import app.net.callbacks.RequestCallback
import com.app.download.DownloadTask
import com.app.util.MLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so layout inflation can
 * call the AttributeSet form.
 */
class VapAnimView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    AnimView(context, attributeSet, defStyle) {
    companion object {
        private const val TAG = "AnimView"
    }

    private val VAP_SCREEN = "VAP_SCREEN"

    // 外部文件路径
    private val dir by lazy {
        // getExternalFilesDir returns null when external storage is unavailable, so the shared
        // external storage root is used instead.
        context.getExternalFilesDir(null)?.absolutePath ?: Environment.getExternalStorageDirectory().path
    }

    /**
     * The request now playing; startPlayAnimator sets it, the fetch callbacks read it and release
     * clears it.
     */
    private var vapInfo: VapInfo? = null
    private var vapAnimListener: VapAnimViewListener? = null
    /**
     * 10 * 1000 = 10,000 ms, used both as the stall threshold and as the delay between checks.
     */
    private val CHECK_TIME = 10 * 1000L
    private val CHECK_EVENT = 17
    /**
     * When this is 0, checkAnim takes the elapsed time as 0, so its stall branch needs a start
     * time more than 10,000 ms in the past.
     */
    private var beginTimeMs = 0L
    /**
     * Pending tasks in play order; index 0 runs next, and addQueueAndPlay with top = true inserts
     * there.
     */
    private val queues = ArrayList<DownloadTask>()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, and
     * runOnMainThread posts through it.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                CHECK_EVENT -> {
                    checkAnim()
                }
            }
        }
    }
    private fun checkAnim() {
        val time = if (beginTimeMs > 0) {
            System.currentTimeMillis() - beginTimeMs
        } else {
            0L
        }
        // A stall means tasks are waiting, nothing is playing and more than 10 s have passed; the
        // player is stopped and the head task is started.
        if (queues.size > 0 && !isRunning() && time > CHECK_TIME) {
            MLog.i(TAG, "check anim 超时异常")
            stopPlay()
            val task = queues.removeAt(0)
            task.down(true)
        }
        // Reschedules itself while tasks are queued, so the check repeats every 10 s until the
        // queue empties. addQueueAndPlay only posts when none is pending, which keeps this to a
        // single chain.
        if (queues.size > 0) {
            handler.sendEmptyMessageDelayed(CHECK_EVENT, CHECK_TIME)
        }
    }

    /**
     * True from the start of a task until its callback; together with isRunning it decides whether
     * addQueueAndPlay queues or starts.
     */
    private var downloading = false

    private val downloadTaskCallback = object : RequestCallback<DownloadTask>() {
        override fun dataCallback(data: DownloadTask?) {
            super.dataCallback(data)
            downloading = false
            if (null != data && data.isSuccess) {
                // Tasks built by generateTask carry their VapInfo as data, so its video_infos and
                // scale_type still apply; any other data falls back to a bare VapInfo holding only
                // the file path.
                if (data.data is VapInfo) {
                    val vapInfo = data.data as VapInfo
                    vapInfo.local_path = data.filePath
                    startPlayAnimator(vapInfo)
                } else {
                    startPlayAnimator(VapInfo().apply {
                        this.local_path = data.filePath
                    })
                }
            } else {
                if (null != data) {
                    MLog.i(TAG, "下载失败 ${data.url}")
                } else {
                    MLog.i(TAG, "下载失败 ")
                }
                // The failure is reported before release clears vapAnimListener, so the listener
                // still gets it; then the next queued task is started.
                vapAnimListener?.onFailed(-1, "下载失败")
                release()
                if (queues.size > 0) {
                    downloading = true
                    queues.removeAt(0).down(true)
                }
            }
        }
    }

    private var iAnimListener: IAnimListener = object : IAnimListener {

        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            return true
        }

        override fun onVideoStart() {
            vapAnimListener?.onVideoStart()
            Log.i(TAG, "onVideoStart")
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        }

        override fun onVideoComplete() {
            vapAnimListener?.onVideoComplete()
            Log.i(TAG, "onVideoComplete")
        }

        // Playback moves on from here: once the player tears down a finished animation, the head
        // of the queue starts downloading.
        override fun onVideoDestroy() {
            vapAnimListener?.onVideoDestroy()
            if (queues.size > 0) {
                val task = queues.removeAt(0)
                downloading = true
                task.down(true)
            }
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            vapAnimListener?.onFailed(errorType, errorMsg)
            Log.i(TAG, "onFailed errorType= $errorType   errorMsg=  $errorMsg   ===> 大概率是md5校验不通过,可以尝试重新上传文件")
        }
    }

    private var iFetchResource: IFetchResource = object : IFetchResource {

        // Answers the player's image request for a tagged layer. With a bundled resource id,
        // decoding with inScaled = false keeps the bitmap at its pixel size rather than scaling it
        // for screen density. Otherwise Glide loads bean.content, skipping its memory cache, and
        // answers asynchronously or with null on failure.
        override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
            val videoInfo = vapInfo?.video_infos
            if (videoInfo == null || videoInfo.isEmpty()) {
                Log.d(TAG, "fetchImage videoInfo == null")
                result(null)
                return
            }
            val tag = resource.tag // 设置好的tag
            var mark = false
            for (bean in videoInfo) {
                // For example, a resource tagged "avatar" matches only a bean with isImg true and
                // coverage_tag "avatar"; a text bean with the same tag is skipped.
                if (bean.isImg && TextUtils.equals(tag, bean.coverage_tag)) {
                    if (bean.img_res_id > 0) {
                        Log.d(TAG, "fetchImage img_res_id " + bean.img_res_id)
                        result(BitmapFactory.decodeResource(context.resources, bean.img_res_id, BitmapFactory.Options().apply { this.inScaled = false }))
                    } else {
                        Glide.with(this@VapAnimView.context).asBitmap()
                            .skipMemoryCache(true)
                            .load(bean.content)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    result(resource)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    result(null)
                                }
                            })
                    }
                    mark = true
                }
            }
            // If no image bean has the tag, the player still gets a null answer.
            if (!mark) {
                Log.d(TAG, "fetchImage  result(null)")
                result(null)
            }
        }

        // Works like fetchImage for text layers: the content of the bean with isText and a
        // matching coverage_tag is returned directly, and no match gives null.
        override fun fetchText(resource: Resource, result: (String?) -> Unit) {
            val videoInfo = vapInfo?.video_infos
            if (videoInfo == null || videoInfo.isEmpty()) {
                Log.d(TAG, "fetchText videoInfo == null ")
                result(null)
                return
            }
            val tag = resource.tag // 设置好的tag
            var mark = false
            for (bean in videoInfo) {
                if (bean.isText && TextUtils.equals(tag, bean.coverage_tag)) {
                    Log.d(TAG, "fetchText " + bean.content)
                    result(bean.content)
                    mark = true
                }
            }
            if (!mark) {
                Log.d(TAG, "fetchText  result(null)")
                result(null)
            }
        }

        // Recycles the bitmaps handed to the player once it releases its layer resources.
        override fun releaseResource(resources: List<Resource>) {
            for (i in resources) {
                if (i.bitmap != null) {
                    i.bitmap!!.recycle()
                }
            }
        }
    }

    /**
     * The task carries the VapInfo as its data so downloadTaskCallback can restore it, and its md5
     * comes from VapUtils.parseMd5 applied to the URL.
     */
    private fun generateTask(vapInfo: VapInfo): DownloadTask {
        val task = DownloadTask.newTask()
        task.setUrl(vapInfo.url)
        task.setScene(VAP_SCREEN)
        task.setData(vapInfo)
        task.setMd5(VapUtils.parseMd5(vapInfo.url).toString())
        task.setCallback(downloadTaskCallback)
        return task
    }

    /**
     * Runs before every play so the listeners are registered and the scale type follows the
     * current vapInfo. For example, "fit_xy" gives FIT_XY, while null or any unknown value gives
     * FIT_CENTER.
     */
    private fun initView() {
        setAnimListener(iAnimListener)
        setFetchResource(iFetchResource)
        when {
            TextUtils.equals(vapInfo?.scale_type, "center_crop") -> {
                setScaleType(ScaleType.CENTER_CROP)
            }

            TextUtils.equals(vapInfo?.scale_type, "fit_center") -> {
                setScaleType(ScaleType.FIT_CENTER)
            }

            TextUtils.equals(vapInfo?.scale_type, "fit_xy") -> {
                setScaleType(ScaleType.FIT_XY)
            }

            else -> {
                setScaleType(ScaleType.FIT_CENTER)
            }
        }
    }

    private fun startPlayByFileName(fileName: String) {
        // Builds a one-element array holding fileName, which is the form copyAssetsToStorage
        // takes.
        val paths = arrayOfNulls<String>(1)
        for (a in paths.indices) {
            paths[a] = fileName
        }
        FileUtil.copyAssetsToStorage(context, dir, paths) {
            handler.post {
                initView()
            }
        }
        // Playback of dir/fileName starts here, without waiting for the copy callback; initView
        // runs on the handler only once that callback fires.
        val file = File("$dir/$fileName")
        startPlay(file)
    }

    /**
     * 在主线程执行
     */
    private fun runOnMainThread(block: () -> Unit) {
        // On the main thread the block runs at once; otherwise it is posted to handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            handler.post {
                block()
            }
        }
    }

    /**
     * 添加到队列并播放
     */
    fun addQueueAndPlay(vapInfo: VapInfo?, top: Boolean = false) {
        // A null request or an empty URL is reported with code -1 and is never queued.
        if (vapInfo == null || TextUtils.isEmpty(vapInfo.url)) {
            vapAnimListener?.onFailed(-1, "URL is null")
            return
        }
        MLog.d(TAG, "addQueueAndPlay")
        val task = generateTask(vapInfo)
        // While something plays or downloads, the task waits in the queue; otherwise it starts at
        // once and sets downloading.
        if (isRunning() || downloading) {
            if (top) {
                queues.add(0, task)
            } else {
                queues.add(task)
            }
        } else {
            downloading = true
            task.down(true)
        }
        // Posting only when no check is pending keeps one timer running, however many requests
        // arrive.
        if (!handler.hasMessages(CHECK_EVENT)) {
            handler.sendEmptyMessageDelayed(CHECK_EVENT, CHECK_TIME)
        }
    }

    /**
     * Clears the current request and the listener, so no further events reach the caller until
     * setVapAnimListener is called again. Hiding the view and removing its children go through
     * runOnMainThread because view changes need the main thread.
     */
    fun release() {
        vapInfo = null
        vapAnimListener = null
        runOnMainThread {
            visibility = GONE
            removeAllViews()
        }
    }

    fun setVapAnimListener(vapAnimViewListener: VapAnimViewListener) {
        this.vapAnimListener = vapAnimViewListener
    }

    /**
     * Starts a download at once, bypassing the queue and the downloading flag; the result still
     * arrives through downloadTaskCallback and then startPlayAnimator.
     */
    fun startAnimatorFromUrl(url: String) {
        generateTask(VapInfo().apply {
            this.url = url
        }).down(true)
    }

    fun startPlayAnimator(vapInfo: VapInfo?) {
        // A detached view is only logged, and playback setup carries on.
        if (!isAttachedToWindow) {
            Log.e(TAG, "startAnimator VapAnimView is not attached to window")
        }
        if (vapInfo == null) {
            Log.e(TAG, "startAnimator vapInfo is null")
            vapAnimListener?.onFailed(-1, "is null")
            return
        }
        var playPath = vapInfo.local_path
        if (TextUtils.isEmpty(playPath)) {
            playPath = vapInfo.url
        }
        if (TextUtils.isEmpty(playPath)) {
            Log.d(TAG, "vapInfo url is null")
            vapAnimListener?.onFailed(-1, "vapInfo url is null")
            return
        }
        this.vapInfo = vapInfo
        Log.e(TAG, "startAnimator vapInfo  $playPath")
        initView()
        runOnMainThread {
            visibility = VISIBLE
        }

        if (playPath.startsWith("https://") || playPath.startsWith("http://")) {
            generateTask(vapInfo).down(true)
        } else {
            startPlay(File(playPath))
        }
    }
}
