/*
 * Presents a paged feed of dynamics to a FamilyDynamicView. refreshList and loadMore request
 * pages, passing the shared listData as paging state, and listCallback adds each accepted page to
 * dynamics and tells the view. The per-item actions (ring, like, see count, block, follow) find
 * items by list position through getDynamic and call SocialApi or MiscApi. On success they change
 * the cached Dynamic or its User in place, often pass it to saveDynamic, and then ask the view to
 * redraw. restoreLocalState copies saved per-user values back onto loaded items; callbacks act on
 * whatever dynamics holds when the response arrives.
 */
package app.feed2;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态presenter
 */
public class FeedPresenter extends BasePresenter {

    public FamilyDynamicView view;

    public SocialApi userApi;

    public MiscApi feedService;

    /**
     * Passed unchanged as the first argument of every getFamilyFeeds request, so it should be set
     * before refreshList or loadMore.
     */
    public String category; // 分类

    /**
     * Starts at -1 until addSeeNum or setPendingPosition records a position.
     */
    public int pendingPosition = -1;

    /**
     * Shared by refreshList and loadMore. view.requestDataFinish runs first, so the view's loading
     * state ends even when handleProtocol rejects the response or the server returns an error.
     */
    public RequestCallback<DynamicListP> listCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            view.requestDataFinish();
            if (!handleProtocol(dynamicListP, false)) {
                return;
            }
            // Tells updateList how the page arrived: -1 when appended to existing items, -2 when a
            // refresh cleared the list first.
            int isRefresh = -1;
            if (dynamicListP.getError() == 0) {
                // 如果是首页数据，先清空历史数据
                if (getListData().getFeeds() == null) {
                    dynamics.clear();
                    isRefresh = -2;
                }
                // 如果数据被重复的加载
                if (getListData().getFeeds() != null && getListData().getCurrent_page() == dynamicListP.getCurrent_page()) {
                    return;
                }

                // The response becomes the new paging state, so the next loadMore passes this
                // page's data to getFamilyFeeds. Error responses never replace it.
                listData = dynamicListP;
                if (dynamicListP.getFeeds() != null) {
                    dynamics.addAll(dynamicListP.getFeeds());
                }

                view.updateMenus(dynamicListP.getTabs());
                view.updateList(dynamics.isEmpty(),isRefresh);
            } else {
                view.showToast(dynamicListP.getError_reason());
            }
        }
    };

    /**
     * Holds the last accepted page response. It is also the request object, so its fields steer
     * which page is fetched next.
     */
    public DynamicListP listData = new DynamicListP();
    /**
     * All items from every accepted page since the last refresh, in arrival order. Positions used
     * by the other methods index into this list.
     */
    public List<Dynamic> dynamics = new ArrayList<>();
    public boolean loaded;

    public FeedPresenter(FamilyDynamicView view){
        this.view = view ;
        this.userApi = ProtoProvider.getSocialApi();
        this.feedService = ProtoProvider.getMiscApi();
    }

    public DynamicListP getListData() {
        return listData;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        // Clearing feeds both asks for a fresh first page and makes listCallback clear dynamics
        // when the answer arrives.
        listData.setFeeds(null);
        ProtoProvider.getFamilyApi().getFamilyFeeds(category,listData, listCallback);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // On the last page no request is sent; the view is only told that loading has finished.
        if (listData.isLastPaged()) {
            view.requestDataFinish();
        } else {
            ProtoProvider.getFamilyApi().getFamilyFeeds(category, listData, listCallback);
        }
    }

    public Dynamic getDynamic(int position) {
        // Out-of-range positions such as -1 or dynamics.size() give null rather than throwing, and
        // every caller checks for that.
        if (position < dynamics.size() && position >= 0) {
            return dynamics.get(position);
        }

        return null;
    }

    public void openDynamic(int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        view.showDynamicMenu(dynamic);
    }

    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }

    public int getPendingPosition() {
        return this.pendingPosition;
    }


    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 获取通讯方式
     */
    public void onRingClicked(int position) {
        // Does nothing when the item or its author is missing.
        if (getDynamic(position) != null && getDynamic(position).getUser() != null) {
            final Dynamic dynamic = getDynamic(position);
            final User user = getDynamic(position).getUser();

            // An item already rung opens the chat at once; otherwise a ring request is sent first.
            if (dynamic.isIs_ringed()) {
                getAppRouter().openChatWithUserId(user.getId());

            } else {
                userApi.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
                    @Override
                    public void dataCallback(Ring ring) {
                        if (!handleProtocol(ring, true)){
                            return;
                        }
                        if (ring.isSuccess()){ // 请求成功
                            if (dynamic == null){ // 数据出现异常
                                return;
                            }
                            // The captured dynamic and user objects are updated, not the item at
                            // position, so the flags land on the item that was clicked even if the
                            // list changed meanwhile.
                            user.setIs_ringed(true); // dynamic中的user
                            dynamic.setIs_ringed(true);

                            // An empty see-count text from the server leaves the current text in
                            // place.
                            if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                                dynamic.setSee_num_text(ring.getSee_num_text());
                            }

                            saveDynamic(dynamic);
                            // The animation still uses the position from the click.
                            view.playAccostAnimation(true, position);
                        } else {
                            view.showToast(ring.getError_reason());
                        }
                    }
                });
            }
        }
    }

    /**
     * feed加入黑名单
     *
     * @param user 用户
     */
    public void blockUser(final User user) {
        // When the result has error 0, the user object and every loaded dynamic by the same author
        // are marked as blocked. The server's reason text is shown whether or not the call
        // succeeded.
        userApi.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (result.getError() == 0) {
                    user.setBlacking(true);
                    setBlackingState(user, true);
                }
                view.showToast(result.getError_reason());
            }
        });
    }

    public void unblockUser(final User user) {
        // When the result has error 0, setBlackingState clears the flag on every loaded dynamic
        // whose author id matches. The passed user object is changed only if it is one of those
        // authors.
        userApi.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (result.getError() == 0) {
                    setBlackingState(user, false);
                }
                view.showToast(result.getError_reason());
            }
        });
    }

    /**
     * Chooses the request from the user's current isBlacking flag; a null user does nothing.
     */
    public void toggleBlock(User user) {
        if (user == null) {
            return;
        }
        if (user.isBlacking()) {
            unblockUser(user);
        } else {

            blockUser(user);
        }
    }


    /**
     * Matches by author id, so every loaded item by that user is updated. A null user leaves the
     * list unchanged.
     */
    public void setBlackingState(User user, boolean isBlacking) {
        List<Dynamic> list = getDynamics();
        for (Dynamic dynamic : list) {
            if (dynamic.getUser() != null
                    && user != null
                    && dynamic.getUser().getId() == user.getId())
                dynamic.getUser().setBlacking(isBlacking);
        }
    }


    public void followUser(final User user) {
        // On error 0, every loaded dynamic by this author is marked as followed.
        userApi.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (!handleProtocol(protocol, true)) {
                    return;
                }
                view.showToast(protocol.getError_reason());
                if (protocol.getError() == 0) {
                    setFollowingState(user, true);
                }
                view.showToast(protocol.getError_reason());
            }
        });
    }

    public void unfollowUser(final User user) {
        // On error 0, every loaded dynamic by this author is marked as not followed.
        userApi.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (!handleProtocol(protocol, true)) {
                    return;
                }
                view.showToast(protocol.getError_reason());
                if (protocol.getError() == 0) {
                    setFollowingState(user, false);
                }
                view.showToast(protocol.getError_reason());
            }
        });
    }

    /**
     * Chooses follow or unfollow from the user's isFollowing flag; a null user does nothing.
     */
    public void toggleFollow(User user) {
        if (user == null) return;
        if (user.isFollowing()) {
            unfollowUser(user);
        } else {
            followUser(user);
        }
    }

    /**
     * Same id matching as setBlackingState, applied to the following flag.
     */
    public void setFollowingState(User user, boolean isFollowing) {
        List<Dynamic> list = getDynamics();
        for (Dynamic dynamic : list) {
            if (dynamic.getUser() != null
                    && user != null
                    && dynamic.getUser().getId() == user.getId())
                dynamic.getUser().setFollowing(isFollowing);
        }
    }


    public void likeItem(int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        likeDynamic(position, dynamic.getId());
    }


    public List<Dynamic> getDynamics() {
        return dynamics;
    }


    @Override
    public BaseView getView() {
        return view;
    }

    public void sendUserForm(int position, boolean isForce) {
        // Builds a UserForm from the item's id and the isForce flag and hands it to the app
        // router.
        UserForm userForm = new UserForm(getDynamic(position).getId(), isForce);
        getAppRouter().openUserDetail(userForm);
    }

    public void restoreLocalState() {
        for (int i = 0; i < dynamics.size(); i++) {
            Dynamic item = dynamics.get(i);
            // The lookup key joins the current user's id and the item id with an underscore; for
            // example, user 12 and item 345 give "12_345". Saved state is therefore kept per
            // signed-in user.
            String key = getCurrentUser().getId() + "_" + item.getId();
            Dynamic savedValue = getAppRouter().getDynamicByUrl(key);
            if (savedValue == null) continue;
            item.setIs_like(savedValue.isIs_like());
            item.setLike_num(savedValue.getLike_num());
            item.setLike_num_text(savedValue.getLike_num_text());
            item.setComment_num(savedValue.getComment_num());
            item.setComment_num_text(savedValue.getComment_num_text());
            // As in the ring and like paths, an empty saved see-count text does not overwrite the
            // current one.
            if (!TextUtils.isEmpty(savedValue.getSee_num_text())) {
                item.setSee_num_text(savedValue.getSee_num_text());
            }
            item.setIs_ringed(savedValue.isIs_ringed());
        }
    }

    /**
     * Like counts come from the server's Like; isIncrease only sets the liked flag. Returns
     * without change if the position no longer holds an item.
     */
    public void applyLike(boolean isIncrease, Like like, int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic == null) { // 数据已经不存
            return;
        }
        dynamic.setLike_num(like.getLike_num());
        dynamic.setLike_num_text(like.getLike_num_text());

        if (!TextUtils.isEmpty(like.getSee_num_text())) {
            dynamic.setSee_num_text(like.getSee_num_text());
        }

        dynamic.setIs_like(isIncrease);
        saveDynamic(dynamic);
        view.playLikeAnimation(true, position);
    }


    /**
     * 点赞动态
     *
     * @param position 当前位置
     * @param feedId   id
     */
    public void likeDynamic(final int position, String feedId) {
        // The item is saved before the like request is sent; applyLike saves it again once the
        // like is applied.
        saveDynamic(getDynamic(position));
        userApi.likeItem(feedId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(final Like like) {
                if (!handleProtocol(like, false)) {
                    return;
                }
                // Success here is judged by getError_code, and applyLike is always called with
                // true, so this path only ever marks an item as liked.
                if (like.getError_code() == 0) {
                    applyLike(true, like, position);
                } else {
                    view.showToast(like.getError_reason());
                }
            }
        });
    }

    /**
     * 将信息上传埋点
     * @param userId   用户id
     * @param sceneId 信息id
     */
    public void reportScene(String sceneId, String userId) {
        // Sends the fields scene, scene_id and user_id, with scene fixed to "feed".
        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("scene", "feed");
        stringObjectHashMap.put("scene_id", sceneId);
        stringObjectHashMap.put("user_id", userId);
        UserForm userForm = new UserForm();
        // Integer.parseInt throws NumberFormatException when userId is not a decimal integer,
        // before the report screen is opened.
        userForm.setUserid(Integer.parseInt(userId));
        userForm.setForm(stringObjectHashMap);
        getAppRouter().openReport(userForm);
    }


    public void addSeeNum(final int position, String id) {
        // The position is recorded before the request, so getPendingPosition reflects it even if
        // the response is rejected.
        setPendingPosition(position);
        // The string id is parsed with Integer.parseInt, which throws on non-numeric ids before
        // any request is sent.
        feedService.fetchDynamic("add_feed_see_num", Integer.parseInt(id), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(final Dynamic dynamic) {
                if (!handleProtocol(dynamic, false)) {
                    return;
                }
                if (TextUtils.isEmpty(dynamic.getSee_num_text())) { // 返回的数据为空直接返回
                    return;
                }

                // Rechecks the position when the response arrives, because a refresh may have
                // shortened the list in the meantime.
                Dynamic etfDynamic = getDynamic(position);
                if (etfDynamic == null) { // 数据已经不存
                    return;
                }

                // Only the see-count text changes; the item is then passed to saveDynamic and the
                // view updates just that row.
                getDynamic(position).setSee_num_text(dynamic.getSee_num_text());
                saveDynamic(getDynamic(position));

                view.updateSeeNumText(position, dynamic.getSee_num_text());
            }
        });
    }
}
