/*
 * Both URLs are built fresh on each call from AppRuntime, so they follow whatever host it holds at
 * that moment.
 */
package crashkit;

import app.config.AppRuntime;

/**
 * Where the crash reporter sends installs and crashes: paths on the app's API host.
 */
public class ReportUrls {

    public static String deviceReportUrl() {
        return AppRuntime.getInstance().getUrl("/api/crash_reports/devices");
    }

    public static String crashReportUrl() {
        return AppRuntime.getInstance().getUrl("/api/crash_reports");
    }
}
