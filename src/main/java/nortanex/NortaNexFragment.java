/*
 * Hosts the user list. It builds a RecyclerView with a NortaNexAdapter, wires pull-to-refresh and
 * load-more to the presenter, and redraws when the presenter reports data through refreshList.
 * getPresenter creates the presenter lazily, and the adapter receives the presenter field as it is
 * when initRecycler runs. Data loads on first load and again each time the fragment becomes
 * visible; pausing, hiding and destroying stop or free audio playback.
 */
package nortanex;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.renlenex.R;

import app.gift.presenter.ProtocolPresenter;

public class NortaNexFragment extends BaseFragment implements NortaNexView {

	public NortaNexPresenter presenter;
	public RecyclerView recyclerView;
	public NortaNexAdapter adapter;

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_seen_who_kiwi);
		super.onCreateContent(savedInstanceState);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
		initRecycler();
	}

	@Override public void onFirstLoad() {
		super.onFirstLoad();
		loadData();
	}

	public final void initRecycler() {
		recyclerView.setItemAnimator(null);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter = new NortaNexAdapter(presenter));
	}

	@Override public void addViewAction() {
		super.addViewAction();
	}

	@Override public void onLoadMore(RefreshLayout refreshLayout) {
		presenter.loadMore();
	}

	@Override public void onRefresh(RefreshLayout refreshLayout) {
		presenter.refresh();
	}

	public final void loadData() {
		// Creates the presenter if needed, then always reloads from page 1.
		if (presenter == null) getPresenter();
		presenter.refresh();
	}


	@Override public void refreshList(boolean isNull, int index) {
		// The latest response's isLastPaged value is passed to requestDataFinish, which ends the
		// refresh or load-more state.
		requestDataFinish(presenter.getResponseData().isLastPaged());
		if (adapter == null) return;
		// -1 means the whole list changed; any other index redraws only that row, so index 3
		// refreshes the fourth row.
		if (index == -1) adapter.notifyDataSetChanged();
		else adapter.notifyItemChanged(index);
		// isNull true shows the empty-list label; false hides it.
		if (isNull) setVisibility(R.id.tv_empty, View.VISIBLE);
		else setVisibility(R.id.tv_empty, View.GONE);
	}

	@Override public ProtocolPresenter getPresenter() {
		if (presenter == null) presenter = new NortaNexPresenter(this);
		return presenter;
	}

	@Override public void onPause() {
		super.onPause();
		// Pauses rather than releases, so the same player is reused when the fragment resumes.
		if (adapter != null) adapter.stopPlayer();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		if (adapter != null) adapter.releasePlayer();
	}

	@Override public void onFragmentVisibleChange(boolean isVisible) {
		super.onFragmentVisibleChange(isVisible);
		// Becoming visible reloads from page 1 every time; becoming hidden pauses audio only if it
		// is playing.
		if (isVisible) loadData();
		if (adapter != null && isVisible == false && adapter.isPlaying()) {
			adapter.stopPlayer();
		}
	}

}
