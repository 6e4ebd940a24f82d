/*
 * Completes a theme download once the archive is unzipped. On success it stores the new theme
 * version. For an upgrade it also removes the file named by xCode from the unzip directory and
 * reparses the tab JSON when tabs are dynamic. It then either reports true to the caller's
 * callback or, when there is none, refreshes the Weex JS itself. On failure it reports false.
 */
package app.chat.api;

import android.os.Looper;

import app.config.AppRuntime;
import com.app.model.protocol.ClientThemesP;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.util.ZIP;

import java.io.File;

public class ThemeUnzipCallback implements ZIP.IUnZipListener {
    public final ThemeDataCallback data;
    public final ClientThemesP themes;

    public ThemeUnzipCallback(ThemeDataCallback dataCallback, ClientThemesP clientThemesP) {
        this.data = dataCallback;
        this.themes = clientThemesP;
    }

    @Override
    public void failed() {
        if (this.data.callback != null) {
            // The callback runs on the unzip thread. A Looper is prepared if the thread lacks one,
            // and loop() then keeps this thread in the message loop after the callback returns.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            this.data.callback.dataCallback(false);
            if (Looper.myLooper() != null) {
                Looper.loop();
            }
        }
    }

    @Override
    public void success(String filePath) {
        MLog.d("FunctionRouterImpl", "success " + filePath);
        AppRuntime.getInstance().setThemeVersion("" + this.themes.getClient_theme().getVersion_code());
        if (this.data.fromUpgrade) {
            File file = new File(filePath, AppRuntime.getInstance().getAppConfig().xCode);
            if (file.exists()) {
                file.delete();
            }
            if (AppRuntime.getInstance().getAppConfig().isDynamicTab()) {
                Util.getAnalysisZipJson();
            }
            if (this.data.callback != null) {
                Looper.prepare();
                this.data.callback.dataCallback(true);
                Looper.loop();
                return;
            }
            // The refresh happens here only when no callback was given. With a callback, the
            // caller is expected to do it, as handleAppScheme's callback does on true.
            this.data.router.refreshWeexJs(null);
        } else if (this.data.callback != null) {
            Looper.prepare();
            this.data.callback.dataCallback(true);
            Looper.loop();
        }
    }
}
