package app.view.callback;

import app.view.BaseView;

/**
 * Callback view without extra methods
 */
public interface PlainView extends BaseView {}
