/*
 * Loads paged ranking data of two kinds, chosen by rankingType: love pairs through getLoveRanking,
 * and user rankings through getGroupRanking for every other type string. Callers set rankingType
 * and page before loadFirstPage. loadNextPage checks isLastPaged on the last stored response
 * before asking again. The callbacks add results to users or loves and report empty state, tabs
 * and errors to RankingView. Setting the stored response's users to null in loadFirstPage is the
 * marker that tells the callback to clear the list it has built up.
 */
package ranking;

import com.app.model.protocol.LoveListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Love;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.api.GroupChatApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:贡献榜P
 */

public class RankingPresenter extends BasePresenter {

    /**
     * These type strings are compared with equals against rankingType; only loveType switches to
     * the love API.
     */
    public static String fortuneType = "fortune";   //用户财富
    public static String charmType = "charm";   //用户魅力
    public static String loveType = "love";

    private RankingView view;
    /**
     * These response objects are passed into each request, and the callbacks replace them with the
     * response that comes back.
     */
    private UserListP userListResponse;
    private LoveListP loveListResponse;
    private List<User> users;
    private List<Love> loves;

    private GroupChatApi dataManager;

    /**
     * page is changed only through setPage, so the same page value is sent again until a caller
     * changes it.
     */
    private int page;   //分页
    private String rankingType; //榜单类型

    public RankingPresenter(RankingView view) {
        this.view = view;
        this.userListResponse = new UserListP();
        this.loveListResponse = new LoveListP();
        this.users = new ArrayList<>();
        this.loves = new ArrayList<>();
        dataManager = ProtoProvider.getGroupChatApi();
    }

    /**
     * 请求第一页
     */
    public void loadFirstPage() {
        MLog.i("getRankingFirst ranking_type->" + rankingType);
        // A null rankingType fails this check and goes to the user-ranking branch.
        if (loveType.equals(rankingType)) {
            // Setting users to null marks this request as a first page, so the callback clears the
            // loves already shown.
            loveListResponse.setUsers(null);
            dataManager.getLoveRanking(page, loveListResponse, loveListCallback);
        } else {
            userListResponse.setUsers(null);
            dataManager.getGroupRanking(page, rankingType, userListResponse, userListCallback);
        }
    }

    /**
     * 请求下一页
     */
    public void loadNextPage() {
        if (loveType.equals(rankingType)) {
            // isLastPaged is read from the last stored response. When it is set, the only action
            // is to end the view's loading state.
            if (loveListResponse.isLastPaged()) {
                view.requestDataFinish();
            } else {
                dataManager.getLoveRanking(page, loveListResponse, loveListCallback);
            }
        } else {
            if (userListResponse.isLastPaged()) {
                view.requestDataFinish();
            } else {
                dataManager.getGroupRanking(page, rankingType, userListResponse, userListCallback);
            }
        }
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Love> getLoves() {
        return loves;
    }

    public String getRankingType() {
        return rankingType;
    }

    public UserListP getUserListResponse() {
        return userListResponse;
    }

    public LoveListP getLoveListResponse() {
        return loveListResponse;
    }

    /**
     * Returns null for positions outside the list, for example -1 or users.size().
     */
    public User getUser(int position) {
        if (position >= 0 && position < getUsers().size()) {
            return getUsers().get(position);
        } else {
            return null;
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true,this) {

        @Override
        public void dataCallback(UserListP userListP) {
            // The loading state ends first, whatever the result. When handleProtocol returns
            // false, the empty state is shown and the list is left unchanged.
            view.requestDataFinish();
            if (!handleProtocol(userListP, true)) {
                view.showUserEmpty(true);
                return;
            }
            if (userListP.getError() == 0) {
                // A null users list on the stored response means loadFirstPage asked for this
                // page. For example, on a first load the list is cleared and then filled, while on
                // a next page the stored response holds the previous users and the new users are
                // appended.
                if (userListResponse.getUsers() == null) {
                    users.clear();
                }
                // The latest response is stored so that loadNextPage sees this page's isLastPaged.
                userListResponse = userListP;
                if (userListP.getUsers() != null) {
                    users.addAll(userListP.getUsers());
                }
                // Only user rankings carry tabs; the love callback never calls showTabs.
                view.showTabs(userListP.getTabs());
                view.showUserEmpty(users.isEmpty());
            } else {
                // On a non-zero error code, only the reason is shown as a toast and the list stays
                // as it was.
                view.showToast(userListP.getError_reason());
            }
        }
    };

    private RequestCallback<LoveListP> loveListCallback = new RequestCallback<LoveListP>(false, true,this) {

        @Override
        public void dataCallback(LoveListP loveListP) {
            view.requestDataFinish();
            if (!handleProtocol(loveListP, true)) {
                view.showLoveEmpty(true);
                return;
            }
            if (loveListP.getError() == 0) {
                // Same first-page check as the user callback, applied to loves.
                if (loveListResponse.getUsers() == null) {
                    loves.clear();
                }
                loveListResponse = loveListP;
                if (loveListP.getUsers() != null) {
                    loves.addAll(loveListP.getUsers());
                }
                view.showLoveEmpty(loves.isEmpty());
            } else {
                view.showToast(loveListP.getError_reason());
            }
        }
    };
}
