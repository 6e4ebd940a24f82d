/*
 * Value type for a service region identified by an int code. Equality and hashing use only that
 * code, so new Region(1) equals CHINA and hashes the same. getCode turns codes 1 to 4 into
 * two-letter names.
 */
package app.config2;

import java.util.Arrays;

public final class Region {
    public static final Region UNKNOWN = new Region(0);
    public static final Region CHINA = new Region(1);
    public static final Region GERMANY = new Region(2);
    public static final Region RUSSIA = new Region(3);
    public static final Region SINGAPORE = new Region(4);

    public final int code;

    public Region(int code) {
        this.code = code;
    }

    /**
     * For example, code 3 returns RU, while 0 or any code above 4 returns UNKNOWN.
     */
    public String getCode() {
        switch (code) {
            case 1:
                return "CN";
            case 2:
                return "DE";
            case 3:
                return "RU";
            case 4:
                return "SG";
            default:
                return "UNKNOWN";
        }
    }

    public final int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Region region = (Region) o;
        return code == region.code;
    }

    @Override
    public int hashCode() {
        // Wraps the code in a one-element array, matching equals, which compares only the code.
        return hash(code);
    }
}
