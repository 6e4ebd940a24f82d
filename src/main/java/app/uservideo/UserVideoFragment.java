/*
 * Hosts a two-column list of one user's videos and connects pull-to-refresh, load-more and
 * lifecycle events to UserVideoPresenter. The user id travels from newInstance through setParams
 * to onCreateContent, which passes it to the presenter before any load. When the presenter reports
 * changed data, onDataChanged switches between the empty view and the list and reports the total
 * entry count to an optional listener. For the viewer's own list, it also posts an event saying
 * whether that list is empty.
 */
package app.uservideo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.views.WGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.uservideo.R;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.ProtocolPresenter;

/**
 * Description: 用户的视频
 */
public class UserVideoFragment extends BaseFragment implements UserVideoView {

    public UserVideoPresenter presenter;
    public int userId;
    public CustomBus busEvent;

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily, so every call returns the same presenter instance.
        if (presenter == null) {
            presenter = new UserVideoPresenter(this);
        }
        return presenter;
    }

    public static UserVideoFragment newInstance(int userId){
        UserVideoFragment fragment = new UserVideoFragment();
        fragment.setParams(userId);
        return fragment;
    }

    public interface CountListener{
        public void onCount(int count);
    }

    public CountListener countListener;
    public RecyclerView recyclerView;
    public UserVideoAdapter adapter;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.widget_uservideo);
        super.onCreateContent(savedInstanceState);
        userId = this.getParams(Integer.class);
        presenter.setUserId(userId);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        // Two columns match the adapter, which sizes each cell to half of the usable screen width.
        WGridLayoutManager wGridLayoutManager = new WGridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(wGridLayoutManager);
        adapter = new UserVideoAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDataChanged() {
        setVisibility(R.id.ll_empty, presenter.getVideos().size() <= 0);
        sendRefreshEvent();
        // An empty list shows ll_empty, and tv_create_video is hidden unless the list belongs to
        // the current user, in which case the button is left unchanged.
        if(presenter.getVideos().isEmpty()){
            setVisibility(R.id.ll_empty, true);
            if (!presenter.isCurrentUser(userId)) {
                setVisibility(R.id.tv_create_video, View.GONE);
            }
        }else{
            setVisibility(R.id.ll_empty, false);
            setVisibility(R.id.tv_create_video, View.GONE);
        }

        // The count passed on is the latest response's total_entries, not the size of the loaded
        // list.
        if (countListener != null && presenter.getListP() != null) {
            countListener.onCount(presenter.getListP().getTotal_entries());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void sendRefreshEvent() {
        // Only the current user's own list posts an event, using code 86 and a flag that is true
        // when no videos are loaded; nothing is sent for other users.
        if(!presenter.isCurrentUser(userId)){
        }else if(presenter.getVideos().isEmpty()){
            busEvent = new CustomBus(86, "", true);
            EventBus.getDefault().post(busEvent);
        }else{
            busEvent = new CustomBus(86, "", false);
            EventBus.getDefault().post(busEvent);
        }
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.tv_create_video, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getAppRouter().openCreateVideo();
            }
        });
        if(smartRefreshLayout != null){
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public void loadData() {
        // getPresenter creates the presenter if it is still null, so the refresh below never
        // reaches a null field.
        getPresenter();
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, on top of the first load and
        // pull-to-refresh.
        presenter.refresh();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if(smartRefreshLayout !=null){
            // Both animations are stopped because the same callback ends a refresh and a
            // load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        presenter.refresh();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        // Sends the empty-state event again each time the fragment becomes visible.
        if(isVisibleToUser){
            sendRefreshEvent();
        }
    }


    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
