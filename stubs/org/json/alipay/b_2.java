// Stand-in for the JSON object bundled in the Alipay SDK, org.json.alipay (minified b; not served here): a JSON
// object whose b(name) tells whether a name is present and a(name) gives its value.
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 extends JSONObject {

    public b_2() {
    }

    public b_2(String json) throws JSONException {
        super(json);
    }

    public boolean b(String name) {
        return has(name);
    }

    public Object a(String name) {
        return opt(name);
    }
}
