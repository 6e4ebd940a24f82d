package wedding.partner;

import mvp.BaseView;

/**
 * Marker view for the partner selection screen; it adds nothing to BaseView.
 */
public interface SelectPartnerView extends BaseView {
}
