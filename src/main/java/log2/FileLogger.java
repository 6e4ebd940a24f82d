/*
 * Appends log lines to a single file at logDir/fileName and keeps it near 50 KB. configure sets
 * the path and line prefix. log and logException wrap one string in a list and pass it to
 * writeEntries, which formats the line and writes it. Every method is static and synchronized on
 * the class, so writes from different threads do not interleave.
 */
package log2;

import app.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地日志文件输出
 * 单个文件的大小大约为50k
 * 提供静态方法供直接调用
 */
public final class FileLogger {
	/**
	 * writeEntries returns early while fileName or prefix is empty according to
	 * StringUtils.isEmpty, so nothing is written until configure has set both.
	 */
	public static String logDir = ""; // 日志文件存储的路径
	public static String fileName = ""; // 日志文件名
	public static String prefix = ""; // 日志前缀

	/**
	 * 配置参数
	 * @param logDir
	 * @param fileName
	 * @param prefix
	 */
	public synchronized static void configure(String logDir, String fileName, String prefix) {
		FileLogger.logDir = logDir;
		FileLogger.fileName = fileName;
		FileLogger.prefix = prefix;
	}

	/**
	 * 写入一条信息到日志文件
	 * @param info 日志全文
	 */
	public synchronized static void log(String info) {
		List<String> list = new ArrayList<String>();
		list.add(info);
		writeEntries(list);
	}

	/**
	 * 写入异常
	 * @param ex
	 */
	public synchronized static void logException(Throwable ex) {
		// A null throwable still writes an entry, with empty text.
		String info = "";
		if (ex != null) {
			StringWriter w = new StringWriter();
			ex.printStackTrace(new PrintWriter(w));
			info = w.toString();
		}
		List<String> list = new ArrayList<String>();
		list.add(info);
		writeEntries(list);
	}

	/**
	 * 写入一组信息日志
	 * @param list
	 */
	public synchronized static void writeEntries(List<String> list) {
		if (StringUtils.isEmpty(fileName) == true || StringUtils.isEmpty(prefix) == true) {
			return;
		}

		// Line layout is the prefix, then ", " before each entry, then a newline; prefix "P" with
		// entries "a" and "b" gives "P, a, b\n".
		StringBuffer buffer = new StringBuffer();
		buffer.append(prefix);
		for (String str : list) {
			buffer.append(", " + str);
		}
		buffer.append("\n");

		// Any exception, such as a failing directory creation or write, is caught and ignored, and
		// that line is lost.
		try {
			File dir = new File(logDir);
			if (dir.exists() == false) {
				dir.mkdirs();
			}
			File file = new File(logDir, fileName);
			if (file.exists() == false) {
				file.createNewFile();
			}
			long l = file.length();
			FileWriter writer = null;
			// The size test adds buffer.length(), which counts chars rather than bytes, to the
			// file length against 51200. A 51000-byte file and a 300-char line give 51300, so the
			// file is truncated and then holds only this line.
			if ((long) (l + buffer.length()) <= 1024 * 50) { // 写入后不超过50kb则追加
				writer = new FileWriter(file, true);
			} else {
				writer = new FileWriter(file); // 超过50kb则清空文件
			}
			writer.write(buffer.toString());
			writer.flush();
			writer.close();
		} catch (Exception e) {

		}
	}

}
