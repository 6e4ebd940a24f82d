/*
 * Callbacks that the apply presenter uses to report the loaded applicant list back to its sheet.
 */
package voiceapply;

import app.view.BaseView;

/**
 * The apply-list sheet of the family voice room (LantaRenApplyDialog).
 */
public interface LantaRenApplyView extends BaseView {

    void closeDialog();

    void dismissDialog();

    /** The applicant list was (re)loaded; isSuccess is false when the request failed. */
    void onDataLoaded(boolean isSuccess);
}
