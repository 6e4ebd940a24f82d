/*
 * Builds and sends the app's account, social, feed, medal, guard and device-report HTTP requests
 * through one shared UserApi object that implements SocialApi. Most methods resolve a path with
 * AppRuntime.getUrl, then either append query parameters for a GET or collect NameValuePair form
 * fields, and pass the result to HttpManager along with the caller's RequestCallback. Paged lists
 * work out the next page number from the page object returned by the previous call. Login, logout,
 * profile, like, comment and ring methods wrap the caller's callback. On success the wrapper first
 * updates shared state: the sid, user id and login flags in AppRuntime and BaseRuntimeData, or the
 * Dynamic objects the router caches under "<current user id>_<feed id>". Only then does it pass
 * the response on.
 */
package app.chat.api;

import android.os.Build;
import android.text.TextUtils;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.net.callbacks.ApiCache;
import app.net.callbacks.RequestCallback;
import antifraud.AntiFraudManager;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.api.SocialApi;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.AirDropListP;
import com.app.model.protocol.AlbumListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.PellaTixListP;
import com.app.model.protocol.FeedBackTypeListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.GuardListP;
import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.PluginUpdateP;
import com.app.model.protocol.SignInListP;
import com.app.model.protocol.PritaDexDetailP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.ApiResult;
import com.app.model.protocol.bean.CometUrl;
import com.app.model.protocol.bean.CommentParams;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.FeedsListP;
import com.app.model.protocol.bean.GreetCheck;
import com.app.model.protocol.bean.GuardRemove;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.model.protocol.bean.QuitGuide;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.model.protocol.bean.ReportForm;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.SignIn;
import com.app.model.protocol.bean.SmsToken;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.model.protocol.bean.PritaDexP;
import com.app.model.protocol.bean.UpgradedFortune;
import com.app.model.protocol.bean.UploadIdCard;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.UpgradeForm;
import com.app.model.protocol.form.UploadIdCardForm;
import com.app.util.BeeProbeWrap;
import com.app.util.MLog;
import com.app.util.ModelCache;
import com.app.util.Util;
import app.gift.presenter.ProtocolPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代表提供用户相关服务的门面类，对用户相关操作的数据封装进行统一管理
 */
public class UserApi implements SocialApi {

    /**
     * Holds the shared object that getInstance creates on first use. Because the field is public
     * and non-final, any code can read it or replace it directly.
     */
    public static UserApi instance;

    /**
     * Creates the object on the first call and returns that same object on every later call. The
     * class has no instance fields, so all state its methods change lives in AppRuntime,
     * BaseRuntimeData, the router and the caches.
     */
    public static UserApi getInstance() {
        if (null == instance) {
            instance = new UserApi();
        }
        return instance;
    }

    /**
     * Returns whatever user BaseRuntimeData holds at this moment, with no request. saveUser, the
     * profile fetches and the profile updates replace that user after successful replies.
     */
    @Override
    public User getCurrentUser() {
        return BaseRuntimeData.getInstance().getUser();
    }

    /**
     * Requests the quick-word page that follows the one held in p. With no earlier result (p is
     * null or its list is null), or a current page of 0, it asks for page 1. Otherwise it asks for
     * current_page + 1, capped at total_page. For example, current 2 and total 5 gives page 3.
     * Current 5 and total 5 gives 6, which is capped back to 5, so the last page is fetched again.
     * A total of 0 with a current page of 1 caps the request to page 0.
     */
    @Override
    public void fetchPellaTixList(final PellaTixListP p, final RequestCallback<PellaTixListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/fast_words");
        int current_page = 1;
        if (null != p && p.getFast_words() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(PellaTixListP.class, url, callback);
    }

    /**
     * Uses the same next-page rule as fetchPellaTixList and adds a fast_word_type filter. A null
     * or empty type falls back to "normal", so the query always carries a type, e.g.
     * ?page=1&fast_word_type=normal.
     */
    @Override
    public void fetchPellaTixListByType(final PellaTixListP p, String fast_word_type, final RequestCallback<PellaTixListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/fast_words");
        int current_page = 1;
        if (null != p && p.getFast_words() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page + "&fast_word_type=" + (TextUtils.isEmpty(fast_word_type) ? "normal" : fast_word_type);
        HttpManager.getInstance().getAsync(PellaTixListP.class, url, callback);
    }

    /**
     * Posts the given int as the user_id form field to the friends black endpoint; the field name,
     * not the parameter name, says what the server receives. submitIntCode posts the same field to
     * the unblack endpoint.
     */
    @Override
    public void submitIntResult(int fast_word_id, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/black");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", String.valueOf(fast_word_id)));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, params, callback);
    }

    /**
     * Posts the quick-word id as the id form field. The int becomes its decimal text through
     * string concatenation, so 0 or a negative id is sent as it is.
     */
    @Override
    public void deleteById(int id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/fast_words/delete");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("id", "" + id));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Posts a feed id as the id field and logs it under the feeds tag before the request is
     * queued.
     */
    @Override
    public void deleteByKey(String id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/delete");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("id", id));
        MLog.i("feeds", "id--->" + id);
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Unlike the other methods, this one returns the parsed AlbumListP instead of using a
     * callback. The whole request therefore completes before it returns, and the calling thread
     * waits for it. The uploaded file's OSS URL is the only field sent.
     */
    @Override
    public AlbumListP createAlbum(String file_oss_url) {
        String url = AppRuntime.getInstance().getUrl("/api/albums/create");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("file_oss_url", file_oss_url));
        return HttpManager.getInstance().postSyncObject(AlbumListP.class, url, params);
    }

    @Override
    public void fetchInteractions(final RequestCallback<InterAction> callback) {
        // A plain GET with no parameters; the reply goes straight to the caller's callback.
        String url = AppRuntime.getInstance().getUrl("/api/users/today_fate");
        HttpManager.getInstance().getAsync(InterAction.class, url, callback);
    }

    /**
     * Logs the current user out. The wrapper is built with the caller's sub-thread,
     * retry-notification and presenter settings, so it is delivered the way the caller asked. On
     * error 0, the user id is cleared and the sid from the reply replaces the old one. AppRuntime
     * and BaseRuntimeData are both marked logged out before the caller sees the reply. Any other
     * outcome changes nothing. A null callback is allowed and skips both the copied settings and
     * the forwarding.
     */
    @Override
    public void fetchGeneralResult(final RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/logout");
        boolean isBackOnSubThread = false;
        boolean isNeedNotifyRetry = false;
        ProtocolPresenter presenter = null;
        if (callback != null) {
            isBackOnSubThread = callback.isBackOnSubThread();
            isNeedNotifyRetry = callback.isNeedNotifyRetry();
            presenter = callback.getBindPresenter();
        }
        final RequestCallback<GeneralResultP> newCallback = new RequestCallback<GeneralResultP>(isBackOnSubThread, isNeedNotifyRetry, presenter) {
            public void dataCallback(GeneralResultP p) {
                if (p != null && p.getError() == 0) {
                    AppRuntime.getInstance().setUserId("");
                    AppRuntime.getInstance().setSid(p.getSid());
                    AppRuntime.getInstance().setLoggedIn(false);
                    BaseRuntimeData.getInstance().setLoggedIn(false);
                }
                if (callback != null) {
                    callback.dataCallback(p);
                }
            }
        };
        HttpManager.getInstance().getAsync(GeneralResultP.class, url, newCallback);
    }

    /**
     * Builds /api/users/abilities?user_id=N and adds type and from only when they are non-empty.
     * For example, user 7 with type "video" and an empty from gives ?user_id=7&type=video.
     * fetchAbilitiesByType calls this with an empty from.
     */
    @Override
    public void fetchAbilities(int user_id, String type, String from, final RequestCallback<AbilitiesP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/abilities");
        url = url + "?user_id=" + user_id;
        if (!TextUtils.isEmpty(type)) {
            url = url + "&type=" + type;
        }
        if (!TextUtils.isEmpty(from)) {
            url = url + "&from=" + from;
        }
        HttpManager.getInstance().getAsync(AbilitiesP.class, url, callback);
    }

    @Override
    public void fetchSignInList(RequestCallback<SignInListP> callback) {
        // A GET for the daily bonus list; fetchSignIn posts to the create sub-path of the same
        // endpoint.
        String url = AppRuntime.getInstance().getUrl("/api/daily_bonus");
        HttpManager.getInstance().getAsync(SignInListP.class, url, callback);
    }

    /**
     * Sends upload_id as the user_id query parameter. When it is null or empty, no query string is
     * added and the bare albums URL is requested.
     */
    @Override
    public void fetchAlbumList(String upload_id, RequestCallback<AlbumListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/albums");
        if (!TextUtils.isEmpty(upload_id)) {
            url = url + "?user_id=" + upload_id;
        }
        HttpManager.getInstance().getAsync(AlbumListP.class, url, callback);
    }

    /**
     * Requests one airdrop by id. The path has no leading slash, unlike most paths here, and the
     * id is concatenated without checks, so a null id is sent as the text null.
     */
    @Override
    public void fetchAirDrop(String id, RequestCallback<AirDrop> callback) {
        String url = AppRuntime.getInstance().getUrl("api/activities/receive_airdrop");
        url = url + "?airdrop_id=" + id;
        HttpManager.getInstance().getAsync(AirDrop.class, url, callback);
    }

    @Override
    public void fetchAirDropActivities(String scene, String scene_id, RequestCallback<AirDropActivities> callback) {
        // scene and scene_id are always sent in this order; null values become the text null
        // through concatenation.
        String url = AppRuntime.getInstance().getUrl("api/activities/airdrop");
        url = url + "?scene=" + scene + "&scene_id=" + scene_id;
        HttpManager.getInstance().getAsync(AirDropActivities.class, url, callback);
    }

    @Override
    public void fetchAirDropList(String scene, String scene_id, String sc, RequestCallback<AirDropListP> callback) {
        // The sc argument is sent as the level parameter after scene and scene_id.
        String url = AppRuntime.getInstance().getUrl("api/activities/airdrop_reward_options");
        url = url + "?scene=" + scene + "&scene_id=" + scene_id + "&level=" + sc;
        HttpManager.getInstance().getAsync(AirDropListP.class, url, callback);
    }

    /**
     * Passes user_id itself to AppRuntime.getUrl as the request path, then appends a page number
     * worked out with the same next-page rule as fetchPellaTixList.
     */
    @Override
    public void fetchMedalsList(final String user_id, final MedalsListP p, final RequestCallback<MedalsListP> callback) {
        String url = AppRuntime.getInstance().getUrl(user_id);
        int current_page = 1;
        if (null != p && p.getMedals() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(MedalsListP.class, url, callback);
    }

    /**
     * Delegates to getMedalsOfUser with an empty medals id, so no type filter is added to the
     * query.
     */
    @Override
    public void fetchMedalsByKey(String user_id, MedalsListP p, RequestCallback<MedalsListP> callback) {
        getMedalsOfUser(user_id, "", p, callback);
    }

    /**
     * Pages the friends index with the common next-page rule. The list is read from getUsers, so a
     * UserListP with a null user list restarts at page 1.
     */
    @Override
    public void fetchUserListByQuery(final UserListP p, final RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/index");
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Pages the follow list. Here only one current_page test guards the advance; with current 3
     * and total 3 the next request is page 3 again.
     */
    @Override
    public void fetchFollowList(final UserListP p, final RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/follow_list");
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Pages the fans list with the same rule, treating a previous result whose user list is null
     * as a fresh start.
     */
    @Override
    public void fetchUserListByFilter(final UserListP p, final RequestCallback<UserListP> callback) { // 粉丝列表
        String url = AppRuntime.getInstance().getUrl("/api/friends/fans_list");
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Pages the intimacy list; a null p, a null user list or a current page of 0 all give page 1.
     */
    @Override
    public void refreshUserList(UserListP p, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/intimacy");
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Pages the feeds of one topic. The next page comes from the FeedsListP of the previous call,
     * even though the reply is parsed as PritaDexDetailP. talk_id comes before page in the query,
     * e.g. ?talk_id=12&page=2.
     */
    @Override
    public void fetchPritaDexDetail(int talk_id, FeedsListP p, final RequestCallback<PritaDexDetailP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/talks/feed_list");
        int current_page = 1;
        if (null != p && p.getFeeds() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?talk_id=" + talk_id;
        url = url + "&page=" + current_page;
        HttpManager.getInstance().getAsync(PritaDexDetailP.class, url, callback);
    }

    /**
     * 话题广场
     */
    @Override
    public void fetchPritaDex(String from, RequestCallback<PritaDexP> callback) {
        // from is added as a form field only when non-empty; otherwise an empty form list is
        // posted.
        String url = AppRuntime.getInstance().getUrl("/api/talks/recommend");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("from", String.valueOf(from)));
        }
        HttpManager.getInstance().requestAsync(PritaDexP.class, url, params, callback);
    }

    /**
     * Copies every entry with a non-null value into the form. Null values are dropped, but empty
     * strings are still sent. Field order follows the map's iteration order, which a HashMap does
     * not fix.
     */
    @Override
    public void deleteItem(Map<String, String> params, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/complain");
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                NameValuePair param = new NameValuePair(entry.getKey(), entry.getValue());
                requestParams.add(param);
            }
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, requestParams, callback);
    }

    @Override
    public void removeItemByKey(String itemId, RequestCallback<BaseProtocol> callback)
    {
        // itemId is sent as the single ids field; when it is empty, the request goes out with no
        // fields.
        String url = AppRuntime.getInstance().getUrl("/api/albums/rank");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(itemId)) {
            params.add(new NameValuePair("ids", itemId));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Pages the replies to one comment. Unlike most pagers here, it advances whenever p is
     * non-null with a non-zero current page, without checking that p holds a list. The query order
     * is feed_id, comment_id, then page; e.g. feed 9, comment 4, page 2 gives
     * ?feed_id=9&comment_id=4&page=2.
     */
    @Override
    public void fetchDynamicListFromSource(DynamicListP p, String comment_id, String feed_id, final RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/comment_reply_list");
        int current_page = 1;
        if (null != p) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?feed_id=" + feed_id;
        url = url + "&comment_id=" + comment_id;
        url = url + "&page=" + current_page;
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    /**
     * Pages a feed's comments. feed_id and from are placed in the query before the page number,
     * and from is always present, even when null. fetchDynamicListSorted calls this with from set
     * to "normal".
     */
    @Override
    public void fetchDynamicListByRange(DynamicListP p, String feed_id, String from, final RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/comment_list");
        url = url + "?feed_id=" + feed_id;
        url = url + "&from=" + from;
        int current_page = 1;
        if (null != p && p.getFeed_comments() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "&page=" + current_page;
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    /**
     * Loads a feed's detail with no source tag by delegating with an empty from, which keeps from
     * out of the query.
     */
    @Override
    public void fetchDynamicByKey(String id, RequestCallback<Dynamic> callback) {
        fetchDynamicByPair("", id, callback);
    }

    /**
     * Loads one feed's detail. On success it copies the like count, like text, liked flag, comment
     * count and comment text into the Dynamic the router caches under "<current user id>_<feed
     * id>"; user 42 and feed 1001 give the key "42_1001". Lists that show that feed then stay in
     * step with the detail. Building the key needs BaseRuntimeData to hold a user. The caller's
     * callback runs on success and failure alike.
     */
    @Override
    public void fetchDynamicByPair(String from, final String id, final RequestCallback<Dynamic> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/detail");
        url = url + "?id=" + id;
        if (!TextUtils.isEmpty(from)) {
            url = url + "&from=" + from;
        }
        final RequestCallback<Dynamic> newCallback = new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (dynamic != null && dynamic.isSuccess()) {
                    // 同步缓存中该动态的点赞和评论数据
                    String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + id;
                    Dynamic info = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                    if (info != null) {
                        info.setLike_num(dynamic.getLike_num());
                        info.setLike_num_text(dynamic.getLike_num_text());
                        info.setIs_like(dynamic.isIs_like());
                        info.setComment_num(dynamic.getComment_num());
                        info.setComment_num_text(dynamic.getComment_num_text());
                    }
                }
                callback.dataCallback(dynamic);
            }
        };
        HttpManager.getInstance().getAsync(Dynamic.class, url, newCallback);
    }

    @Override
    public void fetchDynamicByRange(int user_id, int status, final RequestCallback<Dynamic> callback) {
        // Posts the target user id and the status as forbidden_type, both as decimal text; the
        // reply is parsed as a Dynamic.
        String url = AppRuntime.getInstance().getUrl("/api/feeds/forbidden");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", String.valueOf(user_id)));
        params.add(new NameValuePair("forbidden_type", String.valueOf(status)));
        HttpManager.getInstance().requestAsync(Dynamic.class, url, params, callback);
    }

    /**
     * Delegates to publishDynamicDetailed with an empty from, which leaves the from field out of
     * the post.
     */
    @Override
    public void publishDynamic(int talk_id, String des, String city, String audio_oss_url, String duration, String media_url, int type, final RequestCallback<Dynamic> callback) {
        publishDynamicDetailed(talk_id, des, city, audio_oss_url, duration, media_url, type, "", callback);
    }

    /**
     * Delegates to commentFeed. The empty value in the ext slot becomes the comment's from field.
     */
    @Override
    public void submitDynamicComment(String feed_id, String user_id, String reply_user_id, String comment_id, String message, final RequestCallback<DynamicComment> callback) {
        commentFeed(feed_id, user_id, reply_user_id, comment_id, message, "", callback);
    }

    @Override
    public void fetchDynamicListByTag(DynamicListP p, String upload_id, final RequestCallback<DynamicListP> callback) {
        // Pages the like list of one feed. upload_id is sent as feed_id, and the next page is
        // worked out from getFeed_likes rather than getFeeds.
        String url = AppRuntime.getInstance().getUrl("/api/feeds/like_list");
        url = url + "?feed_id=" + upload_id;
        int current_page = 1;
        if (null != p && p.getFeed_likes() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "&page=" + current_page;
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    /**
     * Pages a user's feeds with optional filters. The page comes from p as in the other pagers,
     * but p is also read for the user id, so a non-null p is expected. user_id is added only when
     * positive, and from, type, id and order only when non-empty. For example, page 2, user 5 and
     * order "new" give ?page=2&user_id=5&order=new. The request goes through getAsyncOptional with
     * false.
     */
    @Override
    public void fetchDynamicListFiltered(String from, String type, String id, String order, DynamicListP p, RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/user");
        int current_page = 1;
        if (null != p && p.getFeeds() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        if (p.getUserId() > 0) {
            url = url + "&user_id=" + p.getUserId();
        }
        if (!TextUtils.isEmpty(from)) {
            url = url + "&from=" + from;
        }
        if (!TextUtils.isEmpty(type)) {
            url = url + "&type=" + type;
        }
        if (!TextUtils.isEmpty(id)) {
            url = url + "&id=" + id;
        }
        if (!TextUtils.isEmpty(order)) {
            url = url + "&order=" + order;
        }
        HttpManager.getInstance().getAsyncOptional(DynamicListP.class, url, callback,false);
    }

    /**
     * Reports device fields as numbered name and value pairs.
     */
    @Override
    public void submitMapResult(Map<String, String> params, final RequestCallback<GeneralResultP> callback) {
        // An empty map returns at once: no request is sent and the callback is never called. A
        // null map is not checked.
        if (params.isEmpty()) {
            return;
        }
        String url = AppRuntime.getInstance().getUrl("/api/devices/report");
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        // index counts only the kept entries, so skipped empty values leave no gaps. For example,
        // {a:"x", b:"", c:"y"} yields field0_name=a, field0_value, field1_name=c, field1_value and
        // field_size=2, in the map's iteration order.
        int index = 0;
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            requestParams.add(new NameValuePair("field" + index + "_name", key));
            // Each value goes through Util.codeExchage before it is sent, while its key is sent
            // unchanged.
            requestParams.add(new NameValuePair("field" + index + "_value", Util.codeExchage(value)));
            index++;
        }
        requestParams.add(new NameValuePair("field_size", "" + index));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, requestParams, callback);
    }

    @Override
    public void fetchGreet(final String from, String user_id, final RequestCallback<GreetCheck> callback) {
        // Builds ?user_id=N and adds from only when non-empty. checkGreetByUser calls this with an
        // empty from.
        String url = AppRuntime.getInstance().getUrl("/api/chats/greet");
        url = url + "?user_id=" + user_id;
        if (!TextUtils.isEmpty(from)) {
            url = url + "&from=" + from;
        }
        HttpManager.getInstance().getAsync(GreetCheck.class, url, callback);
    }

    @Override
    public void checkGreetByUser(String user_id, RequestCallback<GreetCheck> callback) {
        fetchGreet("", user_id, callback);
    }

    @Override
    public void fetchRandomNickname(RequestCallback<User> callback) {
        // Posts an empty form list; the reply is parsed as a User and handed to the callback
        // without touching the stored user.
        String url = AppRuntime.getInstance().getUrl("/api/users/random_nickname");
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        HttpManager.getInstance().requestAsync(User.class, url, params, callback);
    }

    @Override
    public void cancelItem(String type, RequestCallback<BaseProtocol> callback) {
        // type is the only optional field; with an empty type, an empty form is posted.
        String url = AppRuntime.getInstance().getUrl("/api/users/id_card_report");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("type", type));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * type 0 selects the visitors endpoint and any other value selects my_visitors. Both use the
     * common next-page rule.
     */
    @Override
    public void fetchUserListByPage(int type, final UserListP p, final RequestCallback<UserListP> callback) {
        String url = "";
        if (type == 0) {
            url = AppRuntime.getInstance().getUrl("/api/friends/visitors");
        } else {
            url = AppRuntime.getInstance().getUrl("/api/friends/my_visitors");
        }
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    @Override
    public void fetchUpgradedFortune(String amount, final RequestCallback<UpgradedFortune> callback) {
        // amount is passed as text and concatenated into the query as given.
        String url = AppRuntime.getInstance().getUrl("/api/users/fortune_info");
        url = url + "?amount=" + amount;
        HttpManager.getInstance().getAsync(UpgradedFortune.class, url, callback);
    }

    /**
     * Calls createPellaTix with empty content and is_check 1, so the posted form holds only
     * is_check=1.
     */
    @Override
    public void logout(RequestCallback<BaseProtocol> callback) {
        createPellaTix("", 1, callback);
    }

    /**
     * Calls createPellaTix with the given content and is_check 0.
     */
    @Override
    public void submitKeyRequest(String content, final RequestCallback<BaseProtocol> callback) {
        createPellaTix(content, 0, callback);
    }

    @Override
    public void submitPairBaseRequest(String id, String remark, final RequestCallback<BaseProtocol> callback) {
        // Posts both fields even when they are empty or null, so an empty remark is sent as an
        // empty value.
        String url = AppRuntime.getInstance().getUrl("/api/friends/remark");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", id));
        params.add(new NameValuePair("remark", remark));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Sends scene, airdrop_id and level in that order with a GET rather than a form post; null
     * values become the text null.
     */
    @Override
    public void submitTripleBaseRequest(String scene, String airdrop_id, String level, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/activities/airdrop_report");
        url = url + "?scene=" + scene + "&airdrop_id=" + airdrop_id + "&level=" + level;
        HttpManager.getInstance().getAsync(BaseProtocol.class, url, callback);
    }

    @Override
    public void resetByKey(String id, RequestCallback<BaseProtocol> callback) {
        // Posts the user id whose intimacy record is removed.
        String url = AppRuntime.getInstance().getUrl("/api/friends/delete_intimacy");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", id));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void updateRange(int user_id, int status, RequestCallback<BaseProtocol> callback) {
        // Both ints are sent as decimal text; status is passed through without range checks.
        String url = AppRuntime.getInstance().getUrl("/api/guards/anonymous");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", "" + user_id));
        params.add(new NameValuePair("status", "" + status));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Unfollows user_id. talk_id is sent as room_id only when it is non-empty. deleteByIndex uses
     * this with no room.
     */
    @Override
    public void updateStatusByCode(String talk_id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/unfollow");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", "" + user_id));
        if (!TextUtils.isEmpty(talk_id)) {
            params.add(new NameValuePair("room_id", "" + talk_id));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void deleteByIndex(int user_id, RequestCallback<BaseProtocol> callback) {
        // Delegates with an empty room id, so only user_id is posted.
        updateStatusByCode("", user_id, callback);
    }

    @Override
    public void deleteByCode(int user_id, RequestCallback<BaseProtocol> callback) {
        // Delegates to updateItemStatus with an empty room id, so the int lands in the user_id
        // field of the follow request.
        updateItemStatus("", user_id, callback);
    }

    @Override
    public void likeByPair(String userId, String type, final RequestCallback<Like> callback) {
        // Posts user_id and type to the user like endpoint and hands back the raw reply. Unlike
        // likeItem and likeWithReason, no cached state is touched.
        String url = AppRuntime.getInstance().getUrl("/api/users/like");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", userId));
        params.add(new NameValuePair("type", type));
        HttpManager.getInstance().requestAsync(Like.class, url, params, callback);
    }

    /**
     * from picks the endpoint: "from_album" posts to the albums like path, and the four dynamic
     * sources post to the feeds like path. "from_audio", null and any other value leave url empty.
     */
    @Override
    public void likeItem(String id, final String from, final RequestCallback<Like> callback) {
        String url = "";
        if ("from_album".equals(from)) {
            url = AppRuntime.getInstance().getUrl("/api/albums/like");
        } else if ("from_dynamic".equals(from) ||
                "from_dynamic_list".equals(from) ||
                "from_dynamic_detail".equals(from) ||
                "from_dynamic_preview".equals(from)) {
            url = AppRuntime.getInstance().getUrl("/api/feeds/like");
        } else if ("from_audio".equals(from)) {

        }
        // With an empty url the method returns before any request is made, and the caller's
        // callback is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("id", id));
        // On success the wrapper first calls the router's refreshDynamic when the liked item's
        // author is not the current user. Then, only for "from_dynamic" and "from_dynamic_list",
        // it writes the returned like count and text into the cached Dynamic under "<user
        // id>_<item id>" and marks it liked. The detail and preview sources leave the cache alone.
        final RequestCallback<Like> newCallback = new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (null != like && like.isSuccess()) {
                    if (BaseRuntimeData.getInstance().getUser().getId() != like.getAuthor_id()) {
                        ProtoProvider.getAppRouter().refreshDynamic();
                    }
                    if ("from_dynamic".equals(from) || "from_dynamic_list".equals(from)) {
                        String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + id;
                        Dynamic info = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                        if (info != null) {
                            info.setLike_num(like.getLike_num());
                            info.setLike_num_text(like.getLike_num_text());
                            info.setIs_like(true);
                        }
                    }
                }
                callback.dataCallback(like);
            }
        };
        HttpManager.getInstance().requestAsync(Like.class, url, params, newCallback);
    }

    /**
     * Activates the device once. When AppRuntime already reports activation, no request is made
     * and the callback gets a new GeneralResultP with error 0 on the calling thread, so callers
     * treat both paths alike. Otherwise device details are posted. A successful reply stores the
     * new sid through the router and sets the activated flag, so later calls take the short path.
     * The callback must be non-null on every path.
     */
    @Override
    public void fetchHomeResult(final RequestCallback<GeneralResultP> callback) {
        MLog.i("调用激活接口");
        if (!AppRuntime.getInstance().isActivated()) {
            String url = AppRuntime.getInstance().getUrl("/api/devices/active");
            MLog.i("激活url:" + url);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // IMEI and IMSI are optional and, when present, are sent after Util.codeExchage. IMSI
            // is read for slot 0.
            String imei = Util.getIMEI(AppRuntime.getInstance().getContext());
            if (!TextUtils.isEmpty(imei)) {
                params.add(new NameValuePair("imei", Util.codeExchage(imei)));
            }
            String imsi = Util.getIMSI(0, AppRuntime.getInstance().getContext());
            if (!TextUtils.isEmpty(imsi)) {
                params.add(new NameValuePair("imsi", Util.codeExchage(imsi)));
            }
            // hardware and width_height are always sent; a 1080 by 2340 screen gives "1080*2340".
            // ext is added only when BeeProbeWrap has a non-empty value.
            params.add(new NameValuePair("hardware", Build.HARDWARE));
            params.add(new NameValuePair("width_height", Util.getScreenWidth(AppRuntime.getInstance().getContext()) + "*" + Util.getScreenHeight(AppRuntime.getInstance().getContext())));
            String ext_1 = BeeProbeWrap.getInstance().getExt_1();
            if (!TextUtils.isEmpty(ext_1)) {
                params.add(new NameValuePair("ext", ext_1));
            }
            final RequestCallback<GeneralResultP> newCallback = new RequestCallback<GeneralResultP>() {
                @Override
                public void onRetry(boolean isChangeDomain, String host) {
                    MLog.i("激活重试,老域名:" + host);
                    callback.onRetry(isChangeDomain, host);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("act", host);
                    AppRuntime.getInstance().onEvent("net_retry", map);
                }

                @Override
                public void dataCallback(GeneralResultP p) {
                    if (p == null) {
                        MLog.i("激活失败");
                        AppRuntime.getInstance().onEvent("active", "fail");
                    } else {
                        if (p.getError() == 0) {
                            MLog.i("激活成功:" + p.getSid());
                            ServiceProvider.getAppApi().getRouter().updateSid(p.getSid(), null);
                            AppRuntime.getInstance().setActivated(true);
                            AppRuntime.getInstance().onEvent("active", "sucess");
                        } else {
                            MLog.i("激活失败:" + p.getError_code() + " " + p.getError_reason());
                        }
                    }
                    callback.dataCallback(p);
                }
            };
            // The try count is set on the wrapper, not on the caller's callback, before the
            // wrapper is handed to HttpManager.
            newCallback.setRequestTryTimes(1);
            HttpManager.getInstance().requestAsync(GeneralResultP.class, url, params, newCallback);
        } else {
            GeneralResultP generalResultP = new GeneralResultP();
            generalResultP.setError(0);
            callback.dataCallback(generalResultP);
        }
    }

    @Override
    public void fetchSignIn(RequestCallback<SignIn> callback) {
        // Claims today's bonus by posting an empty form; the reply is parsed as SignIn.
        String url = AppRuntime.getInstance().getUrl("/api/daily_bonus/create");
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        HttpManager.getInstance().requestAsync(SignIn.class, url, params, callback);
    }

    @Override
    public void fetchUserOptions(String option_type, RequestCallback<UserOptionP> callback) {
        // Delegates to the three-argument form with an empty from.
        fetchUserOptions(option_type, "", callback);
    }

    /**
     * Builds the query so that the first parameter added gets '?' and any later one gets '&'. Type
     * "a" with from "b" gives ?option_type=a&from=b, an empty type with from "b" gives ?from=b,
     * and both empty give the bare URL.
     */
    public void fetchUserOptions(String option_type, String from, RequestCallback<UserOptionP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/options");
        if (!TextUtils.isEmpty(option_type)) {
            url = url + "?option_type=" + option_type;
            if (!TextUtils.isEmpty(from)) {
                url = url + "&from=" + from;
            }
        } else if (!TextUtils.isEmpty(from)) {
            url = url + "?from=" + from;
        }
        HttpManager.getInstance().getAsync(UserOptionP.class, url, callback);
    }

    @Override
    public void fetchAbilitiesByType(int user_id, String type, final RequestCallback<AbilitiesP> callback) {
        fetchAbilities(user_id, type, "", callback);
    }

    /**
     * The flag is sent as status "1" for true and "0" for false; the reply is parsed as a User but
     * not stored.
     */
    @Override
    public void fetchUserByFlag(boolean status, final RequestCallback<User> callback) {
        final String url = AppRuntime.getInstance().getUrl("/api/users/disturb");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("status", status ? "1" : "0"));
        HttpManager.getInstance().requestAsync(User.class, url, params, callback);
    }

    /**
     * Logs in with a third-party account. third_name is always sent, while access_token, openid,
     * app_id and ext are added only when non-empty.
     */
    @Override
    public void loginWithThirdParty(ThirdLogin login, final RequestCallback<User> callback) {
        final String url = AppRuntime.getInstance().getUrl("/api/users/third_auth");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("third_name", login.getThird_type_name()));
        if (!TextUtils.isEmpty(login.getAccess_token())) {
            params.add(new NameValuePair("access_token", login.getAccess_token()));
        }
        if (!TextUtils.isEmpty(login.getOpenid())) {
            params.add(new NameValuePair("openid", login.getOpenid()));
        }
        if (!TextUtils.isEmpty(login.getAppid())) {
            params.add(new NameValuePair("app_id", login.getAppid()));
        }
        String ext_1 = BeeProbeWrap.getInstance().getExt_1();
        if (!TextUtils.isEmpty(ext_1)) {
            params.add(new NameValuePair("ext", ext_1));
        }
        // Logs only the openid and app id; the access token is left out of the log line.
        MLog.d("login", "openid:" + login.getOpenid()
                + ",app_id:" + login.getAppid());
        final RequestCallback<User> newCallback = new RequestCallback<User>() {
            // On error 0 the user is stored through saveUser before the third-party login event is
            // recorded and before the caller's callback runs, so the callback already sees the new
            // session. A null reply is logged as an error and still forwarded, and the caller's
            // callback may itself be null.
            @Override
            public void dataCallback(User user) {
                if (user == null) {
                    MLog.e("login", "三方登录返回内容为Null");
                } else {
                    if (user.getError() == 0) {
                        saveUser(user);
                        AppRuntime.getInstance().onEvent("login", "third");
                    }
                }
                if (callback != null) {
                    callback.dataCallback(user);
                }
            }
        };
        HttpManager.getInstance().requestAsync(User.class, url, params, newCallback);
    }

    /**
     * Installs a freshly logged-in user. It is shared by every login path here: phone, one-click,
     * third-party and cancellation reversal.
     */
    @Override
    public void saveUser(User user) {
        // Both caches are emptied before the new session is stored, so API responses and chat
        // messages kept for the previous account are not served to the new one.
        ApiCache.getInstance().clearAll();
        ModelCache.instance().removeAll(ChatMsgDM.class);
        // The user id is stored as decimal text; fetchCurrentUser and fetchUserByPage later
        // compare reply ids against BaseRuntimeData's stored user id.
        AppRuntime.getInstance().setSid(user.getSid());
        AppRuntime.getInstance().setUserId(user.getId() + "");
        BaseRuntimeData.getInstance().setUser(user); // 【设置个人信息】
        BaseRuntimeData.getInstance().setLoggedIn(true); // 【标记登录成功】
        // fetchGeneralByName skips the push token report when the token is empty. These three
        // reports run without callbacks, after the new sid, user id and login flag are set.
        fetchGeneralByName(AppRuntime.getInstance().getPushToken(), null);
        fetchGeneralByValue("1", null); // 【上报客户端状态】
        reportShumeiToken(); // 【上报数美token】
    }

    /**
     * Fetches the profile of whoever is logged in, through getAsyncOptional with false.
     */
    @Override
    public void fetchCurrentUser(final RequestCallback<User> callback) { // 个人信息
        String url = AppRuntime.getInstance().getUrl("/api/users/profile");
        final RequestCallback<User> newCallback = new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (user != null && user.isSuccess()) {
                    // The stored user is replaced only when the returned id, as text, equals the
                    // stored user id. A reply that belongs to another account, for example one
                    // that arrives after a switch, does not overwrite the current user.
                    if (TextUtils.equals(BaseRuntimeData.getInstance().getUserId(), String.valueOf(user.getId()))) {
                        BaseRuntimeData.getInstance().setUser(user);
                    }
                }
                if (callback != null) {
                    callback.dataCallback(user);
                }
            }
        };
        HttpManager.getInstance().getAsyncOptional(User.class, url, newCallback,false);
    }

    /**
     * Delegates with an empty id and type and a notify status of -1, so the bare profile URL is
     * requested.
     */
    @Override
    public void fetchUserProfile(final RequestCallback<User> callback) {
        fetchUserByPair("", "", callback);
    }

    @Override
    public void fetchMedals(String user_id, String medals_id, final RequestCallback<Medals> callback) {
        // Posts user_id and the medal id as id; both are sent even when empty.
        String url = AppRuntime.getInstance().getUrl("/api/medals/detail");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", user_id));
        params.add(new NameValuePair("id", medals_id));
        HttpManager.getInstance().requestAsync(Medals.class, url, params, callback);
    }

    @Override
    public void fetchGiftList(String user_id, String medals_id, RequestCallback<GiftListP> callback) {
        // Posts to the medal light_up endpoint with the same two fields as fetchMedals, and parses
        // the reply as a GiftListP.
        String url = AppRuntime.getInstance().getUrl("/api/medals/light_up");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", user_id));
        params.add(new NameValuePair("id", medals_id));
        HttpManager.getInstance().requestAsync(GiftListP.class, url, params, callback);
    }

    @Override
    public void fetchRingByType(String from, int user_id, RequestCallback<Ring> callback) {
        // Delegates to fetchRing with an empty feed id, so no cached Dynamic can be marked.
        fetchRing(from, user_id, "", callback);
    }

    /**
     * Posts a ring with arbitrary form fields taken from the map, which the callback reads again
     * after the reply.
     */
    @Override
    public void fetchRingByMap(final HashMap<String, String> map, final RequestCallback<Ring> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/ring");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Entries with an empty key are dropped; values are copied as they are, including null.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            params.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        final RequestCallback<Ring> newCallback = new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring p) {
                // The base dataCallback runs first, then on success the router shows the ring.
                // When from is "feed_comment" and feed_id is non-empty, the cached Dynamic under
                // "<user id>_<feed id>" is marked as ringed. The caller's callback runs last and
                // may be null.
                super.dataCallback(p);
                if (p != null && p.isSuccess()) {
                    ProtoProvider.getAppRouter().showRing(p, false);
                    if (TextUtils.equals("feed_comment", map.get("from"))) {
                        if (!TextUtils.isEmpty(map.get("feed_id"))) {
                            String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + map.get("feed_id");
                            Dynamic mshort = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                            if (mshort != null) {
                                mshort.setIs_ringed(true);
                            }
                        }
                    }
                }
                if (callback != null) {
                    callback.dataCallback(p);
                }
            }
        };
        HttpManager.getInstance().requestAsync(Ring.class, url, params, newCallback);
    }

    @Override
    public void updateWithCode(String rooms_id, String from_scene, int from_reciprocal, final RequestCallback<BaseProtocol> callback) {
        // Posts to the chats pairing endpoint with rooms_id as user_ids, from_scene as
        // file_oss_url and from_reciprocal as duration; the field names, not the parameter names,
        // tell what is sent.
        String url = AppRuntime.getInstance().getUrl("/api/chats/pairing");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_ids", rooms_id));
        params.add(new NameValuePair("file_oss_url", from_scene));
        params.add(new NameValuePair("duration", String.valueOf(from_reciprocal)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void removeItem(String rooms_id, final RequestCallback<BaseProtocol> callback) {
        // rooms_id is sent unchanged as the user_ids field of a batch ring.
        String url = AppRuntime.getInstance().getUrl("/api/chats/batch_ring");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_ids", rooms_id));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Sends a ring with a GET, adding from and feed_id only when they are non-empty. For example,
     * user 8 with from "feed" and feed 30 gives ?user_id=8&from=feed&feed_id=30.
     */
    @Override
    public void fetchRing(final String from, int to_user_id, final String feed_id, final RequestCallback<Ring> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/ring");
        url = url + "?user_id=" + to_user_id;
        if (!TextUtils.isEmpty(from)) {
            url = url + "&from=" + from;
        }
        if (!TextUtils.isEmpty(feed_id)) {
            url = url + "&feed_id=" + feed_id;
        }
        final RequestCallback<Ring> newCallback = new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring p) {
                super.dataCallback(p);
                if (p != null && p.isSuccess()) {
                    ProtoProvider.getAppRouter().showRing(p, false);
                    // Only a from of "feed" with a non-empty feed_id marks the cached Dynamic as
                    // ringed; other sources only show the ring.
                    if (TextUtils.equals("feed", from)) {
                        if (!TextUtils.isEmpty(feed_id)) {
                            String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + feed_id;
                            Dynamic mshort = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                            if (mshort != null) {
                                mshort.setIs_ringed(true);
                            }
                        }
                    }
                }
                if (callback != null) {
                    callback.dataCallback(p);
                }
            }
        };
        HttpManager.getInstance().getAsync(Ring.class, url, newCallback);
    }

    @Override
    public void fetchOnlineMatching(final RequestCallback<OnlineMatching> callback) {
        // A plain GET; the reply is parsed as OnlineMatching and passed straight on.
        String url = AppRuntime.getInstance().getUrl("/api/user_search/online_pairing");
        HttpManager.getInstance().getAsync(OnlineMatching.class, url, callback);
    }

    /**
     * Follows a user. The int following is sent as user_id, and the string user_id, when
     * non-empty, is sent as room_id. deleteByCode calls this with an empty string, so no room_id
     * is posted.
     */
    @Override
    public void updateItemStatus(String user_id, int following, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/follow");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", "" + following));
        if (!TextUtils.isEmpty(user_id)) {
            params.add(new NameValuePair("room_id", "" + user_id));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void updateFlag(String from, int to, RequestCallback<BaseProtocol> callback) {
        // Posts to the same follow endpoint as updateItemStatus, but the optional string goes out
        // as feed_id instead of room_id.
        String url = AppRuntime.getInstance().getUrl("/api/friends/follow");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", "" + to));
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("feed_id", "" + from));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Copies the map into form fields, skipping empty keys but keeping null or empty values, and
     * sends them through uploadFile. Unlike fetchUserByParams, the returned user is not stored.
     */
    @Override
    public void updateUserByMap(final Map<String, String> params, RequestCallback<User> callback) {
        final String url = AppRuntime.getInstance().getUrl("/api/users/quick_update");
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            requestParams.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        HttpManager.getInstance().uploadFile(User.class, url, requestParams, callback);
    }

    /**
     * Completes a profile. sex, nickname and age are always sent, while avatar_oss_url and
     * invite_code are sent only when non-empty.
     */
    @Override
    public void updateUserField(User user, String avatar_oss_url, final RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/complete_profile");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("sex", "" + user.getSex()));
        params.add(new NameValuePair("nickname", user.getNickname()));
        params.add(new NameValuePair("age", user.getAge()));
        if (!TextUtils.isEmpty(avatar_oss_url)) {
            params.add(new NameValuePair("avatar_oss_url", avatar_oss_url));
        }
        if (!TextUtils.isEmpty(user.getInvitation_code())) {
            params.add(new NameValuePair("invite_code", user.getInvitation_code()));
        }
        // The wrapper takes the caller's sub-thread, retry-notification and presenter settings so
        // that it behaves like the caller's callback.
        boolean isBackOnSubThread = false;
        boolean isNeedNotifyRetry = false;
        ProtocolPresenter presenter = null;
        if (callback != null) {
            isBackOnSubThread = callback.isBackOnSubThread();
            isNeedNotifyRetry = callback.isNeedNotifyRetry();
            presenter = callback.getBindPresenter();
        }
        final RequestCallback<User> newCallback = new RequestCallback<User>(isBackOnSubThread, isNeedNotifyRetry, presenter) {
            // On error 0 the returned user replaces the stored one before the caller's callback
            // runs; on failure the stored user stays as it was.
            public void dataCallback(User user) {
                if (user != null && user.getError() == 0) {
                    BaseRuntimeData.getInstance().setUser(user);
                }
                callback.dataCallback(user);
            }
        };
        HttpManager.getInstance().uploadFile(User.class, url, params, newCallback);
    }

    /**
     * One-click login. nickname is sent as token, type as gyuid and from as type, each only when
     * non-empty, plus ext when BeeProbeWrap has one.
     */
    @Override
    public void updateUserProfile(String nickname, String type, String from, final RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/one_click_login");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(nickname)) {
            params.add(new NameValuePair("token", nickname));
        }
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("gyuid", type));
        }
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("type", from));
        }
        String ext_1 = BeeProbeWrap.getInstance().getExt_1();
        if (!TextUtils.isEmpty(ext_1)) {
            params.add(new NameValuePair("ext", ext_1));
        }
        final RequestCallback<User> newCallback = new RequestCallback<User>() {
            // On error 0 saveUser installs the session before the one-click login event is
            // recorded and before the caller's callback runs.
            @Override
            public void dataCallback(User user) {
                if (user != null && user.getError() == 0) {
                    saveUser(user);
                    AppRuntime.getInstance().onEvent("login", "gyphone");
                }
                callback.dataCallback(user);
            }
        };
        HttpManager.getInstance().requestAsync(User.class, url, params, newCallback);
    }

    /**
     * Builds the profile query. A non-empty id becomes user_id, and type becomes from, joined with
     * '?' or '&' depending on whether an id came first. For example, id "5" and type "card" give
     * ?user_id=5&from=card.
     */
    @Override
    public void fetchUserByPage(final String id, String type, int isMine, final RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/profile");
        if (!TextUtils.isEmpty(id)) {
            url = url + "?user_id=" + id;
        }
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(id)) {
                url = url + "?from=" + type;
            } else {
                url = url + "&from=" + type;
            }
        }
        // A negative isMine leaves notify_status out. fetchUserByPair passes -1, so its requests
        // never carry notify_status.
        if (isMine >= 0) {
            url = url + "&notify_status=" + isMine;
        }
        final RequestCallback<User> newCallback = new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                // As in fetchCurrentUser, the stored user is replaced only when the reply's id
                // matches the stored user id. Viewing someone else's profile leaves the current
                // user unchanged.
                if (user != null && user.isSuccess()) {
                    if (TextUtils.equals(BaseRuntimeData.getInstance().getUserId(), String.valueOf(user.getId()))) {
                        BaseRuntimeData.getInstance().setUser(user);
                    }
                }
                if (callback != null) {
                    callback.dataCallback(user);
                }
            }
        };
        HttpManager.getInstance().getAsync(User.class, url, newCallback);
    }

    @Override
    public void fetchUserByPair(String id, String type, final RequestCallback<User> callback) {
        // Delegates with a notify status of -1, so notify_status is not sent.
        fetchUserByPage(id, type, -1, callback);
    }

    /**
     * Phone login. mobile, auth_code, sms_token and tel are always sent, with the imei argument
     * going out as tel. mobile uses the NameValuePair constructor that takes a true flag, as
     * fetchSmsToken and fetchUserByTokens do. On error 0 saveUser runs before the phone login
     * event is recorded and before the caller's callback runs.
     */
    @Override
    public void fetchUserByFields(String mobile, String auth_code, String sms_token, String imei, final RequestCallback<User> callback) {
        final String url = AppRuntime.getInstance().getUrl("/api/users/login");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair(true, "mobile", mobile));
        params.add(new NameValuePair("auth_code", auth_code));
        params.add(new NameValuePair("sms_token", sms_token));
        params.add(new NameValuePair("tel", imei));
        String ext_1 = BeeProbeWrap.getInstance().getExt_1();
        if (!TextUtils.isEmpty(ext_1)) {
            params.add(new NameValuePair("ext", ext_1));
        }
        final RequestCallback<User> newCallback = new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (user != null && user.getError() == 0) {
                    saveUser(user);
                    AppRuntime.getInstance().onEvent("login", "phone");
                }
                callback.dataCallback(user);
            }
        };
        HttpManager.getInstance().requestAsync(User.class, url, params, newCallback);
    }

    /**
     * Posts the ID card photo URLs, each only when non-empty. is_from_withdraw is always sent as
     * the text of the form's value.
     */
    @Override
    public void uploadIdCard(UploadIdCardForm from_scene, RequestCallback<UploadIdCard> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/upload_id_card_photo");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(from_scene.faceImageOssUrl)) {
            params.add(new NameValuePair("face_image_oss_url", from_scene.faceImageOssUrl));
        }
        if (!TextUtils.isEmpty(from_scene.nationalImageOssUrl)) {
            params.add(new NameValuePair("national_image_oss_url", from_scene.nationalImageOssUrl));
        }
        params.add(new NameValuePair("is_from_withdraw", String.valueOf(from_scene.is_from_withdraw)));
        HttpManager.getInstance().requestAsync(UploadIdCard.class, url, params, callback);
    }

    /**
     * Submits identity details. Name, id number and the three image URLs are each sent only when
     * non-empty, through uploadFile rather than requestAsync.
     */
    @Override
    public void submitIdCard(UploadIdCardForm form, RequestCallback<UploadIdCard> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/id_card");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(form.name)) {
            params.add(new NameValuePair("name", form.name));
        }
        if (!TextUtils.isEmpty(form.idNo)) {
            params.add(new NameValuePair("id_no", form.idNo));
        }
        if (!TextUtils.isEmpty(form.holdFaceImageOssUrl)) {
            params.add(new NameValuePair("hold_face_image_oss_url", form.holdFaceImageOssUrl));
        }
        if (!TextUtils.isEmpty(form.faceImageOssUrl)) {
            params.add(new NameValuePair("face_image_oss_url", form.faceImageOssUrl));
        }
        if (!TextUtils.isEmpty(form.nationalImageOssUrl)) {
            params.add(new NameValuePair("national_image_oss_url", form.nationalImageOssUrl));
        }
        HttpManager.getInstance().uploadFile(UploadIdCard.class, url, params, callback);
    }

    @Override
    public void submitIntCode(int user_id, RequestCallback<GeneralResultP> callback) {
        // Posts the user id to the unblack endpoint; this is the counterpart of submitIntResult.
        String url = AppRuntime.getInstance().getUrl("/api/friends/unblack");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, params, callback);
    }

    @Override
    public void fetchUploadIdCard(RequestCallback<UploadIdCard> callback) {
        // A GET on the same path that uploadIdCard posts to; it reads back the stored photo state.
        String url = AppRuntime.getInstance().getUrl("/api/users/upload_id_card_photo");
        HttpManager.getInstance().getAsync(UploadIdCard.class, url, callback);
    }

    /**
     * Reports an item. type falls back to "click" when empty, id is always sent, and from is sent
     * only when non-empty. For example, id "3" with empty type and from gives ?type=click&id=3.
     */
    @Override
    public void submitGeneralForm(String id, String from, String type, final RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/fishes/report");
        url = url + "?type=" + (TextUtils.isEmpty(type) ? "click" : type);
        url = url + "&id=" + id;
        if (!TextUtils.isEmpty(from)) {
            url = url + "&from=" + from;
        }
        HttpManager.getInstance().getAsync(GeneralResultP.class, url, callback);
    }

    /**
     * Pages a user's medals with the common next-page rule. user_id is always added, and
     * medals_id, when non-empty, is sent as the type parameter.
     */
    public void getMedalsOfUser(String user_id, String medals_id, MedalsListP p, final RequestCallback<MedalsListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/medals");
        int current_page = 1;
        if (null != p && p.getMedals() != null) {
            if (p.getCurrent_page() != 0 && p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        url = url + "&user_id=" + user_id;
        if (!TextUtils.isEmpty(medals_id)) {
            url = url + "&type=" + medals_id;
        }
        HttpManager.getInstance().getAsync(MedalsListP.class, url, callback);
    }

    @Override
    public void submitRealPersonAuth(String avatar_oss_url, String file_oss_url, String images, String imagesKeys, final RequestCallback<RealPersonAuth> callback) {
        // Delegates to submitRealPersonAuth2 with the same arguments.
        submitRealPersonAuth2(avatar_oss_url, file_oss_url, images, imagesKeys, callback);
    }

    /**
     * Each of the four fields is sent only when non-empty; imagesKeys is sent as image_keys. The
     * images value is written to the auth log before the post.
     */
    public final void submitRealPersonAuth2(String avatar_oss_url, String file_oss_url, String images, String imagesKeys, final RequestCallback<RealPersonAuth> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/real_person_auth");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(avatar_oss_url)) {
            params.add(new NameValuePair("avatar_oss_url", avatar_oss_url));
        }
        if (!TextUtils.isEmpty(file_oss_url)) {
            params.add(new NameValuePair("file_oss_url", file_oss_url));
        }
        if (!TextUtils.isEmpty(images)) {
            params.add(new NameValuePair("images", images));
        }
        if (!TextUtils.isEmpty(imagesKeys)) {
            params.add(new NameValuePair("image_keys", imagesKeys));
        }
        MLog.i("auth_log", "images:" + images);
        HttpManager.getInstance().requestAsync(RealPersonAuth.class, url, params, callback);
    }

    @Override
    public void fetchUploadIdCardStatus(final RequestCallback<UploadIdCard> callback) {
        // A GET on the same path that submitIdCard posts to; it reads back the verification
        // status.
        String url = AppRuntime.getInstance().getUrl("/api/users/id_card");
        HttpManager.getInstance().getAsync(UploadIdCard.class, url, callback);
    }

    /**
     * Reverses an account cancellation by posting the from argument as user_id. On error 0
     * saveUser installs the returned session before the event is recorded and before the caller's
     * callback runs.
     */
    @Override
    public void fetchUserByAccount(String from, final RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/relieve_cancellation");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", from));
        final RequestCallback<User> newCallback = new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (user != null && user.getError() == 0) {
                    saveUser(user);
                    AppRuntime.getInstance().onEvent("login", "relieveCancellation");
                }
                callback.dataCallback(user);
            }
        };
        HttpManager.getInstance().requestAsync(User.class, url, params, newCallback);
    }

    @Override
    public void deleteByName(String fromUrl, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/client/push_report");
        if (!TextUtils.isEmpty(fromUrl)) {
            if (fromUrl.contains("?")) {
                int index = fromUrl.indexOf("?");
                if (index < fromUrl.length()) {
                    url = url + fromUrl.substring(index);
                }
            }
        }
        HttpManager.getInstance().getAsync(BaseProtocol.class, url, callback);
    }

    /**
     * type falls back to "check" when empty. from is always appended, so a null from is sent as
     * the text null.
     */
    @Override
    public void checkPluginUpdate(UpgradeForm form, RequestCallback<PluginUpdateP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/soft_versions/plugin_upgrade");
        if (!TextUtils.isEmpty(form.type)) {
            url = url + "?type=" + form.type;
        } else {
            url = url + "?type=check";
        }
        url = url + "&from=" + form.from;
        HttpManager.getInstance().getAsync(PluginUpdateP.class, url, callback);
    }

    /**
     * Builds a form with only type set, leaving from at the UpgradeForm default, and delegates to
     * checkPluginUpdate.
     */
    @Override
    public void checkPluginUpdateByKey(String activationType, RequestCallback<PluginUpdateP> callback) {
        UpgradeForm form = new UpgradeForm();
        form.type = activationType;
        checkPluginUpdate(form, callback);
    }

    /**
     * Posts a comment. feed_id, user_id, message and from are always sent, while reply_user_id,
     * comment_id, reply_comment_id and ext are added only when non-empty.
     */
    @Override
    public void submitComment(CommentParams p, final RequestCallback<DynamicComment> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/comment");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("feed_id", p.getFeed_id()));
        params.add(new NameValuePair("user_id", p.getUser_id()));
        params.add(new NameValuePair("message", p.getMessage()));
        if (!TextUtils.isEmpty(p.getReply_user_id())) {
            params.add(new NameValuePair("reply_user_id", p.getReply_user_id()));
        }
        if (!TextUtils.isEmpty(p.getComment_id())) {
            params.add(new NameValuePair("comment_id", p.getComment_id()));
        }
        if (!TextUtils.isEmpty(p.getReply_comment_id())) {
            params.add(new NameValuePair("reply_comment_id", p.getReply_comment_id()));
        }
        // ext here comes from BeeProbeWrap.getExt, while the login, activation and SMS methods use
        // getExt_1.
        String ext_1 = BeeProbeWrap.getInstance().getExt();
        if (!TextUtils.isEmpty(ext_1)) {
            params.add(new NameValuePair("ext", ext_1));
        }
        params.add(new NameValuePair("from", p.getFrom()));
        final RequestCallback<DynamicComment> newCallback = new RequestCallback<DynamicComment>() {
            public void dataCallback(DynamicComment mFeedback) {
                // On success the cached Dynamic for "<user id>_<feed id>" takes the new comment
                // count and text from the reply. refreshDynamic runs only when the comment's
                // author is not the current user. The caller's callback runs whether or not the
                // post succeeded.
                if (mFeedback != null && mFeedback.isSuccess()) {
                    String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + p.getFeed_id();
                    Dynamic info = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                    if (info != null) {
                        info.setComment_num(mFeedback.getNum());
                        info.setComment_num_text(mFeedback.getNum_text());
                    }
                    if (BaseRuntimeData.getInstance().getUser().getId() != mFeedback.getAuthor_id()) {
                        ProtoProvider.getAppRouter().refreshDynamic();
                    }
                }
                callback.dataCallback(mFeedback);
            }
        };
        HttpManager.getInstance().requestAsync(DynamicComment.class, url, params, newCallback);
    }

    /**
     * Deletes a comment by id. The cache update uses the feed id carried in the reply, so a reply
     * without a feed id leaves the cached counts unchanged.
     */
    @Override
    public void deleteComment(String id, final RequestCallback<DynamicComment> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/delete_comment");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("id", id));
        final RequestCallback<DynamicComment> newCallback = new RequestCallback<DynamicComment>() {
            @Override
            public void dataCallback(DynamicComment comment) {
                if (comment != null && comment.isSuccess() && !TextUtils.isEmpty(comment.getFeed_id())) {
                    String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + comment.getFeed_id();
                    Dynamic info = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                    if (info != null) {
                        info.setComment_num(comment.getNum());
                        info.setComment_num_text(comment.getNum_text());
                    }
                }
                callback.dataCallback(comment);
            }
        };
        HttpManager.getInstance().requestAsync(DynamicComment.class, url, params, newCallback);
    }

    /**
     * Fills a CommentParams and delegates to submitComment. replayId is sent as comment_id and the
     * ext argument becomes the from field; reply_comment_id is left unset, so it is never sent
     * from here.
     */
    public void commentFeed(String feed_id, String uid, String reply_user_id, String replayId, String mContent, String ext, RequestCallback<DynamicComment> callback) {//动态评论
        CommentParams p = new CommentParams();
        p.setFeed_id(feed_id);
        p.setUser_id(uid);
        p.setReply_user_id(reply_user_id);
        p.setComment_id(replayId);
        p.setMessage(mContent);
        p.setFrom(ext);
        submitComment(p, callback);
    }

    /**
     * Reads the user id from mDynamicListP before the null check, so a non-null page object is
     * expected. A positive user id switches from the video feed to the user feed and adds user_id.
     * using_key is sent as id when non-empty. For example, user 5 on a first load gives
     * /api/feeds/user?page=1&user_id=5.
     */
    @Override
    public void fetchDynamicListPage(DynamicListP mDynamicListP, String using_key, final RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/video");
        if (mDynamicListP.getUserId() > 0) {
            url = AppRuntime.getInstance().getUrl("/api/feeds/user");
        }
        int current_page = 1;
        if (null != mDynamicListP && mDynamicListP.getFeeds() != null) {
            if (mDynamicListP.getCurrent_page() != 0) {
                current_page = mDynamicListP.getCurrent_page() + 1;
                if (current_page >= mDynamicListP.getTotal_page()) {
                    current_page = mDynamicListP.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        if (mDynamicListP.getUserId() > 0) {
            url = url + "&user_id=" + mDynamicListP.getUserId();
        }
        if (!TextUtils.isEmpty(using_key)) {
            url = url + "&id=" + using_key;
        }
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    @Override
    public void fetchDynamicListSorted(DynamicListP mDynamicListP, String id, RequestCallback<DynamicListP> callback) {
        // Delegates to fetchDynamicListByRange with from fixed to "normal".
        fetchDynamicListByRange(mDynamicListP, id, "normal", callback);
    }

    @Override
    public void fetchFeedBackTypes(RequestCallback<FeedBackTypeListP> callback) {
        // A plain GET for the feedback type options.
        String url = AppRuntime.getInstance().getUrl("/api/advises/options");
        HttpManager.getInstance().getAsync(FeedBackTypeListP.class, url, callback);
    }

    @Override
    public void fetchQuitGuide(RequestCallback<QuitGuide> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/quit_guide");
        // Posts with a null parameter list rather than an empty one; fetchBaseProtocol does the
        // same.
        HttpManager.getInstance().requestAsync(QuitGuide.class, url, null, callback);
    }

    @Override
    public void fetchBaseProtocol(final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/join_video_dating");
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, null, callback);
    }

    /**
     * Pages the block list with the common next-page rule.
     */
    @Override
    public void fetchUserList(UserListP pProfile, final RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/friends/black_list");
        int current_page = 1;
        if (null != pProfile && pProfile.getUsers() != null) {
            if (pProfile.getCurrent_page() != 0) {
                current_page = pProfile.getCurrent_page() + 1;
                if (current_page >= pProfile.getTotal_page()) {
                    current_page = pProfile.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    @Override
    public void fetchCometUrl(RequestCallback<CometUrl> callback, int channel_status) {
        // channel_status is sent as the gz field, as decimal text.
        String url = AppRuntime.getInstance().getUrl("/api/ws/create");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("gz", "" + channel_status));
        HttpManager.getInstance().requestAsync(CometUrl.class, url, params, callback);
    }

    @Override
    public void fetchApiResult(String s, final RequestCallback<ApiResult> callback) {
        if (!TextUtils.isEmpty(s) && s.startsWith("api://")) {
            String url = s.replace("api://", "/");
            url = AppRuntime.getInstance().getUrl(url);
            HttpManager.getInstance().getAsync(ApiResult.class, url, callback);
        }
    }

    /**
     * Like likeItem, but it also sends from_reciprocal as from. Only "from_album" and
     * "from_dynamic" pick an endpoint; anything else returns without a request or a callback. Only
     * "from_dynamic" updates the cached Dynamic, marking it liked with the returned count and
     * text.
     */
    @Override
    public void likeWithReason(String feed_id, final String from_scene, String from_reciprocal, final RequestCallback<Like> callback) {
        String url = "";
        if ("from_album".equals(from_scene)) {
            url = AppRuntime.getInstance().getUrl("/api/albums/like");
        } else if ("from_dynamic".equals(from_scene)) {
            url = AppRuntime.getInstance().getUrl("/api/feeds/like");
        } else if ("from_audio".equals(from_scene)) {

        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("id", feed_id));
        params.add(new NameValuePair("from", from_reciprocal));
        final RequestCallback<Like> newCallback = new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like mFeedback) {
                if (null != mFeedback && mFeedback.isSuccess()) {
                    if (BaseRuntimeData.getInstance().getUser().getId() != mFeedback.getAuthor_id()) {
                        ProtoProvider.getAppRouter().refreshDynamic();
                    }
                    if ("from_dynamic".equals(from_scene)) {
                        String key = BaseRuntimeData.getInstance().getUser().getId() + "_" + feed_id;
                        Dynamic info = ProtoProvider.getAppRouter().getDynamicByUrl(key);
                        if (info != null) {
                            info.setLike_num(mFeedback.getLike_num());
                            info.setLike_num_text(mFeedback.getLike_num_text());
                            info.setIs_like(true);
                        }
                    }
                }
                callback.dataCallback(mFeedback);
            }
        };
        HttpManager.getInstance().requestAsync(Like.class, url, params, newCallback);
    }

    /**
     * Binds a contact account with a fixed third_name. from goes out as access_token, to as app_id
     * and sendContent as openid, each only when non-empty. The reply is passed on without storing
     * a session.
     */
    @Override
    public void fetchUserByTriple(String from, String to, String sendContent, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/contact_auth");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("third_name", "weixin"));
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("access_token", from));
        }
        if (!TextUtils.isEmpty(to)) {
            params.add(new NameValuePair("app_id", to));
        }
        if (!TextUtils.isEmpty(sendContent)) {
            params.add(new NameValuePair("openid", sendContent));
        }
        HttpManager.getInstance().requestAsync(User.class, url, params, callback);
    }

    /**
     * Pages one user's guard ranking. The page comes from the previous GuardListP, and user_id
     * follows page in the query.
     */
    @Override
    public void fetchGuardList(int user_id, final GuardListP p, final RequestCallback<GuardListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/guards/ranking");
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        url = url + "&user_id=" + user_id;
        HttpManager.getInstance().getAsync(GuardListP.class, url, callback);
    }

    /**
     * Pages the guard list filtered by type; using_key is always appended as type, so a null key
     * is sent as the text null.
     */
    @Override
    public void fetchGuardListByKey(String using_key, final GuardListP p, final RequestCallback<GuardListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/guards");
        int current_page = 1;
        if (null != p && p.getUsers() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        url = url + "&type=" + using_key;
        HttpManager.getInstance().getAsync(GuardListP.class, url, callback);
    }

    @Override
    public void removeGuard(int to_user_id, final String from_scene, int from_reciprocal, final RequestCallback<GuardRemove> callback) {
        // Posts the target user id, from_scene as type and from_reciprocal as confirm, the ints as
        // decimal text.
        String url = AppRuntime.getInstance().getUrl("/api/guards/remove");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("user_id", "" + to_user_id));
        params.add(new NameValuePair("type", from_scene));
        params.add(new NameValuePair("confirm", "" + from_reciprocal));
        HttpManager.getInstance().requestAsync(GuardRemove.class, url, params, callback);
    }

    /**
     * Cancels an account. A non-empty reason is sent as the user_id query parameter. On error 0
     * the wrapper clears the user id, stores the reply's sid and marks both runtimes logged out,
     * just as fetchGeneralResult does. The wrapper copies the caller's callback settings and
     * tolerates a null callback.
     */
    @Override
    public void fetchGeneralByKey(String reason, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/cancellation");
        boolean isBackOnSubThread = false;
        boolean isNeedNotifyRetry = false;
        ProtocolPresenter presenter = null;
        if (callback != null) {
            isBackOnSubThread = callback.isBackOnSubThread();
            isNeedNotifyRetry = callback.isNeedNotifyRetry();
            presenter = callback.getBindPresenter();
        }
        if (!TextUtils.isEmpty(reason)) {
            url = url + "?user_id=" + reason;
        }
        final RequestCallback<GeneralResultP> newCallback = new RequestCallback<GeneralResultP>(isBackOnSubThread, isNeedNotifyRetry, presenter) {
            public void dataCallback(GeneralResultP p) {
                if (p != null && p.getError() == 0) {
                    AppRuntime.getInstance().setUserId("");
                    AppRuntime.getInstance().setSid(p.getSid());
                    AppRuntime.getInstance().setLoggedIn(false);
                    BaseRuntimeData.getInstance().setLoggedIn(false);
                }
                if (callback != null) {
                    callback.dataCallback(p);
                }
            }
        };
        HttpManager.getInstance().getAsync(GeneralResultP.class, url, newCallback);

    }

    @Override
    public void fetchGeneralByValue(String client_status, final RequestCallback<GeneralResultP> callback) {
        // Reports the client status as a query parameter; saveUser sends "1" after every login.
        String url = AppRuntime.getInstance().getUrl("/api/users/client_status");
        url = url + "?client_status=" + client_status;
        HttpManager.getInstance().getAsync(GeneralResultP.class, url, callback);
    }

    @Override
    public void fetchGeneralByCode(String id, final RequestCallback<GeneralResultP> callback) {
        // Deletes an album entry by id and parses the reply as GeneralResultP.
        String url = AppRuntime.getInstance().getUrl("/api/albums/delete");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, params, callback);
    }

    /**
     * Reports a push token for the logged-in user. An empty token is logged under the CID tag and
     * returns without a request or callback. Otherwise the token and a fixed push_from value are
     * posted through requestAsyncOptional with true.
     */
    @Override
    public void fetchGeneralByName(String from, final RequestCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(from)) {
            MLog.e("CID", "empty");
            return;
        }
        String url = AppRuntime.getInstance().getUrl("/api/users/push_token");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("push_token", from));
        params.add(new NameValuePair("push_from", "getui"));
        HttpManager.getInstance().requestAsyncOptional(GeneralResultP.class, url, params, callback, true);
    }

    /**
     * Same as fetchGeneralByName, but posts to the device push token endpoint, so it does not
     * depend on a logged-in user.
     */
    @Override
    public void fetchGeneralByTag(String from, final RequestCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(from)) {
            MLog.e("CID", "empty");
            return;
        }
        String url = AppRuntime.getInstance().getUrl("/api/devices/push_token");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("push_token", from));
        params.add(new NameValuePair("push_from", "getui"));
        HttpManager.getInstance().requestAsyncOptional(GeneralResultP.class, url, params, callback, true);
    }

    /**
     * Creates a quick word. to_user_id is sent as content only when non-empty, and type is always
     * sent as is_check. logout passes an empty content with 1, and submitKeyRequest passes real
     * content with 0.
     */
    public void createPellaTix(String to_user_id, int type, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/fast_words/create");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(to_user_id)) {
            params.add(new NameValuePair("content", to_user_id));
        }
        params.add(new NameValuePair("is_check", String.valueOf(type)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Publishes a feed. talk_id is sent only when positive, and content, file_oss_url and city
     * only when non-empty. duration is sent whenever an audio URL is present, even if duration
     * itself is empty.
     */
    @Override
    public void publishDynamicDetailed(int talk_id, String content, String city, String audio_oss_url, String duration, String file_oss_url, int media_type, String from, final RequestCallback<Dynamic> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/create");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (talk_id > 0) {
            params.add(new NameValuePair("talk_id", String.valueOf(talk_id)));
        }
        if (!TextUtils.isEmpty(content)) {
            params.add(new NameValuePair("content", content));
        }
        if (!TextUtils.isEmpty(file_oss_url)) {
            params.add(new NameValuePair("file_oss_url", file_oss_url));
        }
        if (!TextUtils.isEmpty(audio_oss_url)) {
            params.add(new NameValuePair("audio_oss_url", audio_oss_url));
            params.add(new NameValuePair("duration", duration));
        }
        if (!TextUtils.isEmpty(city)) {
            params.add(new NameValuePair("city", city));
        }
        // A media_type of -1 leaves file_type out. 1 maps to "image", 2 to "video", and any other
        // value to "audio"; for example, 0 and 3 both give "audio". Only video also sends a
        // non-empty duration as video_duration, so a video with an audio URL carries duration
        // twice.
        if (media_type != -1) {
            String mediaType = "audio";
            if (media_type == 1) {
                mediaType = "image";
            } else if (media_type == 2) {
                mediaType = "video";
            }
            params.add(new NameValuePair("file_type", mediaType));
            if (media_type == 2) {
                if (!TextUtils.isEmpty(duration)) {
                    params.add(new NameValuePair("video_duration", duration));
                }
            }
        }
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("from", from));
        }
        // show_location is always sent as "1", whatever the city value.
        params.add(new NameValuePair("show_location", "1"));
        HttpManager.getInstance().requestAsync(Dynamic.class, url, params, callback);
    }

    /**
     * Posts the report form's five fields, with num and status as decimal text. A null form still
     * sends the request, with an empty field list.
     */
    @Override
    public void submitReport(ReportForm reportForm, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/report");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (null != reportForm) {
            params.add(new NameValuePair("type", reportForm.type));
            params.add(new NameValuePair("child_type", reportForm.child_type));
            params.add(new NameValuePair("num", String.valueOf(reportForm.num)));
            params.add(new NameValuePair("status", String.valueOf(reportForm.status)));
            params.add(new NameValuePair("from", reportForm.from));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Asks for an SMS code. sms_type, mobile and tel are always sent, with from_user_id going out
     * as tel, and mobile built with the flagged NameValuePair constructor. ext is added when
     * BeeProbeWrap has one.
     */
    @Override
    public void fetchSmsToken(String send, String mobile, String from_user_id, RequestCallback<SmsToken> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/send_auth_code");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("sms_type", send));
        params.add(new NameValuePair(true, "mobile", mobile));
        params.add(new NameValuePair("tel", from_user_id));
        String ext_1 = BeeProbeWrap.getInstance().getExt_1();
        if (!TextUtils.isEmpty(ext_1)) {
            params.add(new NameValuePair("ext", ext_1));
        }
        HttpManager.getInstance().requestAsync(SmsToken.class, url, params, callback);
    }

    /**
     * Pages the feed notices. Advancing depends on getNotices being non-null, not getFeeds.
     */
    @Override
    public void fetchDynamicList(DynamicListP mDynamicListP, final RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/notices");
        int current_page = 1;
        if (null != mDynamicListP && mDynamicListP.getNotices() != null) {
            if (mDynamicListP.getCurrent_page() != 0) {
                current_page = mDynamicListP.getCurrent_page() + 1;
                if (current_page >= mDynamicListP.getTotal_page()) {
                    current_page = mDynamicListP.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    @Override
    public void fetchDynamicConfigByKey(String from, final RequestCallback<DynamicConfiguration> callback) {
        // from is added as the only query parameter when non-empty; fetchDynamicConfiguration
        // calls this with an empty from.
        String url = AppRuntime.getInstance().getUrl("/api/feeds/new");
        if (!TextUtils.isEmpty(from)) {
            url = url + "?from=" + from;
        }
        HttpManager.getInstance().getAsync(DynamicConfiguration.class, url, callback);
    }

    @Override
    public void fetchDynamicConfiguration(final RequestCallback<DynamicConfiguration> callback) {
        fetchDynamicConfigByKey("", callback);
    }

    /**
     * Reads the user id before any null check, so a non-null page object is expected. A positive
     * user id selects the user feed endpoint and adds user_id; a non-empty key is sent as type
     * after the page number.
     */
    @Override
    public void fetchDynamicListByUser(String key, DynamicListP mDynamicListP, final RequestCallback<DynamicListP> callback) {
        String url = "";
        if (mDynamicListP.getUserId() > 0) {
            url = AppRuntime.getInstance().getUrl("/api/feeds/user");
        }
        int current_page = 1;
        if (null != mDynamicListP && mDynamicListP.getFeeds() != null) {
            if (mDynamicListP.getCurrent_page() != 0) {
                current_page = mDynamicListP.getCurrent_page() + 1;
                if (current_page >= mDynamicListP.getTotal_page()) {
                    current_page = mDynamicListP.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        if (mDynamicListP.getUserId() > 0) {
            url = url + "&user_id=" + mDynamicListP.getUserId();
        }
        if (!TextUtils.isEmpty(key)) {
            url = url + "&type=" + key;
        }
        HttpManager.getInstance().getAsyncOptional(DynamicListP.class, url, callback,false);
    }

    @Override
    public void fetchDynamicById(int key, final RequestCallback<Dynamic> callback) {
        // Asks for one user's forbidden status, sending the int key as user_id; the reply is
        // parsed as a Dynamic.
        String url = AppRuntime.getInstance().getUrl("/api/feeds/user_forbidden_status");
        url = url + "?user_id=" + key;
        HttpManager.getInstance().getAsync(Dynamic.class, url, callback);
    }

    /**
     * Updates the adolescent mode status, sent only when non-empty. On error 0 the returned user
     * replaces the stored one before the caller's callback runs. The wrapper copies the caller's
     * callback settings.
     */
    @Override
    public void fetchUserByName(String from, final RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/update");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("adolescent_model_status", from));
        }
        boolean isBackOnSubThread = false;
        boolean isNeedNotifyRetry = false;
        ProtocolPresenter presenter = null;
        if (callback != null) {
            isBackOnSubThread = callback.isBackOnSubThread();
            isNeedNotifyRetry = callback.isNeedNotifyRetry();
            presenter = callback.getBindPresenter();
        }
        final RequestCallback<User> newCallback = new RequestCallback<User>(isBackOnSubThread, isNeedNotifyRetry, presenter) {
            public void dataCallback(User user) {
                if (user != null && user.getError() == 0) {
                    BaseRuntimeData.getInstance().setUser(user);
                }
                callback.dataCallback(user);
            }
        };
        HttpManager.getInstance().requestAsync(User.class, url, params, newCallback);
    }

    /**
     * Sends arbitrary profile fields, skipping empty keys, through uploadFile. On error 0 the
     * returned user becomes the stored user, and the caller's callback may be null.
     */
    @Override
    public void fetchUserByParams(Map<String, String> fields, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/update");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            params.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        boolean isBackOnSubThread = false;
        boolean isNeedNotifyRetry = false;
        ProtocolPresenter presenter = null;
        if (callback != null) {
            isBackOnSubThread = callback.isBackOnSubThread();
            isNeedNotifyRetry = callback.isNeedNotifyRetry();
            presenter = callback.getBindPresenter();
        }
        final RequestCallback<User> newCallback = new RequestCallback<User>(isBackOnSubThread, isNeedNotifyRetry, presenter) {
            public void dataCallback(User user) {
                if (user != null && user.getError() == 0) {
                    BaseRuntimeData.getInstance().setUser(user);
                }
                if (callback != null) {
                    callback.dataCallback(user);
                }
            }
        };
        HttpManager.getInstance().uploadFile(User.class, url, params, newCallback);
    }

    /**
     * Binds a phone number with a fixed third_name. user_id goes out as sms_token, from_reciprocal
     * as auth_code and sendContent as mobile with the flagged constructor, each only when
     * non-empty.
     */
    @Override
    public void fetchUserByTokens(String user_id, String from_reciprocal, String sendContent, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/users/contact_auth");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("third_name", "mobile"));
        if (!TextUtils.isEmpty(user_id)) {
            params.add(new NameValuePair("sms_token", user_id));
        }
        if (!TextUtils.isEmpty(from_reciprocal)) {
            params.add(new NameValuePair("auth_code", from_reciprocal));
        }
        if (!TextUtils.isEmpty(sendContent)) {
            params.add(new NameValuePair(true, "mobile", sendContent));
        }
        HttpManager.getInstance().requestAsync(User.class, url, params, callback);
    }

    /**
     * Posts to the feed report endpoint. user_id is sent as id and from_reciprocal as type when
     * non-empty, and data_key is always sent as seconds; the reply is parsed as DynamicListP.
     */
    @Override
    public void fetchDynamicListSince(String user_id, String from_reciprocal, long data_key, RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/report");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(user_id)) {
            params.add(new NameValuePair("id", user_id));
        }
        if (!TextUtils.isEmpty(from_reciprocal)) {
            params.add(new NameValuePair("type", from_reciprocal));
        }
        params.add(new NameValuePair("seconds", "" + data_key));
        HttpManager.getInstance().requestAsync(DynamicListP.class, url, params, callback);
    }

    /**
     * Posts to the same feed report endpoint as fetchDynamicListSince, adding from when non-empty.
     * seconds is always sent, even when 0.
     */
    @Override
    public void reportDynamic(String id, String type, String from, long seconds, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds/report");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(id)) {
            params.add(new NameValuePair("id", id));
        }
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("type", type));
        }
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("from", from));
        }
        params.add(new NameValuePair("seconds", "" + seconds));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    /**
     * Resolves a non-empty keyword as the request path, but a positive user id in p overrides it
     * with the user feed endpoint and adds user_id. p is read before its null check, so it is
     * expected to be non-null. The final URL is logged under the feeds tag.
     */
    @Override
    public void fetchDynamicListByKeyword(String keyword, DynamicListP p, final RequestCallback<DynamicListP> callback) {
        String url = "";
        if (!TextUtils.isEmpty(keyword)) {
            url = AppRuntime.getInstance().getUrl(keyword);
        }
        if (p.getUserId() > 0) {
            url = AppRuntime.getInstance().getUrl("/api/feeds/user");
        }
        int current_page = 1;
        if (null != p && p.getFeeds() != null) {
            if (p.getCurrent_page() != 0) {
                current_page = p.getCurrent_page() + 1;
                if (current_page >= p.getTotal_page()) {
                    current_page = p.getTotal_page();
                }
            }
        }
        url = url + "?page=" + current_page;
        if (p.getUserId() > 0) {
            url = url + "&user_id=" + p.getUserId();
        }
        MLog.i("feeds", url);
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    // 上报数美设备token
    public final void reportShumeiToken() {
        // Sends the device id from AntiFraudManager through submitMapResult as a single encoded
        // field with no callback; an empty id sends nothing. saveUser calls this after each
        // successful login.
        String token = AntiFraudManager.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(token)) {
            MLog.d("shumei_token", token);
            Map<String, String> map = new HashMap<String, String>();
            map.put("shumei_token", token);
            submitMapResult(map, null);
        }
    }
}
