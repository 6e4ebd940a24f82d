/*
 * Shows a user's medals in a three-column grid that refreshes and pages through
 * SmartRefreshLayout. newInstance packs a url and a user id into the arguments. onCreateContent
 * hands them to MedalPresenter and attaches a MedalAdapter built on that presenter. First load,
 * refresh and each return to visibility call loadMedals, load-more calls loadMore, and the
 * presenter reports back through onMedalsLoaded and requestDataFinish. One medal detail dialog is
 * reused, and any result from it triggers an automatic refresh.
 */
package medal;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.bean.Medals;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.module.medal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.dialog.MedalDetialDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.AppRuntime;

import medaladapter.MedalAdapter;

public class MedalFragments extends BaseFragment implements MedalView {
    public MedalPresenter presenter;
    public MedalAdapter adapter;
    public RecyclerView recyclerView;
    public MedalDetialDialog detailDialog;



    public static MedalFragments newInstance(String url,int userid) {
        MedalFragments fragment = new MedalFragments();
        Bundle args = new Bundle();
        args.putString("url_key", url);
        // The id is stored as a string, so 42 becomes "42", to match the presenter's String user
        // id.
        args.putString("id_key", String.valueOf(userid));//userid
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Skipped while smartRefreshLayout is null; the field is assigned in onCreateContent.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public MedalPresenter getPresenter() {
        if (presenter == null)
            presenter = new MedalPresenter(this);
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_medal);
        // Without arguments the method stops before finding views, so recyclerView and adapter
        // stay null.
        if (getArguments() == null) return;

        // setUrl also takes user_id from the url's query, so setUserId must run after it for the
        // argument id to take effect.
        presenter.setUrl(getArguments().getString("url_key"));
        String userid = (getArguments() == null) ? "" : getArguments().getString("id_key");
        presenter.setUserId(userid);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //2.layout
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // 2.添加分割线
        recyclerView.addItemDecoration(new SpaceItemDecorationK(0,
                DisplayHelper.dp2px(8),
                DisplayHelper.dp2px(16)));
        // 3.创建适配器
        adapter = new MedalAdapter(presenter);
        // 4.绑定适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 首次加载时执行
    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        presenter.loadMedals();

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment becomes visible, the list reloads from the start.
        if (isVisible) {
            presenter.loadMedals();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMedals();
    }

    @Override
    public void showMedalDetail(Medals medal) {
        // Built once with the first medal and dialogListener; later calls only rebind the new
        // medal.
        if (detailDialog == null) {
            detailDialog = new MedalDetialDialog(AppRuntime.getInstance().getCurrentActivity(), medal,dialogListener);
        }
        detailDialog.bindMedals(medal);
        detailDialog.show();
    }
    public MedalDetialDialog.MedalResultListener dialogListener= new MedalDetialDialog.MedalResultListener() {
        @Override
        public void onResult(int result) {
            // autoRefresh starts the layout's refresh, which comes back through onRefresh and
            // reloads the medals.
            if (smartRefreshLayout!=null)
                smartRefreshLayout.autoRefresh();
        }
    };


    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // On the presenter's last page, load-more is closed with no more data so the footer stops
        // asking; otherwise it is only finished.
        if (presenter.getMedalsPage().isLastPaged()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onMedalsLoaded(MedalsListP result) {
        // The adapter is null if onCreateContent returned early for missing arguments.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


}
