/*
 * Fetches a room's emoticon list and sends text barrage messages to that room through the
 * DrabeZaApi service, passing each asynchronous response to an EmoticonBarrageView. Both requests
 * send the room id stored by setRoomId, so that setter has to run first; until then the id is 0
 * and goes out as "0". The last non-empty emoticon list is cached and can be read back through
 * getEmoticons.
 */
package app.barrage;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.bean.EmoticonImage;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class BarragePresenter extends BasePresenter {

    private EmoticonBarrageView view;
    private DrabeZaApi service;
    private int roomId;
    /**
     * Starts as an empty list and is only replaced by a non-empty response list, so getEmoticons
     * does not return null.
     */
    private List<EmoticonImage> emoticons;

    public BarragePresenter(EmoticonBarrageView view) {
        super();
        this.service = ProtoProvider.getDrabeZaApi();
        this.view = view;
        emoticons = new ArrayList<>();
    }

    public void loadEmoticons() {
        service.getWeddingEmoticonList(String.valueOf(roomId), new RequestCallback<EmoticonListP>(false, true, this) {
            @Override
            public void dataCallback(EmoticonListP p) {
                // Runs before the protocol check, so the view's loading state ends even when
                // handleProtocol rejects the response.
                view.requestDataFinish();
                if (!handleProtocol(p, true)) {
                    return;
                }

                if (p.isSuccess()) {
                    // A successful response with a null or empty list keeps the earlier cached
                    // emoticons and leaves the view unchanged.
                    if (p.getEmoticons() != null && p.getEmoticons().size() > 0) {
                        emoticons = p.getEmoticons();
                        view.showEmoticons(emoticons);
                    }
                } else {
                    // 显示错误信息
                    view.showToast(p.getError_reason());
                }
            }
        });
    }

    public List<EmoticonImage> getEmoticons() {
        return emoticons;
    }

    public void sendBarrage(String content) {
        service.sendWeddingMessage(String.valueOf(roomId), content, new RequestCallback<BarrageMessage>(false, true, this) {
            @Override
            public void dataCallback(BarrageMessage p) {
                view.requestDataFinish();
                if (!handleProtocol(p, true)) {
                    return;
                }

                if (p.isSuccess()) {
                    view.onBarrageSent(p);
                } else {
                    // 显示错误信息
                    view.showToast(p.getError_reason());
                }
            }
        });
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
