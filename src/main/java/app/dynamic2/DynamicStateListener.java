package app.dynamic2;

import app.view.BaseView;

public interface DynamicStateListener extends BaseView {
	void onLikeChanged(boolean isLike, int userId);

	void onFollowChanged(boolean isFollow, int userId);
}
