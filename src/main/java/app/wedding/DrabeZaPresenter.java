/*
 * Loads the paged wedding-room list for one endpoint, keeps the accumulated rooms for the adapter,
 * and runs the row and screen actions: API calls, reservation checks and invite prompts.
 * loadFirstPage and loadNextPage both send the stored pagedList to the API with
 * wedding_list_callback. That callback replaces pagedList with each accepted response, so the
 * stored page drives the next request. rooms is cleared only on a first-page load and otherwise
 * only grows, and results reach the screen through the DrabeZaListView interface.
 */
package app.wedding;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.DrabeZaListP;
import com.app.model.protocol.bean.ApiResult;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaTipPop;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

/**
 * 婚房Presenter
 */
public class DrabeZaPresenter extends BasePresenter {

    public DrabeZaListView view;

    public DrabeZaListP pagedList;

    /**
     * Rooms accumulated across pages; the adapter reads this same list, and the adapter sets
     * refresh flags on its button objects.
     */
    public List<DrabeZa> rooms;

    public DrabeZaApi weddingApi;

    /**
     * Default endpoint; setWeddingType must be called before the first load for any other list.
     */
    public String weddingType = "/api/wedding_rooms/user";

    public DrabeZaPresenter(DrabeZaListView view) {
        this.view = view;
        this.pagedList = new DrabeZaListP();
        this.rooms = new ArrayList<>();
        this.weddingApi = ProtoProvider.getDrabeZaApi();
    }

    public void setWeddingType(String weddingType) {
        this.weddingType = weddingType;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 获取婚房列表首页数据
     */
    public void loadFirstPage() {
        // Clearing the stored page's rooms marks a fresh load. The callback then empties rooms and
        // accepts the response even if its page number matches the stored one.
        pagedList.setWedding_rooms(null);
        view.showProgress();
        weddingApi.submitDrabeZaList(weddingType, pagedList, wedding_list_callback);
    }

    public DrabeZaListP getPagedList() {
        return pagedList;
    }

    /**
     * 继续加载数据（滚动底部）
     */
    public void loadNextPage() {
        // On the last page no request is sent, and the loading state is ended after a short delay
        // instead.
        if (pagedList.isLastPaged()) {
            finishLoadingDelayed();
        } else {
            weddingApi.submitDrabeZaList(weddingType, pagedList, wedding_list_callback);
        }
    }

    /**
     * 获取婚房列表
     *
     * @return List<DrabeZa>
     */
    public List<DrabeZa> getRooms() {
        return rooms;
    }

    /**
     * 获取指定位置的婚房对象
     *
     * @param position int
     */
    public DrabeZa getRoom(int position) {
        // Returns null instead of throwing for a negative or too-large position, for example
        // position 5 when there are 5 rooms.
        if (rooms == null || position < 0 || position >= rooms.size()) return null;
        return rooms.get(position);
    }

    /**
     * 延迟加载完成
     */
    public void finishLoadingDelayed() {
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread; requestDataFinish then runs there after 200 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }


    /**
     * 婚房预约
     *
     * @param param 预约参数
     */
    public void submitInvite(final WeddingInviteParam param) {
        // A null param sends nothing; otherwise tipPopupCallback opens the wedding selection on
        // success or toasts the error.
        if (param == null)
            return;
        weddingApi.getWeddingInviteTip(param, tipPopupCallback);
    }

    public void openReservation(String url) {
        WeddingInviteParam param = new WeddingInviteParam();
        // The check must succeed before the URL is opened. On failure, or when the URL is empty,
        // the error reason is toasted instead.
        param.setCheck(1);
        weddingApi.getWeddingInviteTip(param, new RequestCallback<DrabeZaTipPop>() {
            @Override
            public void dataCallback(DrabeZaTipPop protocol) {
                if (handleProtocol(protocol, false))
                    if (protocol.isSuccess() && !TextUtils.isEmpty(url)) {
                        getAppRouter().handleUrl(url);
                    } else {
                        viewOf(DrabeZaPresenter.this).showToast(protocol.getError_reason());
                    }
            }
        });
    }

    /**
     * 请求婚房列表回调
     */
    public RequestCallback<DrabeZaListP> wedding_list_callback = new RequestCallback<DrabeZaListP>() {
        @Override
        public void dataCallback(DrabeZaListP p) {
            // Ends the loading state before any check, so it also stops when the response is
            // rejected or failed.
            view.requestDataFinish();
            if (handleProtocol(p, true)) {
                if (p.isSuccess()) {
                    if (pagedListOf(DrabeZaPresenter.this).getWedding_rooms() == null) {
                        roomsOf(DrabeZaPresenter.this).clear();
                    }
                    // Drops a response whose page number equals the stored one while the stored
                    // page still holds rooms. For example, a repeated page-2 reply after page 2
                    // was added is ignored, so its rooms are not appended twice.
                    if (pagedListOf(DrabeZaPresenter.this).getWedding_rooms() != null
                            && pagedListOf(DrabeZaPresenter.this).getCurrent_page() == p.getCurrent_page()) {
                        // 同一页数据已返回过，忽略
                    } else {
                        // The response becomes the stored page, so its page number and last-page
                        // state feed the next loadNextPage.
                        setPagedList(DrabeZaPresenter.this,p);
                        if (p.getWedding_rooms() != null) roomsOf(DrabeZaPresenter.this).addAll(p.getWedding_rooms());
                        viewOf(DrabeZaPresenter.this).onTipRemindChanged(p.isWedding_room_tip_remind());
                        // Passes only this page's rooms; the full list stays in rooms for the
                        // adapter.
                        viewOf(DrabeZaPresenter.this).showWeddingRooms(p.getWedding_rooms());
                    }
                } else {
                    viewOf(DrabeZaPresenter.this).showToast(p.getError_reason());
                }
            }
        }
    };

    public static DrabeZaListView viewOf(DrabeZaPresenter it) {
        return it.view;
    }
    public static DrabeZaListP pagedListOf(DrabeZaPresenter it) {
        return it.pagedList;
    }
    public static DrabeZaListP setPagedList(DrabeZaPresenter it, DrabeZaListP now) {
        return it.pagedList = now;
    }
    public static List<DrabeZa> roomsOf(DrabeZaPresenter it) {
        return it.rooms;
    }

    public final RequestCallback<DrabeZaTipPop> tipPopupCallback = new RequestCallback<DrabeZaTipPop>() {
        @Override
        public void dataCallback(DrabeZaTipPop protocol) {
            if (handleProtocol(protocol, false))
                if (protocol.isSuccess()) {
                    getAppRouter().showWeddingSelect();
                } else {
                    viewOf(DrabeZaPresenter.this).showToast(protocol.getError_reason());
                }
        }
    };

    /**
     * 调用婚房相关Api接口
     *
     * @param apiRequest 接口地址
     */
    public void performApiAction(String apiRequest) {
        ProtoProvider.getSocialApi().fetchApiResult(apiRequest, new RequestCallback<ApiResult>() {
            @Override
            public void dataCallback(ApiResult protocol) {
                if (protocol != null) {
                    // A tip popup is shown only when its style is wedding_room, and a tip error
                    // without a popup object returns before the toast below.
                    if (protocol.isTipPopupError()) {
                        // 婚房提示弹窗
                        TipPopup tip_popup = protocol.getTip_popup();
                        if (tip_popup == null) {
                            return;
                        }
                        if ("wedding_room".equals(tip_popup.getStyle())) {
                            viewOf(DrabeZaPresenter.this).showTipPopup(tip_popup);
                        }

                    }
                    // The error reason is toasted whenever it is non-empty, so a popup and a toast
                    // can both appear.
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        // Toast TIP
                        viewOf(DrabeZaPresenter.this).showToast(protocol.getError_reason());
                    }
                }
            }
        });
    }
}
