/*
 * Fetches pages of family decorates through FamilyApi and keeps them in one growing list that the
 * adapter reads directly. reload and loadMore send the same request with the stored page index,
 * filter and current response. The shared responseCallback then decides whether to replace or
 * append by checking whether reload cleared the previous response's decorate list. After each
 * successful page the view gets onDataChanged with -1 for a full redraw, and server errors become
 * a toast. setFilter and setPageIndex must be called before the first request.
 */
package family.frame;

import android.os.Handler;

import com.app.model.protocol.FamilyDecorateP;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.FamilyApi;
import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

public class FamilyFramePresenter extends BasePresenter {
    public FamilyFrameView view;//当前界面 Current interface
    public FamilyApi api;
    public FamilyDecorateP response;
    public List<FamilyDecorateP.Decorate> decorates;
    public int pageIndex;
    public String filter;


    public FamilyFramePresenter(FamilyFrameView view) {
        this.view = view;
        decorates = new ArrayList<>();
        response = new FamilyDecorateP();
        this.api = ProtoProvider.getFamilyApi();
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * 获取到最新的装扮列表后，刷新界面
     * Refresh interface after receiving the latest decorate list
     */
    public RequestCallback<FamilyDecorateP> responseCallback = new RequestCallback<FamilyDecorateP>(false, true) {
        @Override
        public void dataCallback(FamilyDecorateP object) {
            getView().requestDataFinish();
            if (handleProtocol(object, true)) {
                if (object.getError() == 0) {
                    // A null list here means reload ran last, so old items are dropped, while a
                    // load-more keeps them. For example, 20 items plus a load-more of 20 gives 40;
                    // a reload that then returns 20 leaves 20.
                    if (response.getDecorates() == null)
                        decorates.clear();
                    // The new response replaces the old one, so its paging flag decides what the
                    // next loadMore does.
                    response = object;
                    if (object.getDecorates() != null)
                        decorates.addAll(object.getDecorates());
                    view.onDataChanged(decorates.isEmpty(), -1);
                } else {
                    getView().showToast(object.getError_reason());
                }
            }
        }
    };


    public List<FamilyDecorateP.Decorate> getDecorates() {
        return decorates;
    }

    /**
     * Negative or out-of-range positions give null instead of throwing.
     */
    public FamilyDecorateP.Decorate getDecorate(int pos) {
        if (decorates != null && pos >= 0 && pos < decorates.size())
            return decorates.get(pos);
        else
            return null;
    }

    public FamilyDecorateP getResponse() {
        return response;
    }

    public void reload() {
        // Clearing the list on the current response is the signal responseCallback uses to empty
        // the shared list before adding the first page.
        response.setDecorates(null);
        getView().showProgress();
        api.getDecorates(pageIndex, filter, response, responseCallback);
    }

    /**
     * 加载下一页数据
     * Load the next page of data
     */
    public void loadMore() {
        // On the last page no request is sent; the refresh state simply ends after a 200 ms pause.
        if (response.isLastPaged())
            finishLoadDelayed();
        else
            api.getDecorates(pageIndex, filter, response, responseCallback);
    }

    /**
     * 延迟200毫秒执行，用于表现加载完毕
     * Execute with a delay of 200 milliseconds to indicate that the loading is complete
     */
    public void finishLoadDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().requestDataFinish();
            }
        }, 200);
    }


    @Override
    public BaseView getView() {
        return view;
    }
}
