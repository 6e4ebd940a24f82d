/*
 * Callbacks ReportPresenter uses to update media, reason selection and report outcome on screen.
 */
package app.report;

import app.view.BaseView;

public interface ReportView extends BaseView {
    void updateEmptyView(boolean byMediaEmpty);

    void previewMedia(int position);

    void selectReason(int position);

    void onItemRemoved(int position);

    void onReportSuccess();
}
