/*
 * Detects the vendor ROM by reading system properties through the getprop command, falling back to
 * Build.DISPLAY and then Build.MANUFACTURER. isRom stores the detected name in romName on its
 * first call, so later calls only compare strings; propValue keeps the last value read.
 * getRomDisplayName reruns the same probes on every call and returns a Chinese vendor name. The
 * isXxx helpers accept either the ROM name or the manufacturer name.
 */
package app.device.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtil {

	
	public static String romName;
	public static String propValue;
	
	public static boolean isRom(String rom){
		// Once romName is set it is never cleared, so the probes below run only on the first call.
		if (romName != null) {
			return romName.equals(rom);
		}
		
		// Probes run in order and the first non-empty property wins; each assignment also leaves
		// the value it read in propValue.
		if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.miui.ui.version.name"))) {
			romName = "MIUI";
		}
		else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.build.version.emui"))) {
			romName = "EMUI";
		}
		else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.build.version.opporom"))){
			romName = "OPPO";
		}
		else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.vivo.os.version"))){
			romName = "VIVO";
		}
		else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.smartisan.version"))){
			romName = "SMARTISAN";
		}
		else if((propValue = Build.DISPLAY).toUpperCase().contains("FLYME")){
			romName = "FLYME";
		}
		else {
			// The fallback is the upper-case manufacturer, so a Xiaomi device without the MIUI
			// property yields XIAOMI, which isMiui still accepts.
			propValue = "unknown";
			romName = Build.MANUFACTURER.toUpperCase();
		}
		
		return romName.equals(rom);
	}
	
	
    /**
     * 获得ROM的中文名称
     */
    public static String getRomDisplayName(){
        String result;
        if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.miui.ui.version.name"))) {
            result = "小米";
        }
        else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.build.version.emui"))) {
            result = "华为";
        }
        else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.build.version.opporom"))){
            result = "OPPO";
        }
        else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.vivo.os.version"))){
            result = "VIVO";
        }
        else if(!TextUtils.isEmpty(propValue = getSystemProperty("ro.smartisan.version"))){
            result = "锤子";
        }
        else if((propValue = Build.DISPLAY).toUpperCase().contains("FLYME")){
            result = "魅族";
        }
        else {
            propValue = "unknown";
            // Only SAMSUNG is translated to a Chinese name; any other manufacturer is returned in
            // upper case.
            result = Build.MANUFACTURER.toUpperCase();

            if (TextUtils.equals(result, "SAMSUNG")) {
                result = "三星";
            }
        }
        
        return result;
    }
	
	public static String getSystemProperty(String propName) {
	    String line;
	    BufferedReader input = null;
	    try {
	      // Only the first output line is used; readLine gives null for empty output, and an
	      // IOException also yields null.
	      Process p = Runtime.getRuntime().exec("getprop " + propName);
	      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
	      line = input.readLine();
	      input.close();
	    } catch (IOException ex) {
	      Log.e("RomUtil", "Unable to read prop " + propName, ex);
	      return null;
	    }finally {
	    	// 关闭Reader
	    	if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	    return line;
	  }


	public static boolean isEmui() {
		// Accepts either the name detected from properties or the manufacturer fallback.
		return isRom("EMUI") || isRom("HUAWEI");
	}


	public static boolean isFlyme() {
		return isRom("FLYME") || isRom("MEIZU");
	}


	public static boolean isMiui() {
		return isRom("MIUI") || isRom("XIAOMI");
	}


	public static boolean isOppo() {
		return isRom("OPPO") || isRom("OPPO");
	}


	public static boolean isVivo() {
		return isRom("VIVO") || isRom("VIVO");
	}
}
