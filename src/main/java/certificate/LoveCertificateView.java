/*
 * Two callbacks: showCertificate only ever gets a successful certificate, while onConfigLoaded may
 * get null.
 */
package certificate;

import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.LoveCertificate;

/**
 * The love certificate dialog: shows the loaded certificate, and posts its captured picture once the
 * feed settings (the wedding topic) are loaded.
 */
public interface LoveCertificateView {
    void showCertificate(LoveCertificate certificate);

    void onConfigLoaded(DynamicConfiguration configuration);
}
