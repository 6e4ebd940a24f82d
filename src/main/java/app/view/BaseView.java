/*
 * Lists the calls every presenter-driven page must answer: the request lifecycle (start, finish,
 * fail), network-unavailable notices, toasts and the progress indicator.
 */
package app.view;

/**
 * What a presenter may ask of any page it drives (activity, fragment, widget or dialog):
 * messages, the progress indicator, the network prompts, and the start and end of a request.
 */
public interface BaseView {
    void startRequestData();

    void requestDataFinish();

    void requestDataFail(String message);

    void netUnable();

    void netUnablePrompt();

    void showToast(String message);

    /**
     * Same as the text form, but resId names a string resource.
     */
    void showToast(int resId);

    void showProgress();

    /**
     * @param cancelable whether back closes it
     * @param immediately false delays it, so a quick answer never flashes it
     */
    void showProgress(int resId, boolean cancelable, boolean immediately);

    void hideProgress();
}
