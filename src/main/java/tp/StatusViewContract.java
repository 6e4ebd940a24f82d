package tp;

import app.view.BaseView;

/** The page that hosts the teenager-mode status widget. */
public interface StatusViewContract extends BaseView {
}
