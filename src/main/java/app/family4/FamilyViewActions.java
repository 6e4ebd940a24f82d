/*
 * Static helpers named after FamilyView updates for loading, banners, family changes, dismissal
 * and the family list; none reads its arguments or calls into the view.
 */
package app.family4;

import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.bean.Family;

import java.util.List;

public final class FamilyViewActions {
    // UI interface helpers: do nothing by default.
    public static void notifyLoading(FamilyView view) {
    }

    public static void notifyBanners(FamilyView view, List banners, String type) {
    }

    public static void notifyFamilyChanged(FamilyView view, Family family) {
    }

    public static void notifyDismiss(FamilyView view) {
    }

    public static void notifyFamilyList(FamilyView view, FamilyListP familyList) {
    }
}
