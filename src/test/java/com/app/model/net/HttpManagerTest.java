/*
 * Exercises HttpManager against a JDK HttpServer on a free loopback port. Before each test, start
 * points the app runtime's URL list at that server and configures HttpManager. post then sends an
 * asynchronous request and blocks until the Recorder's latch is released by a delivery or a retry.
 * The tests check that a non-JSON body or an error status arrives with its HTTP code and a null
 * bean, and that a download resumed from a partial file asks only for the missing bytes.
 */
package com.app.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.app.download.DownloadTask;
import com.app.model.AppConfig;
import com.app.model.protocol.BaseProtocol;
import com.app.util.FileUtil;
import com.app.util.SPManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.config.AppRuntime;
import app.net.callbacks.HttpConfig;
import app.net.callbacks.RequestCallback;

/** HttpManager against a loopback server: requests, JSON parsing and how results reach callbacks. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private HttpServer server;
    private String host;

    /** Delivers on the network thread and records what arrived. */
    static class Recorder extends RequestCallback<BaseProtocol> {
        /**
         * One count: whichever of dataCallback or onRetry fires first releases await.
         */
        final CountDownLatch done = new CountDownLatch(1);
        int code;
        BaseProtocol data;

        Recorder() {
            super(true);
        }

        @Override
        public void dataCallback(int respCode, BaseProtocol response) {
            code = respCode;
            data = response;
            done.countDown();
        }

        @Override
        public void onRetry(boolean hostChanged, String hostName) {
            // A retry also releases the latch, so a test need not wait out the timeout; code and
            // data then stay 0 and null.
            done.countDown();
        }

        Recorder await() throws InterruptedException {
            // The boolean from await is ignored, so a request that times out shows up as failing
            // assertions on code and data.
            done.await(10, TimeUnit.SECONDS);
            return this;
        }
    }

    private void serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is sent as the content length, so UTF-8 bodies are measured in
            // bytes, not characters.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into host on the next
        // lines.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        SPManager.init(RuntimeEnvironment.getApplication());
        // Clears the stored current_url entry before the runtime is configured with this server's
        // address.
        SPManager.getInstance().remove("current_url");
        AppConfig config = new AppConfig();
        // The configured URLs are Base64-encoded; NO_WRAP keeps line breaks out of the encoded
        // string.
        config.urls = new String[]{Base64.encodeToString(host.getBytes(), Base64.NO_WRAP)};
        AppRuntime runtime = new AppRuntime();
        AppRuntime.setInstance(runtime);
        runtime.initConfig(RuntimeEnvironment.getApplication(), config);
        HttpManager.getInstance().configure(new HttpConfig());
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once and frees its port before the next test.
        server.stop(0);
    }

    private Recorder post(String path) throws InterruptedException {
        Recorder recorder = new Recorder();
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl(path),
                new ArrayList<NameValuePair>(), recorder);
        return recorder.await();
    }

    @Test
    public void anAnswerThatIsNotJsonArrivesWithItsCodeAndNoBean() throws Exception {
        serve("/api/broken", 200, "<html>oops</html>");
        Recorder recorder = post("/api/broken");
        assertEquals(200, recorder.code);
        assertNull(recorder.data);
    }

    @Test
    public void aServerErrorArrivesWithItsStatusAndNoBean() throws Exception {
        serve("/api/down", 500, "{\"error\":-1}");
        Recorder recorder = post("/api/down");
        assertEquals(500, recorder.code);
        assertNull(recorder.data);
    }

    /** A download resumed with its size unknown asks for the rest of the file it holds, not taking the part for whole. */
    @Test
    public void aResumedDownloadOfUnknownSizeFetchesTheRest() throws Exception {
        // Answers 206 only to the exact range the partial file implies, and 416 otherwise, so a
        // successful task shows the resume offset was right.
        server.createContext("/files/notes.txt", exchange -> {
            byte[] bytes = "world".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Range", "bytes 6-10/11");
            exchange.sendResponseHeaders("bytes=6-".equals(exchange.getRequestHeaders().getFirst("Range")) ? 206 : 416, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        String url = host + "/files/notes.txt";
        File file = new File(FileUtil.getCacheFilePath(url));
        // Six bytes, "hello ", already cached, so the expected request is "bytes=6-".
        Files.write(file.toPath(), "hello ".getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        RequestCallback<DownloadTask> callback = new RequestCallback<DownloadTask>() {
            @Override
            public void dataCallback(DownloadTask task) {
                // Counts down on either terminal state; the assertion that follows tells success
                // from failure.
                if (task.isSuccess() || task.isFail()) done.countDown();
            }
        };
        DownloadTask task = DownloadTask.startInQueue(url, true, callback);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(task.isSuccess());
        // 6 cached bytes plus the 5 served ("world") give 11, the total in Content-Range.
        assertEquals("hello world", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
