package app.view.callback;

import com.app.model.protocol.bean.RedPacket;

import app.view.BaseView;

/**
 * Red packet callback view
 */
public interface RedPacketView extends BaseView {
    void onSendFinished();
    void onSendSettingsFailed();
    /**
     * Send-finished and failed-load events carry no packet; these pass the affected one.
     */
    void onRedPacketSent(RedPacket redPacket);
    void onRedPacketGrabbed(RedPacket redPacket);
    void onSendSettingsLoaded(RedPacket redPacket);
    void onOpenFailed(RedPacket redPacket);
}
