/*
 * A response holder wrapping a list of LantaRen beans under the name voice_rooms; null until set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LantaRen;

import java.util.List;

/**
 * One page of voice rooms a PK can be sent to.
 */
public class LantaRenPkInviteListP extends BaseProtocol {
    private List<LantaRen> voice_rooms;

    public List<LantaRen> getVoice_rooms() {
        return voice_rooms;
    }

    public void setVoice_rooms(List<LantaRen> voice_rooms) {
        this.voice_rooms = voice_rooms;
    }
}
