/*
 * Reuses the fan list page and, on the first request, swaps in a FansPresenter whose reload and
 * loadMore call fetchFollowList with the inherited response and callback, so paging and display
 * stay those of the fan page.
 */
package follow;

import app.gift.presenter.ProtocolPresenter;

import relationship.fans.FansFragment;
import relationship.fans.FansPresenter;

import t.c.w.l.relationship.R;

/**
 * Follow tab of KiwiRelationshipActivity: the fan list page, loading the users one follows
 * (/api/friends/follow_list) instead of the fans.
 */
public class MyFollowFragment extends FansFragment {

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FansPresenter(this) {
                @Override
                public void reload() {
                    // As in FansPresenter: a null user list marks the reply as a first page.
                    response.setUsers(null);
                    getView().showProgress();
                    api.fetchFollowList(response, responseCallback);
                }

                @Override
                public void loadMore() {
                    // On the last page no request is made, and finishLoadDelayed is called
                    // instead.
                    if (response.isLastPaged())
                        finishLoadDelayed();
                    else
                        api.fetchFollowList(response, responseCallback);
                }
            };
        }
        return presenter;
    }

    @Override
    public void onFansDataChanged(boolean isEmpty) {
        super.onFansDataChanged(isEmpty);
        // This runs after the super call, so this wording is the last text this method writes to
        // tv_empty.
        setText(R.id.tv_empty, "暂时还没有关注～");
    }
}
