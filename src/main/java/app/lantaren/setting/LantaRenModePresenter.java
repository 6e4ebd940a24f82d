/*
 * Loads paged room-mode history for LantaRenModeFragment and applies a chosen mode. loadModes
 * clears decorates on pageData to mark a fresh load, and historyCallback reads that null as the
 * signal to clear the accumulated modes before appending. loadMore sends the last response back as
 * pageData to fetch the next page. The view refreshes after each successful page and closes after
 * a successful apply.
 */
package app.lantaren.setting;

import android.os.Handler;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.RoomMode;
import com.app.model.protocol.bean.LantaRenModeP;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

import app.api.LantaRenApi;

import app.api.ProtoProvider;

import java.util.ArrayList;
import java.util.List;

public class LantaRenModePresenter extends BasePresenter {
    public LantaRenSetView view;
    public LantaRenApi api;
    public List<RoomMode> modes;
    public String apiPath = "/api/voice_rooms/decorate_histories";
    public LantaRenModeP pageData;
    public int lantaRenId;//房间id

    public LantaRenModePresenter(LantaRenSetView view) {
        this.view = view;
        api = ProtoProvider.getLantaRenApi();
        modes = new ArrayList<>();
        pageData = new LantaRenModeP();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 加载数据
     */
    public void loadModes() {
        pageData.setDecorates(null);
        view.showProgress();
        api.submitLantaRenModeUpdate(lantaRenId, apiPath, pageData, historyCallback);
    }

    public LantaRenModeP getPageData() {
        return pageData;
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // On the last page no request is sent, and the delayed requestDataFinish lets the fragment
        // end its load-more state.
        if (pageData.isLastPaged()) {
            finishLoadingDelayed();
        } else {
            api.submitLantaRenModeUpdate(lantaRenId, apiPath, pageData, historyCallback);
        }
    }


    public RequestCallback<LantaRenModeP> historyCallback = new RequestCallback<LantaRenModeP>(false, true, this) {
        @Override
        public void dataCallback(LantaRenModeP data) {
            view.requestDataFinish();
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    // Null decorates means loadModes started this request, so the list starts
                    // over; a load-more page still carries the previous decorates and is appended.
                    // Example: two pages of 10 give 20 modes, then a refresh clears them and shows
                    // the new first 10.
                    if (pageData.getDecorates() == null)
                        modes.clear();
                    pageData = data;
                    if (data.getDecorates() != null)
                        modes.addAll(data.getDecorates());
                    view.refreshModes();
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    public List<RoomMode> getModes() {
        return modes;
    }

    public int getLantaRenId() {
        return lantaRenId;
    }

    /**
     * 延迟结束加载状态
     */
    public void finishLoadingDelayed() {
        // The Handler uses the calling thread's Looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void setApiPath(String path) {
        this.apiPath = path;
    }

    public void setLantaRenId(int id) {
        this.lantaRenId = id;
    }

    public void applyDecorate(int id) {
        api.requestRoomLeave(lantaRenId, id, new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                view.requestDataFinish();
                if (handleProtocol(data, true)) {
                    if (data.isSuccess()) {
                        view.closeActivity();
                    }
                    // The reason is shown on success and on failure alike, after closeActivity has
                    // scheduled the finish.
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

}
