package app.view.callback;

import app.view.BaseView;

/**
 * Receives the result of lighting a medal with gifts (MedalGiftPresenter).
 */
public interface MedalGiftView extends BaseView {
    /**
     * The medal was lit with gifts: the new diamond balance and the medal's id.
     */
    void onMedalLit(int diamondAmount, int medalId);
}
