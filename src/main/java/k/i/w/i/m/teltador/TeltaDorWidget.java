/*
 * Lists the members of a family black list in a RecyclerView under a pull-to-refresh layout.
 * onCreateContent binds the views. onAfterCreate then hands the presenter the family id from the
 * page's string param, attaches an adapter backed by that presenter and makes the first request.
 * Refresh repeats requestMembers and load more calls loadMore. A click maps a row position back to
 * the presenter's member and opens that user's detail page. The presenter owns the member list;
 * the widget only reacts to its callbacks.
 */
package k.i.w.i.m.teltador;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;
import teltador.TeltaDorAdapter;
import teltador.TeltaDorPresenter;
import teltador.TeltaDorView;

/**
 * The family black list: the family id is the page's title string. Rows page in with pull to
 * refresh and load more; a row or its avatar opens the user's detail.
 */
public class TeltaDorWidget extends BaseWidget implements TeltaDorView {

    public TeltaDorPresenter presenter;
    public TeltaDorAdapter adapter;
    public RecyclerView recyclerView;

    public TeltaDorWidget(Context context) {
        super(context);
    }

    public TeltaDorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeltaDorWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TeltaDorPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_family_black_kiwi);
        // Assigns an inherited field, not one declared here, so the base widget can drive the
        // refresh and load-more callbacks below.
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The family id must be set before the adapter is built and the first request made, since
        // both go through the presenter.
        presenter.setFamilyId(getParamStr());
        adapter = new TeltaDorAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        presenter.requestMembers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestMembers();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onItemClick(int pos) {
        // A tap anywhere on the row does the same as a tap on its avatar.
        onAvatarClick(pos);
    }

    @Override
    public void onAvatarClick(int pos) {
        // A null member, for example from a position no longer in the list, opens nothing.
        User user = presenter.getMember(pos);
        if (user != null) {
            presenter.getAppRouter().openUserDetail(new UserForm(user.getId(), "", ""));
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        // The list is redrawn along with the empty label so both reflect the same data.
        setVisibility(R.id.tv_empty, show);
        adapter.notifyDataSetChanged();
    }
}
