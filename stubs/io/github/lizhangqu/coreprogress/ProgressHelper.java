// Stand-in for CoreProgress's ProgressHelper: wraps an OkHttp request body so that writing it reports its progress
// to the listener, at most every 100 ms and always when the last byte is written.
package io.github.lizhangqu.coreprogress;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressHelper {
    private static final long REFRESH_MS = 100;

    public static RequestBody withProgress(RequestBody body, ProgressListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength(), start = SystemClock.elapsedRealtime();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written, lastReport;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= REFRESH_MS || written == total) {
                            lastReport = now;
                            float seconds = Math.max(now - start, 1) / 1000f;
                            listener.onProgressChanged(written, total, total > 0 ? written / (float) total : -1, written / seconds);
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
