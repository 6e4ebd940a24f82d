/*
 * Marker view type linking SelectPartnerFragment to SelectPartnerPresenter; it adds no methods.
 */
package wedding.partner;

import app.view.BaseView;

public interface SelectPartnerView extends BaseView {
}
