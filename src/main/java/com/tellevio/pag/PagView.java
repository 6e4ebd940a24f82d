/*
 * Plays a PAG animation in a libpag view, with every route ending in the private startAnimator:
 * asset paths try the current plugin folder before assets, URLs are downloaded and resume with the
 * local path, and file paths load directly. After loading, an asset banner may be merged in,
 * embedded audio is cached and loaded into SoundPoolManager, and image replacements are fetched
 * one by one before slots are replaced and play starts. The fields pagFile, oldFileName and
 * soundId are shared: reloading the same path reuses the file, and the sample plays on start and
 * is unloaded on end or cancel.
 */
package com.tellevio.pag;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.app.download.DownloadTask;
import com.app.plugin.PluginB;
import com.app.util.FileUtil;
import com.app.util.MLog;

import app.config.AppRuntime;
import app.audio.SoundPoolManager;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;
import pluginloader.PluginManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;
import org.libpag.PAGView;

/**
 * Plays a PAG file from assets, a plugin folder, a local path or a URL. Applies image and text
 * replacements, plays the file's embedded audio through SoundPoolManager, and forwards callbacks to
 * PagViewListener.
 */
public class PagView extends org.libpag.PAGView {
    private static final String TAG = "PagView";

    /**
     * Scene tag set on each download task started by this view.
     */
    private static final String PAG_SCREEN = "PAG_SCREEN";

    /**
     * Sample id from SoundPoolManager; play and unload only act on values above zero, so -1 means
     * no sound.
     */
    private int soundId = -1;
    /**
     * 0 leaves decoded bitmaps at their own density; a positive value is stamped on each bitmap
     * before it becomes a PAGImage.
     */
    private int bitmapDensity = 0;

    private PagViewListener listener;
    /**
     * Path of the file held in pagFile; a new request with the same path reuses that file instead
     * of loading it again.
     */
    private String oldFileName;

    public PagView(Context context) {
        super(context);
        innerInit();
    }

    public PagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        innerInit();
    }

    public PagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerInit();
    }

    public PagView(Context context, EGLContext sharedContext) {
        super(context, sharedContext);
        innerInit();
    }

    public void setPagViewListener(PagViewListener listener) {
        this.listener = listener;
    }

    /**
     * Registers the internal listener, which drives the sound and relays events to whatever
     * outside listener is set later.
     */
    private void innerInit() {
        addListener(pagViewListener);
    }

    /**
     * pagFile and oldFileName are kept, so a later start with the same path takes the reuse
     * branch.
     */
    public void release() {
        stop();
        freeCache();
    }
    /**
     * Fetches network bitmaps asynchronously for LoadResources.
     */
    private ImageLoader imagePresenter = new ImageLoader(-1);

    public void startAnimatorFromAsset(String filePath) {
        startAnimatorFromAsset(filePath, null);
    }

    /**
     * With no current plugin the path is loaded from assets; otherwise the plugin folder is tried
     * first. Exceptions thrown while making the request are reported to the listener as a failure.
     */
    public void startAnimatorFromAsset(String filePath, List<PagReplaceData> replaceInfos) {
        try {
            PluginManager.getInstance().loadCurrent(new RequestCallback<PluginB>() {
                @Override
                public void dataCallback(PluginB data) {
                    PagInfo pagInfo = new PagInfo();
                    pagInfo.setInfos(replaceInfos);
                    pagInfo.setLocal_path(filePath);
                    if (data == null) {
                        startAnimator(pagInfo, true);
                    } else {
                        decodeFromPlugin(data, filePath, pagInfo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailed("异常" + e.getMessage());
            }
            MLog.i(TAG, "" + e.getMessage());
        }
    }

    /**
     * Joins the plugin folder and the relative path, e.g. "/data/p" and "gift/a.pag" give
     * "/data/p/gift/a.pag"; if that file is missing, the same relative path is tried in assets,
     * and if that is missing too the listener gets onFailed.
     */
    private void decodeFromPlugin(PluginB apk, String filePath, PagInfo pagInfo) {
        String path = apk.getFilePath();
        if (TextUtils.isEmpty(path)) {
            MLog.d(TAG, "decodeFromPlugin path is null");
            if (listener != null) {
                listener.onFailed("decodeFromPlugin path is null");
            }
            return;
        }
        String pluginFilePath = path + "/" + filePath;
        MLog.d(TAG, pluginFilePath + "");
        if (pagInfo == null) {
            pagInfo = new PagInfo();
        }
        pagInfo.setLocal_path(pluginFilePath);
        if (FileUtil.isFileExists(pluginFilePath)) {
            startAnimator(pagInfo, false);
        } else if (isAssetsFileExists(filePath)) {
            // 插件目录下没有时从assets加载
            pagInfo.setLocal_path(filePath);
            startAnimator(pagInfo, true);
        } else {
            MLog.i(TAG, "路径出错啦,找不到pag文件");
            if (listener != null) {
                listener.onFailed("路径出错啦,找不到pag文件");
            }
        }
    }

    /**
     * Checks presence by opening and closing the asset stream, so any exception counts as absent;
     * it uses the app-wide context, not the view's.
     */
    private boolean isAssetsFileExists(String filePath) {
        Context context = AppRuntime.getInstance().getContext();
        if (context == null) return false;
        AssetManager am = context.getAssets();
        InputStream inputStream;
        try {
            inputStream = am.open(filePath);
            inputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("svga_parser", " assets 目录下没有该文件" + filePath);
            return false;
        }
    }

    public void startAnimatorFromLocalPath(String filePath) {
        PagInfo pagInfo = new PagInfo();
        pagInfo.setLocal_path(filePath);
        startAnimator(pagInfo, false);
    }


    /**
     * Always loads as a file path, never from assets, and overwrites any path already stored in
     * pagInfo.
     */
    public void startAnimatorFromLocalPath(String filePath, PagInfo pagInfo) {
        if (pagInfo == null) {
            pagInfo = new PagInfo();
        }
        pagInfo.setLocal_path(filePath);
        startAnimator(pagInfo, false);
    }


    public void startAnimatorFromUrl(String url) {
        startAnimatorFromUrl(url, null);
    }

    /**
     * replaceInfos may be null, in which case the downloaded file plays without changes.
     */
    public void startAnimatorFromUrl(String url, List<PagReplaceData> replaceInfos) {
        PagInfo pagInfo = new PagInfo();
        pagInfo.setInfos(replaceInfos);
        startAnimatorFromUrlInner(url, pagInfo);
    }

    public void startAnimator(PagInfo pagInfo) {
        if (pagInfo == null) {
            MLog.i(TAG, "pagInfo is null");
            if (listener != null) {
                listener.onFailed("pagInfo is null");
            }
            return;
        }
        String url = pagInfo.getLocal_path();
        if (TextUtils.isEmpty(url)) {
            url = pagInfo.getUrl();
        }
        if (TextUtils.isEmpty(url)) {
            MLog.i(TAG, "url is null");
            if (listener != null) {
                listener.onFailed("url is null");
            }
            return;
        }

        if (url.startsWith("https://") || url.startsWith("http://")) {
            startAnimatorFromUrlInner(url, pagInfo);
        } else {
            startAnimatorFromLocalPath(url, pagInfo);
        }
    }

    /**
     * The most recently loaded file; image-load callbacks compare against it to drop results meant
     * for a file that has since been replaced.
     */
    private PAGFile pagFile;

    private void startAnimator(final PagInfo pagInfo, boolean isAssets) {
        // Not being attached is only logged; loading and playing still go ahead.
        if (!isAttachedToWindow()) {
            MLog.e(TAG, "startAnimator PAGView is not attached to window");
        }
        if (pagInfo == null) {
            MLog.i(TAG, "startAnimator paginfo is null");
            if (listener != null) {
                listener.onFailed("paginfo is null");
            }
            return;
        }

        final String fileName = pagInfo.getLocal_path();
        // Same path as the held file: the file is reused and only the old sample is unloaded,
        // since playSound below loads it again. The banner is not merged a second time.
        if (pagFile != null && TextUtils.equals(fileName, oldFileName)) {
            releaseSound();//停止播放声音
        } else {
            if (pagFile != null) {
                // Frees the previous file's cache before another file replaces it.
                freeCache();//释放上个文件
            }
            oldFileName = fileName;
            if (isAssets) {
                pagFile = PAGFile.Load(getContext().getAssets(), fileName);
            } else {
                pagFile = PAGFile.Load(fileName);
            }
            if (pagFile == null) {
                MLog.i(TAG, "pag file load 失败");
                if (listener != null) {
                    listener.onFailed("pag file load 失败");
                }
                return;
            }
            mergeBanner(pagFile, pagInfo);
        }


        MLog.d(TAG,
                "audio:" + pagFile.audioBytes() + " numTexts:" + pagFile.numTexts() + " numImages:" + pagFile.numImages());
        // The sample is loaded before any images, but it only plays once the animation starts.
        playSound(pagFile, fileName);
        // Without replacement entries, play starts at once; otherwise it waits until LoadResources
        // has tried every image entry.
        if (pagInfo.getInfos() == null) {
            setComposition(pagFile);
            play();
        } else {
            // Captures the file this request belongs to, so a newer load of another file makes
            // this callback return without touching either one.
            final PAGFile requestFile = pagFile;
            new LoadResources(pagInfo.getInfos(), new LoadImagesCallback() {
                @Override
                public void onLoadSuccess(List<PagReplaceData> datas) {
                    if (pagFile == null) {
                        MLog.i(TAG, "replaceImages pagFile is null,停止播放动画");
                        if (listener != null) {
                            listener.onFailed("pagFile is null,停止播放动画");
                        }
                        return;
                    }

                    if (pagFile != requestFile) {
                        MLog.i(TAG, "replaceImages pagFile changed, skipping older request");
                        return;
                    }

                    if (datas != null) {
                        for (PagReplaceData data : datas) {
                            if (data.isImg() && data.getPagImage() != null) {
                                // Indices at or past the slot count are skipped silently, e.g.
                                // index 3 in a file with 3 images.
                                if (data.getIndex() < pagFile.numImages()) {
                                    pagFile.replaceImage(data.getIndex(), data.getPagImage());
                                }
                            } else if (data.isText()) {
                                if (data.getIndex() < pagFile.numTexts()) {
                                    replaceTextData(pagFile, data);
                                }
                            }
                        }
                    }
                    setComposition(pagFile);
                    play();
                }
            }).load();
        }

    }

    public interface LoadImagesCallback {
        void onLoadSuccess(List<PagReplaceData> datas);
    }

    /**
     * Walks the entries in order, one at a time, and attaches a PAGImage to each image entry,
     * passing over non-image entries. The next entry starts only when the previous one finishes,
     * including after a network fetch, and the callback gets the whole list once index reaches
     * count, whether or not each image loaded. Synchronous entries recurse, so each adds a stack
     * frame until a fetch or the end.
     */
    public class LoadResources {
        private List<PagReplaceData> datas;
        /**
         * Position of the entry being loaded; the network callback advances it too.
         */
        private int index = 0;
        private int count = 0;
        private LoadImagesCallback callback;

        public LoadResources(List<PagReplaceData> datas, LoadImagesCallback callback) {
            this.datas = datas;
            if (datas != null) {
                this.count = datas.size();
            }
            this.callback = callback;
        }

        public void load() {
            // With no list or no loaded file, the callback gets null, and the caller then plays
            // the file unchanged.
            if (datas == null || pagFile == null) {
                if (callback != null) {
                    callback.onLoadSuccess(null);
                }
                return;
            }
            innerLoad();
        }

        private void innerLoad() {
            if (index >= count) {
                if (callback != null) {
                    callback.onLoadSuccess(datas);
                }
                return;
            }
            PagReplaceData pagReplaceData = datas.get(index);
            if (!pagReplaceData.isImg()) {
                index++;
                innerLoad();
                return;
            }

            String url = pagReplaceData.getContent();
            if (TextUtils.isEmpty(url)) {
                // Empty content falls back to the resource id; a failed decode leaves pagImage
                // null and moves on.
                if (pagReplaceData.getImg_res_id() > 0) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                                pagReplaceData.getImg_res_id());
                        if (bitmap != null) {
                            PAGImage pagImage = createPagImage(bitmap);
                            datas.get(index).setPagImage(pagImage);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                index++;
                innerLoad();
                return;
            }

            // A null bitmap from the network leaves the slot unchanged.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                imagePresenter.loadBitmapAsync(url, new RequestCallback<Bitmap>() {
                    @Override
                    public void dataCallback(Bitmap data) {
                        super.dataCallback(data);
                        if (data != null) {
                            PAGImage pagImage = createPagImage(data);
                            datas.get(index).setPagImage(pagImage);
                        }
                        index++;
                        innerLoad();
                    }
                });
            } else {
                // Anything else is decoded as a file path; an unreadable file gives a null bitmap
                // and therefore a null PAGImage.
                Bitmap bitmap = BitmapFactory.decodeFile(url);
                PAGImage pagImage = createPagImage(bitmap);
                datas.get(index).setPagImage(pagImage);
                index++;
                innerLoad();
            }
        }
    }

    public void setBitmapDensity(int bitmapDensity) {
        this.bitmapDensity = bitmapDensity;
    }

    /**
     * Returns null for a null bitmap, so callers can store the result without checking it.
     */
    private PAGImage createPagImage(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmapDensity > 0) {
                bitmap.setDensity(bitmapDensity);
            }
            PAGImage pagImage = PAGImage.FromBitmap(bitmap);
            return pagImage;
        }
        return null;
    }

    /**
     * Writes the embedded audio to a cache file whose path FileUtil.getCacheFilePath derives from
     * the PAG path, and returns its absolute path, or "" when there is no audio or writing throws.
     * A file that already exists is returned as is, without being rewritten.
     */
    private String saveAudioFile(PAGFile pagFile, String fileName) {
        if (pagFile.audioBytes() == null) {
            return "";
        }
        try {
            fileName = FileUtil.getCacheFilePath(fileName);
            File audioFile = new File(fileName);
            if (!audioFile.exists()) {
                audioFile.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(audioFile);
                FileChannel channel = fileOutputStream.getChannel();
                channel.write(pagFile.audioBytes());
                fileOutputStream.close();
                String audioFilePath = audioFile.getAbsolutePath();
                return audioFilePath;
            } else {
                String audioFilePath = audioFile.getAbsolutePath();
                return audioFilePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only loads the sample and records its id; playback starts in onAnimationStart.
     */
    private void playSound(PAGFile pagFile, String fileName) {
        if (pagFile == null) {
            return;
        }
        final String audioFilePath = saveAudioFile(pagFile, fileName);
        if (!TextUtils.isEmpty(audioFilePath)) {
            soundId = SoundPoolManager.getInstance().load(new SoundPoolManager.SoundLoadListener() {
                @Override
                public void onComplete(int sampleId) {
                    MLog.d(TAG, "onComplete ss " + sampleId);
                }

                public void onVolumeChange(float volume) {
                }
            }, audioFilePath, 1);
        }
    }

    /**
     * Resets soundId even when nothing was loaded, so onAnimationStart cannot play an unloaded
     * sample.
     */
    private void releaseSound() {
        if (soundId > 0) {
            SoundPoolManager.getInstance().unload(soundId);
        }
        soundId = -1;
    }

    /**
     * Starts from the file's own text data, so a size not above zero and an empty style keep the
     * original values; the text itself is always overwritten.
     */
    private void replaceTextData(PAGFile pagFile, PagReplaceData update) {
        if (pagFile == null || update == null) {
            return;
        }
        PAGText pagText = pagFile.getTextData(update.getIndex());
        pagText.text = update.getContent();
        if (update.getFont_size() > 0) {
            pagText.fontSize = update.getFont_size();
        }

        if (!TextUtils.isEmpty(update.getFont_style())) {
            pagText.fontStyle = update.getFont_style();
        }
        pagFile.replaceText(update.getIndex(), pagText);
    }

    private void mergeBanner(PAGFile pagFile, PagInfo pagInfo) {
        if (pagFile == null) return;
        if (!TextUtils.isEmpty(pagInfo.getBanner_url())) {
            if (pagInfo.getBanner_url().startsWith("assets://")) {
                String url = pagInfo.getBanner_url().replace("assets://", "");
                PAGFile mergePagFile =
                        PAGFile.Load(getContext().getAssets(), url);
                if (mergePagFile == null) return;
                if (pagInfo.getBanner_infos() != null) {
                    for (PagReplaceData data : pagInfo.getBanner_infos()) {
                        if (data.isText()) {
                            replaceTextData(mergePagFile, data);
                        }
                    }
                }
                mergePagFile.setDuration(pagFile.duration() - 5 * 1000 * 1000);
                pagFile.addLayer(mergePagFile);
            }
        }
    }

    private void startAnimatorFromUrlInner(String url, PagInfo pagInfo) {
        // md5 starts empty, so it is always taken from the URL's v parameter, and an empty result
        // is passed on as is.
        String md5 = "";
        if (TextUtils.isEmpty(md5)) {
            md5 = PagUtils.parseMd5(url);
        }
        DownloadTask task = DownloadTask.newTask();
        // The PagInfo travels as the task's data, so the shared callback can resume with its
        // replacements.
        task.setData(pagInfo);
        task.setUrl(url);
        task.setMd5(md5);
        task.setScene(PAG_SCREEN);
        task.setCallback(downloadTaskRequestDataCallback);
        task.down(true);
    }

    /**
     * On success, the downloaded path becomes local_path of the carried PagInfo, or of a new one,
     * and loading resumes as a plain file. Progress is only logged; any other state, or a null
     * task, is reported as a download failure.
     */
    private RequestCallback<DownloadTask> downloadTaskRequestDataCallback = new RequestCallback<DownloadTask>() {
        @Override
        public void dataCallback(DownloadTask data) {
            super.dataCallback(data);
            if (data != null) {
                if (data.isSuccess()) {
                    if (data.getData() instanceof PagInfo) {
                        ((PagInfo) data.getData()).setLocal_path(data.getFilePath());
                        startAnimator(((PagInfo) data.getData()), false);
                    } else {
                        PagInfo pagInfo = new PagInfo();
                        pagInfo.setLocal_path(data.getFilePath());
                        startAnimator(pagInfo, false);
                    }
                } else if (data.isProgress()) {
                    MLog.d(TAG, "pag 正在下载中 " + data.getUrl());
                } else {
                    MLog.i(TAG, "pag 下载失败 " + data.getUrl());
                    if (listener != null) {
                        listener.onFailed("下载失败");
                    }
                }
            } else {
                MLog.i(TAG, "pag 下载失败 ");
                if (listener != null) {
                    listener.onFailed("下载失败");
                }
            }
        }
    };

    /**
     * Plays the loaded sample on start, unloads it on end or cancel but not on repeat, and
     * forwards each event to the outside listener when one is set.
     */
    private PAGViewListener pagViewListener = new PAGViewListener() {

        @Override
        public void onAnimationStart(PAGView pagView) {
            MLog.d(TAG, "onAnimationStart");
            if (soundId > 0) {
                SoundPoolManager.getInstance().play(soundId);
            }
            if (listener != null) {
                listener.onAnimationStart(pagView);
            }
        }

        @Override
        public void onAnimationEnd(PAGView pagView) {
            MLog.d(TAG, "onAnimationEnd");
            releaseSound();
            if (listener != null) {
                listener.onAnimationEnd(pagView);
            }
        }

        @Override
        public void onAnimationCancel(PAGView pagView) {
            MLog.d(TAG, "onAnimationCancel");
            releaseSound();
            if (listener != null) {
                listener.onAnimationCancel(pagView);
            }
        }

        @Override
        public void onAnimationRepeat(PAGView pagView) {
            MLog.d(TAG, "onAnimationRepeat");
            if (listener != null) {
                listener.onAnimationRepeat(pagView);
            }
        }

        @Override
        public void onAnimationUpdate(PAGView pagView) {
            if (listener != null) {
                listener.onAnimationUpdate(pagView);
            }
        }
    };

    /**
     * Forwards each surface update as onSurfaceUpdate, so listeners can react per frame.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        super.onSurfaceTextureUpdated(surfaceTexture);
        if (listener != null) {
            listener.onSurfaceUpdate(this);
        }
    }
}
