/*
 * Loads topics and topic tabs for a TopicTabView through ChatApi. loadTabs records the topic type
 * and fetches page 0 with an empty keyword, then fills the tabs and appends topics. loadTopics
 * reuses that stored type and the keyword set by setKeyword to fetch a page, clearing the topic
 * list first. The view reads the results through getTopicList, getTabList and getTopic.
 */
package app.presenter;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import com.app.model.protocol.TopicListP;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.TopicTab;
import app.view.callback.TopicTabView;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TopicPresenter extends BasePresenter {

    public TopicTabView view;
    public ChatApi api;
    public List<Topic> topics;
    public List<TopicTab> tabs;
    public String keyword;
    public String topicType;

    public TopicPresenter(TopicTabView view){
        this.view = view;
        this.api = ProtoProvider.getChatApi ();
        this.topics=new ArrayList<Topic> ();
        this.tabs = new ArrayList<TopicTab> ();
    }

    // 拿到对应的index
    public Topic getTopic(int position){
        // A position at or past the end returns null instead of throwing.
        if(position >= this.topics.size ()){
            return null;
        }else{
            return (Topic)this.topics.get(position);
        }
    }

    public List<Topic> getTopicList(){
        return  this.topics;
    }

    public List<TopicTab> getTabList(){
        return this.tabs;
    }

    /**
     * Only forwards the tab index to the view; no request is made here.
     */
    public void onTabSelected(int position){
        this.view.onTopicSelected (position);
    }

    // 更新关键字
    public  void setKeyword(String keyword){
        this.keyword=keyword;
    }

    public  void loadTopics(int page){
        // The list is emptied before the request, so it holds only the newest page once the reply
        // arrives.
        this.topics.clear ();
        this.api.getTopics (topicType,keyword,page,new RequestCallback<TopicListP>(){
            public void dataCallback(TopicListP topicListP){
                    if(!handleProtocol ( topicListP,false )){
                        return;
                    }
                if(topicListP.isSuccess ()){
                    if(topicListP.getTopics ()!=null){
                        topics.addAll ( topicListP.getTopics () );
                    }
                    // The view is told whether the list ended up empty; for example, it gets true
                    // when the reply has no topics.
                    view.onTopicsLoaded ( topics.isEmpty () );
                }else{
                    view.showToast ( topicListP.getError_reason() );
                }
            }
        });
    }

    public void loadTabs(String type){
        this.topicType=type;
        this.api.getTopics ( type, "",0,new RequestCallback<TopicListP>() {
            @Override
            public void dataCallback(TopicListP topicListP) {
                // Progress is hidden on every response, before the protocol check.
                view.hideProgress ();
                if(!handleProtocol ( topicListP,false )){
                    return;
                }
                if(topicListP.isSuccess ()){
                    if(topicListP.getTopics ()!=null){
                        topics.addAll ( topicListP.getTopics () );
                    }
                    // Tabs are replaced entirely, while topics are appended to whatever the list
                    // already held.
                    tabs.clear ();
                    tabs.addAll ( topicListP.getTab () );
                    view.onTopicTabsLoaded ( tabs );
                }else {
                    view.showToast ( topicListP.getError_reason() );
                }
            }
        }) ;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
