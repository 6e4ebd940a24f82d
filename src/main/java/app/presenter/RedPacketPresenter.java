/*
 * Drives a red-packet dialog for a RedPacketView: sending a packet, loading send settings and
 * opening a packet by its id. The redPacket field must be set through setRedPacket before any
 * request method, because each one reads the id, scene or sender from it. openRedPacket also
 * replaces that field with the server's reply. The value set through setMode is passed along with
 * each send.
 */
package app.presenter;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import com.app.model.protocol.bean.RedPacket;
import com.app.util.MLog;
import app.view.callback.RedPacketView;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * 红包
 */
public class RedPacketPresenter extends BasePresenter {

    public RedPacketView view;
    public MiscApi api;
    public RedPacket redPacket;
    /**
     * Stays 0 until setMode is called; only sendRedPacket reads it.
     */
    public int mode = 0;

    public RedPacketPresenter(RedPacketView view) {
        this.view = view;
        this.api = ProtoProvider.getMiscApi ();
        ProtoProvider.getRedPacketApi ();
    }

    // 加载详情
    public void loadDetail() {
        api.openRedPacket (String.valueOf (this.redPacket.getId ()),
            new RequestCallback<RedPacket>() {

                @Override
                public void dataCallback(RedPacket packet) {

                }
            });
    }

    /**
     * type and packetid are sent as strings; the scene, scene id and sender come from the stored
     * redPacket, so it must already be set.
     */
    public void sendRedPacket(final int type, final int packetid, String pw, int curPacketNum) {
        api.sendRedPacket (this.redPacket.getScene (),
                this.redPacket.getScene_id (), this.redPacket.getFrom (), String.valueOf (packetid), String.valueOf (type),
                pw, this.mode,curPacketNum, new RequestCallback<RedPacket> () {

                    @Override
                    public void dataCallback(RedPacket packet) {
                        if (packet != null) {
                            if (handleProtocol (packet, false)) {
                                view.onRedPacketSent (packet);
                            }
                            // The toast shows the response's error reason even after a successful
                            // send.
                            view.showToast (packet.getError_reason ());
                        }
                        // onSendFinished runs on every response, including a null one.
                        view.onSendFinished ();
                    }
                });
    }

    public RedPacket getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedPacket redPacket) {
        this.redPacket = redPacket;
    }

    public void setMode(int m) {
        this.mode = m;
    }

    //  加载红包的信息
    public void loadSceneInfo() {
        // Uses the stored packet's scene and sender to fetch the settings shown before sending.
        api.grabRedPacket (redPacket.getScene (), redPacket.getFrom (), new RequestCallback<RedPacket> () {
            @Override
            public void dataCallback(RedPacket packet) {
                // A null response produces no view callback at all. A handled response carries
                // the send settings, and anything else counts as a failed load.
                if (packet != null) {
                    if (handleProtocol (packet, false)) {
                        view.onSendSettingsLoaded (packet);
                    } else {
                        view.onSendSettingsFailed ();
                    }
                }
            }
        });
    }

    public void openRedPacket() {
        this.api.fetchRedPacketByCode(String.valueOf(this.redPacket.getId()),
            new RequestCallback<RedPacket>() {
                // The status overload runs the default handling first, then logs the code; status
                // -1 reports an open failure with no packet.
                public void dataCallback(int code, RedPacket packet) {
                    super.dataCallback(code, packet);
                   MLog.e("RedPacketDialog","RedPacketDialog status : " + code);
                   if (code == -1) {
                        view.onOpenFailed((RedPacket)null);
                    }
                }

                public void dataCallback(RedPacket packet) {
                    if (handleProtocol(packet, false)) {
                        // The reply's id is overwritten with the requested id before the reply
                        // replaces the stored packet, so later calls keep using the same id.
                        packet.setId(redPacket.getId());
                        RedPacketPresenter.this.redPacket = packet;
                        if (packet.isSuccess()) {
                            // Status 5 goes to onOpenFailed like a failed result does. Any
                            // other successful status goes to onRedPacketGrabbed.
                            if (packet.getStatus() == 5) {
                                view.onOpenFailed(packet);
                            } else {
                                view.onRedPacketGrabbed(packet);
                            }
                        } else {
                            // Both the unsuccessful branch and the unhandled branch pass the reply
                            // itself to onOpenFailed.
                            view.onOpenFailed(packet);
                        }
                    } else {
                        view.onOpenFailed(packet);
                    }
                }
            });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
