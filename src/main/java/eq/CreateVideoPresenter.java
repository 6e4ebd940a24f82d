/*
 * Holds the draft of a video dynamic, filled by the setters, and runs two steps in order.
 * loadConfiguration gets the limits and lets the view open its picker; publish, called once a
 * LocalMedia is set, uploads the file on a worker thread and then sends one publish request.
 * Success posts an event on the default EventBus and hands the created dynamic to the view, while
 * any failed step calls onPublishFailed.
 */
package eq;

import android.text.TextUtils;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.Location;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the video limits, opens the picker with them, then uploads the picked video and publishes
 * it with the text and topic.
 */
public class CreateVideoPresenter extends BasePresenter {

    public CreateVideoView view;
    public LocalMedia localMedia;
    /**
     * Starts empty rather than null, so publishing with no text sends an empty string.
     */
    public String content = "";
    /**
     * Stays 0 until setTopicId is called.
     */
    public int topicId;

    public CreateVideoPresenter(CreateVideoView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getTopicId() {
        return topicId;
    }

    /**
     * The picker opens once the server's duration limits are known.
     */
    public void loadConfiguration() {
        ProtoProvider.getSocialApi().fetchDynamicConfiguration(new RequestCallback<DynamicConfiguration>() {
            @Override
            public void dataCallback(DynamicConfiguration config) {
                if (handleProtocol(config, true)) {
                    // An answer that handleProtocol rejects shows nothing here; an accepted one
                    // that failed shows the server's reason.
                    if (config.isSuccess()) {
                        view.openVideoPicker(config);
                    } else {
                        view.showToast(config.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The upload blocks, so it runs on a new thread; the video's URL is sent both as the media and
     * as the cover.
     */
    public void publish() {
        // Without a picked video, publish does nothing, not even the progress display.
        if (localMedia == null) {
            return;
        }
        view.showProgress();
        new Thread(() -> {
            String videoUrl = ProtoProvider.getMiscApi().computeToken(localMedia.getAvailablePath(), "feed");
            // An empty URL means the upload returned nothing, so progress ends and publishing
            // stops before the request.
            if (TextUtils.isEmpty(videoUrl)) {
                view.requestDataFinish();
                view.onPublishFailed();
                return;
            }
            Location location = AppRuntime.getInstance().getLocation();
            // City falls back to an empty string when no location is known.
            String city = location != null ? location.getCity() : "";
            // The duration is sent as its decimal string.
            ProtoProvider.getSocialApi().publishDynamic(topicId, content, city, videoUrl,
                    String.valueOf(localMedia.getDuration()), videoUrl, PictureMimeType.getMimeType(localMedia.getMimeType()),
                    new RequestCallback<Dynamic>() {
                        @Override
                        public void dataCallback(Dynamic dynamic) {
                            view.requestDataFinish();
                            if (handleProtocol(dynamic, true) && dynamic.isSuccess()) {
                                EventBus.getDefault().post(64);
                                view.onPublishSuccess(dynamic);
                            } else {
                                view.onPublishFailed();
                            }
                        }
                    });
        }).start();
    }
}
