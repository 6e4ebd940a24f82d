/*
 * Keeps one user's feed list for a list screen. refresh and loadMore send the same DynamicListP
 * request object through one shared callback, which clears or appends rows in dynamics and then
 * tells the view to redraw. After each successful page the response replaces dynamicList, so the
 * next loadMore sends the paging state the server returned, and isLastPaged decides whether to ask
 * again. Likes, view counts and deletions act on rows by list position and report back to the view
 * by that position. syncLocalState copies saved state back into the loaded rows, keyed by the
 * current user id and the feed id.
 */
package app.dynamic.list;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;

public class MyDynamicPresenter extends BasePresenter {
    public SocialApi api;
    public DynamicItemView view;
    /**
     * Serves as both the outgoing request and the paging state; a null feeds list on it marks the
     * next reply as a fresh first page.
     */
    public DynamicListP dynamicList = new DynamicListP();
    /**
     * Rows gathered across pages; every position-based method indexes into this list.
     */
    public List<Dynamic> dynamics = new ArrayList();
    public MiscApi statApi;
    public int userId;
    /**
     * Position of the last row whose view count was requested; -1 means none, and the fragment
     * redraws it only when it is 0 or more.
     */
    public int seePosition = -1;

    public MyDynamicPresenter(DynamicItemView dynamicItemView) {
        this.view = dynamicItemView;
        this.api = ProtoProvider.getSocialApi();
        this.statApi = ProtoProvider.getMiscApi();
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<Dynamic> getDynamics() {
        return this.dynamics;
    }

    /**
     * Clearing feeds is what makes the callback discard old rows instead of appending. The user id
     * is set each time because dynamicList may have been replaced by an earlier response.
     */
    public void refresh() {
        this.dynamicList.setFeeds(null);
        this.dynamicList.setUserId(this.userId);
        this.view.showProgress();
        this.api.fetchDynamicListByKeyword("/api/feeds/user", this.dynamicList, this.dynamicListCallback);
    }

    public RequestCallback<DynamicListP> dynamicListCallback = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            super.dataCallback(dynamicListP);
            MyDynamicPresenter.this.view.requestDataFinish();
            if (MyDynamicPresenter.this.handleProtocol(dynamicListP, true)) {
                boolean isEmpty = false;
                if (dynamicListP.getError() == 0) {
                    // feeds were reset by a fresh load: start the list over
                    if (MyDynamicPresenter.this.dynamicList.getFeeds() == null) {
                        MyDynamicPresenter.this.dynamics.clear();
                    }
                    // The response replaces the request object, so its page data drives the next
                    // loadMore; after a first page the stored feeds are non-null, so the next page
                    // is appended rather than cleared.
                    MyDynamicPresenter.this.dynamicList = dynamicListP;
                    if (dynamicListP.getFeeds() != null) {
                        MyDynamicPresenter.this.dynamics.addAll(dynamicListP.getFeeds());
                    }
                    MyDynamicPresenter myDynamicPresenter = MyDynamicPresenter.this;
                    if (myDynamicPresenter.dynamics.isEmpty()) {
                        isEmpty = true;
                    }
                    // Here -1 is the value the fragment treats as a full redraw plus a total
                    // update; isEmpty is true only when no rows remain after the merge.
                    myDynamicPresenter.view.onListUpdated(isEmpty, -1);
                    return;
                }
                MyDynamicPresenter.this.view.showToast(dynamicListP.getError_reason());
            }
        }
    };

    /**
     * Returns null for any index outside 0 to size-1, e.g. position 3 with three rows, so late
     * callbacks can check that the row still exists.
     */
    public Dynamic getDynamicAt(int position) {
        if (position >= this.dynamics.size() || position < 0) {
            return null;
        }
        return this.dynamics.get(position);
    }

    public DynamicListP getDynamicList() {
        return this.dynamicList;
    }

    /**
     * Once the last response marked the final page, only the loading indicator is stopped and no
     * request is sent.
     */
    public void loadMore() {
        if (this.dynamicList.isLastPaged()) {
            this.view.requestDataFinish();
            return;
        }
        this.dynamicList.setUserId(this.userId);
        this.api.fetchDynamicListByKeyword("/api/feeds/user", this.dynamicList, this.dynamicListCallback);
    }

    public int getSeePosition() {
        return this.seePosition;
    }

    /**
     * position must name a loaded row, since the feed id is read from it directly.
     */
    public void showUserForm(int position, boolean showSoftInput) {
        UserForm userForm = new UserForm(getDynamicAt(position).getId(), showSoftInput);
        getAppRouter().showDynamicDetail(userForm);
    }

    public void likeAt(int position) {
        Dynamic dynamicAt = getDynamicAt(position);
        if (dynamicAt != null) {
            likeDynamic(position, dynamicAt.getId());
        }
    }

    public void deleteFeed(String feedId, final int position) {
        this.api.deleteByKey(feedId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (MyDynamicPresenter.this.handleProtocol(baseProtocol, true)) {
                    if (baseProtocol.getError_code() == 0) {
                        MyDynamicPresenter.this.view.showToast(baseProtocol.getError_reason());
                        try {
                            // position is the row at the time of the request. If that position
                            // no longer exists, the removal is skipped and the list still redraws.
                            MyDynamicPresenter.this.getDynamics().remove(position);
                        } catch (Exception unused) {
                        }
                        MyDynamicPresenter.this.view.onListUpdated(false, -1);
                        return;
                    }
                    MyDynamicPresenter.this.view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    /**
     * The view-count text is replaced only when the reply has a non-empty one, so a blank value
     * does not erase it; the updated row goes to saveDynamic before the animation starts.
     */
    public void applyLikeResult(boolean isLike, Like like, int position) {
        Dynamic dynamicAt = getDynamicAt(position);
        if (dynamicAt != null) {
            dynamicAt.setLike_num(like.getLike_num());
            dynamicAt.setLike_num_text(like.getLike_num_text());
            dynamicAt.setIs_like(isLike);
            if (!TextUtils.isEmpty(like.getSee_num_text())) {
                dynamicAt.setSee_num_text(like.getSee_num_text());
            }
            saveDynamic(dynamicAt);
            this.view.playLikeAnimation(true, position);
        }
    }

    /**
     * The row is passed to saveDynamic before the request and again after success. Success always
     * applies true, so this path never removes a like; an error only shows its reason.
     */
    public void likeDynamic(final int position, String feedId) {
        saveDynamic(getDynamicAt(position));
        this.api.likeItem(feedId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (MyDynamicPresenter.this.handleProtocol(like, false)) {
                    if (like.getError_code() == 0) {
                        MyDynamicPresenter.this.applyLikeResult(true, like, position);
                    } else {
                        MyDynamicPresenter.this.view.showToast(like.getError_reason());
                    }
                }
            }
        });
    }

    public void syncLocalState() {
        for (Dynamic dynamic : this.dynamics) {
            // The key is the current user id, an underscore and the feed id, e.g. user 42 and feed
            // 1001 give "42_1001"; rows with no cached copy keep their loaded values.
            Dynamic cached = getAppRouter().getDynamicByUrl(getCurrentUser().getId() + "_" + dynamic.getId());
            if (cached != null) {
                // Flags and numeric counts are always copied; the text forms only when non-empty.
                dynamic.setIs_like(cached.isIs_like());
                dynamic.setLike_num(cached.getLike_num());
                if (!TextUtils.isEmpty(cached.getLike_num_text())) {
                    dynamic.setLike_num_text(cached.getLike_num_text());
                }
                dynamic.setComment_num(cached.getComment_num());
                if (!TextUtils.isEmpty(cached.getComment_num_text())) {
                    dynamic.setComment_num_text(cached.getComment_num_text());
                }
                if (!TextUtils.isEmpty(cached.getSee_num_text())) {
                    dynamic.setSee_num_text(cached.getSee_num_text());
                }
                dynamic.setIs_ringed(cached.isIs_ringed());
            }
        }
    }

    public void addSeeNum(final int position, String feedId) {
        // The position is recorded first, so a later sync event can redraw this row even if the
        // request fails. feedId must parse as an integer.
        setSeePosition(position);
        this.statApi.fetchDynamic("add_feed_see_num", Integer.parseInt(feedId), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                // Stops if the row is gone, e.g. after a refresh shrank the list; a blank
                // view-count text leaves both the row and the view unchanged.
                if (MyDynamicPresenter.this.handleProtocol(dynamic, false)) {
                    if (MyDynamicPresenter.this.getDynamicAt(position) == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(dynamic.getSee_num_text())) {
                        MyDynamicPresenter.this.getDynamicAt(position).setSee_num_text(dynamic.getSee_num_text());
                        MyDynamicPresenter myDynamicPresenter = MyDynamicPresenter.this;
                        myDynamicPresenter.saveDynamic(myDynamicPresenter.getDynamicAt(position));
                        DynamicItemView itemView = MyDynamicPresenter.this.view;
                        itemView.updateSeeNumText(position, dynamic.getSee_num_text());
                    }
                }
            }
        });
    }

    public void setSeePosition(int seePosition) {
        this.seePosition = seePosition;
    }
}
