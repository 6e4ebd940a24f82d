/*
 * Owns the accumulated auction history list and the last received page, fetches pages through the
 * API with the keyword set by the fragment, and appends the results. A null history list on the
 * page object marks the next response as a fresh first page. The shared callback uses that mark to
 * clear old rows and to drop a repeated page. After each successful load it reports emptiness to
 * the view, which also redraws.
 */
package app.lantaren.auction;

import android.os.Handler;

import com.app.model.protocol.AuctionHistory;
import com.app.model.protocol.AuctionHistoryP;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

public class AuctionHistoryPresenter extends BasePresenter {
    public AuctionHistoryView view;

    public List<AuctionHistory> histories;
    public AuctionHistoryP page;
    public String keyword;

    public LantaRenApi dataService;

    public AuctionHistoryPresenter(AuctionHistoryView view) {
        this.view = view;

        histories = new ArrayList<>();
        page = new AuctionHistoryP();
        dataService = ProtoProvider.getLantaRenApi();
    }

    @Override public BaseView getView() {
        return view;
    }

    /**
     * 加载最新的第一页
     */
    public void loadFirstPage() {
        // Nulling the page's list marks a reload, so the callback clears the old rows instead of
        // appending.
        page.setHistories(null);
        dataService.submitAuctionHistory(keyword, page, requestCallback);
    }

    public AuctionHistory getHistoryAt(int position) {
        if (position < 0 || position >= histories.size()) return null;
        return histories.get(position);
    }

    public List<AuctionHistory> getHistories() {
        return histories;
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // On the last page no request is made; the spinner is stopped after 200 ms so the
        // load-more gesture still finishes.
        if (page.isLastPaged()) {
            finishLoadMoreDelayed();
        } else {
            dataService.submitAuctionHistory(keyword, page, requestCallback);
        }
    }

    public void finishLoadMoreDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                view.requestDataFinish();
            }
        }, 200L);
    }

    public RequestCallback<AuctionHistoryP> requestCallback = new RequestCallback<AuctionHistoryP>() {
        @Override
        public void dataCallback(AuctionHistoryP p) {
            // Spinners stop first, so they also finish when the response is rejected or carries an
            // error.
            view.requestDataFinish();
            if (!handleProtocol(p, true)) return;

            if (p.getError() == 0) {
                if (page.getHistories() == null) {
                    histories.clear();
                }
                // Example: the stored page already holds page 2 and the response is page 2 again,
                // so nothing is appended and the view is not notified.
                if (page.getHistories() != null && page.getCurrent_page() == p.getCurrent_page()) {
                    return;  //重复加载
                }
                page = p;

                //把最新数据添加进去
                if (p.getHistories() != null) {
                    histories.addAll(p.getHistories());
                }
                view.showEmptyState(histories.isEmpty());

            } else {
                view.showToast(p.getError_reason());
            }
        }
    };

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
