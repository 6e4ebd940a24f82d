/*
 * Receives the top three families and the remaining ranked families from the presenter for
 * display.
 */
package app.family.ranking;

import app.view.BaseView;

import com.app.model.protocol.bean.Family;

import java.util.List;

public interface FamilyRankingView extends BaseView {
    void showRankingList(List<Family> topFamilies, List<Family> restFamilies);
}
