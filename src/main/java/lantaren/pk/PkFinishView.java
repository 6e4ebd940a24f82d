package lantaren.pk;

import base.BaseView;

public interface PkFinishView extends BaseView {

    /**
     * Called after a successful load, once ranks holds the new list, which may be empty.
     */
    void onRanksUpdated();
}
