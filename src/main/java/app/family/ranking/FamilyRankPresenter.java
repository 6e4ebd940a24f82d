/*
 * Loads family rankings for the chosen time range and splits them into a top-three group and a
 * remaining list for the view. refresh clears the paging state held in response and requests from
 * the start. loadMore sends the same response object to fetch the next page, unless it is already
 * the last page. Both deliver through requestCallback, which appends into allFamilies, rebuilds
 * the two derived lists and pushes them to the view. setTimeRange only changes the endpoint used
 * by later requests.
 */
package app.family.ranking;

import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.bean.Family;
import com.app.util.TimeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

public final class FamilyRankPresenter extends BasePresenter {
    /**
     * Holds the latest page result and is passed back into each request as paging state; null
     * families in it mark a fresh load.
     */
    public FamilyListP response;
    /**
     * Accumulates families across pages; the top and rest lists are rebuilt from it on every
     * successful response.
     */
    public final List<Family> allFamilies;
    public List<Family> topFamilies;
    public List<Family> restFamilies;

    public final FamilyRankingView view;
    public TimeEnum timeRange;

    @Override
    public FamilyRankingView getView() {
        return this.view;
    }

    public final RequestCallback<FamilyListP> requestCallback = new RequestCallback<FamilyListP>() {
        @Override
        public void dataCallback(FamilyListP result) {
            // Loading is ended before the result is checked, so it stops even when the request
            // fails.
            view.requestDataFinish();
            if (handleProtocol(result, false)) {
                if (result.isSuccess()) {
                    topFamilies.clear();
                    restFamilies.clear();

                    // refresh nulls the families in response, so the accumulated list is cleared
                    // only on a fresh load; on loadMore the new page is appended instead.
                    if (response.getFamilies() == null) {
                        allFamilies.clear();
                    }
                    response = result;

                    if (result.getFamilies() != null) {
                        allFamilies.addAll(result.getFamilies());
                    }
                    // With two families, both go to the top list, one placeholder with id -1 fills
                    // the third slot, and the rest list stays empty. With none, three placeholders
                    // are added.
                    if (allFamilies.size() <= 3) {
                        topFamilies.addAll(allFamilies);
                        // pad the top three with placeholder entries
                        for (int i = 0; i < 3; i++) {
                            if (i > topFamilies.size() - 1) {
                                Family empty = new Family();
                                empty.setName("虚位以待");
                                empty.setId(-1);
                                topFamilies.add(empty);
                            }
                        }
                        restFamilies.clear();
                    } else {
                        // With ten families, the first three go to the top list and the other
                        // seven to the rest list. With four, the single-element branch adds just
                        // the fourth.
                        topFamilies.addAll(allFamilies.subList(0, 3));
                        if (3 == allFamilies.size() - 1) {
                            restFamilies.add(allFamilies.get(3));
                        } else {
                            restFamilies.addAll(allFamilies.subList(3, allFamilies.size()));
                        }
                    }

                    //交换第一和第二名
                    Collections.swap(topFamilies, 0, 1);

                    // The top list holds exactly three entries by this point, so the swap above
                    // stays in range.
                    view.showRankingList(topFamilies, restFamilies);
                } else {
                    // On failure the reason is shown as a toast, and the top and rest lists are
                    // left unchanged.
                    view.showToast(result.getError_reason());
                }
            }
        }
    };


    public final void refresh() {
        response.setFamilies(null);
        view.showProgress();
        ProtoProvider.getFamilyApi().getFamilyListPage(getRankingPath(timeRange), response, requestCallback);
    }

    public final void loadMore() {
        // Once the last page has arrived, no request is sent and the view is only told that
        // loading is done.
        if (response.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        ProtoProvider.getFamilyApi().getFamilyListPage(getRankingPath(timeRange), response, requestCallback);
    }

    /**
     * DAY and WEEK map to their own endpoints; any other value uses the total ranking path.
     */
    public final String getRankingPath(TimeEnum type) {
        String path;
        switch (type) {
            case DAY:
                path = "api/families/day_ranking";
                break;
            case WEEK:
                path = "api/families/week_ranking";
                break;
            default:
                path = "api/families/total_ranking";
                break;
        }
        return path;
    }

    public final void setTimeRange(TimeEnum te) {
        this.timeRange = te;
    }

    public FamilyRankPresenter(FamilyRankingView iView) {
        super();
        this.view = iView;
        response = new FamilyListP();
        allFamilies = new ArrayList<>();
        topFamilies = new ArrayList<>();
        restFamilies = new ArrayList<>();
        // The day ranking is used until setTimeRange changes it.
        this.timeRange = TimeEnum.DAY;
    }
}
