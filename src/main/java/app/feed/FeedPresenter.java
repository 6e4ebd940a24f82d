/*
 * Presents a paged social feed: it requests pages through SocialApi, appends each page's Dynamic
 * items to one shared list, and tells PritaDexView when that list changes. One callback,
 * feedListCallback, serves both first-page and next-page loads. feedsList holds the paging state
 * of the last accepted page and is passed back with each request, and a null feed list inside it
 * marks a reload. Like, view-count and ring actions change items in place and save them through
 * saveDynamic, and restoreLikeStates copies cached states back by user and item id. Follow and
 * block actions call the API, then update every loaded item by that user.
 */
package app.feed;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PritaDexDetailP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.FeedsListP;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedPresenter extends BasePresenter {

    public PritaDexView view;
    /**
     * Paging state of the most recently accepted page; its feeds are set to null to mark a
     * first-page load.
     */
    public FeedsListP feedsList;
    /**
     * All items loaded so far, in page order; every pos-based method indexes into this list.
     */
    public List<Dynamic> dynamics;
    public SocialApi api;

    public MiscApi countApi;
    /**
     * Position last passed to addSeeNum; -1 until then.
     */
    public int position = -1;

    public FeedPresenter(PritaDexView view) {
        this.view = view;
        feedsList = new FeedsListP();
        dynamics = new ArrayList<>();
        api = ProtoProvider.getSocialApi();

        countApi = ProtoProvider.getMiscApi();

    }

    @Override
    public BaseView getView() {
        return view;
    }

    //加载第一页
    public void loadFeeds(int gender) {
        // Clearing the feeds makes the callback treat the reply as a first page, so it clears the
        // loaded items before adding new ones.
        feedsList.setFeeds(null);
        api.fetchPritaDexDetail(gender, feedsList, feedListCallback);
    }

    /**
     * Shared by loadFeeds and loadMoreFeeds, so it tells a reload from a next page by the state of
     * feedsList, not by which method asked.
     */
    public final RequestCallback<PritaDexDetailP> feedListCallback = new RequestCallback<PritaDexDetailP>(this) {
        @Override
        public void dataCallback(PritaDexDetailP p) {
            super.dataCallback(p);
            if (handleProtocol(p, false)) {
                // A reply without a feed list is ignored, and because this return comes before the
                // clear below, previously loaded items stay.
                if (p.getFeed_list() == null) {
                    return;
                }

                // Null feeds means loadFeeds started this load, so old items are dropped and the
                // talk header, if any, is shown.
                if (feedsList.getFeeds() == null) {
                    dynamics.clear();

                    if(p.getTalk() != null){
                        view.showPritaDex(p.getTalk());
                    }

                }
                if (feedsList.getFeeds() != null) {
                    // Drops a repeated page: if the kept state says page 2 and the reply is also
                    // page 2, its items would otherwise be appended twice.
                    if (feedsList.getCurrent_page() == p.getFeed_list().getCurrent_page()) {
                        return;
                    }
                }

                // Keep the reply's paging state so the next loadMoreFeeds asks for the page after
                // this one and can check isLastPaged.
                feedsList = p.getFeed_list();


                if (feedsList.getFeeds() != null) {
                    dynamics.addAll(feedsList.getFeeds());
                }


                // The flag lets the view show an empty state; -1 is passed as the position.
                view.onListUpdated(dynamics.isEmpty(), -1);

            }
        }
    };


    public FeedsListP getCurrentFeedsList() {
        return feedsList;
    }

    //加载分页
    public void loadMoreFeeds(int gender) {
        // On the last page no request is sent and the view is only told that loading has finished.
        if (feedsList.isLastPaged()) {
            view.requestDataFinish();
        } else {
            api.fetchPritaDexDetail(gender, feedsList, feedListCallback);
        }
    }

    /**
     * Returns null for any position outside the list, e.g. -1 or size(), so callers check for null
     * instead of catching exceptions.
     */
    public Dynamic getDynamic(int pos) {
        if (pos >= dynamics.size() || pos < 0) {
            return null;
        }
        return dynamics.get(pos);
    }


    /**
     * 点赞
     *
     * @param pos 点赞位置
     */
    public void likeDynamic(int pos) {
        // Unknown positions are ignored before any request is sent.
        Dynamic dynamic = getDynamic(pos);
        if (dynamic == null) {
            return;
        }
        sendLike(pos, dynamic.getId());

    }


    /**
     * 点赞操作
     *
     * @param pos
     * @param dynamicId 动态Id
     */
    public void sendLike(int pos, String dynamicId) {

        // The item is saved before the request as well as after a success in applyLikeResult.
        saveDynamic(getDynamic(pos));

        api.likeItem(dynamicId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like o) {
                // Nothing happens unless handleProtocol accepts the reply; then error code 0
                // applies the result and any other code shows the server's reason.
                if (handleProtocol(o, false)) {
                    if (o.getError_code() == 0) {
                        applyLikeResult(true, o, pos);
                    } else {
                        view.showToast(o.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Server counts overwrite the local ones, while the view-count text is kept when the reply has
     * none. The item is looked up again by pos, so nothing is changed if pos is out of range by
     * now.
     */
    public void applyLikeResult(boolean success, Like o, int pos) {
        Dynamic dynamic = getDynamic(pos);
        if (dynamic == null) return;


        dynamic.setLike_num(o.getLike_num());
        dynamic.setLike_num_text(o.getLike_num_text());
        dynamic.setIs_like(success);

        if (!TextUtils.isEmpty(o.getSee_num_text())) {
            dynamic.setSee_num_text(o.getSee_num_text());
        }

        saveDynamic(getDynamic(pos));

        view.playLikeAnimation(true, pos);
    }

    /**
     * For each loaded item, looks up a cached copy under the current user id, an underscore and
     * the item id (user 7, item 42 gives "7_42") and copies like, comment, ring and view state
     * from it.
     */
    public void restoreLikeStates() {
        //从缓存恢复点赞、评论状态
        for (Dynamic d : dynamics) {
            String key = getCurrentUser().getId() + "_" + d.getId();
            Dynamic dCache = getAppRouter().getDynamicByUrl(key);
            if (dCache != null) {

                d.setIs_like(dCache.isIs_like());
                d.setLike_num(dCache.getLike_num());
                // Text fields are copied only when the cache has non-empty text, while counts and
                // flags are always copied.
                if (!TextUtils.isEmpty(dCache.getLike_num_text())) {
                    d.setLike_num_text(dCache.getLike_num_text());
                }

                d.setComment_num(dCache.getComment_num());
                if (!TextUtils.isEmpty(dCache.getComment_num_text())) {
                    d.setComment_num_text(dCache.getComment_num_text());
                }
                d.setIs_ringed(dCache.isIs_ringed());
                if (!TextUtils.isEmpty(dCache.getSee_num_text())) {
                    d.setSee_num_text(dCache.getSee_num_text());
                }

            }
        }
    }


    /**
     * Opens a user's detail page with a form marking the feed scene; userId must be a decimal
     * integer, since parseInt throws NumberFormatException otherwise.
     */
    public void sendSceneForm(String sceneId, String userId) {

        HashMap<String, String> form = new HashMap<>();
        form.put("scene", "feed");
        form.put("scene_id", sceneId);
        form.put("user_id", userId);
        UserForm userForm = new UserForm();
        userForm.setUserid(Integer.parseInt(userId));
        userForm.setForm(form);
        getAppRouter().openUserDetail(userForm);
    }

    /**
     * Opens the item's detail page with its id and whether focus is wanted.
     */
    public void sendUserForm(int pos, boolean isFocus) {
        UserForm userForm = new UserForm(getDynamic(pos).getId(), isFocus);
        getAppRouter().showDynamicDetail(userForm);
    }


    //增加浏览次数
    public void addSeeNum(final int pos, String originalId) {
        // The position is recorded before the request, so getPosition reflects it at once.
        setPosition(pos);

        // originalId must parse as an integer for the request to be sent.
        countApi.fetchDynamic("add_feed_see_num", Integer.parseInt(originalId), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic o) {
                if (handleProtocol(o, false)) {
                    Dynamic dynamic = getDynamic(pos);
                    // The item is updated only if the position is still in the list and the reply
                    // carries view-count text.
                    if (dynamic != null && !TextUtils.isEmpty(o.getSee_num_text())) {

                        dynamic.setSee_num_text(o.getSee_num_text());

                        saveDynamic(dynamic);

                        view.updateSeeNumText(pos, o.getSee_num_text());
                    }

                }
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public int getPosition() {
        return position;
    }

    public void showDynamicMenu(int pos) {

        Dynamic dynamic = getDynamic(pos);
        if (dynamic == null) {
            return;
        }

        view.showDynamicMenu(dynamic);
    }

    //删除当前
    public void deleteDynamic(String dynamicId,final int pos) {
        // On success the item at pos is removed; a position no longer in the list throws inside
        // the try and is caught, and the view is refreshed either way.
        api.deleteByKey(dynamicId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol o) {
                if (handleProtocol(o, true)) {

                    if (o.getError_code() == 0) {
                        // The server's reason text is shown on success too.
                        view.showToast(o.getError_reason());

                        try {
                            getDynamicList().remove(pos);
                        } catch (Exception e) {

                        }
                        view.onListUpdated(false, -1);
                    } else {
                        view.showToast(o.getError_reason());
                    }
                }
            }
        });
    }



    public void followUser(final User user) {
        // On success every loaded item by this user is marked followed; the reason text is shown
        // whatever the outcome.
        api.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol o) {
                if (handleProtocol(o, true)) {
                    if (o.isSuccess()) {
                        updateFollowingState(user, true);
                    }
                    view.showToast(o.getError_reason());
                }
            }
        });
    }


    public void unfollowUser(final User user) {
        // Mirror of followUser, clearing the followed flag on success.
        api.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol o) {
                if (handleProtocol(o, true)) {
                    if (o.isSuccess()) {
                        updateFollowingState(user, false);
                    }
                    view.showToast(o.getError_reason());
                }
            }
        });
    }


    /**
     * 拉黑
     */
    public void blockUser(final User user) {
        // Error 0 means success: the given user and all loaded items by the same user are marked
        // blocked.
        api.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP o) {
                if (handleProtocol(o, true)) {
                    if (o.getError() == 0) {
                        user.setBlacking(true);
                        updateBlackingState(user, true);
                    }
                    view.showToast(o.getError_reason());
                }
            }
        });
    }


    /**
     * 取消拉黑
     */
    public void unblackUser(final User user) {
        // On error 0 the users inside loaded items are unmarked; the reason text is shown either
        // way.
        api.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP o) {
                if (handleProtocol(o, true)) {
                    if (o.getError() == 0) {
                        updateBlackingState(user, false);
                    }
                    view.showToast(o.getError_reason());
                }
            }
        });
    }


    /**
     * Picks unfollow or follow from the user's current flag; a null user does nothing.
     */
    public void toggleFollowing(User user) {
        if (user == null) return;
        if (user.isFollowing()) {
            unfollowUser(user);
        } else {
            followUser(user);
        }
    }

    /**
     * Matches by user id, so one change updates every loaded item by that author; each item is
     * expected to carry a user.
     */
    public void updateFollowingState(User user, boolean isFollowing) {
        for (Dynamic d : getDynamicList()) {
            if (d.getUser().getId() == user.getId()) {
                d.getUser().setFollowing(isFollowing);
            }
        }
    }

    public void updateBlackingState(User user, boolean blacking) {
        for (Dynamic d : getDynamicList()) {
            if (d.getUser().getId() == user.getId()) {
                d.getUser().setBlacking(blacking);
            }
        }

    }

    /**
     * Picks unblock or block from the user's current flag; a null user does nothing.
     */
    public void toggleBlacking(User user) {
        if (user == null) return;
        if (user.isBlacking()) {
            unblackUser(user);
        } else {
            blockUser(user);
        }
    }


    public List<Dynamic> getDynamicList() {
        return dynamics;
    }

    public void ringDynamicUser(int pos) {
        final Dynamic dynamic = getDynamic(pos);
        if (dynamic == null) {
            return;
        }
        final User user = dynamic.getUser();
        if (user == null) return;

        // Already-rung items open a chat with the author instead of sending another ring;
        // otherwise a ring is sent from the feed scene and, on success, both the author and the
        // item are marked rung, saved and animated.
        if (dynamic.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
        } else {

            api.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
                @Override
                public void dataCallback(Ring ring) {
                    if (handleProtocol(ring, true)) {
                        if (ring.isSuccess()) {
                            user.setIs_ringed(true);
                            dynamic.setIs_ringed(true);

                            // An empty view-count text in the reply keeps the current one.
                            if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                                dynamic.setSee_num_text(ring.getSee_num_text());
                            }
                            saveDynamic(dynamic);

                            view.playAccostAnimation(true, pos);
                        } else {
                            view.showToast(ring.getError_reason());
                        }
                    }

                }
            });
        }


    }


}
