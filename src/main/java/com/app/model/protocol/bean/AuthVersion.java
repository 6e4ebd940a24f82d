/*
 * Carries two boolean flags from one reply and has no logic. Both are false when never set, so by
 * default neither switch applies.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Review-mode flags of the client config: is_auth_version switches to the reduced (AuthT) UI,
 * is_auth_block_district does so for blocked districts.
 */
public class AuthVersion extends BaseProtocol {
    private boolean is_auth_version;
    private boolean is_auth_block_district;

    /**
     * The getter names double the prefix (isIs_) because they follow the field names.
     */
    public boolean isIs_auth_version() {
        return is_auth_version;
    }

    public void setIs_auth_version(boolean is_auth_version) {
        this.is_auth_version = is_auth_version;
    }

    public boolean isIs_auth_block_district() {
        return is_auth_block_district;
    }

    public void setIs_auth_block_district(boolean is_auth_block_district) {
        this.is_auth_block_district = is_auth_block_district;
    }
}
