/*
 * Receives socket client output: log lines, status codes and raw incoming text.
 */
package app.message;

public interface MessageListener {
    void appendLog(String msg);
    void notifyStatus(final int status);
    void enqueueMessage(String message);

}
