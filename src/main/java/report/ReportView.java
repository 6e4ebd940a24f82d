/*
 * Callback for the report screen.
 */
package report;

import app.view.BaseView;

public interface ReportView extends BaseView {

    /**
     * Called only when the server reports no error for a submitted report.
     */
    void onReportSuccess();

}
