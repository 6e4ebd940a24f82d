// Stand-in for io.github.lizhangqu:coreprogress (served by no registry here): wraps an OkHttp request
// body so that each chunk written to the network is reported to a ProgressListener.
package io.github.lizhangqu.coreprogress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * withProgress wraps a body so each write through the counting sink reports bytes written, the
 * total, the fraction (-1 when the length is unknown) and bytes per second since writing began.
 */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static RequestBody withProgress(final RequestBody body, final ProgressListener listener) {
        if (body == null || listener == null) {
            return body;
        }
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
                final long total = contentLength();
                final long start = System.currentTimeMillis();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long millis = Math.max(1, System.currentTimeMillis() - start);
                        listener.onProgressChanged(written, total, total > 0 ? (float) written / total : -1f,
                                written * 1000f / millis);
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
