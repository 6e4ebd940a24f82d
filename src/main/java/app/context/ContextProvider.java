/*
 * Supplies an Android Context and the app's AppConfig to shared code.
 */
package app.context;

import android.content.Context;

import com.app.model.AppConfig;

/**
 * <p>
 * 公共的activity环境
 */
public interface ContextProvider {

    Context getContext();

    AppConfig getConfig();
}
