/*
 * Marker view contract for the share sheet, adding nothing to BaseView.
 */
package app.share.sheet;

import app.view.BaseView;

public interface ShareSheetContract extends BaseView {

}
