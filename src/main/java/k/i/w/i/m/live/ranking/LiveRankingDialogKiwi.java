/*
 * Shows a room's fans ranking with three period tabs and three podium slots above the list.
 * loadRanking stores the room and starts at the all-time period; selectPeriod passes room and
 * period to the presenter, marks the tab and reloads. The presenter's setEmptyState call then
 * redraws rows and podium together. The tab, period and podium arrays run in parallel, so index i
 * of one matches index i of the others.
 */
package k.i.w.i.m.live.ranking;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.User;

import org.greenrobot.eventbus.EventBus;

import app.live.ranking.LiveRankingAdapter;
import app.live.ranking.LiveRankingPresenter;
import app.live.ranking.LiveRankingView;
import k.i.w.i.m.live.R;

/**
 * Bottom sheet with a room's fans ranking for the day, the week or all time. LiveRankingAdapter
 * leaves out the first three, who stand on top of the list.
 */
public class LiveRankingDialogKiwi extends BaseDialogK implements LiveRankingView {
    public LiveRankingPresenter presenter = new LiveRankingPresenter(this);
    public LiveRankingAdapter adapter;
    public String roomId;
    public boolean isAnchor;
    private final int[] tabIds = {R.id.tv_day, R.id.tv_week, R.id.tv_total};
    private final String[] periods = {LiveRankingPresenter.DAY, LiveRankingPresenter.WEEK, LiveRankingPresenter.TOTAL};
    private final int[][] topIds = {{R.id.iv_top1, R.id.tv_top1}, {R.id.iv_top2, R.id.tv_top2}, {R.id.iv_top3, R.id.tv_top3}};

    public LiveRankingDialogKiwi(Context context) {
        // Height is three fifths of the display. Multiplying before dividing keeps precision, so
        // 1920 pixels gives 5760 / 5 = 1152.
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_live_ranking_kiwi;
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveRankingAdapter(presenter);
        recyclerView.setAdapter(adapter);
        // Each listener captures its own period in a final local, since an anonymous class cannot
        // read the changing loop index.
        for (int i = 0; i < tabIds.length; i++) {
            final String period = periods[i];
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPeriod(period);
                }
            });
        }
        for (int i = 0; i < topIds.length; i++) {
            final int index = i;
            findViewById(topIds[i][0]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The podium shows the first three users the presenter holds; with fewer
                    // users, a tap on an empty slot does nothing.
                    if (presenter.getUsers().size() > index) {
                        showUserDetail(presenter.getUsers().get(index));
                    }
                }
            });
        }
        // Marks the tabs and fills the podium now that the views exist; calls made earlier return
        // early through their null guards.
        showTabs();
        showList();
    }

    /** Shows the all-time ranking of the room first. */
    public void loadRanking(String roomId, boolean isAnchor) {
        this.roomId = roomId;
        this.isAnchor = isAnchor;
        selectPeriod(LiveRankingPresenter.TOTAL);
    }

    public void selectPeriod(String period) {
        // LiveRankingPresenter sends its period as the room id and its rank type as the rank period.
        presenter.setPeriod(roomId);
        presenter.setRankType(period);
        showTabs();
        presenter.refreshUsers();
    }

    public void showTabs() {
        // When the tab views are not there yet, nothing is marked; initViewAction marks them
        // later.
        if (findViewById(R.id.tv_day) == null) {
            return;
        }
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(periods[i].equals(presenter.getRankType()));
        }
    }

    public void showList() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < topIds.length; i++) {
            // Slot i shows user i. With two users, slot 3 gets an empty name and an INVISIBLE
            // avatar, which keeps its space in the layout and loads no image.
            User user = i < presenter.getUsers().size() ? presenter.getUsers().get(i) : null;
            ((TextView) findViewById(topIds[i][1])).setText(user == null ? "" : user.getNickname());
            findViewById(topIds[i][0]).setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
            if (user != null) {
                adapter.imageLoader.displayNoPlaceholder(user.getAvatar_url(), findViewById(topIds[i][0]));
            }
        }
    }

    @Override
    public void setEmptyState(boolean show) {
        showList();
        if (findViewById(R.id.tv_empty) != null) {
            findViewById(R.id.tv_empty).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Asks the room screen, as the online list does, to show the user's card. */
    @Override
    public void showUserDetail(User user) {
        // The room id is the one last passed to loadRanking.
        EventBus.getDefault().post(new CustomBus(88, "", new QuataTixDetail(user, roomId, false)));
        dismiss();
    }
}
