/*
 * Receives connection status changes and lists of data objects for a model name.
 */
package app.message;

import java.util.List;

public interface SocketCallback {
    /**
     * 状态信息返回
     */
    public void onStatusChanged(int statusCode);

    /**
     * 数据返回
     */
    public void onDataReceived(String model, List objects);
}
