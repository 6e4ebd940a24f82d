package app.ui.listener;

import com.app.dialog.GeneralDialog;

import t.c.y.h.b.main.MainWidget;

/**
 * Only confirm does work: it passes tag and message to MainWidget.callRefreshYuanfen for the held
 * widget; cancel and dismiss do nothing.
 */
public final class WidgetDialogListener implements GeneralDialog.GeneralListener {
    public final MainWidget widget;

    public WidgetDialogListener(MainWidget mainWidget) {
        this.widget = mainWidget;
    }

    @Override
    public void onCancel(String tag) {
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public final void onConfirm(String tag, String message) {
        MainWidget.callRefreshYuanfen(widget, tag, message);
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public void onDismiss(String str) {
    }
}
