/*
 * Implemented by the rebook dialog; onRequestDone is the only call the presenter makes on it.
 */
package booking;

/**
 * The wedding rebook dialog: told when the link of the button the user pressed has been handed on.
 */
public interface RebookView {
    void onRequestDone();
}
