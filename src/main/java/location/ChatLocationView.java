/*
 * Empty view contract for the chat location screen; it adds nothing to BaseView.
 */
package location;

import app.view.BaseView;

public interface ChatLocationView extends BaseView {
}
