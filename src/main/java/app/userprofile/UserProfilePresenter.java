/*
 * Drives a user profile screen. It loads one user's details and paged feed list from the social
 * API, runs follow, block, remark, like and report actions on that user, and pushes each outcome
 * to the ProfileView. loadUserDetail sets the target id, then starts both the feed refresh and the
 * detail fetch; most action methods read the user field filled by that detail callback. Feed pages
 * share one paging object, feedsResult, which is sent with each request and replaced by each
 * response, while feeds accumulates items across pages. buildTagList turns a user into the
 * label/value list that TagListAdapter reads.
 */
package app.userprofile;

import android.text.TextUtils;

import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public class UserProfilePresenter extends BasePresenter {
    /**
     * Source of the buttons for findDialogButton; while it is null, that lookup returns null.
     */
    private AbilitiesP abilities;
    //动态
    private DynamicListP feedsResult;

    /**
     * Items accumulated over all loaded pages. It is cleared only when a response arrives for a
     * request whose paging state had null feeds, which is what refreshFeeds sets up.
     */
    private List<Dynamic> feeds;

    private ProfileView view;
    /**
     * Id sent with feed requests; loadUserDetail sets it before calling refreshFeeds.
     */
    private int userId;
    /**
     * Wall-clock milliseconds of the first successful detail load; later loads leave it unchanged.
     */
    private long lastRefreshTime;
    private boolean firstLoad = true;
    /**
     * Set by loadMoreFeeds and cleared in feedsCallback, so a second load-more call is ignored
     * until the pending response arrives.
     */
    private boolean loadingMore = false;
    /**
     * Null until the first successful detail response. The toggle methods and sendMessage return
     * early while it is null; the other actions dereference it directly.
     */
    private User user;
    /**
     * Rebuilt by buildTagList and read by TagListAdapter through getTags and getTag.
     */
    private List<TagInfo> tags;

    private SocialApi dataManager;

    public UserProfilePresenter(ProfileView userdetail) {
        this.view = userdetail;
        feedsResult = new DynamicListP();
        feeds = new ArrayList<>();
        tags = new ArrayList<>();
        dataManager = ProtoProvider.getSocialApi();
    }

    public List<TagInfo> getTags() {
        return tags;
    }


    @Override
    public BaseView getView() {
        return view;
    }

    public User getUser() {
        return user;
    }

    public List<Dynamic> getDynamicList() {
        return feeds;
    }

    public Dynamic getDynamic(int i) {
        // Returns null when the list is empty; otherwise i must lie in 0..size-1.
        if (feeds != null && feeds.size() > 0) {
            return feeds.get(i);
        }
        return null;
    }

    public TagInfo getTag(int i) {
        // Returns null when the list is empty; otherwise i must lie in 0..size-1.
        if (tags != null && tags.size() > 0) {
            return tags.get(i);
        }
        return null;
    }

    //     关注用户
    public void toggleFollow() {
        if (user == null) {
            return;
        }
        // A user who is blocked can be neither followed nor unfollowed here; the toast ends the
        // call.
        if (user.isBlacking()) {
            view.showToast("你已经拉黑了TA");
            return;
        }
        // The cached following flag picks the request, and that flag changes only when the
        // matching response reports success.
        if (user.isFollowing()) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    public void unfollowUser() {
        // Needs a loaded user. On success it clears the following flag, posts the same User object
        // on the default EventBus, and tells the view. The reason text is toasted whether or not
        // the request succeeded, as long as handleProtocol accepts the result.
        dataManager.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        user.setFollowing(false);
                        EventBus.getDefault().post(user);
                        view.onFollowChanged(user);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public void toggleBlacklist() {
        if (user == null) {
            return;
        }
        // The cached blocking flag picks between unblocking and blocking.
        if (user.isBlacking()) {
            unblockUser();
        } else {
            blockUser();
        }
    }

    public void followUser() {
        // Mirrors unfollowUser but sets the flag to true, and it judges success by an error code
        // of zero rather than by isSuccess.
        dataManager.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        user.setFollowing(true);
                        EventBus.getDefault().post(user);
                        view.onFollowChanged(user);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public void unblockUser(){
        // On success it only clears the blocking flag; neither the view nor EventBus hears of the
        // change. The reason text is toasted on both branches.
        dataManager.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        user.setBlacking(false);
                        view.showToast(result.getError_reason());

                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    //添加黑名单
    public void blockUser() {
        // On success it sets the blocking flag, and the reason text is toasted on both branches;
        // following state is not touched.
        dataManager.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        user.setBlacking(true);
                        view.showToast(result.getError_reason());
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    //改备注
    public void updateRemark(final String remark) {
        // The loading state starts before the request. The callback ends it before any checks, so
        // the indicator closes even when handleProtocol rejects the result.
        view.startRequestData();
        dataManager.submitPairBaseRequest(String.valueOf(user.getId()), remark, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                view.requestDataFinish();
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        // The remark is set locally for immediate display, then loadUserDetail
                        // reloads both the user and the feed list from the server.
                        user.setRemark(remark);
                        view.onRemarkUpdated(user);
                        loadUserDetail(user.getId());
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public void sendMessage(String message) {
        if (user == null) return;
        // Passes the user id and the text to the app router; nothing happens while no user is
        // loaded.
        ProtoProvider.getAppRouter().showResult(user.getId(), message);
    }

    public void reportDynamic(int dynamicId) {
        // Sends the profile user's id with the dynamic id. Any accepted response, successful or
        // not, only leads to a toast of its reason text.
        dataManager.fetchDynamicByRange(user.getId(), dynamicId, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic result) {
                if (handleProtocol(result, true)) {
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public void likeAudio(){
        // On success the view gets the new count as the server's string; on failure it gets a
        // toast.
        dataManager.likeByPair(String.valueOf(user.getId()),"audio",new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        view.showAudioLikeNum(result.getAudio_like_num());
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }


    /**
     * Shared by refresh and load-more, where a null feeds field on the previous paging object
     * marks a fresh start. Example: refreshFeeds nulls it, so a first page of 10 clears the list
     * and leaves 10. The stored response, whose feeds are not null, is then sent by loadMoreFeeds,
     * and the next 10 are appended to give 20, shown with the server total.
     */
    private RequestCallback<DynamicListP> feedsCallback = new RequestCallback<DynamicListP>() {
        @Override
        public void dataCallback(DynamicListP result) {
            // Reset before any check, so a rejected or failed page does not leave load-more
            // blocked.
            loadingMore = false;
            view.requestDataFinish();
            if (handleProtocol(result, true)) {
                if (result.isSuccess()) {
                    if (feedsResult != null && feedsResult.getFeeds() == null) {
                        feeds.clear();
                    }
                    // This response becomes the paging state sent with the next request, so it has
                    // to be stored before loadMoreFeeds runs again.
                    feedsResult = result;
                    if (result.getFeeds() != null) {
                        feeds.addAll(result.getFeeds());
                    }
                    view.showFeeds(feeds, result.getTotal_entries());
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    public void refreshFeeds() {
        // Nulling feeds tells feedsCallback to clear the list, and paging restarts from this
        // request object.
        feedsResult.setFeeds(null);
        feedsResult.setUserId(userId);
        view.showProgress();
        dataManager.fetchDynamicListByKeyword("/api/feeds/user", feedsResult, feedsCallback);
    }

    //load more
    public void loadMoreFeeds() {
        // The last stored response decides whether paging is over; the loading state is still
        // closed in the view.
        if (feedsResult.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        feedsResult.setUserId(userId);
        dataManager.fetchDynamicListByKeyword("/api/feeds/user", feedsResult, feedsCallback);
    }

    /**
     * Returns the first configured button whose type equals action and that carries a tip popup.
     * TextUtils.equals treats two nulls as equal, so a null action matches a button whose type is
     * null.
     */
    public DialogButton findDialogButton(String action) {
        if (abilities == null) {
            return null;
        }

        List<DialogButton> buttons = abilities.getDialog();
        if (buttons == null) {
            return null;
        }

        for (DialogButton one : buttons) {
            if (one.getTip_popup() != null && TextUtils.equals(action, one.getType())) {
                return one;
            }
        }
        return null;
    }

    public void loadUserDetail(int userId) {
        // Stored first because refreshFeeds sends this id with the first feed page.
        this.userId = userId;
        refreshFeeds();
        dataManager.fetchUserByPair(String.valueOf(userId), "user_detail",
                new RequestCallback<User>(false, true, this) {
                    @Override
                    public void dataCallback(User result) {
                        view.requestDataFinish();
                        if (handleProtocol(result, true)) {
                            if (result.getError() == 0) {
                                user = result;
                                // The timestamp is taken only once, on the first successful load.
                                if (firstLoad) {
                                    lastRefreshTime = System.currentTimeMillis();
                                    firstLoad = false;
                                }
                                view.showUserDetail(user);
                            } else {
                                view.showToast(result.getError_reason());
                            }
                        }
                    }
                });
    }

    /**
     * Replaces the tag list for the given user, and a null user leaves the old list intact. Sex
     * and age are always added; every other entry is added only when its text is non-empty.
     */
    public void buildTagList(User user) {
        if (user == null) {
            return;
        }
        tags.clear();
        tags.add(new TagInfo("性别：", user.getSex_text()));
        tags.add(new TagInfo("年龄：", user.getAge()));
        if (!TextUtils.isEmpty(user.getHeight_text())) {
            tags.add(new TagInfo("身高:", user.getHeight_text()));
        }
        if (!TextUtils.isEmpty(user.getWeight_text())) {
            tags.add(new TagInfo("体重:", user.getWeight_text()));
        }
        if (!TextUtils.isEmpty(user.getCity_name())) {
            tags.add(new TagInfo("城市:", user.getCity_name()));
        }
        // Hometown joins province and city with a space. Province P with city C gives "P C",
        // province alone gives "P " with a trailing space, city alone gives "C", and neither adds
        // no entry.
        String h = "";
        if (!TextUtils.isEmpty(user.getHome_province_name())) {
            h = user.getHome_province_name() + " ";
        }
        if (!TextUtils.isEmpty(user.getHome_city_name())) {
            h += user.getHome_city_name();
        }
        if (!TextUtils.isEmpty(h)) {
            tags.add(new TagInfo("家乡:", h));
        }
        if (!TextUtils.isEmpty(user.getConstellation())) {
            tags.add(new TagInfo("星座:", user.getConstellation()));
        }
        if (!TextUtils.isEmpty(user.getMarriage())) {
            tags.add(new TagInfo("情感:", user.getMarriage()));
        }
        if (!TextUtils.isEmpty(user.getOccupation())) {
            tags.add(new TagInfo("职业:", user.getOccupation()));
        }
        if (!TextUtils.isEmpty(user.getEducation())) {
            tags.add(new TagInfo("学历:", user.getEducation()));
        }
        if (!TextUtils.isEmpty(user.getIncome())) {
            tags.add(new TagInfo("收入:", user.getIncome()));
        }
        // The city name is used a second time here under another label, so one non-empty city
        // yields two entries.
        if (!TextUtils.isEmpty(user.getCity_name())) {
            tags.add(new TagInfo("所在地:", user.getCity_name()));
        }
        if (!TextUtils.isEmpty(user.getPhysique())) {
            tags.add(new TagInfo("体型:", user.getPhysique()));
        }
        if (!TextUtils.isEmpty(user.getAttractive_part())) {
            tags.add(new TagInfo("魅力部位:", user.getAttractive_part()));
        }
    }
}
