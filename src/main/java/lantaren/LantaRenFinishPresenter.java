/*
 * Loads a finished room's detail for a room id set beforehand, stores it, and notifies the detail
 * view. The contribution adapter then reads the ranking through count and index lookups. These
 * return zero or null until a detail exists, or when it has no rank list.
 */
package lantaren;

import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRenDetail;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.view.BaseView;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

import java.util.List;

public class LantaRenFinishPresenter extends BasePresenter {

    public LantaRenDetailView view;
    public LantaRenDetail detail;
    public LantaRenApi model;
    public String roomId;

    public LantaRenFinishPresenter(LantaRenDetailView view) {
        this.view = view;
        this.model = ProtoProvider.getLantaRenApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * setRoomId must be called first. The view is notified only when handleProtocol accepts the
     * result and the result reports success; otherwise the stored detail is unchanged.
     */
    public void loadDetail() {
        model.getLantaRenDetail(roomId, new RequestCallback<LantaRenDetail>(this) {
            @Override
            public void dataCallback(LantaRenDetail result) {
                if (handleProtocol(result, true) && result.isSuccess()) {
                    setDetail(result);
                    getCallback().onDetailLoaded(detail);
                }
            }
        });
    }

    public int getContributeCount() {
        if (null == detail) return 0;
        List<User> list =  detail.getContribute_rank();
        if (null == list) return 0;
        return list.size();
    }

    public User getContributeUser(int index) {

        if (null == detail) return null;
        List<User> list = detail.getContribute_rank();
        if (null == list) return null;
        // Indexes at or past the list size return null instead of throwing.
        if (index >= list.size()) return null;

        return list.get(index);
    }

    private LantaRenDetailView getCallback() {
        return view;
    }

    private LantaRenDetail setDetail(LantaRenDetail detail) {
        this.detail = detail;
        return detail;
    }

    /**
     * 设置房间号
     *
     * @param roomId 房间号
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return this.roomId;
    }
}
