package app.view.callback;

import frame.BaseView;

/**
 * Callback view without extra methods
 */
public interface PlainView extends BaseView {}
