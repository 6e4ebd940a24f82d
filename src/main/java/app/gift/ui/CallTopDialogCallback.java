/*
 * Empty default bodies let a subclass override only some answers; any answer it does not override
 * is ignored.
 */
package app.gift.ui;

/**
 * Answers from the incoming-call banner shown over the current page; each user overrides the
 * answers it cares about.
 */
public abstract class CallTopDialogCallback {
    /** The banner's action was taken. */
    public void onAction() {
    }

    public void onDismiss() {
    }

    /** The call the banner announced starts. */
    public void onCallStart() {
    }
}
