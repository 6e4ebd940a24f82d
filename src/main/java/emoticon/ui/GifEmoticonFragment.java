/*
 * Shows the GIF emoticons of one tab in a four-column grid with load-more paging, and passes a
 * picked GIF, stamped with its tab id, to an outside listener. newInstance stores the tab through
 * setParams, and onCreateContent reads it back. GifEmoticonPresenter loads the tab's URL on first
 * load, refreshes on the first resume, pages in onLoadMore and reports results through
 * onDataLoaded. requestDataFinish stops the load-more indicator after each request.
 */
package emoticon.ui;

import android.os.Bundle;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.views.WGridLayoutManager;
import com.chat.emoticon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.emoticon.DataEventListener;
import app.gift.presenter.ProtocolPresenter;
import adapter.GifEmoticonAdapter;
import emoticon.presenter.GifEmoticonPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GifEmoticonFragment extends BaseFragment implements DataEventListener {

    public GifEmoticonAdapter adapter;
    public GifEmoticonPresenter presenter;
    public BaseTabMenu tabMenu;
    public boolean firstResume = true;
    public SwipeRecyclerView recyclerView;

    public static GifEmoticonFragment newInstance(BaseTabMenu tab) {
        GifEmoticonFragment fragment = new GifEmoticonFragment();
        setParams(fragment, tab);
        return fragment;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Read first so that tabMenu is ready for onFirstLoad; it is null when no tab was passed.
        tabMenu = (BaseTabMenu) getParams(BaseTabMenu.class);
        setContentView(R.layout.fragment_gif_emotcion);
        super.onCreateContent(savedInstanceState);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);

        // The adapter is created here, but its click listener is attached later in addViewAction.
        adapter = new GifEmoticonAdapter();
        recyclerView.setLayoutManager(new WGridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        adapter.setListener(adapterListener);
    }

    public GifEmoticonAdapter.OnGifEmoticonClickListener adapterListener = new GifEmoticonAdapter.OnGifEmoticonClickListener() {
        @Override
        public void onEmoticonSelected(EmoticonImage emoticon) {
            // The tab id is written only when a listener will receive the GIF, and only if the
            // presenter exists.
            if (listener != null) {
                if (presenter != null)
                    emoticon.setEmoticonGifTabId(presenter.getTabId());
                listener.onGifSelected(emoticon);
            }
        }
    };

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // Without a tab, no URL is loaded.
        if (tabMenu != null)
            presenter.loadTab(tabMenu.getUrl());
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new GifEmoticonPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstResume limits the refresh to the first resume; later resumes keep the current list.
        if (firstResume) {
            firstResume = false;
            presenter.refresh();
        }
    }

    @Override
    public void onDataLoaded() {
        // An empty result leaves the grid as it was instead of clearing it.
        if (!presenter.getEmoticons().isEmpty())
            adapter.updateEmoticons(presenter.getEmoticons());
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null)
            smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.loadMore();
    }

    public OnGifSelectListener listener;

    public GifEmoticonFragment setListener(OnGifSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnGifSelectListener {
        void onGifSelected(EmoticonImage emoticon);
    }
}
