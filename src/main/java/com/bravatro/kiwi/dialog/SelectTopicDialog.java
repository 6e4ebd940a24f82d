/*
 * Bottom sheet for picking a topic. Category tabs come from a TopicPresenter, and the list below
 * shows topics for the selected category. The constructor shows a progress indicator and requests
 * tabs for the current keyword; the dialog becomes visible only when onTopicTabsLoaded arrives.
 * Selecting a tab or tapping the change-batch button reloads page 1 of topics. Picking a topic
 * reports its content to the TopicSelectListener before dismissing, and the dismiss also fires
 * onDismiss.
 */
package com.bravatro.kiwi.dialog;

import tab.TabEntity;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.TopicTab;
import com.app.util.MLog;
import com.flyco.tablayout.CommonTabLayout;
import com.bravatro.kiwi.R;

import java.util.ArrayList;
import java.util.List;

import app.presenter.TopicPresenter;

import app.view.callback.TopicTabView;

import app.adapter2.TopicAdapter;

public class SelectTopicDialog extends BaseDialog implements TopicTabView, View.OnClickListener {
    private TopicPresenter presenter;

    public RecyclerView recyclerView;
    public CommonTabLayout tabLayout;
    public TopicAdapter adapter;
    public TopicSelectListener topicSelectListener;

    public SelectTopicDialog(AppCompatActivity context, String currentKeyword) {
        this(context, R.style.bottom_dialog, currentKeyword);
    }

    public SelectTopicDialog(AppCompatActivity context, int themeResId, String currentKeyword) {
        super(context, themeResId);
        setContentView(R.layout.dialog_select_topic);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the presenter, and the load callbacks only notify it of changes.
        adapter = new TopicAdapter(presenter);
        recyclerView.setAdapter(adapter);

        tabLayout = findViewById(R.id.commonTabLayout);
        tabLayout.setOnTabSelectListener(tabSelectListener);
        findViewById(R.id.tv_change_batch).setOnClickListener(this);
        showProgressMessage("",false);
        // Requests the tabs; the dialog is shown in onTopicTabsLoaded, not here.
        presenter.loadTabs(currentKeyword);
    }

    @Override
    public TopicPresenter getReleasable() {
        if(presenter == null)
            presenter = new TopicPresenter(this);
        return presenter;
    }

    public void setTopicSelectListener(TopicSelectListener topicSelectListener){
        this.topicSelectListener = topicSelectListener;
    }

    @Override
    public void onTopicTabsLoaded(List<TopicTab> tabList) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Stays -1 when no tab is flagged, so the layout keeps its own current tab. If several
        // tabs have is_select 1, the last one wins: flags [0,1,1] give index 2, and that tab's
        // category becomes the keyword.
        int defaultTab = -1;
        for (int i = 0 ;i<tabList.size();i++) {
            TopicTab tab = tabList.get(i);
            tabs.add(new TabEntity(tab.getName(), tab.getCategory_id()));
            if(tab.getIs_select() == 1){
                presenter.setKeyword(tab.getCategory_id());
                defaultTab = i;
            }
        }
        tabLayout.setTabData(tabs);
        if(defaultTab != -1) {
            tabLayout.setCurrentTab(defaultTab);
        }
        adapter.notifyDataSetChanged();
        // Showing the dialog here means it appears only after the tabs have arrived.
        show();
    }

    @Override
    public void onTopicsLoaded(boolean isEmpty) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicSelected(int position) {
        // A null topic skips the listener, but the dialog still dismisses.
        Topic topic = presenter.getTopic(position);
        if (this.topicSelectListener != null && topic != null) {
            this.topicSelectListener.onTopicChosen(topic.getContent());
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_change_batch){
            // Requests page 1 of topics for the presenter's current keyword.
            presenter.loadTopics(1);
        }
    }

    public OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override public void onTabSelect(int position) {
            MLog.d("dev_user","选中的position:"+position);
            List<TopicTab> list = presenter.getTabList();
            // Guards against a tab index beyond the end of the presenter's list.
            if(list.size()>position){
                TopicTab tabList = list.get(position);
                presenter.setKeyword(tabList.getCategory_id());
                presenter.loadTopics(1);
            }
        }
        @Override public void onTabReselect(int position) {
        }
    };

    @Override
    public synchronized void dismiss() {
        // onDismiss runs on every dismiss, including after onTopicChosen when a topic was picked.
        super.dismiss();
        if (this.topicSelectListener != null) {
            this.topicSelectListener.onDismiss();
        }
    }

    public interface TopicSelectListener {
        void onTopicChosen(String topic);
        void onDismiss();
    }
}
