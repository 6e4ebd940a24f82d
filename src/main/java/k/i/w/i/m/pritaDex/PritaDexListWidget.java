/*
 * Shows a topic list in a pull-to-refresh RecyclerView under a title bar with a back button.
 * onCreateContent inflates the layout and sets up the list. getPresenter lazily creates the
 * presenter. onAfterCreate builds the adapter around that presenter and sends the first request.
 * Each pull-to-refresh requests again, and the showEmpty callback ends the refresh, toggles the
 * empty hint and redraws the list.
 */
package k.i.w.i.m.pritaDex;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.dynamiclist.R;

import app.gift.presenter.ProtocolPresenter;

import pritadex.PritaDexAdapter;
import pritadex.PritaDexPresenter;
import pritadex.PritaDexView;

import listener.NormalClickListener;

public class PritaDexListWidget extends BaseWidget implements PritaDexView {

    public RecyclerView recyclerView;
    public PritaDexAdapter adapter;
    public PritaDexPresenter presenter;//定于Presenter

    public PritaDexListWidget(Context context) {
        super(context);
    }

    @Override
    public void showEmpty(boolean empty) {
        // Hands the response's last-page flag to the base widget's finish handling before the
        // empty hint and the rows are updated.
        requestDataFinish(presenter.getResponseData().isLastPaged());
        setVisibility(R.id.tv_empty, empty);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new PritaDexPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The presenter must already exist here, made by getPresenter, because both the adapter
        // and the first requestData use it.
        adapter = new PritaDexAdapter(presenter);
        recyclerView.setAdapter(adapter);
        presenter.requestData();//调用requestData请求数据
        setText(R.id.txt_top_center, "话题广场");
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        setViewOnClick(R.id.view_top_left, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_topic_square_list);
        smartRefreshLayout = findViewById(R.id.refreshLayout);//初始化
        recyclerView = findViewById(R.id.recyclerview);//初始化
        smartRefreshLayout.setPrimaryColors(Color.parseColor("#F7F7F7"));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//设置layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestData();
    }

    public PritaDexListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PritaDexListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
