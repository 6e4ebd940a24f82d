/*
 * Drives a full-screen preview screen for the posts of userId. It pages posts through SocialApi,
 * flattens each post's preview URLs into previews for the grid, and keeps video posts in feeds for
 * the list screen. listProtocol carries the paging state between loadFirstPage and loadNextPage,
 * and feedCallback merges each response into both lists. The ring and follow actions send requests
 * for userId and, on success, update the shared user and the view. Set userId before loading, and
 * set user and dynamicId before ringUser.
 */
package app.dynamic5;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.view.BaseView;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.FeedPreview;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.ListPForm;

import java.util.ArrayList;
import java.util.List;

public  final class DynamicPreviewPresenter extends BasePresenter {

    public DynamicPreviewView view;
    public final SocialApi repository;
    /**
     * Id whose posts are fetched and followed; it is zero until setUserId runs.
     */
    public int userId;

    /**
     * Paging state sent with each request and replaced by each successful response. Its feeds
     * being null marks a first-page load.
     */
    public DynamicListP listProtocol=new DynamicListP();
    /**
     * One entry per preview URL across all loaded posts, read directly by PreviewAdapter.
     */
    public List<FeedPreview> previews = new ArrayList<>();
    /**
     * Holds only posts whose isVideo is true, in load order. Indexes in this list are the
     * positions the list screen opens at.
     */
    public List<Dynamic> feeds=new ArrayList<>();
    public User user;
    public String dynamicId;

    public DynamicPreviewPresenter(DynamicPreviewView iView) {
        view = iView;
        repository = ProtoProvider.getSocialApi();

    }

    public static final DynamicPreviewView getPreviewView(DynamicPreviewPresenter presenter) {
        return presenter.view;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final User getUser() {
        return user;
    }

    public static final DynamicListP getListProtocol(DynamicPreviewPresenter presenter) {
        return presenter.listProtocol;
    }

    public static final void setListProtocol(DynamicPreviewPresenter presenter, DynamicListP dynamicListP) {
        presenter.listProtocol = dynamicListP;
    }

    public final void setDynamicId(String id) {
        dynamicId = id;
    }

    public final String getDynamicId() {
        return dynamicId;
    }

    public final List<FeedPreview> getPreviews() {
        return previews;
    }

    public final List<Dynamic> getFeeds() {
        return feeds;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public final RequestCallback<DynamicListP> feedCallback = new RequestCallback<DynamicListP>(false, true,this) {
        @Override
        public void dataCallback(DynamicListP protocol) {
            super.dataCallback(protocol);
            // Runs before any checks, so a rejected or null response still ends the view's loading
            // state.
            view.requestDataFinish();
            // handleProtocol runs before the null test, so it also receives null responses.
            if (!handleProtocol(protocol, true) || null == protocol) return;
            if (protocol.isSuccess()) {
                // loadFirstPage nulls the feeds of the current protocol, so the first-page
                // response empties both lists. Later pages append, unless the previous response
                // itself carried no feeds list.
                if (listProtocol.getFeeds() == null) {
                    previews.clear();
                    feeds.clear();
                }
                // The response becomes the paging state that loadNextPage sends back.
                listProtocol = protocol;
                List<Dynamic> feedList = protocol.getFeeds();
                if (feedList != null) {
                    for (Dynamic feed : feedList) {
                        if (feed == null) continue;
                        if (feed.getPreview_urls() != null) {
                            // A post with three preview URLs yields three FeedPreview items that
                            // share its id and type.
                            for (String url : feed.getPreview_urls()) {
                                FeedPreview item = new FeedPreview();
                                item.setId(feed.getId());
                                item.setType(feed.getType());
                                item.setPreviewUrl(url);
                                previews.add(item);
                            }
                        }
                        // A post enters feeds by its isVideo flag, whether or not it has preview
                        // URLs.
                        if(feed.isVideo()) feeds.add(feed);
                    }
                }
                view.setLastPage(protocol.isLastPaged());
            } else {
                // On a non-success response the lists and paging state stay unchanged, and only
                // the error reason is shown.
                view.showToast(protocol.getError_reason());
            }
        }
    };

    /**
     * Nulls the current feeds so feedCallback clears both lists when the answer arrives. The other
     * fields of listProtocol are sent as they are.
     */
    public final void loadFirstPage() {
        listProtocol.setFeeds(null);
        listProtocol.setUserId(userId);
        view.showProgress();
        // Every request from this presenter passes the filter fullscreen and three empty strings.
        repository.fetchDynamicListFiltered("fullscreen", "", "", "", listProtocol, feedCallback);
    }

    /**
     * When the last response was the last page, this only ends the loading state. Otherwise it
     * sends the last response object back as the request, with userId reapplied.
     */
    public final void loadNextPage() {
        if (listProtocol.isLastPaged()) {
            view.requestDataFinish();
        } else {
            listProtocol.setUserId(userId);
            repository.fetchDynamicListFiltered("fullscreen", "", "", "", listProtocol, feedCallback);
        }
    }

    public final void ringUser() {
        // The user is captured once, so the callback updates this object even if setUser replaces
        // the field in the meantime.
        final User currentUser = user;
        if (currentUser == null){
            return;
        }
        // An already-ringed user opens the profile screen instead of sending another request.
        if (currentUser.isIs_ringed()) {
            UserForm userForm = new UserForm();
            userForm.setUserid(currentUser.getId());
            userForm.setAvatar_url(currentUser.getAvatar_url());
            getAppRouter().openUserDetail(userForm);
            return;
        }
        // Requests a ring of type profile for userId.
        repository.fetchRingByType("profile",getUserId(), new RequestCallback<Ring>(this) {
            @Override
            public void dataCallback(Ring protocol) {
                if(!handleProtocol(protocol,true)||null == protocol)return;
                if (protocol.isSuccess()){
                    currentUser.setIs_ringed(true);
                    view.onRingSuccess();
                    // Builds a stub post holding only dynamicId, the user and the ringed flag, and
                    // hands it to saveDynamic.
                    Dynamic dynamic = new Dynamic();
                    dynamic.setId(dynamicId);
                    dynamic.setUser(currentUser);
                    dynamic.setIs_ringed(true);
                    saveDynamic(dynamic);
                }
                // The error reason is shown after both success and failure.
                view.showToast(protocol.getError_reason());
            }
        });
    }


    /**
     * A null user counts as not followed, so follow is sent.
     */
    public final void toggleFollow() {
        User u = user;
        if (u != null && u.isFollowing()){
            unfollow();
        }else{
            follow();
        }
    }

    /**
     * Copies only the current and total page into a new protocol, so the list screen gets the
     * paging position and the video feeds but not this presenter's protocol object.
     */
    public final ListPForm<Dynamic> buildListForm() {
        DynamicListP listProtocol1 = new DynamicListP();
        ListPForm<Dynamic> listPForm = new ListPForm<>();
        listProtocol1.setCurrent_page(listProtocol.getCurrent_page());
        listProtocol1.setTotal_page(listProtocol.getTotal_page());
        listPForm.setFrom("from_dynamic_preview");
        return listPForm.update(listProtocol1, feeds);
    }

    /**
     * Copies the shared user's ringed and following flags onto the user of every video post. A
     * null shared user sets both flags to false, and posts without a user are skipped.
     */
    public final void syncRingStatus() {
        for (Dynamic dynamic : feeds) {
            User user = dynamic.getUser();
            if (user == null)  continue;
            User currentUser = getUser();
            user.setIs_ringed(currentUser != null && currentUser.isIs_ringed());
            User currentUser2 = getUser();
            user.setFollowing(currentUser2 != null && currentUser2.isFollowing());
        }

    }

    /**
     * On success, marks the shared user as following and updates the view. The error reason is
     * shown on success and on failure, but not when handleProtocol rejects the response.
     */
    public final void follow() {
        repository.deleteByCode(userId, new RequestCallback<BaseProtocol>(this) {

            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (!handleProtocol(protocol, true) || null == protocol) return;
                view.showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    User u = getUser();
                    if (null != u) u.setFollowing(true);
                    view.setFollowing(true);
                }
            }
        });
    }

    /**
     * Mirrors follow through deleteByIndex and sets following to false on success.
     */
    public final void unfollow() {
        repository.deleteByIndex(userId, new RequestCallback<BaseProtocol>(this) {

            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (!handleProtocol(protocol, true) || null == protocol) return;
                view.showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    User u = getUser();
                    if (null != u) u.setFollowing(false);
                    view.setFollowing(false);
                }
            }
        });
    }

 }
