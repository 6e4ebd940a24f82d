/*
 * Holds one lucky-bag record together with its gift display data: names, icons, a gift list, a
 * draw type, timing fields, and a status code that decides whether it can be grabbed. Predicates
 * turn fields into booleans. isKing and isBlindBox test type, isPlayAnimation tests action, and
 * isValidRob, canClickRob and isRobFinish each test a set of status values. redPacket is the one
 * field that carries @SerializeExclude on the field itself. getChatListContent builds a short
 * summary string from type_text.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class ValnoTo extends BaseProtocol {
    private String active_icon_url;
    private String svga_url;
    private String name; //福袋活动名称
    private String sub_title;
    private String title; //礼物名称
    private String description;
    private String icon_url;
    private int price;
    private List<Gift> gifts;
    /**
     * isKing and isBlindBox cover two of these values; "tributary" and "put_into_pak" have no
     * predicate here.
     */
    private String type; //tributary 普通随机抽取 king 中奖者为最高贡献者 blind_box 盲盒抽取 put_into_pak 收纳背包
    private String tag_url; //标签
    private String client_url; //客户端跳转地址
    private String type_text;
    /**
     * current_at and rob_at are kept as raw longs; this class does no time arithmetic on them.
     */
    private long current_at; //当前时间戳
    @SerializeExclude(serialize = false)
    private RedPacket redPacket;
    private boolean is_selected;
    private long rob_at; //开抢时间
    /**
     * An int flag rather than a boolean; no predicate here reads it.
     */
    private int is_promo; //是否是主推礼物

    private String scene;  //场景
    private int scene_id;  //场景id
    private String action; //通知行动

    private int id; //福袋id
    /**
     * The predicates below also read 4 and 5, which this list does not name. Status 2 makes all
     * three of them false.
     */
    private int status; //status:0进行中,1进行完,2未进行
    private String status_text;
    /**
     * Stored and printed by toString; nothing here computes it.
     */
    private long rank;

    @SerializeExclude(serialize = false)
    public boolean isKing() {
        // Checks for null before calling equals, so a null type gives false, the same result as
        // TextUtils.equals gives in isBlindBox.
        return type != null && type.equals("king");
    }

    @SerializeExclude(serialize = false)
    public boolean isBlindBox() {
        return TextUtils.equals("blind_box", type);
    }

    @SerializeExclude(serialize = false)
    public boolean isPlayAnimation() {
        return TextUtils.equals(action, "play_animation");
    }

    //可以抢
    @SerializeExclude(serialize = false)
    public boolean isValidRob() {
        // True for 0 and 5 only. Example: status 4 makes canClickRob true but isValidRob false, so
        // the item is clickable without counting as grabbable.
        return status == 0 || status == 5;
    }

    //可以点击抢
    @SerializeExclude(serialize = false)
    public boolean canClickRob() {
        return status == 0 || status == 4 || status == 5;
    }

    //已经抢完
    @SerializeExclude(serialize = false)
    public boolean isRobFinish() {
        // Status 1 is in neither of the other two sets, so a finished record is never clickable or
        // grabbable.
        return status == 1;
    }

    @SerializeExclude(serialize = false)
    public RedPacket getRedPacket() {
        return redPacket;
    }

    @SerializeExclude(serialize = false)
    public void setRedPacket(RedPacket redPacket) {
        this.redPacket = redPacket;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getActive_icon_url() {
        return active_icon_url;
    }

    public void setActive_icon_url(String active_icon_url) {
        this.active_icon_url = active_icon_url;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getScene_id() {
        return scene_id;
    }

    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public long getCurrent_at() {
        return current_at;
    }

    public void setCurrent_at(long current_at) {
        this.current_at = current_at;
    }

    public long getRob_at() {
        return rob_at;
    }

    public void setRob_at(long rob_at) {
        this.rob_at = rob_at;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getIs_promo() {
        return is_promo;
    }

    public void setIs_promo(int is_promo) {
        this.is_promo = is_promo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    @SerializeExclude(serialize = false)
    public String getChatListContent() {
        // type_text is inserted as-is, so a null value yields the word null inside the brackets.
        return "召唤了[" + type_text + "]";
    }


    @Override
    public String toString() {
        // Every field but the last ends with a newline, so the output spans several lines. gifts,
        // the URLs, price and redPacket are not printed.
        return "ValnoTo{" +
                "name='" + name + "'\n" +
                ", type='" + type + "'\n" +
                ", scene='" + scene + "'\n" +
                ", scene_id=" + scene_id + "\n" +
                ", action='" + action + "'\n" +
                ", current_at=" + current_at + "\n" +
                ", rob_at=" + rob_at + "\n" +
                ", rank=" + rank + "\n" +
                ", id=" + id + "\n" +
                ", status=" + status + "\n" +
                ", status_text='" + status_text + '\'' +
                '}';
    }

}
