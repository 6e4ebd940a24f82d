/*
 * Holds the fields of one log record and renders them as a comma-joined line. The line is led by a
 * timestamp taken when toString is called, not when the entry was built.
 */
package log2;

import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日志对象
 *
 **/
public final class LogEntry {
	public String sessionId = null;
	public String deviceId = null; // 设备唯一ID
	public String appVersion = null; // 程序版本号
	public String osVersion = null; // 操作系统版本号
	public String detailOne = null; // 详细信息1
	public String detailTwo = null; // 详细信息2
	public String detailThree = null; // 详细信息3

	public LogEntry(String sessionId, String deviceId, String appVersion, String osVersion, String detailOne,
					String detailTwo, String detailThree) {
		super();
		this.sessionId = sessionId;
		this.deviceId = deviceId;
		this.appVersion = appVersion;
		this.osVersion = osVersion;
		this.detailOne = detailOne;
		this.detailTwo = detailTwo;
		this.detailThree = detailThree;
	}

	/**
	 * 重载toString
	 */
	@Override
	public final String toString() {
		// The pattern gives 17 digits, from year down to milliseconds, in the default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String time = format.format(Calendar.getInstance().getTime());

		StringBuffer buffer = new StringBuffer(time);
		// Null fields are written as the text "null" by string concatenation.
		buffer.append("," + sessionId);
		buffer.append("," + deviceId);
		buffer.append("," + appVersion);
		buffer.append("," + osVersion);
		// Each detail of 20 or more chars is cut to its first 20, so a 25-char value keeps 20.
		// Shorter, empty or null values pass through unchanged.
		buffer.append("," + ((StringUtils.isEmpty(detailOne) == false && detailOne.length() >= 20) ? detailOne.substring(0, 20) : detailOne));
		buffer.append("," + ((StringUtils.isEmpty(detailTwo) == false && detailTwo.length() >= 20) ? detailTwo.substring(0, 20) : detailTwo));
		buffer.append("," + ((StringUtils.isEmpty(detailThree) == false && detailThree.length() >= 20) ? detailThree.substring(0, 20) : detailThree));

		return buffer.toString();
	}
}
