package download;

import com.alibaba.fastjson.JSONObject;

/**
 * fastjson's JSONObject under the name its callers use: the named values (status, path, user ...) handed
 * back to a web page or callback.
 */
public class DownloadResult extends JSONObject {
}
