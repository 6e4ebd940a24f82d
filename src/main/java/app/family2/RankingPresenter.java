/*
 * Loads family ranking pages for a RankingView and keeps the accumulated results. Callers set the
 * ranking type, period and page, then call loadFirstPage and later loadNextPage. The love type
 * goes to the love ranking request, and every other type goes to the user ranking request. Each
 * request carries the current response object. The callbacks append returned entries to users or
 * loves, replace the stored response, and report tabs, the caller's own info, the empty state or
 * an error text to the view.
 */
package app.family2;

import com.app.model.protocol.LoveListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Love;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.view.BaseView;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class RankingPresenter extends BasePresenter {
    public static String TYPE_FORTUNE = "fortune";
    public static String TYPE_CHARM = "charm";
    public static String TYPE_LOVE = "love";

    public static String PERIOD_DAY = "day";
    public static String PERIOD_WEEK = "week";

    public FamilyApi dataSource;
    public RankingView rankingView;
    /**
     * Compared against TYPE_LOVE to pick the request; until setRankingType is called it is null,
     * which sends loads down the user path.
     */
    public String rankingType;
    public String period = PERIOD_DAY;
    /**
     * Passed unchanged to every request; nothing here advances it, so the caller must set it
     * before each load.
     */
    public int page;
    /**
     * The latest user response; a null user list in it makes the next successful result start the
     * list over.
     */
    public UserListP userResponse;
    public LoveListP loveResponse;
    public List<User> users;
    public List<Love> loves;

    public List<Love> getLoveRankList() {
        return loves;
    }

    public LoveListP getLoveResponse() {
        return loveResponse;
    }

    public RankingPresenter(RankingView rankingView) {
        this.rankingView = rankingView;
        this.userResponse = new UserListP();
        loveResponse = new LoveListP();
        this.users = new ArrayList<>();
        this.loves = new ArrayList<>();
        dataSource = ProtoProvider.getFamilyApi();
    }

    public void loadFirstPage() {
        MLog.i("getRankingFirst ranking_type->" + rankingType);
            if (TYPE_LOVE.equals(rankingType)) {
                // Nulling the users here makes loveCallback clear the old list before adding the
                // first page.
                loveResponse.setUsers(null);
                dataSource.getLoveRanking(page, loveResponse, loveCallback);
            }else{
                userResponse.setUsers(null);
                // The first page sends the period, while loadNextPage uses the default request
                // without it.
                dataSource.getRankingUsers(page, rankingType, period, userResponse, userCallback);
            }
    }

    public void loadNextPage() {
        if (TYPE_LOVE.equals(rankingType)) {
            // When the stored response says it was the last page, no request is made and the view
            // is only told that loading finished.
            if (loveResponse.isLastPaged()) {
                rankingView.requestDataFinish();
            }else {
                dataSource.getLoveRanking(page, loveResponse, loveCallback);
            }
        }else {
            if (userResponse.isLastPaged()) {
                rankingView.requestDataFinish();
            }else {
                dataSource.getRankingUsersDefault(page, rankingType, userResponse, userCallback);
            }
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    public String getRankingType() {
        return rankingType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public RequestCallback<UserListP> userCallback = new RequestCallback<UserListP>(false, true, this) {

        @Override
        public void dataCallback(UserListP result) {

            // Called first so the view's loading state ends on every outcome.
            rankingView.requestDataFinish();
            if (handleProtocol(result,true)){
                if (result.getError() == 0) {
                    // loadFirstPage sets this to null, so its result clears the list before
                    // adding; a later page finds the previous result's list and appends.
                    if (userResponse.getUsers() == null) {
                        users.clear();
                    }
                    userResponse = result;
                    if (userResponse.getUsers() != null) {
                        users.addAll(userResponse.getUsers());
                    }
                    rankingView.showTabs(result.getTabs());
                    rankingView.showMyInfo(result.getUser());
                } else {
                    rankingView.showToast(result.getError_reason());
                }
            }else {
                // On a failed protocol result, the own info from the previous response is shown
                // again.
                rankingView.showMyInfo(userResponse.getUser());
            }
        }
    };

    public RequestCallback<LoveListP> loveCallback = new RequestCallback<LoveListP>(false, true, this) {

        @Override
        public void dataCallback(LoveListP result) {

            rankingView.requestDataFinish();
            if (handleProtocol(result, true)) {
                if (result.getError() == 0) {
                    if (loveResponse.getUsers() == null) {
                        loves.clear();
                    }
                    loveResponse = result;
                    if (loveResponse.getUsers() != null) {
                        loves.addAll(loveResponse.getUsers());
                    }
                    // The empty state follows the accumulated list, so an empty later page does
                    // not show it when earlier pages had entries.
                    rankingView.showEmptyState(loves.isEmpty());
                } else {
                    rankingView.showToast(result.getError_reason());
                }
            } else {
                rankingView.showEmptyState(true);
            }
        }
    };

    public UserListP getUserResponse() {
        return userResponse;
    }

    /**
     * Returns null for any index outside the list, such as -1 or users.size().
     */
    public User getUserAt(int position) {
        if (position < 0 || position >= getUsers().size()) {
            return null;
        }
        return getUsers().get(position);
    }

    public List<User> getUsers() {
        return this.users;
    }

    @Override
    public BaseView getView() {
        return rankingView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
