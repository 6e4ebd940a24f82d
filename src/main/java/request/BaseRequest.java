/*
 * Subclasses build their body by calling createRequestJson with their module and action and then
 * adding their own fields. The version field comes from getVersion, so overriding it changes every
 * body that subclass builds.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request of the payment cashier: subclasses say which body they send; the body names the
 * module, the action and the request version.
 */
public abstract class BaseRequest {

    public abstract JSONObject buildRequestBody() throws JSONException;

    public String getVersion() {
        return "1.0.0";
    }

    protected JSONObject createRequestJson(String module, String action) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("module", module);
        json.put("action", action);
        json.put("version", getVersion());
        return json;
    }
}
