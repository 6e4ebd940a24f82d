/*
 * Callbacks a family page view receives as family data, member groups and updates arrive, plus a
 * signal when loading ends.
 */
package app.family6;

import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.MemberGroup;

import app.view.BaseView;

/**
 * 家族页面响应结果
 */

public interface FamilyCallback extends BaseView {
    void onFamilyLoaded(Family family);

    void onMemberGroupLoaded(MemberGroup group);

    void onFamilyUpdated(Family family);

    void onLoadFinished();
}
