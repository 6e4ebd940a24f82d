/*
 * View type for UserListHolder; declares nothing beyond BaseView.
 */
package app.userlist;

import app.view.BaseView;

public interface UserListSource extends BaseView {
}
