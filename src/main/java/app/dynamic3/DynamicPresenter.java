/*
 * Keeps one user's list of dynamic feed entries and the paging state used to fetch it, and reports
 * changes to a DynamicItemCallback view. requestFeed and loadMore both send feedPage to the social
 * API with the shared feedCallback. That callback either replaces or extends the dynamics list,
 * depending on whether feedPage still held feeds. Likes, view counts, deletes and single-item
 * refreshes patch entries in place by list index. Patched entries are passed to saveDynamic.
 * selectedIndex remembers the entry opened in detail, so refreshSelected can reload it afterwards.
 */
package app.dynamic3;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.User;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.BaseRuntimeData;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class DynamicPresenter extends BasePresenter {
    public DynamicItemCallback view;
    public SocialApi api;
    public User user;
    public MiscApi statApi;
    /**
     * Paging state sent with each list request; every successful response replaces it, so the next
     * loadMore continues from that response.
     */
    public DynamicListP feedPage;
    public List<Dynamic> dynamics;
    /**
     * -1 means no entry is selected; submitUserForm sets it and a successful refreshSelected
     * resets it.
     */
    public int selectedIndex=-1;
    public int seeIndex;

    public DynamicPresenter(DynamicItemCallback view) {
        this.view = view;
        this.feedPage = new DynamicListP();
        this.dynamics = new ArrayList<>();
        this.api = ProtoProvider.getSocialApi();
        this.user = BaseRuntimeData.getInstance().getUser();
        statApi = ProtoProvider.getMiscApi();
    }

    public RequestCallback<DynamicListP> feedCallback = new RequestCallback<DynamicListP>(false, true) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            super.dataCallback(dynamicListP);
            view.requestDataFinish();
            if (handleProtocol(dynamicListP, false)) {
                if (dynamicListP.isSuccess()) {
                    // requestFeed nulls feedPage's feeds before a fresh load, so a null here marks
                    // a first page and the old entries are dropped; after loadMore the previous
                    // response's feeds are still set and the new ones are appended.
                    if (feedPage.getFeeds() == null) {
                        dynamics.clear();
                    }
                    feedPage = dynamicListP;
                    if (dynamicListP.getFeeds() != null) {
                        dynamics.addAll(dynamicListP.getFeeds());
                    }
                    // -1 is passed where the whole list may have changed; refreshSelected passes
                    // the one index it replaced.
                    view.onListUpdated(dynamics.isEmpty(),-1);
                } else {
                    view.showToast(dynamicListP.getError_reason());
                }
            }
        }
    };

    /**
     * 给某条动态点赞
     *
     * @param index 列表position
     */
    public void likeDynamic(int index){
        Dynamic dynamic=getDynamic(index);
        if (dynamic==null){
            return;
        }
        likeDynamicRequest(index,dynamic.getId());

    }
    public void applyLikeResult(boolean isAddClick, Like likes, int index){
        Dynamic dynamic=getDynamic(index);
        if (dynamic==null){
            return;
        }
        // The counts come from the server's Like response; the see-count text is replaced only
        // when the response carries a non-empty one.
        dynamic.setLike_num(likes.getLike_num());
        dynamic.setLike_num_text(likes.getLike_num_text());
        dynamic.setIs_like(isAddClick);
        if(!TextUtils.isEmpty(likes.getSee_num_text())){
            dynamic.setSee_num_text(likes.getSee_num_text());
        }

        saveDynamic(getDynamic(index));
        view.playLikeAnimation(true, index);

    }

    /**
     * 删除动态
     *
     * @param feedKeyword 动态的关键字
     * @param index 列表position
     */
    public void deleteDynamic(String feedKeyword, int index){
        api.deleteByKey(feedKeyword, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol dynamicDeleteResult) {
                if (handleProtocol(dynamicDeleteResult, true)) {
                    if (dynamicDeleteResult.getError_code() == 0) {
                        view.showToast(dynamicDeleteResult.getError_reason());
                        try {
                            dynamics.remove(index);
                        }catch (Exception e){

                        }

                        view.onListUpdated(false,-1);
                    } else {
                        view.showToast(dynamicDeleteResult.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 刷新当前选中的那条动态
     */
    public void refreshSelected() {
        // Nothing is reloaded when no entry is selected or the index now falls outside the list.
        if(selectedIndex<0||selectedIndex>=dynamics.size()){
            return;
        }
        api.fetchDynamicByKey(
                dynamics.get(selectedIndex).getId(),
                new RequestCallback<Dynamic>() {
                    @Override
                    public void dataCallback(Dynamic dynamic) {
                        if(handleProtocol(dynamic,true)){
                            if(dynamic.isSuccess()){
                                // Bounds are checked again because the list may have been reloaded
                                // or shortened while the request was in flight.
                                if(selectedIndex>=0&&dynamics.size()>0
                                        &&selectedIndex<dynamics.size()){
                                    dynamics.set(selectedIndex,dynamic);
                                    view.onListUpdated(dynamics.isEmpty(),selectedIndex);
                                }
                                // Cleared only on success; after an error the selection is kept,
                                // so a later call reloads the same entry.
                                selectedIndex=-1;
                            }else{
                                view.showToast(dynamic.getError_reason());
                            }
                        }
                    }
                });
    }
    /**
     * 获取动态列表数据
     */
    public List<Dynamic> getDynamicList() {
        return dynamics;
    }

    /**
     * 请求数据
     */
    public void requestFeed() {
        if (user == null) {
            return;
        }

        // Clearing feeds marks this as a fresh load, which feedCallback uses to clear dynamics;
        // without it the new first page would be appended after the old entries.
        feedPage.setFeeds(null);
        feedPage.setUserId(user.getId());
        view.showProgress();
        api.fetchDynamicListByKeyword("", feedPage,feedCallback);
    }

    /**
     * 通过position获取某一个Dynamic
     *
     * @param position 列表position
     * @return 动态
     */
    public Dynamic getDynamic(int position) {
        // Returns null for any out-of-range position, -1 included, so callers check for null.
        if (position < dynamics.size() && position >= 0) {
            return dynamics.get(position);
        }
        return null;
    }

    /**
     * 获取最新的数据
     * @return feedpage
     */
    public DynamicListP getFeedPage() {
        return feedPage;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     *  加载更多
     */
    public void loadMore() {
        // On the last page no request is sent, but the view still gets requestDataFinish, as it
        // does when a page arrives.
        if (feedPage.isLastPaged()) {
            view.requestDataFinish();
        } else {
            feedPage.setUserId(user.getId());
            api.fetchDynamicListByKeyword("", feedPage, feedCallback);
        }
    }

    public void likeDynamicRequest(final  int index,String key){
        // The entry is saved before the request is sent, and saved again in applyLikeResult once
        // the server answers.
        saveDynamic(getDynamic(index));
        ProtoProvider.getSocialApi().likeItem(key, "from_dynamic",new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like dynamicListP) {
                if (handleProtocol(dynamicListP, false)) {
                    if (dynamicListP.isSuccess()) {
                        // The liked flag is passed as true here; the server's Like supplies the
                        // new counts.
                        applyLikeResult(true,dynamicListP,index);
                    } else {
                        view.showToast(dynamicListP.getError_reason());
                    }
                }
            }
        });
    }
    public void submitUserForm(int index, boolean addOrCancel){
        // Remembered so that a later refreshSelected reloads this entry.
        selectedIndex=index;
        UserForm form=new UserForm(getDynamic(index).getId(),addOrCancel);
         getAppRouter().showDynamicDetail(form);
    }
    public void mergeLocalState(){
        for (Dynamic feed:dynamics){
            // Local copies are keyed by the current user's id and the feed id joined by an
            // underscore, e.g. user 12 and feed 345 give 12_345.
            String key=getCurrentUser().getId()+"_"+feed.getId();
            Dynamic dynamic= getAppRouter().getDynamicByUrl(key);
            if (dynamic!=null){
                // Like and ring flags and the like and comment counts are always taken from the
                // local copy; text fields are overwritten only when the local text is non-empty.
                feed.setIs_like(dynamic.isIs_like());
                feed.setLike_num(dynamic.getLike_num());
                if (!TextUtils.isEmpty(dynamic.getLike_num_text()))
                    feed.setLike_num_text(dynamic.getLike_num_text());
                feed.setComment_num(dynamic.getComment_num());
                if (!TextUtils.isEmpty(dynamic.getComment_num_text()))
                    feed.setComment_num_text(dynamic.getComment_num_text());

                feed.setIs_ringed(dynamic.isIs_ringed());
                if (!TextUtils.isEmpty(dynamic.getSee_num_text()))
                    feed.setSee_num_text(dynamic.getSee_num_text());
            }
        }
    }

    /**
     * 添加浏览次数
     * @param index 位置
     */
    public void addSeeNum(final int index, String seeNum) {
        setSeeIndex(index);
        // seeNum must parse as an int; a null or non-numeric string throws NumberFormatException
        // here, before any request is sent.
        statApi.fetchDynamic("add_feed_see_num", Integer.parseInt(seeNum),new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, false)
                        && !TextUtils.isEmpty(dynamic.getSee_num_text()) ) {
                        // The list may have changed while the request ran, so the index is checked
                        // again before patching.
                        if (getDynamic(index) == null) {
                            return;
                        }
                        getDynamic(index).setSee_num_text(dynamic.getSee_num_text());
                        saveDynamic(getDynamic(index));
                        view.updateSeeNumText(index,
                                dynamic.getSee_num_text());

                }
            }
        });
    }

    public int getSeeIndex() {
        return seeIndex;
    }

    public void setSeeIndex(int seeIndex) {
        this.seeIndex = seeIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
