/*
 * Requests gift pages through RoomApi, merges each accepted reply into tabList and hands the whole
 * list to the view. loadData starts over from an empty page object and clears the tabs, while
 * loadNextPage sends the last reply back so its paging carries on. Every reply, accepted or not,
 * ends with requestDataFinish.
 */
package giftlist;

import android.text.TextUtils;

import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.GiftP;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the gifts a wish can ask for, page by page, as tabs of gifts. A later page's gifts join
 * the tab of the same type.
 */
public class GiftListPresenter extends BasePresenter {
    public GiftListView view;
    public RoomApi roomApi = ProtoProvider.getRoomApi();
    /** The last page received; its paging decides the next request. */
    public GiftListP pageState = new GiftListP();
    public List<GiftP> tabList = new ArrayList<>();

    public GiftListPresenter(GiftListView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public GiftListP getPageState() {
        return pageState;
    }

    public List<GiftP> getTabList() {
        return tabList;
    }

    /** Loads the first page again, replacing the tabs. */
    public void loadData(boolean showProgress) {
        if (showProgress && view != null) view.showProgress();
        request(new GiftListP(), true);
    }

    public void loadNextPage() {
        request(pageState, false);
    }

    private void request(GiftListP page, final boolean firstPage) {
        roomApi.fetchGifts(page, new RequestCallback<GiftListP>(this) {
            @Override
            public void dataCallback(GiftListP data) {
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        // pageState moves on only after a successful reply, so after a failure
                        // loadNextPage asks for the same page again.
                        pageState = data;
                        if (firstPage) tabList.clear();
                        if (data.getRanks() != null) addTabs(data.getRanks());
                        if (view != null) view.showTabs(tabList);
                    } else if (view != null) {
                        view.showToast(data.getError_reason());
                    }
                }
                // This sits outside the checks, so the view's loading state also ends for a
                // rejected or failed reply.
                if (view != null) view.requestDataFinish();
            }
        });
    }

    /**
     * Example: tabs A[g1, g2], then a page with A[g3] and B[g4], give A[g1, g2, g3] and B[g4]. A
     * new tab is kept as received, so later pages are appended to its own gift list.
     */
    private void addTabs(List<GiftP> tabs) {
        for (GiftP tab : tabs) {
            GiftP same = null;
            for (GiftP old : tabList) {
                if (TextUtils.equals(old.getType(), tab.getType())) same = old;
            }
            if (same == null) {
                tabList.add(tab);
            } else if (tab.getGifts() != null && same.getGifts() != null) {
                same.getGifts().addAll(tab.getGifts());
            }
        }
    }
}
