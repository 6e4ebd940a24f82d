package callback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import network.HttpResult;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求回调
 */
public interface NetworkCallback {
    /**
     * 回应
     *
     * @param response 回应对象
     */
    void onResponse(HttpResult.Response response);

    /**
     * json
     *
     * @param jsonObject json
     */
    void onJsonResponse(JSONObject jsonObject);

    /**
     * 错误回应to-json错误
     *
     * @param e json错误
     */
    void onJsonError(JSONException e);

    /**
     * 网络请求错误返回(其他异常)
     *
     * @param e 网络请求错误
     */
    void onError(Exception e);

    /**
     * 数据回应
     *
     * @param bussinessResponse 数据
     */
    void onDataResponse(HttpResult.DataResponse bussinessResponse);

    /**
     * 链接超时--connect timed out
     *
     * @param e 超时网络异常
     */
    void onConnectTimeout(ConnectTimeoutException e);

    /**
     * 无效网址--MalformedURLException
     *
     * @param e 无效网址异常
     */
    void onMalformedUrl(MalformedURLException e);

    /**
     * Socket链接超时--read timed out
     *
     * @param e Socket链接超时异常
     */
    void onSocketTimeout(SocketTimeoutException e);

    /**
     * IO异常
     *
     * @param e IO异常
     */
    void onIoError(IOException e);
}
