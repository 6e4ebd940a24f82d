/*
 * View callbacks for list refreshes, with emptiness and position, and like animations.
 */
package app.dynamic2;

import app.view.BaseView;

public interface DynamicStateListener extends BaseView {
	void onListUpdated(boolean isEmpty, int position);

	void playLikeAnimation(boolean isLike, int position);
}
