package wish;

import com.app.model.protocol.bean.Wish;

import java.util.List;

import app.view.BaseView;

/**
 * The view of WishPresenter: the wish list dialog and the add-wish dialog. Each callback does
 * nothing by default, so a view overrides only those it shows.
 */
public interface WishView extends BaseView {

    /** A user's wishes have loaded; the view shows itself with them. */
    default void onShowRequested() {
    }

    /** The add options (gift counts and return ways) have loaded. */
    default void onDataLoaded() {
    }

    /** A wish was added; the list holds the user's wishes after the add. */
    default void onWishListUpdated(List<Wish> wishes) {
    }
}
