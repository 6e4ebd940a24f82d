/*
 * Holds one family's feed in dynamics, replaced or extended by each accepted page. The last
 * accepted page stays in dynamicListP, which is also sent as the form of the next family feed
 * request. Row actions look a row up by position and call SocialApi; on success they change that
 * Dynamic in place, save it and tell the view. selectDynamic and updateSelectedDynamic work as a
 * pair: opening a row remembers its position, and on return its counts are copied back from the
 * router's cache.
 */
package app.family.dynamic;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Family feed presenter: pages a family's dynamics through the family feed API and runs the
 * like, accost, follow, block and report actions of its rows.
 */
public class FamilyDynamicPresenter extends BasePresenter {

    public DynamicView view;
    public SocialApi userApi;
    /**
     * Replaced by each accepted response and passed as is to getFamilyFeeds. Its feeds and
     * current_page decide whether a response is a first page or a duplicate.
     */
    public DynamicListP dynamicListP = new DynamicListP();
    /**
     * The rows shown. Every position-based action indexes into this list, so positions shift when
     * a refresh rebuilds it.
     */
    public List<Dynamic> dynamics = new ArrayList<>();
    /** The tab's url and video flag, as set by the fragment from its tab menu. */
    public String url;
    public boolean supportVideo;
    public int currentPosition = -1;
    /** The row last opened (picture or detail); updateSelectedDynamic refreshes it from the local cache. */
    public int selectedPosition = -1;
    public String selectedId;

    /**
     * A response whose feeds start a new list (the request was sent with feeds cleared) rebuilds
     * the rows (-2); a later page is appended (-1). A page already loaded is ignored.
     */
    public RequestCallback<DynamicListP> listCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP result) {
            // Called first, so the view's loading state ends even when the response is rejected
            // below.
            view.requestDataFinish();
            if (!handleProtocol(result, false)) {
                return;
            }
            // An error shows the server's reason and leaves dynamicListP and the rows untouched.
            if (result.getError() != 0) {
                view.showToast(result.getError_reason());
                return;
            }
            // While feeds are held, a response reporting the same current_page, such as page 2
            // arriving twice, is dropped. Once refreshDynamics has cleared the feeds, nothing is
            // dropped and the response starts the list anew.
            if (dynamicListP.getFeeds() != null && dynamicListP.getCurrent_page() == result.getCurrent_page()) {
                return;
            }
            showList(result, dynamicListP.getFeeds() == null);
        }
    };

    public FamilyDynamicPresenter(DynamicView view) {
        this.view = view;
        this.userApi = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void showList(DynamicListP result, boolean firstPage) {
        // A first page empties the rows before appending, and a later page only appends. Either
        // way dynamicListP becomes this response, so its page and last-page flag drive the next
        // loadMoreDynamics.
        if (firstPage) {
            dynamics.clear();
        }
        dynamicListP = result;
        // Only a positive expiry is passed on; zero or less keeps the one set before.
        if (result.getExpired_at() > 0) {
            setExpiredAt(result.getExpired_at());
        }
        // A page with null feeds still replaces dynamicListP and the tabs, and as a first page it
        // leaves the list empty.
        if (result.getFeeds() != null) {
            dynamics.addAll(result.getFeeds());
        }
        view.updateTabMenus(result.getTabs());
        // The empty flag describes the whole list, not this page.
        view.onDataLoaded(dynamics.isEmpty(), firstPage ? -2 : -1);
    }

    /**
     * Shows a list taken from the cache as a first page.
     */
    public void setDynamicListP(DynamicListP result) {
        showList(result, true);
    }

    public DynamicListP getDynamicListP() {
        return dynamicListP;
    }

    public List<Dynamic> getDynamics() {
        return dynamics;
    }

    /**
     * Null for any position outside the list.
     */
    public Dynamic getDynamic(int position) {
        return position >= 0 && position < dynamics.size() ? dynamics.get(position) : null;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSupportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
    }

    /**
     * The video detail may page on to other videos only when the tab supports video.
     */
    public boolean isBanSliding() {
        return !supportVideo;
    }

    public void refreshDynamics(String familyId) {
        // Cleared feeds make listCallback treat the response as a new first page.
        dynamicListP.setFeeds(null);
        ProtoProvider.getFamilyApi().getFamilyFeeds(familyId, dynamicListP, listCallback);
    }

    public void loadMoreDynamics(String familyId) {
        // On the last page, the view's loading state is ended without a request. Otherwise the
        // last response is sent again as the form for the next page.
        if (dynamicListP.isLastPaged()) {
            view.requestDataFinish();
        } else {
            ProtoProvider.getFamilyApi().getFamilyFeeds(familyId, dynamicListP, listCallback);
        }
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void selectDynamic(int position, String id) {
        this.selectedPosition = position;
        this.selectedId = id;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Copies the locally saved like, comment and accost state of the selected row onto it.
     */
    public void updateSelectedDynamic() {
        // The row is found by selectedPosition; if the list was rebuilt since, this is whichever
        // row now sits there.
        Dynamic item = getDynamic(selectedPosition);
        if (item == null) {
            return;
        }
        // The cache key joins the current user's id and the dynamic's id with an underscore: user
        // 12 and dynamic "345" give "12_345". When nothing is cached, the row is left as it is.
        Dynamic saved = getAppRouter().getDynamicByUrl(getCurrentUser().getId() + "_" + item.getId());
        if (saved == null) {
            return;
        }
        item.setIs_like(saved.isIs_like());
        item.setLike_num(saved.getLike_num());
        item.setLike_num_text(saved.getLike_num_text());
        item.setComment_num(saved.getComment_num());
        item.setComment_num_text(saved.getComment_num_text());
        // The view count text is copied only when non-empty, while the like, comment and accost
        // fields are copied as they are.
        if (!TextUtils.isEmpty(saved.getSee_num_text())) {
            item.setSee_num_text(saved.getSee_num_text());
        }
        item.setIs_ringed(saved.isIs_ringed());
    }

    public boolean isSelf(int userId) {
        return isCurrentUser(userId);
    }

    public void openDynamicDetail(int position, boolean showInput) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        // The selection is recorded before the page opens, so a later updateSelectedDynamic
        // refreshes this row.
        selectDynamic(position, dynamic.getId());
        saveDynamic(dynamic);
        getAppRouter().showDynamicDetail(new UserForm(dynamic.getId(), showInput));
    }

    public void showMoreMenu(int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic != null && dynamic.getUser() != null) {
            view.showDynamicMenu(dynamic);
        }
    }

    public void likeDynamic(final int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        // The request is sent even for a row already liked. On success the row is set liked, never
        // unliked, with counts taken from the response rather than added locally.
        userApi.likeItem(dynamic.getId(), "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (!handleProtocol(like, false)) {
                    return;
                }
                // A nonzero error_code shows the reason and changes nothing.
                if (like.getError_code() != 0) {
                    view.showToast(like.getError_reason());
                    return;
                }
                dynamic.setIs_like(true);
                dynamic.setLike_num(like.getLike_num());
                dynamic.setLike_num_text(like.getLike_num_text());
                if (!TextUtils.isEmpty(like.getSee_num_text())) {
                    dynamic.setSee_num_text(like.getSee_num_text());
                }
                saveDynamic(dynamic);
                // The animation runs only if the same object still sits at that position. After a
                // refresh, the old object is still updated and saved, but nothing plays.
                if (getDynamic(position) == dynamic) {
                    view.playLikeAnimation(true, position);
                }
            }
        });
    }

    /**
     * An author already accosted opens the chat; otherwise the accost is sent for this dynamic.
     */
    public void accost(final int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic == null || dynamic.getUser() == null) {
            return;
        }
        final User user = dynamic.getUser();
        if (dynamic.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
            return;
        }
        userApi.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring ring) {
                if (!handleProtocol(ring, true)) {
                    return;
                }
                if (!ring.isSuccess()) {
                    view.showToast(ring.getError_reason());
                    return;
                }
                // Both the author and the row are marked, so the next tap on this row opens the
                // chat instead of accosting again.
                user.setIs_ringed(true);
                dynamic.setIs_ringed(true);
                if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                    dynamic.setSee_num_text(ring.getSee_num_text());
                }
                saveDynamic(dynamic);
                if (getDynamic(position) == dynamic) {
                    view.playAccostAnimation(true, position);
                }
            }
        });
    }

    /**
     * Blocks a user not yet blocked, unblocks one already blocked; every row of that user follows.
     */
    public void changeBlack(final User user) {
        if (user == null) {
            return;
        }
        // The target state is fixed when the request is sent. A user with isBlacking false goes
        // through submitIntResult and becomes blacking on success; otherwise submitIntCode runs
        // and clears it.
        final boolean black = !user.isBlacking();
        RequestCallback<GeneralResultP> callback = new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (result.getError() == 0) {
                    user.setBlacking(black);
                    // Every row whose author has the same id is updated, so rows holding a
                    // different User object for that person agree too.
                    for (Dynamic dynamic : dynamics) {
                        if (dynamic.getUser() != null && dynamic.getUser().getId() == user.getId()) {
                            dynamic.getUser().setBlacking(black);
                        }
                    }
                }
                // The reason is shown after success as well as after failure.
                view.showToast(result.getError_reason());
            }
        };
        if (black) {
            userApi.submitIntResult(user.getId(), callback);
        } else {
            userApi.submitIntCode(user.getId(), callback);
        }
    }

    /**
     * Follows a user not yet followed, unfollows one already followed; every row of that user follows.
     */
    public void changeFollow(final User user) {
        if (user == null) {
            return;
        }
        // As in changeBlack, the target is fixed up front. A user not followed sends deleteByCode
        // and becomes followed on success; a followed one sends deleteByIndex.
        final boolean follow = !user.isFollowing();
        RequestCallback<BaseProtocol> callback = new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (!handleProtocol(protocol, true)) {
                    return;
                }
                if (protocol.getError() == 0) {
                    user.setFollowing(follow);
                    for (Dynamic dynamic : dynamics) {
                        if (dynamic.getUser() != null && dynamic.getUser().getId() == user.getId()) {
                            dynamic.getUser().setFollowing(follow);
                        }
                    }
                }
                view.showToast(protocol.getError_reason());
            }
        };
        if (follow) {
            userApi.deleteByCode(user.getId(), callback);
        } else {
            userApi.deleteByIndex(user.getId(), callback);
        }
    }

    /**
     * Opens the report page with the feed scene; userId must be a decimal number.
     */
    public void reportDynamic(String dynamicId, String userId) {
        HashMap<String, String> form = new HashMap<>();
        form.put("scene", "feed");
        form.put("scene_id", dynamicId);
        form.put("user_id", userId);
        UserForm userForm = new UserForm();
        // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range userId,
        // so the report page does not open. The form itself keeps userId as a string.
        userForm.setUserid(Integer.parseInt(userId));
        userForm.setForm(form);
        getAppRouter().openReport(userForm);
    }
}
