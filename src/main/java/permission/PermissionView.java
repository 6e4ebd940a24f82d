/*
 * Lets the presenter deliver loaded guide image URLs to the screen.
 */
package permission;

import app.view.BaseView;

public interface PermissionView extends BaseView {
    void showImages(String[] images);
}
