/*
 * Request for SDK configuration: its body comes from createRequestJson with sdkConfig and obtain,
 * and getVersion reports 5.0.0.
 */
package payment;

import request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK配置信息请求实体类，封装获取SDK配置信息所需的请求参数和逻辑
 */
public class SdkConfigRequest extends BaseRequest {

    @Override
    public JSONObject buildRequestBody() throws JSONException {
        return createRequestJson("sdkConfig", "obtain");
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }
}
