/*
 * Pages through one user's video feed: refresh asks for the first page, loadMore asks for the
 * next, and both share listCallback. listP holds the last response and its paging state. When its
 * feeds are null, the next response is treated as a first page that replaces the cached videos
 * instead of adding to them.
 */
package app.uservideo;

import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.form.ListPForm;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.SocialApi;

import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

/**
 * Description: 用户的视频
 */

public class UserVideoPresenter extends BasePresenter {

    public UserVideoView view;
    public SocialApi api;
    public DynamicListP listP;
    public List<Dynamic> videos; //用于视屏缓存的列表
    public int userId;

    public UserVideoPresenter(UserVideoView view) {
        this.view = view;
        api = ProtoProvider.getSocialApi();
        listP = new DynamicListP();
        videos = new ArrayList<Dynamic>();
    }

    @Override
    public BaseView getView() {
        return view;
    }


    public void onVideoClick(int position) {
        getAppRouter().showDynamicList(buildListForm().updatePosition(position, userId));
    }

    public Dynamic getVideo(int position) {
        // Returns null for any out-of-range position, including -1, so callers must check the
        // result.
        if (position >= videos.size() || position < 0) {
            return null;
        }
        return videos.get(position);
    }

    public List<Dynamic> getVideos() {
        return videos;
    }

    public DynamicListP getListP() {
        return listP;
    }

    //刷新数据
    public void refresh() {
        // Clearing feeds marks the pending request as a first page for listCallback; without a
        // positive user id, no request is sent.
        listP.setFeeds(null);
        if (userId <= 0){
            return;
        }
        listP.setUserId(userId);
        view.showProgress();
        api.fetchDynamicListByUser("video_recommend", listP, listCallback);
    }

    public void loadMore() {

        // On the last page nothing is fetched, but requestDataFinish still stops the view's
        // loading state.
        if (listP.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        listP.setUserId(userId);
        api.fetchDynamicListByUser("video_recommend", listP, listCallback);
    }

    public ListPForm<Dynamic> buildListForm() {
        if (listP == null) {
            return null;
        }
        return new ListPForm<Dynamic>().update(listP, videos);
    }

    public RequestCallback<DynamicListP> listCallback = new RequestCallback<DynamicListP>() {
        @Override
        public void dataCallback(DynamicListP response) {
            view.requestDataFinish();
            if (!handleProtocol(response, true)) {
                return;
            }
            if (response.isSuccess()) {
                // A first-page response clears the cache and later pages are appended, so the list
                // keeps every page loaded since the last refresh.
                if (listP != null && listP.getFeeds() == null) {//第一页
                    videos.clear();
                }
                // The response replaces listP, so the next loadMore sends its paging state.
                listP = response;
                if (listP.getFeeds() != null) {
                    videos.addAll(listP.getFeeds());
                }
                view.onDataChanged();

            } else {
                view.showToast(response.getError_reason());
            }
        }
    };

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
