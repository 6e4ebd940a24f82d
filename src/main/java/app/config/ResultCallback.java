/*
 * Callback interface that receives an integer result code.
 */
package app.config;

public interface ResultCallback {
    void customerCallback(int resultcode);
}
