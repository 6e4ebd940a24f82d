/*
 * Looks the view up again on every call instead of keeping it, so each call uses whatever view
 * holds that id at that moment. A null activity, no view with that id, or a view of another type
 * all make the call do nothing. Banners and user data are passed to the widget unchanged.
 */
package app.miteza;

import android.app.Activity;
import android.view.View;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Banner;

import java.util.List;

/**
 * Lets a page that hosts the video category widget answer CategoryView calls: each one is passed
 * on to the widget (the view with id "widget") when that widget is a CategoryView.
 */
public final class CategoryViewHelper {

    private CategoryViewHelper() {
    }

    public static void renderBanners(Activity activity, List<Banner> banners) {
        CategoryView view = findCategoryView(activity);
        if (view != null) {
            view.showBanners(banners);
        }
    }

    public static void renderUsers(Activity activity, UserListP data) {
        CategoryView view = findCategoryView(activity);
        if (view != null) {
            view.showUsers(data);
        }
    }

    private static CategoryView findCategoryView(Activity activity) {
        View widget = activity == null ? null : activity.findViewById(com.bravatro.assemble.R.id.widget);
        return widget instanceof CategoryView ? (CategoryView) widget : null;
    }
}
