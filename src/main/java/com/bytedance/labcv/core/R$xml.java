package com.bytedance.labcv.core;

/**
 * XML identifiers under type byte 0x15. standalone_badge and its gravity and offset variants
 * occupy consecutive entries, 0x0004 to 0x0008.
 */
public final class R$xml {

    public static final int file_paths = 0x7f150000;

    public static final int network_security_config = 0x7f150002;

    public static final int ps_file_paths = 0x7f150003;

    public static final int standalone_badge = 0x7f150004;

    public static final int standalone_badge_gravity_bottom_end = 0x7f150005;

    public static final int standalone_badge_gravity_bottom_start = 0x7f150006;

    public static final int standalone_badge_gravity_top_start = 0x7f150007;

    public static final int standalone_badge_offset = 0x7f150008;

    private R$xml() {
    }
}
