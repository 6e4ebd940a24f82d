/*
 * Error codes, each paired with a fixed integer: 0 for success and 101 to 107 for failure states.
 */
package io.agora.beautyapi.bytedance;

public enum ErrorCode {
    ERROR_OK(0),
    ERROR_HAS_NOT_INITIALIZED(101),
    ERROR_HAS_INITIALIZED(102),
    ERROR_HAS_RELEASED(103),
    ERROR_PROCESS_NOT_CUSTOM(104),
    ERROR_PROCESS_DISABLE(105),
    ERROR_VIEW_TYPE_ERROR(106),
    ERROR_FRAME_SKIPPED(107);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Returns the integer code; for example, ERROR_FRAME_SKIPPED gives 107.
     */
    public final int getValue() {
        return value;
    }
}
