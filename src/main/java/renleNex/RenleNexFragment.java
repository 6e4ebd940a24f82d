/*
 * Screen driven by RenleNexPresenter, which fetches the first user page on first load.
 * showUserList always hides the refresh layout, and shows the open-VIP button only when the
 * response says items cannot be clicked. That button routes to the noble page.
 */
package renleNex;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseFragment;
import com.app.model.protocol.UserListP;
import com.torvedor.tmshipinauth.R;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

public class RenleNexFragment extends BaseFragment implements RenleNexView {

    public RenleNexPresenter presenter;

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.ll_open_vip, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                presenterOf(RenleNexFragment.this).routeUrl("url://m/users/my_noble");
            }
        });
    }

    public static RenleNexPresenter presenterOf(RenleNexFragment instance) {
        return instance.presenter;
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first request and then kept. onFirstLoad uses the field directly, so this
        // must have run before then.
        if (null == presenter) {
            presenter = new RenleNexPresenter(this);
        }

        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_who_look_me_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();

        presenter.loadUserList();
    }

    @Override
    public void showUserList(UserListP userListP) {
        if (userListP == null) {
            return;
        }
        setVisibility(smartRefreshLayout, View.GONE);
        if (userListP.isCan_click()) {
            setVisibility(R.id.ll_open_vip, View.GONE);
        } else {
            setVisibility(R.id.ll_open_vip, View.VISIBLE);
        }
    }
}
