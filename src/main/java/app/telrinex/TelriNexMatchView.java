/*
 * Callbacks a presenter drives on the TelriNex match screen: loaded data, the start request's
 * success, finish or general error, the tip and limit popups, and two message hooks.
 */
package app.telrinex;

import com.app.model.protocol.bean.TelriNex;
import com.app.model.protocol.bean.TipPopup;

import app.view.BaseView;

/**
 * 速约
 */
public interface TelriNexMatchView extends BaseView {
    
    void onTelriNexLoaded(TelriNex telriNex);

    void onStartFinished(TelriNex telriNex);

    void showTipPopup(TipPopup tip_popup);

    void onStartSucceeded(TelriNex telriNex);

    void onGeneralError(TelriNex telriNex);

    void showLimitPopup(TipPopup tip_popup);

    /**
     * Called from accepts with every incoming message.
     */
    void onEventHandled(Object o);


    /**
     * Called from handle with the dispatched message.
     */
    void onEventDispatched(Object o);
}
