/*
 * Declares a keyed store of protocol URLs: bulk loading from ProtocolUrlB records, String lookup
 * by key, and key-value setters with boolean flags.
 */
package app.api;

import com.app.model.protocol.bean.ProtocolUrlB;

import java.util.List;

public interface ProtocolUrlApi {
    void setProtocolUrls(List<ProtocolUrlB> urls);
    String getProtocolUrl(String key);

    void applyUrlSetting(String key, String value, boolean update);

    void applyUrlSettingWithFlags(String key, String value, boolean update, boolean refresh);
}
