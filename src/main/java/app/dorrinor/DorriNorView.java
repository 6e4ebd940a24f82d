/*
 * Callbacks the evaluation presenter uses to show the rated user, refresh options, and report
 * submit and follow results.
 */
package app.dorrinor;

import com.app.model.protocol.CommentOptionListP;

import app.view.BaseView;

public interface DorriNorView extends BaseView {
    void showAnchorInfo(CommentOptionListP data);

    void refreshOptions();

    void onSubmitSuccess();

    void onFollowed();

    void onUnfollowed();
}
