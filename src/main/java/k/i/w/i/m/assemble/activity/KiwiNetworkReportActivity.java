/*
 * Network diagnostics screen. On creation it shows network type, Wi-Fi, proxy, socket, traffic and
 * HTTP statistics, plus the message socket log. Pressing test starts two PingTasks of 50 rounds
 * each: one against a fixed public site, one against the app's domain. Their callbacks post
 * results through messageHandler, which updates progress and text. When the server task reports
 * its final result, the button is re-enabled and uploadReport sends the whole report to the
 * server. The tasks and pingLog are created on the first test, reused on later runs and stopped in
 * onDestroy.
 */
package k.i.w.i.m.assemble.activity;

import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.util.MLog;
import com.app.util.Util;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.message.MessageManager;

import app.net.callbacks.HttpStatsRegistry;
import app.net.callbacks.PingTask;
import app.net.callbacks.RequestCallback;
import app.net.callbacks.TrafficMonitor;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.assemble.R;

/**
 * 网络诊断页面
 */
public class KiwiNetworkReportActivity extends BaseActivity {

    public TextView baseInfoText;
    public TextView pingInfoText;
    public TextView httpInfoText;
    public TextView pingResultText;
    public TextView baiduResultText;
    public TextView wsInfoText;
    /**
     * Only assigned in release builds (MLog.debug false), so it is null in debug builds and every
     * use checks for null.
     */
    public ProgressBar pingProgress;
    public ProgressBar pingWaitProgress;  // ping 转圈
    public Button testButton;
    public Button refreshButton;
    /**
     * Both tasks are created lazily on the first test press and reused after that.
     */
    public PingTask serverTask;
    public PingTask httpTask;

    /**
     * Collects the non-final results of httpTask, which are never shown on screen; it is cleared
     * at the start of each run and added to the uploaded report.
     */
    public StringBuilder pingLog;  // ping的日志

    /**
     * Message codes: -1 is the server task's final result, -2 is the public-site task's final
     * result, and any other value is one ping's sequence number. Routing callbacks through this
     * handler keeps view updates on the thread that created it.
     */
    public Handler messageHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == -1) {  // 最终的ping结果
                pingResultText.setText((String) msg.obj);
                pingResultText.setVisibility(View.VISIBLE);
                testButton.setEnabled(true);
                if (pingProgress != null) {
                    pingProgress.setVisibility(View.GONE);
                }
                pingWaitProgress.setVisibility(View.GONE);
                // Uploading happens here, so a report is only sent once the server ping has
                // finished.
                uploadReport();
            }
            else if (msg.what == -2) {  // 百度ping之后检查结果
                baiduResultText.setText((String)msg.obj);
                baiduResultText.setVisibility(View.VISIBLE);
            }
            else {  // 单次ping的结果
                pingInfoText.append("\r\n");
                pingInfoText.append((String) msg.obj);
                if (pingInfoText.getVisibility() == View.VISIBLE) {
                    // The bottom of the last line minus the view height gives the scroll needed to
                    // show the newest line. For example, 900 px of text in a 300 px view scrolls
                    // to 600; text that fits gives a value of 0 or less and stays at the top.
                    int lineTop = pingInfoText.getLayout().getLineTop(pingInfoText.getLineCount()) - pingInfoText.getHeight();
                    if (lineTop > 0) {
                        pingInfoText.scrollTo(0, lineTop);
                    }
                    else {
                        pingInfoText.scrollTo(0, 0);
                    }
                }

                if (pingProgress != null) {
                    // The sequence number doubles as progress against the maximum of 50 set when
                    // the test starts.
                    pingProgress.setProgress(msg.what);  // 显示进度 = ping的序号
                }
            }
        }
    };  // end handler


    // 点击事件监听
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the progress bar swaps it for the detailed ping text.
            if (v.getId() == R.id.pb_ping_progress) {  // 点进度查看详细
                pingProgress.setVisibility(View.GONE);
                pingInfoText.setVisibility(View.VISIBLE);
            }
            else if (v.getId() == R.id.view_top_left) {
                finish();
            }
            else if (v.getId() == R.id.btn_test) {
                // The button stays disabled until the -1 message re-enables it, so runs cannot
                // overlap.
                v.setEnabled(false);

                if (serverTask == null) {
                    serverTask = new PingTask();
                }
                if (httpTask == null) {
                    httpTask = new PingTask();
                }
                if (pingLog == null) {
                    pingLog = new StringBuilder();
                }
                // Clearing the log here means each report holds only the current run.
                pingLog.setLength(0);

                pingWaitProgress.setVisibility(View.VISIBLE);
                pingResultText.setVisibility(View.GONE);
                baiduResultText.setVisibility(View.GONE);
                pingInfoText.setText("");
                if (pingProgress != null) {
                    pingProgress.setVisibility(View.VISIBLE);
                    pingProgress.setMax(50);
                }


                // Only the final state -1 is shown, converted to message -2; every other result is
                // just added to pingLog.
                httpTask.start("http://www.baidu.com", 50, new RequestCallback<String>() {
                    @Override
                    public void dataCallback(int state, String result) {
                        if (state == -1) {
                            Message message = messageHandler.obtainMessage();
                            message.what = -2;
                            message.obj = result;
                            messageHandler.sendMessage(message);
                        }
                        else {
                            pingLog.append(result);
                        }
                    }
                });

                String url = AppRuntime.getInstance().getDomain();
                // The callback state is used directly as the message code, so -1 ends the run and
                // other states act as progress steps.
                serverTask.start(url, 50, new RequestCallback<String>() {
                    @Override
                    public void dataCallback(int state, String result) {
                        Message message = messageHandler.obtainMessage();
                        message.what = state;
                        message.obj = result;
                        messageHandler.sendMessage(message);
                    }
                });

            }
            else if (v.getId() == R.id.btn_refresh) {  // 刷新
                refresh();
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tasks are null if test was never pressed, so each one is checked before stop.
        if (serverTask != null) {
            serverTask.stop();
        }
        if (httpTask != null) {
            httpTask.stop();
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_network_report);
        super.onCreateContent(savedInstanceState);
        baseInfoText = findViewById(R.id.txt_base_info);
        httpInfoText = findViewById(R.id.txt_http_info);
        pingInfoText = findViewById(R.id.txt_ping_info);
        wsInfoText = findViewById(R.id.txt_ws_info);

        // Debug builds show the raw ping text straight away. Release builds show a progress bar
        // instead, and tapping it reveals the text.
        if (MLog.debug) {
            pingInfoText.setVisibility(View.VISIBLE);
        }
        else {
            pingProgress = findViewById(R.id.pb_ping_progress);
            pingProgress.setProgress(0);
		}

		pingResultText = findViewById(R.id.txt_ping_result);
		baiduResultText = findViewById(R.id.txt_ping_result_baidu);
		refreshButton = findViewById(R.id.btn_refresh);
		testButton = findViewById(R.id.btn_test);

		pingWaitProgress = findViewById(R.id.pb_ping_wait);
	}

	@Override
	public void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		setTitle("网络状态");
        setLeftPic(R.mipmap.icon_title_back, clickListener);
        pingInfoText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Shows the stored statistics straight away. The socket log below is read only once here,
        // not on refresh.
        refresh();

		wsInfoText.setText(MessageManager.getInstance().readLog());
	}

	@Override
	public void addViewAction() {
        refreshButton.setOnClickListener(clickListener);
        testButton.setOnClickListener(clickListener);
        // The bar exists only in release builds, so its listener is attached conditionally.
        if (pingProgress != null) {
            pingProgress.setOnClickListener(clickListener);
        }
	}



	/**
	 * 输出缓存的数据并刷新
	 */
	public final void refresh() {
		updateBaseInfo();
		updateHttpInfo();
	}

	public final void updateBaseInfo() {
		// 更新基本网络信息
		StringBuilder sb = new StringBuilder();
    	sb.append("网络类型: ").append(Util.getAPNType(this))
                .append("    状态: ").append(Util.isNetworkAvailable() ? "可用" : "不可用").append("\r\n");

        boolean wifi = false;
        if (Util.isWIFIConnected(this)) {
            WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(
                    WIFI_SERVICE);
            // 当前使用的wifi
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // An empty or missing SSID leaves wifi false, which changes the separator used after
            // the proxy entry.
            String wifiSSID = wifiInfo != null ? wifiInfo.getSSID() : null;
            if (!TextUtils.isEmpty(wifiSSID)) {
                wifi = true;
                sb.append("当前WIFI: ").append(wifiSSID)
                        .append("    ");
            }
        }

        // 获取代理
        String host = Proxy.getDefaultHost();
        int port = Proxy.getDefaultPort();
        // The proxy is only listed when a host exists and the port is not negative. It is followed
        // by a line break if a Wi-Fi name was shown, and four spaces otherwise.
        if (host != null && port > -1) {
            sb.append("代理: ").append(host).append(":").append(port);
            if (wifi) {
                sb.append("\r\n");
            }
            else {
                sb.append("    ");
            }
        }

        sb.append("WS状态: ").append(MessageManager.getInstance().isSocketConnected() ? "已连接" : "未连接").append("  ")
                .append("uid: ").append(BaseRuntimeData.getInstance().getUserId());

        sb.append("\r\n流量：")
                .append(TrafficMonitor.getInstance().buildReport());

		// The same dump is written to the log and added to the on-screen text.
		String httpSummary = HttpStatsRegistry.getInstance().dumpReport();
		MLog.e("http", httpSummary);

		sb.append(" ").append("http:").append(httpSummary).append(" ").append(MLog.getReportLog());

		baseInfoText.setText(sb.toString());
	}

	/**
	 * http信息数据更新
	 */
	public final void updateHttpInfo() {
		HttpStatsRegistry.Summary summary = HttpStatsRegistry.getInstance()
                .getSummary();
		httpInfoText.setText(summary.format());
	}

    /*
    * 发送报告
    * */
    public final void uploadReport() {
        // The screen texts, a fresh HTTP dump, the ping text and pingLog are joined with CRLF.
        // pingLog is never null here, because only the test button starts the tasks that lead to
        // this call.
        StringBuilder report = new StringBuilder();
        report.append(baseInfoText.getText())
                .append("\r\n")
                .append(httpInfoText.getText())
                .append("\r\n")
                .append(HttpStatsRegistry.getInstance().dumpReport())
                .append("\r\n")
                .append(pingInfoText.getText())
                .append("\r\n")
                .append(pingLog.toString());
        MLog.i("ping", report.toString());

        List<NameValuePair> nameValuePair = new ArrayList<>();
        nameValuePair.add(new NameValuePair("data", report.toString()));
        nameValuePair.add(new NameValuePair("type", "network"));
        // Sent asynchronously with type "network" and no callback, so the result is ignored.
        HttpManager.getInstance().requestAsync(
                GeneralResultP.class, "/api/users/report",
                nameValuePair, null);
    }
}
