/*
 * A list item view contract that adds nothing to PermissionCallback.
 */
package app.gift.ui;

import app.permission2.PermissionCallback;

public interface ListItemView extends PermissionCallback {
}
