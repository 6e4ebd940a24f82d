/*
 * Pages a feed of Dynamic items into dynamics and handles per-item actions on them. listResult
 * serves both as the paging request passed to fetchDynamicListByKeyword and as the last page
 * received. loadFeeds clears its feeds to mark a fresh load, so listCallback clears dynamics and
 * reports code -2; loadMoreFrom appends the next page and reports -1. Like, follow and block
 * results update matching items in place when error is 0. Like results go through saveDynamic, and
 * restoreLikeState copies counters back from the router under a key made of the current user id
 * and the item id.
 */
package app.dynamic2;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import app.api.ProtoProvider;
import app.api.SocialApi;

public class DynamicListPresenter extends BasePresenter {


    public DynamicStateListener view;
    public SocialApi repository;
    /**
     * Starts with null feeds, which listCallback treats as a fresh load.
     */
    public DynamicListP listResult = new DynamicListP();
    /**
     * Copied into listResult before a request whenever the keyword is empty.
     */
    public int userId;
    public List<Dynamic> dynamics = new ArrayList<>();

    public DynamicListPresenter(DynamicStateListener view) {
        this.view = view;
        repository = ProtoProvider.getSocialApi();
    }

    public RequestCallback<DynamicListP> listCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP result) {
            view.requestDataFinish();
            if (handleProtocol(result, false)) {
                if (result.getError() == 0) {
                    int code = -1;
                    // Null feeds means loadFeeds started this request, so old items are dropped
                    // and -2 tells the view the list was replaced.
                    if (listResult.getFeeds() == null) {
                        dynamics.clear();
                        code = -2;
                    }
                    // A page is taken only on a fresh load or when its page number differs from
                    // the stored one, so a repeated delivery is dropped. Example: stored page 2; a
                    // second page 2 is ignored, page 3 is appended and reported with -1.
                    if (listResult.getFeeds() == null ||
                            listResult.getCurrent_page() != result.getCurrent_page()) {
                        listResult = result;
                        if (result.getFeeds() != null) {
                            dynamics.addAll(result.getFeeds());
                        }
                        view.onListUpdated(dynamics.isEmpty(), code);
                    }
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    public Dynamic getDynamicAt(int index) {
        // Any index outside 0..size−1 returns null instead of throwing.
        if (index < dynamics.size() && index >= 0) {
            return dynamics.get(index);
        } else {
            return null;
        }
    }

    public void loadMore() {
        loadMoreFrom("");
    }

    public DynamicListP getListResult() {
        return listResult;
    }

    public List<Dynamic> getDynamics() {
        return dynamics;
    }

    public void refresh() {
        loadFeeds("");
    }

    public void loadMoreFrom(String keyword) {
        // On the last page no request is sent; the view is only told loading finished.
        if (listResult.isLastPaged()) {
            view.requestDataFinish();
        } else {
            if (TextUtils.isEmpty(keyword)) {
                // An empty keyword requests the set user's feed; a keyword search leaves the user
                // id as it was.
                listResult.setUserId(userId);
            }
            repository.fetchDynamicListByKeyword(keyword, listResult, listCallback);
        }
    }

    /**
     * 动态（点赞）
     */
    public void likeDynamic(int index, String dynamic_id) {
        // Saves the item's current state before the request; the item may be null for a bad index.
        saveDynamic(getDynamicAt(index));
        repository.likeItem(dynamic_id, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like result) {
                if (handleProtocol(result, false)) {
                    if (result.getError_code() == 0) {
                        // This path only likes, so isLike is always true and the server's like
                        // count replaces the local one.
                        applyLikeResult(true, result, index);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 动态 (点赞状态缓存)
     */
    public void restoreLikeState() {
        for (Dynamic dynamic : dynamics) {
            // Example key: current user 12 and item 345 give "12_345". When a cached item exists,
            // its like flag, like and comment counts and ringed flag overwrite the list item.
            String localKey = getCurrentUser().getId() + "_" + dynamic.getId();
            Dynamic temp = getAppRouter().getDynamicByUrl(localKey);
            if (temp != null) {
                dynamic.setIs_like(temp.isIs_like());
                dynamic.setLike_num(temp.getLike_num());
                dynamic.setComment_num(temp.getComment_num());
                dynamic.setIs_ringed(temp.isIs_ringed());
            }
        }
    }

    /**
     * 动态 (点赞更新)
     */
    public void applyLikeResult(boolean isLike, Like result, int position) {
        Dynamic item = getDynamicAt(position);
        if (item == null) return;
        // The count comes from the server response rather than being incremented locally.
        item.setLike_num(result.getLike_num());
        item.setIs_like(isLike);
        saveDynamic(item);
        view.playLikeAnimation(true, position);
    }

    /**
     * 动态 (举报)
     */
    public void submitFeedReport(String scene_id, String userId) {
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("scene", "feed");
        maps.put("scene_id", scene_id);
        maps.put("user_id", userId);
        UserForm userForm = new UserForm();
        // userId must be numeric; parseInt throws NumberFormatException otherwise.
        userForm.setUserid(Integer.parseInt(userId));
        userForm.setForm(maps);
        getAppRouter().openReport(userForm);
    }

    public void loadFeeds(String keyword) {
        // Nulling the feeds signals listCallback to clear dynamics and treat the response as a
        // fresh list.
        listResult.setFeeds(null);
        if (TextUtils.isEmpty(keyword)) {
            listResult.setUserId(userId);
        }
        repository.fetchDynamicListByKeyword(keyword, listResult, listCallback);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void submitUserForm(int position, boolean follower) {
        // The position must be in range, because the result is used without a null check.
        Dynamic dynamic = getDynamicAt(position);
        UserForm userForm = new UserForm(dynamic.getId(), follower);
        getAppRouter().showDynamicDetail(userForm);
    }

    /**
     * 动态（关注）
     */
    public void followUser(User user) {
        // On success every feed item by this user is marked as followed.
        repository.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, true)) {
                    view.showToast(result.getError_reason());
                    if (result.getError() == 0) {
                        updateFollowing(user, true);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    /**
     * 动态（取消关注）
     */
    public void unfollowUser(User user) {
        repository.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, true)) {
                    view.showToast(result.getError_reason());
                    if (result.getError() == 0) {
                        updateFollowing(user, false);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    /**
     * 动态 (关注、取消关注 状态更新）
     */
    public void updateFollowing(User user, boolean following) {
        for (Dynamic dynamic : getDynamics()) {
            // Each item whose author has this id is updated, so all of that user's posts in the
            // list stay in step.
            if (dynamic.getUser().getId() == user.getId()) {
                dynamic.getUser().setFollowing(following);
            }
        }
    }

    /**
     * 拉黑一个会员 repository
     */
    public void blockUser(User user) {
        repository.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        // Marks the passed user object as well as the matching authors in the
                        // feed.
                        user.setBlacking(true);
                        updateBlacking(user, true);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    /**
     * 取消拉黑一个会员 repository
     */
    public void unblockUser(User user) {
        repository.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        updateBlacking(user, false);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }


    /**
     * 动态 (拉黑、取消拉黑状态）
     */
    public void toggleBlock(User user) {
        //is blacking now and need unblock it
        if (user == null) return;
        // The user's current flag decides whether to unblock or block; a null user does nothing.
        if (user.isBlacking()) {
            unblockUser(user);
        } else {
            blockUser(user);
        }
    }

    /**
     * 动态 (关注、取消关注状态）
     */
    public void toggleFollow(User user) {
        if (user == null) return;
        // Picks unfollow or follow from the user's current flag.
        if (user.isFollowing()) {
            unfollowUser(user);
        } else {
            followUser(user);
        }
    }


    /**
     * 取消拉黑 拉黑 (更新状态）
     */
    public void updateBlacking(User user, boolean black) {
        for (Dynamic dynamic : getDynamics()) {
            if (dynamic.getUser().getId() == user.getId()) {
                dynamic.getUser().setBlacking(black);
            }
        }
    }


    /**
     * 点赞 (更新状态）
     */
    public void likeAt(int position) {
        Dynamic dynamic = getDynamicAt(position);
        // Positions outside the list are ignored before any request is made.
        if (dynamic == null) return;
        likeDynamic(position, dynamic.getId());
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
