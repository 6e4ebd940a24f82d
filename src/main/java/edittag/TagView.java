/*
 * count is the number of ticked tags after each toggle.
 */
package edittag;

import app.view.BaseView;

/**
 * The tag picker screen: told to redraw when the ticked tags change.
 */
public interface TagView extends BaseView {
    void onTagsChanged(int count);
}
