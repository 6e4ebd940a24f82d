/*
 * View contract with one success callback; DefaultImpls holds a static no-op version that takes
 * the view.
 */
package television;

import app.view.BaseView;

public interface TelevisionsView extends BaseView {

    void getTelevisionsSuccess();

    public final class DefaultImpls {
        // The default implementation does nothing.
        public static void getTelevisionsSuccess(TelevisionsView televisionsView) {
        }
    }
}
