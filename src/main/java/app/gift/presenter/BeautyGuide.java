/*
 * Decides from two per-user boolean preferences whether the beauty guide should appear: it shows
 * until markBeautyGuideShown records it, or until the user has used the beauty face effect,
 * whichever comes first; getView returns null.
 */
package app.gift.presenter;

import com.app.util.SPManager;

import app.view.BaseView;

public class BeautyGuide extends BasePresenter {
    @Override
    public BaseView getView() {
        return null;
    }

    public boolean shouldShowBeautyGuide() {
        return !hasShownBeautyGuide() && !SPManager.getInstance().getUserIdBoolean("used_beauty_face_effect", false);
    }

    public boolean hasShownBeautyGuide() {
        return SPManager.getInstance().getUserIdBoolean("chat_has_show_beauty_guide", false);
    }

    public void markBeautyGuideShown() {
        SPManager.getInstance().putUserIdBoolean("chat_has_show_beauty_guide", true);
    }
}
