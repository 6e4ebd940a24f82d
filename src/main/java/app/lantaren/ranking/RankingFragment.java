/*
 * Hosts one ranking list for a voice room. It reads the ranking tag and room id from its
 * arguments, builds the adapter on the shared presenter and sends day/week/month tab taps and
 * pull-to-refresh to it. As the RankingView, it receives the presenter's results: tab
 * highlighting, server-provided tab titles, the empty text with a list refresh, and stopping the
 * refresh indicators. A tapped user is posted on the default EventBus. The presenter field is set
 * only in getPresenter, so that must have run before onCreateContent uses it.
 */
package app.lantaren.ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.module.lantaren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankingFragment extends BaseFragment implements RankingView{
    private RecyclerView rankingList;
    private RankingAdapter adapter;
    private RankingPresenter presenter;
    private List<AnsenTextView> tabViews;

    private AnsenTextView dayTab;
    private AnsenTextView weekTab;
    private AnsenTextView monthTab;

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tagId = v.getId();
            if (tagId == R.id.atv_day) {
                presenter.changeTab("day");
            } else if (tagId == R.id.atv_week) {
                presenter.changeTab("week");
            } else if (tagId == R.id.atv_month) {
                presenter.changeTab("month");
            }
        }
    };

    /**
     * The argument keys written here are the ones onCreateContent reads back.
     */
    public static RankingFragment newInstance(String dataTag, int roomId) {
        Bundle args = new Bundle();
        args.putString("data_tag", dataTag);
        args.putInt("room_id", roomId);
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switches the metric and reloads with the current tab. An empty tag falls back to "fortune",
     * the same default onCreateContent uses.
     */
    public void applyDataTag(String dataTag) {
        presenter.setDataTag(TextUtils.isEmpty(dataTag) ? "fortune" : dataTag);
        presenter.loadData();
    }

    @Override
    public RankingPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RankingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_voice_room_ranking);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        String dataTag = args.getString("data_tag");
        int roomId = args.getInt("room_id");
        tabViews = new ArrayList<>();

        dayTab = findViewById(R.id.atv_day);
        weekTab = findViewById(R.id.atv_week);
        monthTab = findViewById(R.id.atv_month);
        tabViews.add(dayTab);
        tabViews.add(weekTab);
        tabViews.add(monthTab);
        rankingList = findViewById(R.id.recyclerview);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The adapter and this fragment share one presenter, so the list the adapter reads is the
        // one the presenter's callback fills.
        rankingList.setAdapter(adapter = new RankingAdapter(presenter));
        // Room id and tag are set before changeTab because changeTab already calls loadData. The
        // extra loadData after it raises the request sequence, so only the later request's
        // response is applied.
        presenter.setRoomId(roomId);
        presenter.setDataTag(TextUtils.isEmpty(dataTag) ? "fortune" : dataTag);
        presenter.changeTab("day");
        presenter.loadData();
    }

    @Override
    public void addViewAction() {
        if (smartRefreshLayout != null) {
            // This fragment is the listener, so both pull gestures end up in loadData through
            // onRefresh and onLoadMore.
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (tabViews != null) {
            for (AnsenTextView tab : tabViews) {
                tab.setOnClickListener(tabClickListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Gives the class a subscriber method, which EventBus needs before register accepts it;
     * incoming strings are ignored.
     */
    @Subscribe
    public void onEventMainThread(String str){

    }


    @Override
    public void onUserSelected(User user) {
        // Posts the User object itself, so any subscriber taking a User receives the tap.
        EventBus.getDefault().post(user);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadData();
    }

    @Override
    public void requestDataFinish() {
        // Stops both indicators, since either gesture may have started the load that just
        // finished.
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void selectTab(String tab) {
        // Exactly one known tab is marked selected; a string other than "day", "week" or "month"
        // leaves all three unselected.
        setSelected(dayTab, tab.equals("day"));
        setSelected(weekTab, tab.equals("week"));
        setSelected(monthTab, tab.equals("month"));
    }

    @Override
    public void showEmptyState(boolean empty) {
        // The presenter calls this after changing its user list, so the list is also refreshed
        // here.
        setVisibility(R.id.tv_empty, empty);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTabs(List<BaseTabMenu> tabs) {
        // Null or empty tabs keep the current tabs and titles.
        if (tabs == null || tabs.isEmpty())
            return;

        // After this, loadData takes the request URL from these tabs instead of querying by
        // keyword.
        presenter.setTabs(tabs);

        for (AnsenTextView tab : tabViews) {
            setVisibility(tab, View.INVISIBLE);
        }

        // Only the first three tabs are shown, in day/week/month order; with two tabs, day and
        // week get titles and month stays invisible.
        for (int i = 0; i < tabs.size(); i++) {
            if (i >= tabViews.size()) {
                break;
            }

            AnsenTextView tab = tabViews.get(i);
            if (tab == null) {
                continue;
            }

            setText(tab, tabs.get(i).getTitle());
            setVisibility(tab, View.VISIBLE);
        }

    }
}
