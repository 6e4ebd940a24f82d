/*
 * Callbacks the wedding apply presenter uses to report list and cancel results.
 */
package app.lormevan;

import app.view.BaseView;

public interface WeddingApplyView extends BaseView {
    void showEmpty(boolean isEmpty);
    void showLoadError();
    void onApplyCancelled();
}
