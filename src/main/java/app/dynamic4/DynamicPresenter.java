/*
 * Presenter for a full-screen feed of posts. It fetches pages of posts and single posts through
 * the social API, caches each post by id in dynamicMap, and turns their file URLs into previewList
 * entries, one FeedPreview per URL, before handing results to the DynamicView. Liking, following
 * and ringing update the cached post or user on success and then update the view. Every callback
 * is gated by handleProtocol, and failures are reported through showToast. The user must be set
 * before loadFeeds or openChat do anything, and ringCallback also needs the post set through
 * setDynamic.
 */
package app.dynamic4;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.FeedPreview;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicPresenter extends BasePresenter {

    public DynamicView view;
    public SocialApi repository;
    public Dynamic dynamic;
    public FeedPreview feedPreview;
    /**
     * A flat list across all loaded posts with one entry per file URL; each entry keeps the post
     * id, its index within the post and the post's URL count.
     */
    public List<FeedPreview> previewList;
    /**
     * Holds the latest page response; loadFeeds stamps the user id on it and passes it into the
     * next fetch.
     */
    public DynamicListP dynamicList;
    /**
     * Maps post id to post. A later response overwrites an earlier entry with the same id, and
     * likeDynamic updates entries in place.
     */
    public HashMap<String, Dynamic> dynamicMap;
    /**
     * Sent with every like request; it stays null unless setSource is called.
     */
    public String source;
    public User user;
    /**
     * create a P object
     *
     * @param view DynamicView
     */
    public DynamicPresenter(DynamicView view) {
        this.view = view;
        repository = ProtoProvider.getSocialApi();
        this.previewList = new ArrayList<>();
        this.dynamicList = new DynamicListP();
        this.dynamicMap = new HashMap<>();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUser(User user) {
        this.user = user;
    }
    public User getUser() {
        return user;
    }
    public void setFeedPreview(FeedPreview preview) {
        this.feedPreview = preview;
    }
    public FeedPreview getFeedPreview() {
        return this.feedPreview;
    }
    public HashMap<String, Dynamic> getDynamicMap() {
        return dynamicMap;
    }
    public List<FeedPreview> getPreviewList() {
        return this.previewList;
    }

    public void loadFeeds(final String type, final String current_id, final String order) {
        // Without a user, no request is sent and the view gets no callback.
        if (user != null) {
            this.dynamicList.setUserId(user.getId());
            repository.fetchDynamicListFiltered("fullscreen", type, current_id, order, dynamicList, new RequestCallback<DynamicListP>(this) {
                @Override
                public void dataCallback(DynamicListP protocol) {
                    if (handleProtocol(protocol, true)) {
                        if (protocol.isSuccess()) {
                            // The order is passed along so appendFeeds can decide whether to
                            // append or prepend the previews.
                            appendFeeds(protocol, order);
                        } else {
                            view.showToast(protocol.getError_reason());
                        }
                    }
                }
            });
        }
    }

    /**
     * Synchronized on the presenter, so two responses are merged one at a time, and the response
     * replaces dynamicList. Example in desc order: previewList holds 5 entries and the page has
     * post A with 3 URLs and post B with 2. A's previews go to 5..7 and B's to 8..9, and the view
     * gets start 5, count 5. In any other order, A's block is inserted at 0 and then B's, giving
     * B0, B1, A0, A1, A2 ahead of the old entries, with start 0, count 5.
     */
    public final synchronized void appendFeeds(DynamicListP protocol, String order) {
        dynamicList = protocol;
        int startPosition = 0;
        int count = 0;
        // A null or empty page updates nothing except dynamicList and skips showFeeds.
        if (null != protocol.getFeeds() && protocol.getFeeds().size() > 0) {
            for (Dynamic dyn : protocol.getFeeds()) {
                if (null != dynamicMap) {
                    dynamicMap.put(dyn.getId(), dyn);
                }
                // Posts without file URLs are still cached but add no previews and nothing to
                // count.
                if (null != dyn.getFile_urls()) {
                    List<FeedPreview> list = new ArrayList<>();
                    // In "desc" order previews are appended, and startPosition is read from the
                    // list size before the first previews of this response are added; any other
                    // order leaves startPosition at 0.
                    if (TextUtils.equals("desc", order)) {
                        if (previewList != null && count == 0) {
                            startPosition = previewList.size();
                        }
                        for (int i = 0; i < dyn.getFile_urls().length; i++) {
                            String preUrl = dyn.getFile_urls()[i];
                            FeedPreview preview = new FeedPreview();
                            preview.setIndex(i);
                            preview.setTotal_entries(dyn.getFile_urls().length);
                            preview.setId(dyn.getId());
                            preview.setPreviewUrl(preUrl);
                            previewList.add(preview);
                        }
                    } else {
                        for (int i = 0; i < dyn.getFile_urls().length; i++) {
                            String preUrl = dyn.getFile_urls()[i];
                            FeedPreview preview = new FeedPreview();
                            preview.setIndex(i);
                            preview.setTotal_entries(dyn.getFile_urls().length);
                            preview.setId(dyn.getId());
                            preview.setPreviewUrl(preUrl);
                            list.add(preview);
                        }
                        // Each post's previews are built in a separate list first, so the whole
                        // block lands at the front in URL order.
                        previewList.addAll(0, list);
                    }
                    // count totals the previews added by this response, which is the range the
                    // view must show.
                    count += dyn.getFile_urls().length;
                }
            }
            view.showFeeds(protocol.getFeeds(), startPosition, count, order);
        }
    }

    public void loadDynamic(String dynamicId) {
        repository.fetchDynamicByKey(dynamicId, new RequestCallback<Dynamic>(this) {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    if (dynamic.isSuccess()) {
                        if (null != dynamicMap) {
                            dynamicMap.put(dynamic.getId(), dynamic);
                        }

                        // Unlike appendFeeds, a single post's previews are always appended at the
                        // end, whatever order earlier pages used.
                        if (null != dynamic.getFile_urls()) {
                            for (int i = 0; i < dynamic.getFile_urls().length; i++) {
                                String preUrl = dynamic.getFile_urls()[i];
                                FeedPreview preview = new FeedPreview();
                                preview.setIndex(i);
                                preview.setTotal_entries(dynamic.getFile_urls().length);
                                preview.setId(dynamic.getId());
                                preview.setPreviewUrl(preUrl);
                                previewList.add(preview);
                            }
                        }
                        view.showDynamic(dynamic);
                    } else {
                        view.showToast(dynamic.getError_reason());
                    }
                }
            }
        });
    }

    public void likeDynamic(Dynamic item) {
        if (item == null) return;
        repository.likeItem(item.getId(), source, new RequestCallback<Like>(this) {
            @Override
            public void dataCallback(Like model) {
                if (handleProtocol(model, false)) {
                    if (model.isSuccess()) {
                        // The cached copy under the item's id is marked liked, not the item object
                        // passed in; if no copy is cached, only the view is updated.
                        Dynamic dyn = null;
                        if (null != dynamicMap) {
                            dyn = dynamicMap.get(item.getId());
                        }
                        if (null != dyn) {
                            dyn.setIs_like(true);
                            dyn.setLike_num_text(model.getLike_num_text());
                        }
                        view.showLikeCount(model.getLike_num_text(), model.getSee_num_text());
                    } else {
                        view.showToast(model.getError_reason());
                    }
                }
            }
        });
    }

    public void toggleFollow(User user) {
        if (null == user) return;
        // The user's current following flag decides which request is sent, so a stale flag sends
        // the opposite request.
        if (user.isFollowing()) {
            unfollow(user);
        } else {
            follow(user);
        }
    }

    public void follow(final User target) {
        repository.deleteByCode(target.getId(), new RequestCallback<BaseProtocol>(this) {

            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    view.showToast(protocol.getError_reason());
                    // An error code of 0 counts as success, and only then is the target flagged as
                    // followed and the view updated; the error reason is toasted either way.
                    if (protocol.getError() == 0) {
                        target.setFollowing(true);
                        view.showFollowState(true);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void unfollow(final User target) {
        repository.deleteByIndex(target.getId(), new RequestCallback<BaseProtocol>(this) {

            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    view.showToast(protocol.getError_reason());
                    // Works like follow, but clears the following flag on error code 0.
                    if (protocol.getError() == 0) {
                        target.setFollowing(false);
                        view.showFollowState(false);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void openChat() {
        if (user != null) {
            // An already ringed user goes straight to chat; otherwise a ring request is sent and
            // ringCallback handles the reply.
            if (user.isIs_ringed()) {
                getAppRouter().openChatWithUserId(user.getId());
            } else {
                repository.fetchRingByType("profile", user.getId(), ringCallback);
            }
        }
    }
    /**
     * Shared by all ring requests. On success it marks both the user and the post as ringed, links
     * the user to the post, saves the post through saveDynamic, and notifies the view.
     */
    public final RequestCallback<Ring> ringCallback = new RequestCallback<Ring>(this) {
        @Override
        public void dataCallback(Ring model) {
            if (handleProtocol(model, true)) {
                if (model.isSuccess()) {
                    user.setIs_ringed(true);
                    dynamic.setIs_ringed(true);
                    dynamic.setUser(user);
                    saveDynamic(dynamic);
                    view.showRingSuccess();
                } else {
                    view.showToast(model.getError_reason());
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Clears the caches before the base teardown; the emptied collections are kept, so later
        // callbacks still find them non-null.
        if (null != dynamicMap) {
            dynamicMap.clear();
        }
        if (null != previewList) {
            previewList.clear();
        }
        super.onDestroy();
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }
}
