/*
 * Callback receiving a pager's scroll position, fraction and pixel offset.
 */
package app.ui.pager;

public interface OnPageScrolledListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
