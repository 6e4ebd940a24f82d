/*
 * Runs a typed matching flow against the video-chat API. telriNexType is the key for every
 * request, so it should be set first. loadTelriNex fetches and stores currentDating. startTelriNex
 * sends the type, a create flag from a stored preference and a cached origin value, then routes
 * the result to the view. The branches are success, general error, and other failures, which raise
 * a limit or tip popup or a recharge screen. reportUserChoice sends the user's choice. The
 * presenter registers as a UI listener and forwards every event to the view.
 */
package app.telrinex;

import com.app.model.protocol.bean.TelriNex;
import com.app.util.MLog;
import com.app.util.SPManager;

import app.api.ProtoProvider;
import app.api.VideoChatApi;
import app.gift.presenter.BasePresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

public class TelriNexPresenter extends BasePresenter implements ActionListener {

    public TelriNexMatchView view;
    /**
     * Null until setTelriNexType is called; all three requests pass it as is.
     */
    public String telriNexType;
    /**
     * Set by a successful loadTelriNex or by setCurrentDating. startTelriNex reports this on
     * success, not the start response.
     */
    public TelriNex currentDating;
    public VideoChatApi telriNexService;

    public boolean hasGotoBeauty() {
        // Reads the flag that markGotoBeautyShown sets; it is false until then.
        return SPManager.getInstance().getUserIdBoolean("has_speed_goto_beauty", false);
    }

    public void setCurrentDating(TelriNex currentDating) {
        this.currentDating = currentDating;
    }

    public TelriNex getCurrentDating() {
        return currentDating;
    }

    public void setTelriNexType(String telriNexType) {
        this.telriNexType = telriNexType;
    }

    public void markGotoBeautyShown() {
        SPManager.getInstance().putUserIdBoolean("has_speed_goto_beauty", true);
    }

    public String getTelriNexType() {
        return telriNexType;
    }

    public TelriNexPresenter(TelriNexMatchView telriNexView) {
        view = telriNexView;
        telriNexService = ProtoProvider.getVideoChatApi();
        addUiListener(this);
    }


    public void loadTelriNex() {
        // telriNexType is the lookup key, so it must be set before loading.
        telriNexService.fetchTelriNexByKey(telriNexType, new RequestCallback<TelriNex>(this) {

            @Override
            public void dataCallback(TelriNex data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (data.isSuccess()) {
                    currentDating = data;
                    view.onTelriNexLoaded(data);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });

    }

    public void startTelriNex() {
        // The create flag is "1" only when the stored preference is true, and "0" when it is false
        // or was never stored.
        String create = SPManager.getInstance().getUserIdBoolean("fast_dialog_remind", false) ? "1" : "0";
        MLog.d("speed_dev", " startTelriNex  telriNexType  : " + telriNexType);
        String telriNexFrom = app.api.ServiceProvider.getAppApi().takeCache("speed_dating_from", true);
        telriNexService.fetchTelriNex(telriNexType, create, telriNexFrom, new RequestCallback<TelriNex>(false) {

            @Override
            public void dataCallback(TelriNex data) {

                // Only this branch checks view for null; every other branch calls it directly.
                if (data == null) {
                    if (view != null) {
                        view.showToast("网络异常，请重试");
                    }
                    return;
                }
                if (data.isSuccess()) {
                    // If no load succeeded and nothing was set, the view receives null here.
                    view.onStartSucceeded(currentDating);
                } else if (data.isGeneralError()) {
                    view.onGeneralError(data);
                } else {
                    // A tip popup takes precedence over recharge, and the "fast_dialog_limit"
                    // style gets the limit popup. Recharge opens only when no popup is present,
                    // and onStartFinished runs after any of these.
                    if (data.getTip_popup() != null) {
                        if ("fast_dialog_limit".equals(data.getTip_popup().getStyle())) {
                            view.showLimitPopup(data.getTip_popup());
                        } else {
                            view.showTipPopup(data.getTip_popup());
                        }
                    } else if (data.getRecharge() != null) {
                        getAppRouter().showRechargeB(data.getRecharge());
                    }
                    view.onStartFinished(data);
                }
            }
        });
    }

    public void reportUserChoice(String choice) {
        telriNexService.fetchTelriNexByPair(telriNexType, choice, new RequestCallback<TelriNex>(false) {
            @Override
            public void dataCallback(TelriNex data) {
                // The view is told the request finished before the protocol check, so this happens
                // even for rejected responses.
                view.requestDataFinish();
                if (!handleProtocol(data, false)) {
                    return;
                }
                // A success makes no view call; only an error code produces a toast.
                if (data.getError() != 0) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    @Override
    public boolean accepts(Object msg) {
        // Every message is passed to the view, and the method returns true for each one.
        view.onEventHandled(msg);
        return true;
    }

    @Override
    public void handle(Object msg) {

        view.onEventDispatched(msg);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onReset() {
        ListenerHelper.release(this);
    }

    @Override
    public boolean isPending(Object o) {
        return ListenerHelper.tryHandle(this, o);
    }
}
