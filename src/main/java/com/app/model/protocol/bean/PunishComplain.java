/*
 * Holds the data for a complaint or error report: title, content, a scene id, type and reason
 * codes with their display texts, a user, and two count limits. It only stores and returns fields.
 * It checks none of them against the others, and it enforces neither limit.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class PunishComplain extends BaseProtocol {


    /**
     * title : 错误反馈
     * scene_id : 300
     * type : room_mic
     * type_text : 房间麦位
     * reason : room_mic_reason
     * reason_text : 房间麦位问题
     * user : {"id":169}
     * image_max_num_limit :1
     * reason_max_num_limit : 5
     */

    private String title;
    /**
     * Not in the sample above. Null until setContent is called.
     */
    private String content;
    private int scene_id;
    private String type;
    private String type_text;
    private String reason;
    private String reason_text;
    /**
     * A nested object, which the sample shows carrying only an id. Null if absent.
     */
    private User user;
    /**
     * Both limits are ints that default to 0 when missing. In the sample they are 1 and 5. Nothing
     * in this class applies them.
     */
    private int image_max_num_limit;
    private int reason_max_num_limit;

    public String getContent() {
        return content;
    }

    public int getImage_max_num_limit() {
        return image_max_num_limit;
    }

    public String getReason() {
        return reason;
    }

    public int getReason_max_num_limit() {
        return reason_max_num_limit;
    }

    public String getReason_text() {
        return reason_text;
    }

    public int getScene_id() {
        return scene_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }

    public User getUser() {
        return user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage_max_num_limit(int image_max_num_limit) {
        this.image_max_num_limit = image_max_num_limit;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReason_max_num_limit(int reason_max_num_limit) {
        this.reason_max_num_limit = reason_max_num_limit;
    }

    public void setReason_text(String reason_text) {
        this.reason_text = reason_text;
    }

    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
