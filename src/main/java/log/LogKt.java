/*
 * Passes a copy of its varargs to TraceLog with mask 2, which forces upCount to 0.
 */
package log;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LogKt {
    /**
     * 日志记录
     * 可变长参数便于调用
     */
    public static void log(String... msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        TraceLog.log(Arrays.copyOf(msg, msg.length), 0, 2, null);
    }

}
