/*
 * Holds one room's state as a BaseProtocol subclass: channel and token strings, role and count
 * ints, seat occupants as SeatUser values, rank blocks, auction data and a mode string. The mode
 * string drives the three instance predicates, and the static forms repeat the same tests for
 * callers that hold only a string. A room reports at most one of the three modes, and none when
 * mode is null or any other value. Apart from those predicates, every member is a plain getter or
 * setter with no checks, and isOnlineUserDialog is a flag kept beside the parsed fields.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class LantaRenBaseP extends BaseProtocol {

    private String               channel_no;
    private int                  id;
    private int                  voice_room_role;
    private int                  auth_num;
    private String               theme;
    private String               token;

    private SystemNotice         system_notice;
    private int                  default_mic_status;
    private RoomRank             rank_info;
    /**
     * The list is stored and returned as the same reference, so code that edits the list from
     * getMics changes this bean's seats too. It is null until setMics runs.
     */
    private List<SeatUser>       mics;
    private SeatUser             host;
    private SeatUser             guest_mics;
    private SeatUser             groom;
    private SeatUser             bride;
    private String               mode;
    private AuctionInfo          auction_info;
    private RoomRank             online_rank_info;

    /**
     * Starts false and changes only through setOnlineUserDialog; no other member of this class
     * reads it.
     */
    private boolean              isOnlineUserDialog = false;

    /**
     * TextUtils.equals is null-safe and case-sensitive. With mode null, or "Auction" with a
     * capital letter, isAuction returns false; only the exact string "auction" yields true.
     */
    @SerializeExclude(serialize = false)
    public boolean isAuction() {
        return TextUtils.equals("auction", mode);
    }

    /**
     * The instance isBirthdayMode() and the static isBirthdayMode(String) share a name and differ
     * only by parameter. A call with no argument reads this bean's mode, while a call with a
     * string ignores the bean entirely.
     */
    @SerializeExclude(serialize = false)
    public boolean isBirthdayMode() {
        return TextUtils.equals("birthday", mode);
    }

    @SerializeExclude(serialize = false)
    public boolean isNormalMode() {
        return TextUtils.equals("normal", mode);
    }

    /**
     * These static forms check a bare mode string when no bean is at hand. The literals must match
     * LantaRenPrepare.MODE_* and LantaRenType.LantaRenMode.isAuction, or the checks will
     * disagree.
     */
    @SerializeExclude(serialize = false)
    public static boolean isAuctionMode(String mode) {
        // The argument order is the reverse of the instance form, which changes nothing because
        // TextUtils.equals is symmetric; a null argument returns false.
        return TextUtils.equals(mode, "auction");
    }

    @SerializeExclude(serialize = false)
    public static boolean isBirthdayMode(String mode) {
        return TextUtils.equals(mode, "birthday");
    }

    @SerializeExclude(serialize = false)
    public static boolean isNormalMode(String mode) {
        return TextUtils.equals(mode, "normal");
    }

    public String getChannel_no() {

        return channel_no;
    }

    public void setChannel_no(String channel_no) {

        this.channel_no = channel_no;
    }

    public int getId() {

        return id;
    }

    public void setId(int id) {

        this.id = id;
    }

    public int getVoice_room_role() {

        return voice_room_role;
    }

    public void setVoice_room_role(int voice_room_role) {

        this.voice_room_role = voice_room_role;
    }

    public String getTheme() {

        return theme;
    }

    public void setTheme(String theme) {

        this.theme = theme;
    }

    public String getToken() {

        return token;
    }

    public void setToken(String token) {

        this.token = token;
    }

    public SystemNotice getSystem_notice() {

        return system_notice;
    }

    public void setSystem_notice(SystemNotice system_notice) {

        this.system_notice = system_notice;
    }

    public int getDefault_mic_status() {

        return default_mic_status;
    }

    public void setDefault_mic_status(int default_mic_status) {

        this.default_mic_status = default_mic_status;
    }

    public RoomRank getRank_info() {

        return rank_info;
    }

    public void setRank_info(RoomRank rank_info) {

        this.rank_info = rank_info;
    }

    public List<SeatUser> getMics() {

        return mics;
    }

    public void setMics(List<SeatUser> mics) {

        this.mics = mics;
    }

    public SeatUser getHost() {

        return host;
    }

    public void setHost(SeatUser host) {

        this.host = host;
    }

    public SeatUser getGuest_mics() {

        return guest_mics;
    }

    public void setGuest_mics(SeatUser guest_mics) {

        this.guest_mics = guest_mics;
    }

    public SeatUser getGroom() {

        return groom;
    }

    public void setGroom(SeatUser groom) {

        this.groom = groom;
    }

    public SeatUser getBride() {

        return bride;
    }

    public void setBride(SeatUser bride) {

        this.bride = bride;
    }

    public String getMode() {

        return mode;
    }

    /**
     * The mode predicates read this field on every call and cache nothing, so setting a new mode
     * changes their answers at once.
     */
    public void setMode(String mode) {

        this.mode = mode;
    }

    public AuctionInfo getAuction_info() {

        return auction_info;
    }

    public void setAuction_info(AuctionInfo auction_info) {

        this.auction_info = auction_info;
    }

    public int getAuth_num() {

        return auth_num;
    }

    public void setAuth_num(int auth_num) {

        this.auth_num = auth_num;
    }

    public RoomRank getOnline_rank_info() {

        return online_rank_info;
    }

    public void setOnline_rank_info(RoomRank online_rank_info) {

        this.online_rank_info = online_rank_info;
    }

    @SerializeExclude(serialize = false)
    public boolean isOnlineUserDialog() {

        return isOnlineUserDialog;
    }

    @SerializeExclude(serialize = false)
    public void setOnlineUserDialog(boolean isOnlineUserDialog) {

        this.isOnlineUserDialog = isOnlineUserDialog;
    }
}
