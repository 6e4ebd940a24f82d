/*
 * Holds the publish screen's state: the selected media, the loaded topics, the chosen topic id and
 * the media limits. loadConfiguration replaces the default limits with server values, and
 * loadTopics fills the topic list. publishText and publishVideo show progress and then start a
 * plain Thread. That thread uploads each media file synchronously through computeToken, joins the
 * returned URLs with commas and hands them to publishDynamic. On an upload failure the view is
 * told directly from that background thread. A successful publish posts 64 on the default EventBus
 * before notifying the view.
 */
package dynamic.publish;

import android.text.TextUtils;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.Location;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.PritaDexP;
import com.app.util.MLog;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvedor.tmshipinauth.R;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishPresenter extends BasePresenter {

     /**
      * Defaults that apply until loadConfiguration succeeds; deleteMedia also puts maxImageNum
      * back to the configured or default image count.
      */
     public int maxImageNum = 6;
     public int maxAudioDuration = 15;
     public int maxVideoDuration = 60;
     public PublishView view;
     public DynamicConfiguration configuration;
     public int topicId;
     public SocialApi dataManager;
     public List<LocalMedia> mediaList;
     public List<PritaDex> topicList;

    public DynamicConfiguration getDynamicConfiguration() {
        return configuration;
    }

    public PublishPresenter(PublishView view) {
        this.view = view;
        mediaList = new ArrayList<>();
        topicList = new ArrayList<>();
        dataManager = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public LocalMedia getMedia(int position) {
        // An out-of-range position gives null instead of throwing, which is why callers check the
        // result.
        return (position >= 0 && position < mediaList.size()) ? mediaList.get(position) : null;
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    /**
     * Returns an empty string when the runtime has no location, and that value is what
     * publishDynamic sends as the city.
     */
    public String getCurrentCity() {
        Location location = AppRuntime.getInstance().getLocation();
        if (location != null) {
            MLog.i("kestrel","getLocationCity location.getCity:" + location.getCity());
            return location.getCity();
        }
        return "";
    }

    public int getMaxAudioDuration() {
        return maxAudioDuration;
    }

    public int getMaxImageNum() {
        return maxImageNum;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    /**
     * Scans every item and stops at the first audio type; an empty list gives false, and hasVideo
     * below works the same way for video.
     */
    public boolean hasAudio() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (PictureMimeType.isHasAudio(mediaList.get(i).getMimeType())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasVideo() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (PictureMimeType.isHasVideo(mediaList.get(i).getMimeType())) {
                return true;
            }
        }
        return false;
    }


    public void previewMedia(int position) {
        view.previewMedia(position);
    }


    /**
     * position must index an existing item, because getMedia's result is dereferenced at once. The
     * item is removed before the view is told, so showEmptyState and onMediaRemoved both see the
     * new list.
     */
    public void deleteMedia(int position) {
        // 如果移除的是视频，那么将最多选择视频数量重置为图片数量
        if (PictureMimeType.isHasVideo(getMedia(position).getMimeType())) {
            if (configuration != null) {
                maxImageNum = configuration.getImage_num();
            } else {
                //默认6张
                maxImageNum = 6;
            }
        }
        // 移除数据
        mediaList.remove(position);
        // 根据是否空来更新视图
        view.showEmptyState(mediaList.isEmpty());
        // 刷新
        view.onMediaRemoved(position);
    }



    public void loadConfiguration() {
        dataManager.fetchDynamicConfiguration(new RequestCallback<DynamicConfiguration>() {
            @Override
            public void dataCallback(int requestCode, DynamicConfiguration config) {
                if (handleProtocol(config, true)) {
                    if (config.isSuccess()) {
                        configuration = config;
                        // The image limit and the audio and video durations are all replaced by
                        // the server's values, and only then is the view told the configuration is
                        // ready.
                        setImageNum(configuration.getImage_num());
                        maxAudioDuration = configuration.getAudio_duration();
                        maxVideoDuration = configuration.getVideo_duration();
                        view.onConfigLoaded();
                    } else {
                        view.showToast(config.getError_reason());
                    }
                }
            }
        });
    }

    public void setImageNum(int imageNum) {
        maxImageNum = imageNum;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void loadTopics() {
        //topic
        view.showProgress(R.string.loading, false, true);
        dataManager.fetchPritaDex("", new RequestCallback<PritaDexP>(this) {
            @Override
            public void dataCallback(PritaDexP config) {
                view.requestDataFinish();
                if (handleProtocol(config, false)) {
                    if (config.isSuccess()) {
                        // A null or empty topic list from the server keeps the earlier contents,
                        // so showTopicsEmpty reports whether any topics remain from previous
                        // loads.
                        if (config.getTalks() != null && config.getTalks().size() > 0) {
                            topicList.clear();
                            topicList.addAll(config.getTalks());
                        }
                        view.showTopicsEmpty(topicList.isEmpty());
                    } else {
                        view.showToast(config.getError_reason());
                    }
                }
            }
        });
    }

    // 发布视频
    public void publishVideo(final String content, final String videoPath, final long duration) {
        view.showProgress(R.string.loading, false, true);
        // Uploads are made with blocking calls, so they run on a new thread rather than on the
        // caller's thread.
        new Thread(() -> uploadMediaAndPublishVideo(videoPath, content, duration)).start();
    }

    // 上传视频和图片
    private void uploadMediaAndPublishVideo(final String videoPath, final String content, long duration) {
        //这里不用异步的方法，因为在后台线程才调用
        String coverUrl = ProtoProvider.getMiscApi().computeToken(videoPath, "feed");
        // The video file's own upload URL is sent as coverUrl, and an empty result stops
        // publishing before any other media is uploaded.
        if (TextUtils.isEmpty(coverUrl)) {
            view.requestDataFinish();
            MLog.i("kestrel","阿里云上传失败");
            view.onUploadFailed();
            return;
        }
        StringBuilder mediaBuilder = new StringBuilder();
        // 上传资源
        LocalMedia medium;
        for (int i = 0; i < getMediaList().size(); i++) {
            medium = getMedia(i);
            if (medium != null) {
                // Each selected item is uploaded in order; three items give "u0,u1,u2", with the
                // separator left off at the last index.
                String fileUrl = ProtoProvider.getMiscApi().computeToken(medium.getAvailablePath(), "feed");
                // 上传失败
                if (TextUtils.isEmpty(fileUrl)) {
                    view.requestDataFinish();
                    MLog.i("kestrel","阿里云上传失败");
                    view.onUploadFailed();
                    return;
                }
                // 追加逗号
                mediaBuilder.append(fileUrl).append(i == getMediaList().size() - 1 ? "" : ",");
            }
        }
        // 发布
        int mediaType = PictureMimeType.getMimeType(getMedia(0).getMimeType());
        publishDynamic(content, coverUrl, String.valueOf(duration), mediaBuilder.toString(), mediaType);
    }

    public void publishText(String content) {
        view.showProgress(R.string.loading, false, true);
        new Thread(() -> uploadMediaAndPublishText(content)).start();
    }

    //上传和图文（文本）
    private void uploadMediaAndPublishText(String contents) {
        //这里不用异步的方法，因为在后台线程才调用
        StringBuilder mediaBuilder = new StringBuilder();
        // 上传资源
        LocalMedia medium;
        for (int i = 0; i < getMediaList().size(); i++) {
            medium = getMedia(i);
            if (medium != null) {
                String fileUrl = ProtoProvider.getMiscApi().computeToken(medium.getAvailablePath(), "feed");
                // 上传失败
                if (TextUtils.isEmpty(fileUrl)) {
                    view.requestDataFinish();
                    MLog.i("kestrel","阿里云上传失败");
                    view.onUploadFailed();
                    return;
                }
                // 追加逗号
                mediaBuilder.append(fileUrl).append(i == getMediaList().size() - 1 ? "" : ",");
            }
        }
        // 发布
        int mediaType = getMediaType(getMedia(0));
        // Text and image posts send an empty cover URL and an empty duration.
        publishDynamic(contents, "", "", mediaBuilder.toString(), mediaType);
    }

    // 发布请求
    public final void publishDynamic(String content, String coverUrl, String videoDuration, String mediaUrl, int type) {
        // 发布到服务器
        dataManager.publishDynamic(topicId, content,
                getCurrentCity(),
                coverUrl, videoDuration, mediaUrl, type, new RequestCallback<Dynamic>() {
                    @Override
                    public void dataCallback(Dynamic config) {
                        view.requestDataFinish();
                        if (handleProtocol(config, true)) {
                            if (config.isSuccess()) {
                                // 发起通知
                                EventBus.getDefault().post(64);
                                view.showToast(config.getError_reason());
                                view.onPublishSuccess(config);
                            } else {
                                view.showToast(config.getError_reason());
                            }
                        }
                    }
                });
    }

    /**
     * Returns -1 for a null item; otherwise the type comes from the item's MIME type through
     * PictureMimeType.
     */
    public final int getMediaType(LocalMedia media) {
        if (media == null) {
            return -1;
        }
        return PictureMimeType.getMimeType(media.getMimeType());
    }

}
