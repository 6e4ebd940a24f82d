package app.gift.ui;

/**
 * Registered with the router (BasePresenter.addDialogListener) while a page waits on a dialog the
 * router may show; the router keeps it until the page's presenter is destroyed.
 */
public interface DialogListener {
}
