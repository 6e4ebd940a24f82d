/*
 * Callbacks a family screen implements so FamilyPresenter can show banners, the family list, the
 * user's family or its absence, and a completed join.
 */
package app.family4;

import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Family;

import app.view.BaseView;

import java.util.List;

public interface FamilyView extends BaseView {
    void showBanners(List<Banner> bannerList, String type);

    void showFamilyList(FamilyListP familyList);

    void showFamily(Family family);

    void showNoFamily();

    void onFamilyJoined();
}
