/*
 * Abstracts a text socket connection: connect, stop, reset, query its state and send text.
 */
package app.message;

public interface SocketClient {
	void setListener(MessageListener listener);

	void stop();

	void reset();

	boolean connectTo(String wsUri);

	boolean connect();

	boolean isConnected();

    boolean isRunning();

	void sendText(String message);

}
