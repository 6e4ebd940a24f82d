/*
 * Sends the user's answer to a call invite and reacts to the reply. respondToInvite passes the id
 * and the menu word to the video chat API. The callback closes the DismissView on code -2.
 * Otherwise it runs handleProtocol and, on "accept" with error 0, opens the dialog through the app
 * router, or shows the error reason as a toast. The view is taken at construction and may be null,
 * so both dismiss steps check it first.
 */
package app.presenter;

import com.app.model.protocol.bean.AgoraDialog;
import com.app.util.MLog;

import app.api.ProtoProvider;
import app.api.VideoChatApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.view.callback.DismissView;

public class CallInvitePresenter extends BasePresenter {
    public DismissView view;
    public VideoChatApi agoraController;

    public CallInvitePresenter(final DismissView view) {
        super();
        this.view = view;
        agoraController = ProtoProvider.getVideoChatApi();
    }

    public static DismissView viewOf(CallInvitePresenter callInvitePresenter) {
        return callInvitePresenter.view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    //拒绝、接收来自后台的及时通话消息
    public void respondToInvite(String id, String menu) {
        menu.equals("reject");
        if (view != null) {
            menu.equals("accept");
        }
        agoraController.fetchAgoraDialogByPair(id, menu, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(int code, AgoraDialog dialog) {

                MLog.r("抛绣球 response"+code+" ;iview:"+(view!=null));

                // Code -2 only closes the view: handleProtocol is skipped, so no dialog or toast
                // follows.
                if(code==-2)
                {
                    if(view!=null)
                    {
                        view.onDismiss();
                    }
                    return;
                }

                // On "accept", a zero error opens the dialog and any other value toasts the
                // reason. On "reject" the reason is always toasted. Any other menu value shows
                // nothing but still dismisses the view.
                if (handleProtocol(dialog, true)) {
                    if (menu.equals("accept")){
                        if(dialog.getError() == 0) {
                            getAppRouter().showAgoraDialog(dialog);
                        } else {
                            getAppRouter().showToast(dialog.getError_reason());
                        }
                    } else if (menu.equals("reject")) {
                        // 拒绝通话
                        getAppRouter().showToast(dialog.getError_reason());
                    }
                    // 关闭弹窗
                    if(view != null){
                        view.onDismiss();
                    }
                }
            }
        });
    }
}
