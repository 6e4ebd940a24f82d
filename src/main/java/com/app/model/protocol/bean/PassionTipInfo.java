/*
 * Holds one tip shown during the passion lamp flow: its text, a seconds value, a type and a count.
 * isTipStart tests the type.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import annotation.SerializeExclude;

public class PassionTipInfo extends BaseProtocol {

    /**
     * content : 赠送会加亲密度哦
     * seconds : 3
     * type : tip
     * num : 1
     */

    private String content;
    private int seconds;
    private String type;
    private int num;

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializeExclude(serialize = false)
    public boolean isTipStart(){
        // True only when type is exactly tip_start. The sample type tip, or a null type, gives
        // false.
        return TextUtils.equals(type,"tip_start");
    }

    @Override
    public String toString() {
        return "PassionTipInfo{" +
                "content='" + content + '\'' +
                ", seconds=" + seconds +
                ", type='" + type + '\'' +
                ", num=" + num +
                '}';
    }
}
