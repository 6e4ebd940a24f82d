/*
 * Extends BaseProtocol with two lists that share the same item type, RoomMode: room_modes and
 * decorates. Both are returned as stored and may be null when the reply omits them.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Voice-room modes of a room, and the decorations page of the mode shop.
 */
public class LantaRenModeP extends BaseProtocol {
    private List<RoomMode> room_modes;
    /**
     * Uses the RoomMode type, the same as room_modes, so one item class serves both the modes and
     * the decorations.
     */
    private List<RoomMode> decorates;

    public List<RoomMode> getRoom_modes() {
        return room_modes;
    }

    public void setRoom_modes(List<RoomMode> room_modes) {
        this.room_modes = room_modes;
    }

    public List<RoomMode> getDecorates() {
        return decorates;
    }

    public void setDecorates(List<RoomMode> decorates) {
        this.decorates = decorates;
    }
}
