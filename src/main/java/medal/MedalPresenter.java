/*
 * Holds a medal screen's list state and fetches it page by page through SocialApi. loadMedals
 * blanks the medals on the current page object so the shared callback clears the list. loadMore
 * sends the latest page object so that results are appended instead. A successful response
 * replaces medalsResult and adds its medals to the kept list. loadMedalDetail fetches one medal
 * for the stored user id and asks the view to show it.
 */
package medal;

import android.os.Handler;

import com.app.model.protocol.MedalsListP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.Medals;

import com.module.medal.R;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

public class MedalPresenter extends BasePresenter {
    public MedalView view;
    public SocialApi medalApi;
    public List<Medals> medals;
    public MedalsListP medalsResult;
    public String url;
    public String userId;



    public MedalPresenter(MedalView view) {
        // Default url until setUrl replaces it.
        this.url="normal";
        this.view = view;
        medalApi = ProtoProvider.getSocialApi();
        medals = new ArrayList<>();
        medalsResult = new MedalsListP();
    }

    public void loadMedals() {
        // A null medal list marks the next response as a first page, so the callback empties
        // medals before adding.
        medalsResult.setMedals(null);// 先清空
        view.showProgress();
        medalApi.fetchMedalsList(url, medalsResult, medalsCallback);
    }

    public Medals getMedal(int position) {
        if (medals != null && medals.size() > 0) {
            return medals.get(position);
        } else {
            return null;
        }
    }

    public MedalsListP getMedalsPage() {
        return medalsResult;
    }

    public RequestCallback<MedalsListP> medalsCallback = new RequestCallback<MedalsListP>(false, true, this) {
        @Override
        public void dataCallback(MedalsListP result) {
            // Runs before the protocol check, so the view ends its progress on every response,
            // accepted or not.
            view.requestDataFinish();
            if (!handleProtocol(result, true)) {
                return;
            }
            if (result.isSuccess()) {
                if (medalsResult.getMedals() == null) {
                    medals.clear();
                }
                // Keeping the response as the page object lets loadMore continue from it.
                medalsResult = result;
                if (result.getMedals() != null) { // 空界面处理
                    medals.addAll(result.getMedals());
                }
                view.onMedalsLoaded(result);
            } else {
                view.showToast(result.getError_reason());
            }
        }
    };

    /**
     * 加载徽章详情
     */
    public void loadMedalDetail(int index) {
        view.showProgress(R.string.loading, false, true);
        medalApi.fetchMedals(userId, String.valueOf(index), new RequestCallback<Medals>(false, true, this) {
            @Override
            public void dataCallback(Medals medal) {
                view.requestDataFinish();
                if (!handleProtocol(medal, true)) {
                    return;
                }
                if (medal.isSuccess()) {
                    // The string userId is parsed to an int, for example "42" to 42, before the
                    // medal is shown.
                    medal.setUserid(Integer.parseInt(userId));
                    view.showMedalDetail(medal);
                } else {
                    view.showToast(medal.getError_reason());
                }
            }
        });
    }
    
    public List<Medals> getMedalList() {
        return medals;
    }

    public void loadMore() {
        // On the last page no request is made, but the view is still told to finish so the
        // load-more state ends.
        if (medalsResult.isLastPaged()) {
            finishLoadingDelayed();
        } else {
            medalApi.fetchMedalsList(url, medalsResult, medalsCallback);
        }
    }

    public void finishLoadingDelayed() {
        // new Handler() binds to the calling thread's looper, and requestDataFinish runs on that
        // thread after 200 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200L);
    }


    public void setUrl(String url) {
        this.url = url;
        ClientUrl clientUrl = new ClientUrl(url);
        // userId comes from the url's user_id query; setUserId can overwrite it afterwards.
        this.userId = clientUrl.getQuery("user_id");
    }

    public void setUserId(String userId){
        this.userId=userId;
    }

    @Override
    public BaseView getView() {
        return view;
    }


}
