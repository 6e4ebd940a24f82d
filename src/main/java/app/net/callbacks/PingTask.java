/*
 * Runs the system ping command against a URL's host on a background thread, forwards every output
 * line to a callback, then sends a summary of packet loss and round-trip times. start ignores
 * calls while running is set, resolves the host and hands doPing to ExecutorFacade; stop clears
 * running to end the read loop. The callback gets 0, 1, 2 and so on with each raw line, and -1
 * with an error message or the final summary.
 */
package app.net.callbacks;

import android.text.TextUtils;

import app.thread.ExecutorFacade;

import com.app.util.MLog;
import com.app.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PingTask {
    public RequestCallback<String> callback;
    public String host = "";
    public int pingCount = 30;
    public boolean running = false;

    public void start(String url, int count, RequestCallback<String> callback) {
        if(running) {
            return;
        }

        host = Util.getHost(url);
        this.callback = callback;
        this.pingCount = count;
        // An empty host is reported as -1 without starting a thread.
        if(TextUtils.isEmpty(host)) {
            MLog.e("ping", "empty host");
            if(callback != null) {
                callback.dataCallback(-1, "empty host");
            }
            return;
        }

        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                PingTask.this.doPing();
            }
        });
    }

    public final void doPing() {
        String cmd = "ping -c " + this.pingCount + " " + this.host;
        int lineno = 0;
        BufferedReader reader;
        Process process;
        try {
            process = Runtime.getRuntime().exec(cmd);
            MLog.i("ping", cmd);
        } catch (IOException e) {
            e.printStackTrace();
            if(callback != null) {
                callback.dataCallback(-1, e.getMessage());
            }
            return;
        }

        // running turns true only after exec succeeds, so an exec failure leaves it false.
        running = true;
        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = null;
        String pkgLossRet = "";
        String avgTime = "";

        try {
            while ((line = reader.readLine()) != null && running) {
                MLog.i("ping", line);
                if(this.callback != null) {
                    this.callback.dataCallback(lineno, line);
                }
                ++lineno;
                // For "4 packets transmitted, 4 received, 0% packet loss", the 10 characters of
                // "received, " are skipped and the cut ends after "%", giving 0%.
                if(line.contains("packet loss")) {
                    // 获取丢包率
                    int pos = line.indexOf("received");
                    int posmark = line.indexOf("%");
                    MLog.i("ping", "丢包率:" + line.substring(pos + 10, posmark + 1));
                    pkgLossRet = line.substring(pos + 10, posmark + 1);
                }
                // From "rtt min/avg/max/mdev = 10.123/20.456/30.789/1.000 ms" the integer parts
                // before each dot are taken, giving min:10/avg:20/max:30.
                if(line.contains("avg")) {
                    int i = line.indexOf("=", 20);
                    int start = line.indexOf(".", i);
                    String lowest = line.substring(i + 1, start);

                    i = line.indexOf("/", start);
                    int end = line.indexOf(".", i);
                    String avg = line.substring(i + 1, end);

                    i = line.indexOf("/", end);
                    end = line.indexOf(".", i);
                    String highest = line.substring(i + 1, end);
                    avgTime = "min:" + lowest.trim() + "/"+"avg:" + avg.trim() + "/" + "max:" + highest.trim();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        process.destroy();
        // A run ended by stop sends no summary.
        if(running) {
            String retMsg = host + "\r\n" + "丢包率:" +  pkgLossRet + "  延迟:" + avgTime;
            if(this.callback != null) {
                this.callback.dataCallback(-1, retMsg);
            }
        }
        running = false;
        this.callback = null;
    }

    /**
     * running is checked after each readLine returns, so the loop ends only once the next line
     * arrives or the output closes.
     */
    public void stop() {
        running = false;
    }
}
