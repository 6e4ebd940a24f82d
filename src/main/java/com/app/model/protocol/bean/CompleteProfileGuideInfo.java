/*
 * Response describing a prompt that asks the user to complete their profile: a title and
 * description, a list of buttons each with text and a style string, and a list of rewards each
 * with an image address and a title. Button and Reward are plain nested holders reached only
 * through the two lists.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class CompleteProfileGuideInfo extends BaseProtocol {

    private String title;
    private String description;
    /**
     * Null when absent from the response, so callers check before iterating either list.
     */
    private List<Button> buttons;
    private List<Reward> rewards;

    public List<Button> getButtons() {
        return buttons;
    }

    public String getDescription() {
        return description;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public String getTitle() {
        return title;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared as an inner class rather than a static one, so creating one in Java code needs an
     * enclosing CompleteProfileGuideInfo instance.
     */
    public class Button {

        private String content;
        private String style;

        public String getContent() {
            return content;
        }

        public String getStyle() {
            return style;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    public class Reward {
        private String image_url;
        private String title;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
