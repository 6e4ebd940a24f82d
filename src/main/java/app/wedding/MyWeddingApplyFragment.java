/*
 * Hosts one wedding-room list screen, showing either the user's own bookings or the rooms they
 * were invited to, chosen by the endpoint passed to newInstance. The fragment creates the
 * presenter on demand, builds the adapter over it and pushes the endpoint into it on first load.
 * It then starts first-page or next-page loads on refresh, load-more, visibility and dialog
 * events. The presenter calls back into showWeddingRooms, onTipRemindChanged and showTipPopup,
 * which update the empty state, forward a bus event to the host activity or open a dialog.
 */
package app.wedding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.views.WLinearLayoutManager;
import com.module.wedding_room.R;
import com.module.wedding_room.dialog.change.WeddingChangeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.MvpPresenter;

import listener.NormalClickListener;

import java.util.List;

/**
 * 「我的」预约婚房列表
 */
public class MyWeddingApplyFragment extends BaseFragment implements DrabeZaListView {

    public DrabeZaPresenter presenter;
    public RecyclerView recyclerView;
    /**
     * Read from the arguments in onCreateContent and copied into the presenter in onFirstLoad.
     */
    public String weddingType = "/api/wedding_rooms/user";

    public DrabeZaAdapter adapter;

    public AnsenTextView emptyView;

    /**
     * @param weddingType "/api/wedding_rooms/my_invited_list" 用户被邀请婚房列表
     *                      "/api/wedding_rooms/user" 用户主动预约的婚房
     */
    public static MyWeddingApplyFragment newInstance(String weddingType) {
        MyWeddingApplyFragment fragment = new MyWeddingApplyFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreateContent.
        bundle.putString("wedding_type_key", weddingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DrabeZaPresenter presenterOf(MyWeddingApplyFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public MvpPresenter getPresenter() {
        // Created on the first call and reused afterwards, so every caller gets the same
        // presenter.
        if (presenter == null) {
            presenter = new DrabeZaPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setShowAd(false);
        setContentView(R.layout.fragment_mywedding_apply);
        super.onCreateContent(savedInstanceState);

        // Without arguments the user-bookings endpoint is used, the same default the presenter
        // has.
        weddingType = getArguments()==null?"/api/wedding_rooms/user":getArguments().getString("wedding_type_key");

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);

        emptyView = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recyclerview);
        // The adapter reads rooms through the presenter held in this field, so the field must
        // already be set at this point.
        adapter = new DrabeZaAdapter(presenter);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        //点击 我去预定
        setViewClickListener(R.id.tv_order,orderClickListener);
    }

    //我去预定
    public NormalClickListener orderClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if(view.getId() == R.id.tv_order) {
                WeddingInviteParam weddingInviteParam = new WeddingInviteParam();
                // Uses the same check flag as openReservation. The presenter's tipPopupCallback
                // opens the wedding selection on success or toasts the error.
                weddingInviteParam.setCheck(1);
                presenterOf(MyWeddingApplyFragment.this).submitInvite(weddingInviteParam);
            }
        }
    };

    @Override
    public void onFirstLoad() {
        className = "MyWeddingApplyFragment";
        super.onFirstLoad();
        // Must come before loadFirstPage, or the invited-list screen would request the presenter's
        // default endpoint.
        presenter.setWeddingType(weddingType);

        //获取婚房预约列表首页数据
        presenter.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //继续加载数据
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //重新加载第一页数据
        presenter.loadFirstPage();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reloads only when the fragment becomes visible and the presenter reports its data
        // expired; hiding it never starts a request.
        if (presenter != null && presenter.isExpired() && isVisible) {
            presenter.loadFirstPage();
        }
    }
    /**
     * 刷新UI
     *
     * @param newRooms 新的婚房列表
     */
    @Override
    public void showWeddingRooms(List<DrabeZa> newRooms) {
        // The presenter has already stored the page just received, so this passes that page's
        // last-page state to requestDataFinish.
        requestDataFinish(presenter.getPagedList().isLastPaged());
        // The empty check looks at the page just received, not at the accumulated rooms. For the
        // invited list the order button stays hidden and the empty view is selected, while for
        // bookings the order button is shown.
        if (newRooms == null || newRooms.isEmpty()) {
            setVisibility(R.id.tv_empty, true);
            if(TextUtils.equals(weddingType,"/api/wedding_rooms/my_invited_list")){
                setVisibility(R.id.tv_order,View.GONE);
                emptyView.setSelected(true);
            } else{
                setVisibility(R.id.tv_order, View.VISIBLE);
                emptyView.setSelected(false);
            }
        } else {
            setVisibility(R.id.tv_empty, false);
            setVisibility(R.id.tv_order, View.GONE);
        }
        if (adapter != null && recyclerView != null) {
            // Rebinds all rows, because the presenter appends or clears rooms without reporting
            // positions.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTipRemindChanged(boolean tip_remind) {
        if (tip_remind) {
            // The bus event is sent only when the flag is true; false does nothing.
            customBus(new CustomBus(81));
        }
    }

    @Override
    public void customBus(Object o) {
        if (o instanceof CustomBus) {
            CustomBus bus = (CustomBus) o;
            // Forwarded only while attached to an activity, and the host must be a BaseActivity
            // for the cast to succeed.
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).customBus(bus);
            }
        }
    }

    //  预约失败-需要提醒
    @Override
    public void showTipPopup(TipPopup tip_popup) {
        WeddingChangeDialog dialog = new WeddingChangeDialog(activity,tip_popup);
        dialog.setListener(new WeddingChangeDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the dialog reloads the list from the first page.
                presenterOf(MyWeddingApplyFragment.this).loadFirstPage();
            }
        });
        dialog.show();
    }

}
