/*
 * Receives the topic tabs, whether the loaded topic list is empty, and the position of a selected
 * topic.
 */
package app.view.callback;

import com.app.model.protocol.bean.TopicTab;

import app.view.BaseView;

import java.util.List;

/**
 * Topic tab callback view
 */
public interface TopicTabView extends BaseView {
    void onTopicTabsLoaded(List<TopicTab> tabs);
    void onTopicsLoaded(boolean isEmpty);
    void onTopicSelected(int position);
}
