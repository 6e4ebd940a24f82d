/*
 * Shows one tab of room modes in a two-column grid backed by LantaRenModePresenter, with
 * pull-to-refresh and paging through the refresh layout. The newInstance arguments set the
 * presenter's api path, its room id and the local tab type; only the "available" tab shows the
 * confirm button. Modes load on first load, on becoming visible and on refresh. The presenter then
 * calls refreshModes, which picks the selected mode and pushes the accumulated list to the
 * adapter. Confirm applies the selected mode, and on success closeActivity finishes the host
 * activity after 300 ms.
 */
package app.lantaren.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.RoomMode;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.module.voiceroom.R;
import com.module.lantaren.adapter.LantaRenModeAdapter;
import com.module.voiceroom.dialog.setting.buymode.VoiceRoomBuyDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.NormalClickListener;

public class LantaRenModeFragment extends BaseFragment implements LantaRenSetView {
    public RecyclerView recyclerView;
    public LantaRenModeAdapter adapter;
    public LantaRenModePresenter presenter;
    public TextView confirmButton;
    public RoomMode selectedMode;
    public String tabType;

    /**
     * 构造方法
     *
     * @param apiPath     api请求的apiPath
     * @param type        本地区分tab
     * @param lantaRenId
     */
    public static LantaRenModeFragment newInstance(String apiPath, String type, int lantaRenId) {
        LantaRenModeFragment fragment = new LantaRenModeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url_key", apiPath);
        bundle.putString("tab_type", type);
        bundle.putInt("lantaren_id", lantaRenId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LantaRenModePresenter getPresenter() {
        if (null == presenter) {
            presenter = new LantaRenModePresenter(this);
        }
        return presenter;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        if (null != smartRefreshLayout) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setEnableRefresh(true);
        }
        confirmButton.setOnClickListener(clickListener);
    }

    @Override
    public void refreshModes() {
        // Keeps the last mode flagged is_selected; if none is flagged, the earlier selectedMode is
        // kept.
        for (RoomMode roomMode : presenter.getModes()) {
            if (roomMode.isIs_selected())
                selectedMode = roomMode;
        }
        if (null != adapter) {
            adapter.updateModes(presenter.getModes(), tabType);
        }
    }

    @Override
    public void closeActivity() {
        // Posting on a view delays the finish by 300 ms; activity is checked for null when the
        // runnable runs, because it can be gone by then.
        confirmButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != activity)
                    activity.finish();
            }
        }, 300);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        float width = 5.0f;
        // Spacing is 5 dp converted to pixels.
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(width), 0, 1));
        recyclerView.setAdapter(adapter = new LantaRenModeAdapter(activity));
        adapter.setListener(adapterListener);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_voice_room_set_bg);
        if (getArguments() == null)
            return;
        presenter.setApiPath(getArguments().getString("url_key"));
        tabType = getArguments().getString("tab_type");
        presenter.setLantaRenId(getArguments().getInt("lantaren_id", 0));
        confirmButton = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.recyclerview);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Only the "available" tab makes the confirm button visible; other tabs keep the layout's
        // default visibility.
        if (TextUtils.equals("available", tabType)) {
            confirmButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        presenter.loadModes();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            presenter.loadModes();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadModes();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // After each response, isLastPaged on the latest page data decides whether load-more ends
        // with the no-more-data state or ends normally, leaving paging open.
        if (presenter.getPageData().isLastPaged()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();// 无更多的数据
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }


    public LantaRenModeAdapter.OnModeActionListener adapterListener = new LantaRenModeAdapter.OnModeActionListener() {
        @Override
        public void onModeSelected(RoomMode mode) {
            //切换
            selectedMode = mode;
            // Only the local selection changes here; nothing is sent until confirm is clicked.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPreview(RoomMode mode) {
            //点击预览
            CustomBus bus = new CustomBus(60, "", mode);
            ((BaseActivity) getActivity()).customBus(bus);
        }

        @Override
        public void onBuy(RoomMode mode) {
            //点击购买
            new VoiceRoomBuyDialog(getContext(), presenter.getLantaRenId(), mode.getId()).show();
        }
    };

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // Clicks do nothing until a mode is selected, either by tapping it or through the
            // is_selected flag in loaded data.
            if (id == R.id.tv_confirm && null != selectedMode) {
                presenter.applyDecorate(selectedMode.getId());
            }
        }
    };
}
