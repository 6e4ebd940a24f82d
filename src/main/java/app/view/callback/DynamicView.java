package app.view.callback;

import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

/**
 * Dynamic feed callback view
 */
public interface DynamicView extends BaseView {
    /**
     * A like went through: the new like count text, the see count text and the liked picture's position.
     */
    void onLiked(String likeNum, String seeNumText, int position);
    void onFollowStateChanged(boolean following);
    void onRingSucceeded(Dynamic dynamic);
}
