package app.banner.item;

import mvp.BaseView;

/**
 * Marker for a BaseView that an ItemWrapper can present.
 */
public interface WrappedItem extends BaseView {
}
