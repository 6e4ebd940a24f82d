package app.view.callback;

import app.view.BaseView;

/**
 * Size change callback view
 */
public interface SizeView extends BaseView {
    /**
     * Width and height arrive together, so one call covers a change to either.
     */
    void onSizeChanged(int width, int height);
}
