/*
 * Accepts ids to acknowledge and declares hooks for keying, converting and storing responses.
 */
package app.message;

import java.util.List;

public interface ReportSink {
    void queueReportIds(List<String> ids);

    String getKey(Object response);

    void putEntry(String model, Object data);

    Object convert(Object response);
}
