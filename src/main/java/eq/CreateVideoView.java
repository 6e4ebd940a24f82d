/*
 * Implemented by the video screen; the presenter calls openVideoPicker after loading the limits,
 * then one of the two publish results for each publish attempt.
 */
package eq;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicConfiguration;

import app.view.BaseView;

/**
 * The screen that records one video with a text and a topic and publishes them as a dynamic.
 */
public interface CreateVideoView extends BaseView {

    void openVideoPicker(DynamicConfiguration dynamicConfiguration);

    void onPublishSuccess(Dynamic dynamic);

    void onPublishFailed();
}
