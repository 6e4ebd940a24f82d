/*
 * Callback that receives two flags: whether a header is present and whether a footer is present.
 */
package app.refresh;

public interface OnBoundsChangeListener {
    void onBoundsChanged(boolean hasHeader, boolean hasFooter);
}
