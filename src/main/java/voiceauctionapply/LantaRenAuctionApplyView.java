/*
 * Callbacks through which the auction apply presenter reports each tab's load result to its
 * two-tab sheet.
 */
package voiceauctionapply;

import app.view.BaseView;

/**
 * The two-tab apply sheet of the auction voice room (LantaRenAuctionApplyDialog).
 */
public interface LantaRenAuctionApplyView extends BaseView {

    void closeDialog();

    void dismissDialog();

    /** The current tab's applicant list was (re)loaded; isSuccess is false when the request failed. */
    void onDataLoaded(boolean isSuccess);
}
