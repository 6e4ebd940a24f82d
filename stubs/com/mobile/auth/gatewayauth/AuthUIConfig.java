// Stand-in for Aliyun number auth's com.mobile.auth.gatewayauth.AuthUIConfig (not served): the look of the one-key
// login page, kept as named settings (the page itself is never shown here).
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> settings;

    AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setNumberColor(int value) {
            return set("numberColor", value);
        }

        public Builder setNumFieldOffsetY_B(int value) {
            return set("numFieldOffsetY_B", value);
        }

        public Builder setLogBtnOffsetY_B(int value) {
            return set("logBtnOffsetY_B", value);
        }

        public Builder setLogBtnHeight(int value) {
            return set("logBtnHeight", value);
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return set("logBtnBackgroundPath", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return set("privacyTextSize", value);
        }

        public Builder setUncheckedImgPath(String value) {
            return set("uncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(String value) {
            return set("checkedImgPath", value);
        }

        public Builder setLogoImgPath(String value) {
            return set("logoImgPath", value);
        }

        public Builder setPrivacyMargin(int value) {
            return set("privacyMargin", value);
        }

        public Builder setProtocolGravity(int value) {
            return set("protocolGravity", value);
        }

        public Builder setPrivacyConectTexts(String[] value) {
            return set("privacyConectTexts", value);
        }

        public Builder setLogBtnText(String value) {
            return set("logBtnText", value);
        }

        public Builder setCheckboxHidden(boolean value) {
            return set("checkboxHidden", value);
        }

        public Builder setPrivacyState(boolean value) {
            return set("privacyState", value);
        }

        public Builder setPrivacyOffsetY_B(int value) {
            return set("privacyOffsetY_B", value);
        }

        public Builder setCheckBoxWidth(int value) {
            return set("checkBoxWidth", value);
        }

        public Builder setCheckBoxHeight(int value) {
            return set("checkBoxHeight", value);
        }

        public Builder setPageBackgroundPath(String value) {
            return set("pageBackgroundPath", value);
        }

        public Builder setDialogHeight(int value) {
            return set("dialogHeight", value);
        }

        public Builder setDialogWidth(int value) {
            return set("dialogWidth", value);
        }

        public Builder setNavHidden(boolean value) {
            return set("navHidden", value);
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            return set("logBtnMarginLeftAndRight", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return set("appPrivacyTwo", new Object[]{name, url});
        }

        public Builder setAppPrivacyThree(String name, String url) {
            return set("appPrivacyThree", new Object[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return set("appPrivacyColor", new Object[]{baseColor, protocolColor});
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
