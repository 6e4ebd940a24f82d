/*
 * Shows one tab of the chat room list as a two-column grid with pull-to-refresh and load-more,
 * backed by a ChatRoomPresenter. onCreateContent reads the tab menu, hands its URL to the
 * presenter and builds the grid, where banner rows span both columns. The first onResume starts
 * the initial load, and later resumes reload when the presenter reports its data as expired. The
 * presenter reports back through showEmpty, which ends the loading state, toggles the empty text
 * and rebinds the whole list.
 */
package app.chatroom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.activity.ScrollListenerFragment;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.TabMenu;
import com.app.util.MLog;
import com.app.views.WGridLayoutManager;
import com.app.views.banner.SimpleBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.live.R;

import app.gift.presenter.ProtocolPresenter;

public class ChatRoomListFragment extends ScrollListenerFragment implements ChatRoomView {
    public ChatRoomAdapter adapter;
    /**
     * Cleared on the first onResume so the progress-and-refresh load runs once per fragment
     * instance.
     */
    public boolean firstLoad = true;
    public View headerView;
    public BaseTabMenu menu;
    public BaseFragment parentFragment;
    public ChatRoomPresenter presenter;
    public SwipeRecyclerView recyclerView;
    /**
     * Taken from the tab menu and used only in the log line in showEmpty.
     */
    public String sceneCode = "";

    public final void initRecyclerView() {
        this.recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, the full rebind in showEmpty plays no change animations.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setHasFixedSize(true);
        // Two columns; the span lookup below decides which rows span both.
        WGridLayoutManager wGridLayoutManager = new WGridLayoutManager(getActivity(), 2, 1, false);
        wGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                Room room = ChatRoomListFragment.this.presenter.getRoom(i);
                // For example, with ten rooms on a fresh first page the presenter inserts the
                // banner row at position 4, so that position spans 2 columns and each other room
                // spans 1.
                if (room == null || room.getBanners() == null || room.getBanners().size() <= 0) {
                    return 1;
                }
                return 2;
            }
        });
        this.recyclerView.setLayoutManager(wGridLayoutManager);
        this.adapter = new ChatRoomAdapter(getActivity(), this.presenter);
        this.recyclerView.setAdapter(this.adapter);
        // Inflated with attachToRoot false because addHeaderView attaches it to the list.
        this.headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_fragment_banner, this.recyclerView, false);
        this.recyclerView.addHeaderView(this.headerView);
        SimpleBanner banner = this.headerView.findViewById(R.id.slider);
    }

    public static ChatRoomListFragment newInstance(BaseTabMenu baseTabMenu) {
        ChatRoomListFragment chatRoomListFragment = new ChatRoomListFragment();
        // The menu passed here is read back in onCreateContent through getParams.
        chatRoomListFragment.setParams(baseTabMenu);
        return chatRoomListFragment;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        this.recyclerView.addOnScrollListener(this.onScrollListener);
    }

    @Override
    public void autoRefresh() {
        super.autoRefresh();
    }

    public void loadData() {
        showProgress();
        this.presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MLog.d(getFragmentTAG(), "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        MLog.d(getFragmentTAG(), "onResume");
        // When the presenter reports its data expired, the list scrolls to the top if it has rooms
        // and reloads without the pull-to-refresh animation.
        if (this.presenter.isExpired()) {
            if (!(this.recyclerView == null || this.adapter == null || this.presenter.getRooms().size() <= 0)) {
                this.recyclerView.scrollToPosition(0);
            }
            refreshList(false);
        }
        // Only the first resume also shows a progress indicator.
        if (this.firstLoad) {
            this.firstLoad = false;
            loadData();
        }
    }

    public void refreshList(boolean useRefreshLayout) {
        SmartRefreshLayout smartRefreshLayout = this.smartRefreshLayout;
        // Falls back to a direct presenter refresh when there is no refresh layout or the caller
        // asks for no animation.
        if (smartRefreshLayout == null || !useRefreshLayout) {
            this.presenter.refresh();
        } else {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void showEmpty(boolean isEmpty) {
        // isLastPaged is passed so the finished state reflects whether more pages remain.
        requestDataFinish(this.presenter.getResponse().isLastPaged());
        MLog.d("ChatRoomListFragment", "empty = " + isEmpty + "//sceneCode = " + this.sceneCode);
        if (isEmpty) {
            setVisibility(R.id.tv_chatroom_empty, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_chatroom_empty, View.GONE);
        }
        RecyclerView.Adapter chatRoomAdapter = this.adapter;
        if (chatRoomAdapter != null) {
            // A full rebind is needed because the presenter may clear the list, append a page or
            // insert the banner row at index 4, and no single range update covers all three.
            chatRoomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily, so every caller of getPresenter gets the same instance.
        if (this.presenter == null) {
            this.presenter = new ChatRoomPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        // Set once, and only when the parent is a BaseFragment.
        if (this.parentFragment == null && (getParentFragment() instanceof BaseFragment)) {
            this.parentFragment = (BaseFragment) getParentFragment();
        }
        this.menu = getParams(BaseTabMenu.class);
        super.onCreateContent(bundle);
        setContentView(R.layout.fragment_chat_room_list);
        TabMenu baseTabMenu = this.menu;
        if (baseTabMenu != null) {
            this.sceneCode = baseTabMenu.getCode();
            this.menu.getTitle();
            // The tab's URL decides which endpoint refresh and loadMore use; an empty URL keeps
            // the default room API.
            this.presenter.setUrl(this.menu.getUrl(), this.sceneCode);
        }
        this.smartRefreshLayout = findViewById(R.id.refreshLayout);
        initRecyclerView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // At the last page this only ends the loading state after a short delay.
        this.presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.refresh();
    }
}
