/*
 * Receives log output as an integer level plus a message; LogLevel names the levels from NONE to
 * SILENT with ids 0 through 8.
 */
package com.bytedance.labcv.effectsdk;

public interface LogCallBack {

    enum LogLevel {
        BEF_LOG_LEVEL_NONE(0),
        BEF_LOG_LEVEL_DEFAULT(1),
        BEF_LOG_LEVEL_VERBOSE(2),
        BEF_LOG_LEVEL_DEBUG(3),
        BEF_LOG_LEVEL_INFO(4),
        BEF_LOG_LEVEL_WARN(5),
        BEF_LOG_LEVEL_ERROR(6),
        BEF_LOG_LEVEL_FATAL(7),
        BEF_LOG_LEVEL_SILENT(8);

        LogLevel(int id) {
            this.id = id;
        }

        /**
         * The initializer runs before the constructor body, so each constant keeps the id passed
         * to it.
         */
        public int id = 0;
    }

    void callback(int level,String message);
}
