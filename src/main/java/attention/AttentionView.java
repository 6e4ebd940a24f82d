package attention;

import app.view.BaseView;

/**
 * Receives the result of a follow setting update.
 */
public interface AttentionView extends BaseView{
    /**
     * id is the setting key sent; isFollowed is the requested state, not the server's.
     */
    void onFollowResult(String id,boolean isFollowed, boolean isSuccess);
}
