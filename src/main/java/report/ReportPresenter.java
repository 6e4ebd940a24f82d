/*
 * Sends a report's text through the social API and tells the ReportView when the server accepts
 * it. The callback first goes through handleProtocol and stops if that returns false.
 */
package report;

import com.app.model.protocol.BaseProtocol;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import app.api.SocialApi;

import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

public class ReportPresenter extends BasePresenter {

    public ReportView view;
    public SocialApi service;

    public ReportPresenter(ReportView view) {
        this.view = view;
        service = ProtoProvider.getSocialApi();
    }

    public void submitReport(String content) {
        service.submitKeyRequest(content, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false))
                    return;
                // Only a response with no error counts as success and calls onReportSuccess.
                if (data.isErrorNone()) {
                    view.onReportSuccess();
                }
                // The response's error_reason is shown through the app router after both outcomes,
                // success and failure.
                getAppRouter().showToast(data.getError_reason());
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
