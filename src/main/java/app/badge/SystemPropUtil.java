/*
 * Reads a system property by running the getprop command and returning its first output line;
 * isMiuiBadgerSupported turns a property value into the yes-or-no answer BadgeManager uses.
 */
package app.badge;

import android.text.TextUtils;
import android.util.Log;

import com.app.util.MLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemPropUtil {
    /**
     * 执行 getprop 命令读取系统属性，读取失败返回 null
     */
    public static String getSystemProperty(String name) {
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is kept; with no output, readLine gives null.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("", "Unable to read prop " + name, ex);
            return null;
        }finally {
            if (input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * Holds the value read by the latest isMiuiBadgerSupported call.
     */
    public static String propValue;

    public static boolean isMiuiBadgerSupported() {
        propValue = SystemPropUtil.getSystemProperty("");
        if (TextUtils.isEmpty(propValue)) {
            return false;
        }
        // Drops the first character and parses the rest as an integer: a remainder of "12" gives
        // true, "5" gives false, and text that fails to parse is printed and gives false.
        String s = propValue.toLowerCase().substring(1);
        MLog.d("kestrel","isMiuiSurpportedBadger s "+s);
        try {
            int version = Integer.parseInt(s);
            if (version >= 6) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
