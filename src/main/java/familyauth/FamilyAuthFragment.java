/*
 * Shows one paged list of users for a family and lets the user answer each pending row. The
 * fragment's arguments carry the list type and family id into its presenter, which owns the user
 * list. The adapter reads that list directly, and refreshList must be called after the list
 * changes. Pull to refresh reloads page one, loading more asks for the next page, and a tapped
 * button sends that row's position to auth.
 */
package familyauth;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ProtocolPresenter;
import listener.NormalClickListener;

/**
 * One tab of the family apply page: the join requests of a family, each with accept and refuse
 * buttons while it is still pending (status 0).
 */
public class FamilyAuthFragment extends BaseFragment {

    public FamilyAuthPresenter presenter;
    public ListAdapter adapter;

    /**
     * type is passed to the presenter as the list kind, such as "auth" or "exit_notify".
     */
    public static FamilyAuthFragment newInstance(String type, String familyId) {
        return withArguments(new FamilyAuthFragment(), type, familyId);
    }

    /** Stores the list type and family id that the presenter reads in onCreateContent. */
    public static <T extends FamilyAuthFragment> T withArguments(T fragment, String type, String familyId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("family_id", familyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Exit notices override this to hide the buttons. */
    public boolean canAnswer(User user) {
        return user.getStatus() == 0;
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily and only once; onCreateContent and the list code use the field directly,
        // so this must have run before them.
        if (presenter == null) {
            presenter = new FamilyAuthPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_family_member_list);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, the presenter keeps a null type and id.
            presenter.setTypeAndFamily(arguments.getString("type"), arguments.getString("family_id"));
        }
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // Loading starts here rather than in onCreateContent, after the views and adapter exist.
        presenter.load();
    }

    public void refreshList(boolean lastPage) {
        requestDataFinish(lastPage);
        adapter.notifyDataSetChanged();
        // The empty notice is shown exactly when the presenter holds no users, after a load or a
        // refresh.
        setVisibility(R.id.tv_empty, presenter.getUsers().isEmpty());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.load();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    public class ListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

        @Override
        public int getItemLayoutId() {
            return R.layout.item_family_auth;
        }

        @Override
        public void convert(CommonViewHolder holder, int position) {
            User user = presenter.getUsers().get(position);
            holder.displayImageCircle(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
            holder.setText(R.id.tv_name, user.getNickname());
            holder.setTextOrGone(R.id.tv_status, user.getStatus_text());
            // Both buttons share one visibility, so a row is either answerable in full or not at
            // all.
            boolean answer = canAnswer(user);
            holder.setVisibility(R.id.tv_agree, answer ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.tv_refuse, answer ? View.VISIBLE : View.GONE);
            // The row position is stored under the button's own id, since the listener sees only
            // the tapped view.
            holder.setOnClickListenerWithTag(R.id.tv_agree, clickListener, position);
            holder.setOnClickListenerWithTag(R.id.tv_refuse, clickListener, position);
        }

        @Override
        public int getItemCount() {
            // Counts the presenter's live list, so the items and the count always come from the
            // same source.
            return presenter.getUsers().size();
        }

        private final NormalClickListener clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                int position = (Integer) v.getTag(v.getId());
                // Any view other than the accept button sends the refuse status, since only these
                // two buttons get this listener.
                presenter.auth(position, v.getId() == R.id.tv_agree ? "1" : "2");
            }
        };
    }
}
