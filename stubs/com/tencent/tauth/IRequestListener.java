// Stand-in for the QQ open SDK's IRequestListener: told the JSON answer of an open API call or why it failed.
package com.tencent.tauth;

import org.json.JSONObject;

/**
 * A single onError stands in for the SDK's separate per-exception callbacks, such as onIOException
 * and onJSONException.
 */
public interface IRequestListener {
    void onComplete(JSONObject response);

    void onError(Exception e);
}
