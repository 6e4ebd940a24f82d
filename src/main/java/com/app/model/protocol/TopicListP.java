/*
 * Carries two independent lists from one reply, the topics and the tabs. Nothing here ties a topic
 * to a tab, and either list stays null until set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.TopicTab;

import java.util.List;

/**
 * Chat topics of a category and the category tabs.
 */
public class TopicListP extends BaseProtocol {
    private List<Topic> topics;
    /**
     * The name is singular, but the field holds the whole list of tabs.
     */
    private List<TopicTab> tab;

    public List<Topic> getTopics() {
        return topics;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public List<TopicTab> getTab() {
        return tab;
    }

    public void setTab(List<TopicTab> tab) {
        this.tab = tab;
    }
}
