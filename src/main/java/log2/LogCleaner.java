/*
 * Deletes old log files in a directory, keeping the newest finished log unless it passes
 * validation. startAsync hands this object to a LogCleanupTask on a new thread. deleteOldLogs
 * sorts the file names, takes the last one that is not today's yyyyMMdd.log as the newest finished
 * log, and reads it. It wraps the text in a JSON string and passes that to uploader.validate. If
 * validation fails, that log is kept.
 */
package log2;

import app.util.TextFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import upload.ResponseValidator;

/**
 * 本地日志清理
 * 根据校验结果清理
 *
 **/
public final class LogCleaner {
	public File logDir = null;
	public ResponseValidator uploader = null;

	public LogCleaner(String logDir, ResponseValidator uploader) {
		this.logDir = new File(logDir);
		this.uploader = uploader;
	}

	/**
	 * 在独立的线程中运行清理任务
	 * 
	 */
	public final void startAsync() {
		// Does not wait for the thread. Because deleteOldLogs is synchronized, runs on the same
		// instance happen one after another.
		new Thread(new LogCleanupTask(this)).start();
	}

	/**
	 * 构造一个JSON串“{"type":"id", "error":info}”，失败时返回空串
	 * 
	 * @param info
	 */
	public static String buildErrorJson(String info) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("type", "id");
			obj.put("error", info);
		} catch (Exception e) {
			return "";
		}
		return obj.toString();
	}

	/**
	 * 删除过期日志
	 * @throws JSONException 
	 */
	public final synchronized void deleteOldLogs() throws JSONException {
		if (logDir == null) {
			return;
		}
		if (logDir.exists() == false || logDir.isDirectory() == false) {
			return;
		}

		String[] fileNames = logDir.list();
		if (fileNames.length == 0) {
			return;
		}
		List<String> fileList = new ArrayList<String>();
		for (String file : fileNames) {
			fileList.add(file);
		}

		// Name order matches date order only while every name has the yyyyMMdd.log form.
		Collections.sort(fileList);

		String lastLogFileName = fileList.get(fileList.size() - 1); // 最后生成的日志文件
		int count = fileList.size(); // 将要直接删除的日志文件数量

		Date now = Calendar.getInstance().getTime();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

		String todayLogFileName = format.format(now) + ".log";
		// Today's file is never deleted. If it is the only file the method stops; otherwise the
		// checked file moves back one place and count drops by one.
		if (lastLogFileName.equals(todayLogFileName)) {
			if (fileList.size() < 2) {
				return;
			} else {
				lastLogFileName = fileList.get(fileList.size() - 2);
				count = count - 1;
			}
		}

		String txt = TextFileUtils.readFileContent(logDir.getAbsolutePath(), lastLogFileName);

		String ret = buildErrorJson(txt);

		// Trace with files [a, b, today]: count is 2. If validation fails, count becomes 1 and
		// only a is deleted. If it passes, both a and b are deleted.
		if (uploader.validate(ret) == false) {
			count = count - 1;
		}

		// Deletes the first count names in sorted order and ignores whether each delete succeeded.
		for (int i = 0; i < count; i++) {
			String str = fileList.get(i);

			File file = new File(logDir, str);
			file.delete();
		}
	}

	/**
	 * Static entry point that runs deleteOldLogs on the given cleaner and lets JSONException
	 * propagate.
	 */
	public static void runCleanup(LogCleaner logCleaner) throws JSONException {
		logCleaner.deleteOldLogs();
	}
}
