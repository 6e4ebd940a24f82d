package app.share.sheet;

import base.BaseView;

/**
 * Declares no methods of its own, so it has only what BaseView has.
 */
public interface ShareSheetContract extends BaseView {

}
