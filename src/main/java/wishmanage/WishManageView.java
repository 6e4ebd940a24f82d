package wishmanage;

import app.view.BaseView;

/**
 * The view of WishManagePresenter. Each callback does nothing by default.
 */
public interface WishManageView extends BaseView {

    /** The own wishes have loaded; the view shows itself with them. */
    default void onShowRequested() {
    }

    /** The wishes were published; the manage view closes. */
    default void onWishesPublished() {
    }

    /** The list changed at the given position; the view redraws it. */
    default void onRefresh(int position) {
    }

    /** An empty wish slot was tapped; the view opens the add dialog. */
    default void showAddWishDialog() {
    }
}
