package jk;

import app.view.BaseView;

/**
 * The mini game option page, as MiniGameOptionPresenter drives it.
 */
public interface MiniGameOptionView extends BaseView {
}
