/*
 * Loads the topic list and keeps it in one mutable list that the adapter reads directly.
 * requestData clears the stored response's topics and then fetches. The shared callback then
 * resets the list, stores the result, appends its topics and tells the view whether anything is
 * left to show.
 */
package pritadex;

import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.PritaDexP;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import app.api.ProtoProvider;
import app.api.SocialApi;

/**
 * 话题广场列表Presenter
 */
public class PritaDexPresenter extends BasePresenter {

    public PritaDexView view;
    public SocialApi repository;
    public PritaDexP response = new PritaDexP();
    public List<PritaDex> talks = new ArrayList<>();

    public PritaDexPresenter(PritaDexView view) {
        this.view = view;
        repository = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public RequestCallback<PritaDexP> talksCallback = new RequestCallback<PritaDexP>(false, false, this) {

        @Override
        public void dataCallback(PritaDexP result) {
            view.requestDataFinish();
            if (!handleProtocol(result, false)) {
                return;
            }
            if (result.getError() == 0) {
                // A null topic list on the stored response marks a fresh request, as set in
                // requestData, so old items are dropped. Otherwise new topics are appended.
                if (response.getTalks() == null) {
                    talks.clear();
                }
                response = result;
                if (result.getTalks() != null) {
                    talks.addAll(result.getTalks());
                }
                view.showEmpty(talks.isEmpty());
            } else {
                view.showToast(result.getError_reason());
            }
        }
    };

    public void requestData() {
        response.setTalks(null);
        repository.fetchPritaDex("", talksCallback);
    }

    public PritaDex getTalk(int position) {
        if (!talks.isEmpty()) {
            // Out-of-range positions throw; only an empty list yields null.
            return talks.get(position);
        }
        return null;
    }

    public List<PritaDex> getTalks() {
        return talks;
    }

    public PritaDexP getResponseData() {
        return response;
    }
}
