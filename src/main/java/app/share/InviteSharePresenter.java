/*
 * Wraps four MiscApi calls for invite sharing and routes each response to InviteShareView. Every
 * callback first passes the response to handleProtocol(..., true) and does nothing more unless
 * that returns true. The fetch shows the data on success and otherwise shows a toast with the
 * error reason. The three write calls always toast getError_reason and call onDataChanged on
 * success so the view can refresh.
 */
package app.share;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.InviteShareP;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

public class InviteSharePresenter extends BasePresenter {

    public InviteShareView view;
    public MiscApi api;

    public InviteSharePresenter(InviteShareView inviteShareView) {
        this.view = inviteShareView;
        this.api = ProtoProvider.getMiscApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    //获取内推分享数据
    public void loadInviteShare(String site_type) {
        // Fetches with an empty share_id.
        requestInviteShare(site_type, "");
    }

    public void requestInviteShare(String site_type, String share_id) {
        api.fetchInviteShare(site_type, share_id, new RequestCallback<InviteShareP>() {
            @Override
            public void dataCallback(InviteShareP invitesShare) {
                // Called before handleProtocol, so the view's loading state ends even when the
                // response is rejected.
                view.requestDataFinish();
                if (handleProtocol(invitesShare, true)) {
                    if (invitesShare.isSuccess()) {
                        view.showInviteShare(invitesShare);
                    } else {
                        view.showToast(invitesShare.getError_reason());
                    }
                }
            }
        });
    }

    public void applyInvite(String content,String uid) {
        // The argument order is uid then content, the reverse of this method's parameters.
        api.submitPairBase(uid, content, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol basebean) {
                if (handleProtocol(basebean, true)) {
                    // The toast also shows on success, so the server's message serves as the
                    // confirmation text.
                    view.showToast(basebean.getError_reason());
                    if (basebean.isSuccess()) {
                        view.onDataChanged();
                    }
                }
            }
        });
    }

    public void cancelInvite(String id, String refuse_reason) {
        api.submitBaseForm(id, refuse_reason, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol basebean) {
                if (handleProtocol(basebean, true)) {
                    view.showToast(basebean.getError_reason());
                    if (basebean.isSuccess()) {
                        view.onDataChanged();
                    }
                }
            }
        });
    }

    public void redeemInvite(String receiver_id,String share_id) {
        // Passes an empty first argument, then share_id, then receiver_id.
        api.saveDraft("",share_id,receiver_id, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol basebean) {
                if (handleProtocol(basebean, true)) {
                    view.showToast(basebean.getError_reason());
                    if (basebean.isSuccess()) {
                        view.onDataChanged();
                    }
                }
            }
        });
    }

}
