/*
 * Request whose body comes from the base class's createRequestJson with cashier and main.
 */
package payment;

import request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台主要信息请求实体类，封装调用收银台接口所需的请求参数和逻辑
 */
public class CashierPrimaryRequest extends BaseRequest {

    @Override
    public JSONObject buildRequestBody() throws JSONException {
        //构建请求参数
        return createRequestJson("cashier", "main");
    }
}
