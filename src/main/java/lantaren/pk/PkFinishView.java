package lantaren.pk;

import app.view.BaseView;

/**
 * Callback that PkFinishPresenter invokes once a fetched ranking has replaced its rank list.
 */
public interface PkFinishView extends BaseView {

    void onRanksUpdated();
}
