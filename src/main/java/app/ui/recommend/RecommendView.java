/*
 * Told by RecommendPresenter when the selected users were submitted successfully.
 */
package app.ui.recommend;

import app.view.BaseView;

/**
 * Recommend view
 */
public interface RecommendView extends BaseView {
    void onRecommendDone();
}
