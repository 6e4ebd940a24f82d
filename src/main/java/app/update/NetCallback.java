/*
 * Callback interface with a single method for a network event.
 */
package app.update;

public interface NetCallback {

    public void netCallback();
}
