/*
 * Receives a generic result text with text and success flags, plus a done signal.
 */
package app.view.callback;

import app.view.BaseView;

/**
 * Common callback view
 */
public interface CommonView extends BaseView {
    void onCommonResult(String text, boolean isText, boolean isSuccess);
    void onCommonDone();
}
