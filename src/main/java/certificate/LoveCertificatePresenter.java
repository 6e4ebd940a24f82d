/*
 * Two independent requests back the certificate dialog: loadCertificate fetches the certificate by
 * the id set earlier, and onImageReady fetches the feed configuration; each answer goes to the
 * matching view method. setCertificateId must come before loadCertificate, or the request is made
 * with a null id.
 */
package certificate;

import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.LoveCertificate;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads one love certificate for its dialog, and the feed settings the dialog needs to share it.
 */
public class LoveCertificatePresenter extends BasePresenter {
    private final LoveCertificateView view;
    /**
     * Null until setCertificateId is called.
     */
    private String certificateId;

    public LoveCertificatePresenter(LoveCertificateView view) {
        this.view = view;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    /** A failed load leaves the dialog as its layout shows it. */
    public void loadCertificate() {
        ProtoProvider.getDrabeZaApi().getLoveCertificate(certificateId, new RequestCallback<LoveCertificate>() {
            @Override
            public void dataCallback(LoveCertificate certificate) {
                // Only a successful certificate reaches the view, so showCertificate is never
                // called with null.
                if (certificate != null && certificate.isSuccess()) {
                    view.showCertificate(certificate);
                }
            }
        });
    }

    /** The captured picture is saved: fetch the feed settings; the dialog gets null when they fail. */
    public void onImageReady() {
        ProtoProvider.getSocialApi().fetchDynamicConfiguration(new RequestCallback<DynamicConfiguration>() {
            @Override
            public void dataCallback(DynamicConfiguration configuration) {
                // The view is called on every answer, so it must handle a null configuration.
                view.onConfigLoaded(configuration != null && configuration.isSuccess() ? configuration : null);
            }
        });
    }

    /** The dialog shows no loading or error states of its own. */
    @Override
    public BaseView getView() {
        return null;
    }
}
