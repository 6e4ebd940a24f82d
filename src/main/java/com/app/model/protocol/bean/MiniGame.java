/*
 * Describes one mini game instance: its guid, game_url, step, scene and scene_id, plus display
 * texts and local settings. The step string is read through isStart, isLoading and isClose. scene
 * and scene_id together say where the game belongs, which isBelongChat, isBelongFamily and
 * isBelongFast test through one private matcher. isSameGameObj and isNewAndSameGameUser compare
 * two instances field by field, and @JSONField(serialize = false) keeps these derived checks out
 * of fastjson output.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class MiniGame extends BaseProtocol {
    private String guid;
    private String game_url;
    private String step;
    private String continue_token;
    private String type;
    private String per_minute_price_text;
    private String close_guide_content;
    private int scene_id;
    private String scene;
    /**
     * familyId starts at 0 and isFromQuickChat at false. Their fastjson property names come from
     * the accessors, familyId and fromQuickChat, not from snake_case keys like the other fields.
     */
    private int familyId = 0;
    private boolean isFromQuickChat = false;

    public boolean isFromQuickChat() {
        return isFromQuickChat;
    }

    public void setFromQuickChat(boolean fromQuickChat) {
        isFromQuickChat = fromQuickChat;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getClose_guide_content() {
        return close_guide_content;
    }

    public void setClose_guide_content(String close_guide_content) {
        this.close_guide_content = close_guide_content;
    }

    @JSONField(serialize = false)
    public boolean isBelongChat(int scene_id) {
        return isBelongHere(scene_id, "chat");
    }

    @JSONField(serialize = false)
    public boolean isBelongFamily(int scene_id) {
        return isBelongHere(scene_id, "family");
    }

    /**
     * Requires scene_id 0, the int default, so an instance whose scene_id was never set and whose
     * scene is "fast" counts as fast.
     */
    @JSONField(serialize = false)
    public boolean isBelongFast() {
        return isBelongHere(0, "fast");
    }

    /**
     * True only when both the number and the string match: with scene "chat" and scene_id 42,
     * isBelongChat(42) is true, while isBelongChat(7) and isBelongFamily(42) are false. A null
     * scene never matches, because each caller passes a non-null literal.
     */
    @JSONField(serialize = false)
    private boolean isBelongHere(int scene_id, String scene) {
        return this.scene_id == scene_id && TextUtils.equals(scene, getScene());
    }

    public String getPer_minute_price_text() {
        return per_minute_price_text;
    }

    public void setPer_minute_price_text(String per_minute_price_text) {
        this.per_minute_price_text = per_minute_price_text;
    }

    public int getScene_id() {
        return scene_id;
    }

    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getContinue_token() {
        return continue_token;
    }

    public void setContinue_token(String continue_token) {
        this.continue_token = continue_token;
    }

    /**
     * Only exact, case-sensitive step values count; a null or unknown step leaves isStart,
     * isLoading and isClose all false.
     */
    @JSONField(serialize = false)
    public boolean isStart() {
        return TextUtils.equals(step, "start");
    }

    @JSONField(serialize = false)
    public boolean isLoading() {
        return TextUtils.equals(step, "loading");
    }

    @JSONField(serialize = false)
    public boolean isClose() {
        return TextUtils.equals(step, "close");
    }

    @Override
    public String toString() {
        return "MiniGame{" +
                "guid='" + guid + '\'' +
                ", game_url='" + game_url + '\'' +
                ", step='" + step + '\'' +
                ", continue_token='" + continue_token + '\'' +
                ", type='" + type + '\'' +
                ", per_minute_price_text='" + per_minute_price_text + '\'' +
                ", close_guide_content='" + close_guide_content + '\'' +
                ", familyId=" + familyId +
                ", scene_id=" + scene_id +
                ", scene='" + scene + '\'' +
                '}';
    }

    /**
     * All four of guid, game_url, scene and scene_id must be equal. TextUtils.equals counts two
     * nulls as equal, so two instances with null guid and game_url and the same scene and scene_id
     * match. Returns false for a null argument.
     */
    @JSONField(serialize = false)
    public boolean isSameGameObj(MiniGame bean) {
        return bean != null
                && TextUtils.equals(getGuid(), bean.getGuid())
                && TextUtils.equals(getGame_url(), bean.getGame_url())
                && TextUtils.equals(getScene(), bean.getScene())
                && getScene_id() == bean.getScene_id();
    }

    /**
     * Requires guid and game_url both to differ while scene and scene_id are equal. Guid "a"
     * against "b" and url "u1" against "u2", both in scene "chat" with scene_id 42, gives true; if
     * only the guid differs, it gives false. A null on one side and a value on the other counts as
     * different. Returns false for a null argument.
     */
    @JSONField(serialize = false)
    public boolean isNewAndSameGameUser(MiniGame bean) {
        return bean != null
                && !TextUtils.equals(getGuid(), bean.getGuid())
                && !TextUtils.equals(getGame_url(), bean.getGame_url())
                && TextUtils.equals(getScene(), bean.getScene())
                && getScene_id() == bean.getScene_id();
    }
}
