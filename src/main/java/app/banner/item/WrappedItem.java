/*
 * A marker type for items that are themselves views.
 */
package app.banner.item;

import app.view.BaseView;

public interface WrappedItem extends BaseView {
}
