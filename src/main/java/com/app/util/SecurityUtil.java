/*
 * Groups device checks with fingerprinting of the app's signing certificate. isEmulator runs three
 * heuristics in order: build properties plus dial-intent resolution, then battery readings, then
 * CPU info, stopping at the first that reports an emulator. isRoot looks for an su binary in five
 * system directories. getAppSha1 hashes the first signing certificate of the app's own package
 * with SHA1 and renders it as lowercase hex. Nothing is cached, so each call queries the system
 * again.
 */
package com.app.util;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.config.AppRuntime;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 安全性工具类
 */
public class SecurityUtil {
    public static final String SHA1 = "SHA1";

    /**
     * True when the lowercased /proc/cpuinfo text contains "intel" or "amd"; the empty string left
     * by a failed read gives false.
     */
    private static boolean checkIsNotRealPhone() {
        String cpuInfo = readCpuInfo();
        if (cpuInfo.contains("intel") || cpuInfo.contains("amd")) {
            return true;
        }
        return false;
    }

    public static String getAppSha1() {
        return getSingInfo(AppRuntime.getInstance().getContext(),
                Util.getPackageName(AppRuntime.getInstance().getContext()),
                SecurityUtil.SHA1);
    }


    /**
     * Returns "error!" when the requested digest algorithm is unavailable.
     */
    private static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing 0x100 forces three hex digits so that substring(1, 3) keeps a
                    // zero-padded pair: byte 0x0A becomes 0x10A, then "10a", then "0a", and byte
                    // -1 masks to 0xFF, giving "1ff", then "ff".
                    sb.append(
                            Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        MLog.i("fingerprint", fingerprint);
        return fingerprint;
    }

    /**
     * Returns null when the package is not installed.
     */
    private static Signature[] getSignatures(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Only the first signature is hashed, and only when type equals "SHA1"; any other type yields
     * null.
     */
    public static String getSingInfo(Context context, String packageName, String type) {
        Signature[] signs = getSignatures(context, packageName);
        for (Signature sig : signs) {
            if ("SHA1".equals(type)) {
                return getSignatureString(sig, "SHA1");
            }
        }
        return null;
    }

    /**
     * Reports an emulator when any build property matches one of the generic, SDK, test-key or
     * emulator patterns, or when no activity handles a dial intent; it returns false only when
     * neither holds.
     */
    private static boolean ifFeatures(Context context) {
        Intent intent = new Intent();
        // Resolving the intent does not dial; the check is only whether some activity accepts
        // ACTION_DIAL with a tel: URI.
        intent.setData(Uri.parse("tel:" + "123456"));
        intent.setAction(Intent.ACTION_DIAL);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean canResolveIntent = (componentName != null);

        String fingerPrint = Build.FINGERPRINT;

        boolean flag = false;
        if (fingerPrint.startsWith("generic")
                || fingerPrint.toLowerCase().contains("vbox")
                || fingerPrint.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.SERIAL.equalsIgnoreCase("android")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)) {
            flag = true;
        }

        if (!flag && canResolveIntent) {
            return false;
        }
        return true;
    }

    /**
     * Reads the sticky battery broadcast by registering a null receiver; missing extras default to
     * 99999 so they cannot match. The result is true only for voltage and temperature both 0, or
     * voltage 10000 with temperature 0.
     */
    private static boolean isAdopt(Context context) {
        Intent batteryIntent =
                context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int voltage = batteryIntent.getIntExtra("voltage", 99999);
        int temperature = batteryIntent.getIntExtra("temperature", 99999);
        if ((voltage == 0 && temperature == 0) || (voltage == 10000 && temperature == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Because each step runs only if the previous one returned false, a device flagged by
     * ifFeatures never has its battery or CPU info read.
     */
    public static boolean isEmulator(Context context) {
        boolean result = ifFeatures(context);
        if (!result) {
            result = isAdopt(context);
        }
        if (!result) {
            result = checkIsNotRealPhone();
        }
        return result;
    }

    /**
     * True as soon as a file named su exists in any of the five directories; existence alone
     * decides it, with no execution or permission check.
     */
    public static boolean isRoot() {
        String binPath = "/system/bin/";
        String xBinPath = "/system/xbin/";
        String sBinPath = "/system/sbin/";
        String sbinPath = "/sbin/";
        String vbinPath = "/vendor/bin/";
        String[] arrayOfString = new String[5];
        arrayOfString[0] = binPath;
        arrayOfString[1] = xBinPath;
        arrayOfString[2] = sBinPath;
        arrayOfString[3] = sbinPath;
        arrayOfString[4] = vbinPath;
        for (int i = 0; i < arrayOfString.length; i++) {
            File file = new File(arrayOfString[i] + "su");
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when there is no default Bluetooth adapter or its reported name is empty.
     */
    private static boolean notHasBlueTooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return true;
        } else {
            if (TextUtils.isEmpty(bluetoothAdapter.getName())) {
                return true;
            }
            return false;
        }
    }

    /**
     * True when the sensor service reports no default light sensor.
     */
    private static Boolean notHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == sensor) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs cat on /proc/cpuinfo in a child process and joins the output lines with no separators,
     * lowercased; any exception leaves the result as "".
     */
    private static String readCpuInfo() {
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine = "";
            BufferedReader infoReader =
                    new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((readLine = infoReader.readLine()) != null) {
                sb.append(readLine);
            }
            infoReader.close();
            result = sb.toString().toLowerCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
