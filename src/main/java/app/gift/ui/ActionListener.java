/*
 * Declares reset, event acceptance, pending checks and event handling for listeners.
 */
package app.gift.ui;

public interface ActionListener {

    void onReset();

    boolean accepts(Object event);

    boolean isPending(Object event);

    void handle(Object event);
}
