/*
 * Turns a client theme response into a theme update. With zip themes off and a callback present,
 * it reports true at once. If the response or its file URL is missing, it reports the response's
 * error-none flag, or true when the response is null. Otherwise the archive is downloaded and
 * unzipped into the Weex JS path, and the result goes to ThemeUnzipCallback.
 */
package app.chat.api;

import android.text.TextUtils;

import app.api.ServiceProvider;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.ClientThemesP;
import com.app.util.WeexUtil;
import com.app.util.ZIP;

public class ThemeDataCallback extends RequestCallback<ClientThemesP> {
    public final RequestCallback callback;
    public final AbstractFunctionRouter router;
    public final boolean fromUpgrade;

    public ThemeDataCallback(AbstractFunctionRouter functionRouter, RequestCallback requestCallback, boolean fromUpgrade) {
        this.router = functionRouter;
        this.callback = requestCallback;
        this.fromUpgrade = fromUpgrade;
    }

    @Override
    public void dataCallback(ClientThemesP themes) {
        Boolean useZip = ServiceProvider.getAppApi().getAppConfig().isUseZip();
        // With zip off and no callback, control falls through. The last check also requires
        // useZip, so nothing happens.
        if (!useZip){
            if (callback != null){
                callback.dataCallback(true);
                return;
            }
        }
        if (themes == null || themes.getClient_theme() == null || TextUtils.isEmpty(themes.getClient_theme().getFile_url())) {
            boolean isErrorNone = true;
            if (themes != null) {
                isErrorNone = themes.isErrorNone();
            }
            if (this.callback != null) {
                this.callback.dataCallback(isErrorNone);
                return;
            }
            return;
        }
        if (useZip && themes.getClient_theme().getFile_url() != null && !themes.getClient_theme().getFile_url().isEmpty()) {
            ZIP.downloadZipAndUnzip(this.fromUpgrade, themes.getClient_theme().getFile_url(), WeexUtil.getWeexJsPath(), new ThemeUnzipCallback(this, themes));
        }
    }
}
