package app.view.callback;

import app.view.BaseView;

/**
 * Size change callback view
 */
public interface SizeView extends BaseView {
    /**
     * The medal was lit with gifts: the new diamond balance and the medal's id.
     */
    void onMedalLit(int diamondAmount, int medalId);
}
