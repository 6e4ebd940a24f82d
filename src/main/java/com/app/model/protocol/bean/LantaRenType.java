/*
 * Describes one type entry with a type string, a content string and a list of modes. Each
 * LantaRenMode pairs a mode string with a title and can report whether it is the auction mode,
 * which LantaRenPrepare.isSupportAuction relies on when scanning these lists.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import annotation.SerializeExclude;

public class LantaRenType{
    private String type;
    private String content;
    /**
     * Null until setModes runs; LantaRenPrepare.isSupportAuction skips a type whose list is null
     * or empty.
     */
    private List<LantaRenMode> modes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LantaRenMode> getModes() {
        return modes;
    }

    public void setModes(List<LantaRenMode> modes) {
        this.modes = modes;
    }

    /**
     * Non-static inner class. Every LantaRenMode holds a reference to its LantaRenType, and
     * creating one needs an outer instance.
     */
    public class LantaRenMode{
        private String mode;
        private String title;

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 竞价模式请调用此方法判断模式
         * @return 是否是竞价模式
         */
        @SerializeExclude(serialize = false)
        public boolean isAuction(){
            // The match is exact and case-sensitive, and a null mode returns false.
            return TextUtils.equals(mode, "auction");
        }
    }
}
