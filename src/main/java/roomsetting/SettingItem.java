/*
 * Each item carries a display name, a type code and a changeable on flag. The is* checks compare
 * the type code with fixed strings, so at most one of them matches, and none match an unknown
 * code.
 */
package roomsetting;

/**
 * One entry of the voice room's settings panel (VoiceRoomDetailSettingDialog). The type string
 * decides which is* check matches; checked is the on state of the switch entries (mic, mute).
 */
public class SettingItem {
    public final String name;
    public final String type;
    /**
     * Not final, unlike name and type, so the on state can be changed after construction.
     */
    public boolean checked;

    public SettingItem(String name, String type, boolean checked) {
        this.name = name;
        this.type = type;
        this.checked = checked;
    }

    public boolean isChecked() { return checked; }
    /**
     * equals is called on the literal, so a null type makes every check return false instead of
     * throwing.
     */
    public boolean isNotice() { return "notice".equals(type); }
    public boolean isSpecialEffects() { return "effects".equals(type); }
    public boolean isMicSwitch() { return "mic".equals(type); }
    public boolean isMute() { return "mute".equals(type); }
    public boolean isMicMode() { return "mic_mode".equals(type); }
    public boolean isMusic() { return "music".equals(type); }
    public boolean isRedPacket() { return "red_packet".equals(type); }
    public boolean isEditRoom() { return "edit_room".equals(type); }
    public boolean isDecoration() { return "decoration".equals(type); }
    public boolean isRoomMode() { return "room_mode".equals(type); }
    public boolean isVisitorMode() { return "visitor_mode".equals(type); }
    public boolean isShare() { return "share".equals(type); }
    public boolean isAuctionHistory() { return "auction_history".equals(type); }
    public boolean isPk() { return "pk".equals(type); }
    public boolean isReport() { return "report".equals(type); }
    /**
     * The method name and the code differ: this check matches the code "lucky_bag".
     */
    public boolean isValnoTo() { return "lucky_bag".equals(type); }

    @Override
    public String toString() {
        // Includes the checked state, so two items with the same name and type print differently
        // when one is on.
        return "SettingItem{name=" + name + ", type=" + type + ", checked=" + checked + "}";
    }
}
