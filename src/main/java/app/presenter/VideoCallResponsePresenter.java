/*
 * Sends the user's answer to an incoming video call and passes the server's reply to an
 * AgoraDialogView. For a reject, the call id is first recorded on the shared VideoChatDialog
 * presenter when one exists; the same request is then sent for every response type. The callback
 * drops status -2 and replies that arrive when the view is null. For an accept it shows the call,
 * updates it or calls onAgoraJoin, and once past those guards it always ends with
 * requestDataFinish.
 */
package app.presenter;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.calldialog.presenter.CallDialogPresenter;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.util.MLog;
import com.bravatro.kiwi.R;
import app.view.callback.AgoraDialogView;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * 视频通话的接听、拒绝处理
 */
public class VideoCallResponsePresenter extends BasePresenter {

    public AgoraDialogView view;

    public VideoCallResponsePresenter(AgoraDialogView iView) {
        this.view = iView;
    }

    // 视频通知 回应处理
    public void respondCall(final String call_id, final String response_type) {
        // 如果是拒接 设置call_id
        if (response_type.equals ( "reject" )) {
            // Reads a static presenter shared through VideoChatDialog; it may be null, so the call
            // is guarded.
            CallDialogPresenter presenter = VideoChatDialog.presenter;
            if (presenter != null) {
                //  关闭拨号的call_id
                presenter.setLastCloseCallId ( call_id );
            }
        }
        MLog.r ( "response:" + response_type + " " + call_id );
        ProtoProvider.getVideoChatApi ().fetchAgoraDialogByPair ( call_id, response_type, new RequestCallback<AgoraDialog> () {
            public void dataCallback(int code, AgoraDialog agoraDialog) {
                MLog.r ( "response data callback  status=" + code + " ;iview:" + (VideoCallResponsePresenter.this.view != null) );
                // Status -2 returns before any view callback, including requestDataFinish.
                if (code == -2) {
                    return;
                }

                if (VideoCallResponsePresenter.this.view == null) {
                    return;
                }

                if (VideoCallResponsePresenter.this.handleProtocol ( agoraDialog, true )) {
                    MLog.r ( "response code:" + agoraDialog.getError () + " " + agoraDialog.getError_reason () );
                    // 接受的话
                    if (response_type.equals ( "accept" )) {
                        // For an accept, error 0 with isCall true shows the call and error 0
                        // otherwise updates the open dialog; a nonzero error toasts the reason and
                        // calls onAgoraJoin. A handled reject gets only requestDataFinish.
                        if (agoraDialog.getError () == 0) {
                            if (agoraDialog.isCall ()) {
                                view.onAgoraShow ( agoraDialog );
                            } else {
                                view.onAgoraUpdate ( agoraDialog );
                            }
                        } else {
                            VideoCallResponsePresenter.this.view.showToast ( agoraDialog.getError_reason () );
                            VideoCallResponsePresenter.this.view.onAgoraJoin ();
                        }
                    }


                }
                else if (agoraDialog == null) {
                    // A missing reply toasts a failure only for an accept, but calls onAgoraJoin
                    // for any response type.
                    MLog.r ( "接听访问服务器失败:" + response_type );
                    if (response_type.equals ( "accept" )) {
                        VideoCallResponsePresenter.this.view.showToast ( R.string.get_voice_dialog_accept_fail );
                    }
                    VideoCallResponsePresenter.this.view.onAgoraJoin ();
                }
                // Reached by every reply that passed the two guards, whichever branch ran.
                VideoCallResponsePresenter.this.view.requestDataFinish ();
            }
        } );
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
