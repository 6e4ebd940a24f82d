/*
 * Screen where the user picks a date tab and then a free time slot, and sends that slot's time to
 * the hosting activity. The presenter loads dates on first load, each time the fragment becomes
 * visible and on pull to refresh; the result arrives in showDates, which fills the tabs and picks
 * up any date already flagged. The presenter keeps the chosen date and slot, while the next
 * button's selected state records that both are chosen and gates sending.
 */
package wedding.room3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaDate;
import com.app.model.protocol.bean.DrabeZaDateRank;
import com.module.wedding_room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import adapter.GiftAdapter;
import listener.NormalClickListener;
import adapter.GiftAdapter.OnItemClickListener;
import app.gift.presenter.ProtocolPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class SelectTimeFragment extends BaseFragment implements WeddingTimeView {

    public DateTabAdapter tabAdapter;
    public RankAdapter rankAdapter;
    public RecyclerView tabRecycler;
    public SwipeRecyclerView rankRecycler;
    public SelectTimePresenter presenter;
    public AnsenTextView nextButton;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_select_time);
        super.onCreateContent(savedInstanceState);
        // smartRefreshLayout is an inherited field; load more is off and pull to refresh reloads
        // the dates through onRefresh below.
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        nextButton = (AnsenTextView) findViewById(R.id.tv_next);
        tabRecycler = (RecyclerView) findViewById(R.id.rv_tab_menu);
        rankRecycler = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        // The listener field is already set here, because field initializers run before any
        // lifecycle method.
        tabAdapter = new DateTabAdapter(tabSelectListener);
        rankAdapter = new RankAdapter();
        tabRecycler.setAdapter(tabAdapter);
        rankRecycler.setAdapter(rankAdapter);
        // Tabs scroll horizontally and slots vertically.
        final LinearLayoutManager tabManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        tabRecycler.setLayoutManager(tabManager);
        final LinearLayoutManager rankManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rankRecycler.setLayoutManager(rankManager);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // The presenter is only created in getPresenter, so that must have run before this point.
        presenter.loadDates();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Each reload replaces the tab data and turns the next button off, so choices are
            // rebuilt from the freshly loaded flags.
            presenter.loadDates();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadDates();
    }

    @Override
    public void requestDataFinish() {
        // The presenter calls this before it checks the response, so the refresh indicator stops
        // on success and on error alike.
        super.requestDataFinish();
        if (this.smartRefreshLayout != null) {
            // finishRefresh is posted to the layout's message queue, and 0 ends the refresh with
            // no delay.
            this.smartRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishRefresh(0);
                }
            });
        }
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.tv_next, nextClickListener);
        // The slot click listener can only be attached once onCreateContent has created the
        // adapter.
        if (rankAdapter != null) {
            rankAdapter.setOnItemClickListener(rankClickListener);
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates one presenter on first use and reuses it; every other method reaches it through
        // the field.
        if (presenter == null) {
            presenter = new SelectTimePresenter(this);
        }
        return presenter;
    }

    /**
     * Hands the first date flagged as selected to the presenter, then shows that date's slots. If
     * no date is flagged, the earlier choice stays and notifyRanks shows its slots, or nothing
     * when no date was chosen yet.
     */
    private void selectInitialDate(List<DrabeZaDate> dates) {
        if (dates == null || dates.isEmpty()) {
            return;
        }
        for (DrabeZaDate date : dates) {
            DrabeZaDate wrd = date;
            if (wrd.isIs_select()) {
                // selectDate drops any slot chosen for the previous date, which fits the next
                // button already being turned off by showDates.
                presenter.selectDate(wrd);
                break;
            }
        }
        presenter.notifyRanks();
    }

    @Override
    public void showDates(List<DrabeZaDate> dates) {
        tabAdapter.setNewData(dates);
        // New dates invalidate the old choice, so sending stays blocked until a slot is tapped
        // again.
        nextButton.setSelected(false);
        selectInitialDate(dates);
    }

    @Override
    public void showRanks(List<DrabeZaDateRank> ranks) {
        rankAdapter.setNewData(ranks);
    }

    public final NormalClickListener nextClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_next) {
                // Selected means both a date and a slot were chosen; otherwise a toast asks the
                // user to pick a time.
                if (!nextButton.isSelected()) {
                    showToast("请选择举办时间");
                } else if (presenter.selectedRank() != null) {
                    WeddingInviteParam param = new WeddingInviteParam();
                    // The slot's time goes out as begin_at with type "time", inside a bus event
                    // with code 76 passed to the activity, which the cast requires to be a
                    // BaseActivity.
                    param.setBegin_at(presenter.selectedRank().getTime());
                    param.setType("time");
                    // hand the chosen time over to the hosting activity
                    CustomBus bus = new CustomBus(76, "", param);
                    ((BaseActivity) SelectTimeFragment.this.getActivity()).customBus(bus);
                }
            }
        }
    };

    public final DateTabAdapter.TabSelectListener tabSelectListener = new DateTabAdapter.TabSelectListener() {
        @Override
        public void onDateSelected(int index, DrabeZaDate wrd) {
            if (tabRecycler != null) {
                // Scrolls the tapped tab into view; the adapter has already redrawn with only this
                // tab marked.
                tabRecycler.smoothScrollToPosition(index);
            }
            // When a date was already chosen, selectDate drops its slot, so the button usually
            // turns off here.
            presenter.selectDate(wrd);
            presenter.notifyRanks();
            nextButton.setSelected(presenter.selectedRank() != null);
        }
    };

    public final OnItemClickListener rankClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View v, int position) {
            // An empty list is ignored; otherwise the position indexes the adapter's data
            // directly.
            if (adapter.getData().isEmpty()) {
                return;
            }
            List<?> ranks = adapter.getData();
            DrabeZaDateRank wrdr = (DrabeZaDateRank) ranks.get(position);
            int status = wrdr.getStatus();
            // Status 1 means the slot is taken: a toast says it is already booked and nothing
            // changes.
            if (status == 1) {
                presenter.getAppRouter().showToast("当前时间已被预定");
                return;
            }
            // The cast relies on this listener being attached only to the slot adapter, as
            // addViewAction does.
            for (DrabeZaDateRank wrdr2 : (List<DrabeZaDateRank>) ranks) {
                if (wrdr2 == null) {
                    continue;
                }
                wrdr2.setSelect(false);
            }
            // Clearing every flag before setting one leaves a single highlighted slot.
            wrdr.setSelect(true);
            adapter.notifyDataSetChanged();
            presenter.setSelectedRank(wrdr);
            // The button turns on only if the presenter also holds a chosen date.
            nextButton.setSelected(presenter.selectedDate() != null);
        }
    };
}
