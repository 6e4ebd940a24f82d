/*
 * Handles the reply to a join-family request. When there is no error, it opens the info screen for
 * the family captured at construction. Either way it shows the reply's error_reason as a toast,
 * and a null reply does nothing.
 */
package app.adapter;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;

public final class JoinFamilyCallback extends RequestCallback<BaseProtocol> {

    public final Family family;

    public JoinFamilyCallback(Family family) {
        this.family = family;
    }

    @Override
    public void dataCallback(BaseProtocol response) {
        if (response != null) {
            if (response.isErrorNone()) {
                ProtoProvider.getAppRouter().showFamilyInfo(family);
            }
            ProtoProvider.getAppRouter().showToast(response.getError_reason());
        }
    }

}
