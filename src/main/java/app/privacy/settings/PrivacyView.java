/*
 * Callbacks that PrivacyPresenter calls after saving a privacy switch. Most settings get separate
 * success and failure calls. onSwitchUpdated carries the key and a success flag.
 * onLantaRenMicUpdated is called only when a save fails.
 */
package app.privacy.settings;

import app.view.BaseView;

public interface PrivacyView extends BaseView {

    void onLantaRenMicUpdated(boolean open);

    void onRecommendCloseSucceeded(boolean open);

    void onRecommendCloseFailed(boolean open);

    void onHiddenFractionSucceeded(boolean open);

    void onHiddenFractionFailed(boolean open);

    void onHiddenGiftSucceeded(boolean open);

    void onHiddenGiftFailed(boolean open);

    void onHiddenMedalSucceeded(boolean open);

    void onHiddenMedalFailed(boolean open);

    void onHiddenMyGuardSucceeded(boolean open);

    void onHiddenMyGuardFailed(boolean open);

    void onSwitchUpdated(String type, boolean open, boolean success);
}
