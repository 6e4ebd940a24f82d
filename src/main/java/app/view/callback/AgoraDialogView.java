/*
 * Callbacks for showing, updating, joining and closing a dialog described by an AgoraDialog bean.
 */
package app.view.callback;

import com.app.model.protocol.bean.AgoraDialog;

import app.view.BaseView;

/**
 * Agora dialog callback view
 */
public interface AgoraDialogView extends BaseView {
    void onAgoraShow(AgoraDialog dialog);
    void onAgoraClose();
    void onAgoraJoin();
    void onAgoraUpdate(AgoraDialog dialog);
}
