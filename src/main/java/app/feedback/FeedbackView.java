/*
 * Callbacks FeedbackPresenter uses to report removed images, preview requests, successful
 * submission and loaded types.
 */
package app.feedback;

import com.app.model.protocol.BaseProtocol;

import app.view.BaseView;

public interface FeedbackView extends BaseView {
    void onImageRemoved();
    void onImageSelected(int position);
    void onFeedbackSubmitted(BaseProtocol protocol);
    void onTypesLoaded();
}
