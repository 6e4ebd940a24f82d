/*
 * Callback receiving a response object together with an integer key.
 */
package app.message;

public interface ResponseHandler {
    public void onResult(int key, Object response);
}
