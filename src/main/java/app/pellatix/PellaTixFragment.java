/*
 * Hosts the quick-phrase list screen. It builds the refreshable recycler in onCreateContent,
 * starts the first load in onAfterCreate, and turns pull-to-refresh and load-more gestures into
 * presenter calls. The presenter answers through PellaTixView: setEmptyState stops the indicators
 * and pushes the presenter's list into the adapter. onPellaTixSelected broadcasts the chosen
 * phrase and closes the hosting activity.
 */
package app.pellatix;

import android.os.Bundle;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.PellaTix;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WLinearLayoutManager;
import com.chat.topicgroup.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Des: 快捷短语
 */
public class PellaTixFragment extends BaseFragment implements PellaTixView {
    public PellaTixPresenter presenter;

    public PellaTixAdapter adapter;
    public SwipeRecyclerView recyclerView;

    public static PellaTixFragment newInstance() {
        return new PellaTixFragment();
    }

    @Override
    public void onPellaTixSelected(PellaTix pellaTix) {
        // The chosen phrase goes out on the default EventBus as a CustomBus with code 1, and is
        // posted before the activity is finished.
        CustomBus customBus = new CustomBus(1, "", pellaTix);
        EventBus.getDefault().post(customBus);
        getActivity().finish();
    }

    @Override
    public PellaTixPresenter getPresenter() {
        // Created lazily. onCreateContent and onAfterCreate read the field directly, so this must
        // have run before they do, or the adapter gets a null presenter.
        if (presenter == null)
            presenter = new PellaTixPresenter(this);
        return presenter;
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        // The isEmpty flag is not used here; the adapter is refilled from the presenter's live
        // list either way.
        requestDataFinish();
        if (adapter != null) {
            adapter.setWords(presenter.getWordList());
        }
    }

    public void reload() {
        presenter.refresh();
    }

    @Override
    public void onAfterCreate(Bundle bundle) {
        super.onAfterCreate(bundle);
        presenter.refresh();
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        setContentView(R.layout.fragment_quik_common_words);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(9)));
        // The adapter keeps this presenter reference for tap selection and long-press deletes.
        adapter = new PellaTixAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // This method serves both refresh and load-more, so both indicators are stopped. The null
        // check covers calls made before the layout has been found.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
