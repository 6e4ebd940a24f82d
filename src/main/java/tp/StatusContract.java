package tp;

import app.view.BaseView;

/** The teenager-mode status widget, as its presenter sees it. */
public interface StatusContract extends BaseView {
}
