/*
 * Reads device identifiers and build details and caches most of them in static fields for the life
 * of the process. An empty or null cache counts as not yet read, so an empty result is looked up
 * again on the next call. getUniqueIdIdMd5 builds on the others: it prefers CommonUtils.uniqueId
 * and otherwise hashes the pseudo ID joined with the Android ID through Md5Utils. Lookup failures
 * are caught and returned as an empty, cached or null value rather than thrown.
 */
package com.prinolix.dyttcc.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;


import app.util.CommonUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import app.util.Md5Utils;

public class DeviceIdUtils {
    /**
     * In each of these caches, the empty string marks a value not yet read.
     */
    private static String sSerial = "";
    private static String sAndroidId = "";
    private static String sAndroidIdMd5 = "";
    private static String sMac = "";
    private static String sPseudoUniqueID = "";
    private static String sImei = "";
    private static String sUniqueIdIdMd5 = "";

    public static String getAndroidId(Context context) {

        if (!TextUtils.isEmpty(sAndroidId)) {
            return sAndroidId;
        }

        try {

            ContentResolver cr = context.getContentResolver();
            String android_id = Settings.System.getString(
                    cr, Settings.Secure.ANDROID_ID);

            // A null lookup result is stored as it is; TextUtils.isEmpty treats it as unread, so
            // the next call queries again.
            sAndroidId = android_id;
        } catch (Exception e) {

        }

        return sAndroidId;
    }

    public static String getAndroidIdMd5(Context context) {

        if (!TextUtils.isEmpty(sAndroidIdMd5)) {
            return sAndroidIdMd5;
        }

        // Passes on whatever getAndroidId returns, including its empty or null result when the
        // lookup failed.
        String s = Md5Utils.md5(getAndroidId(context));

        sAndroidIdMd5 = s;

        return sAndroidIdMd5;
    }

    public static String getAndroidVersion() {

        return "Android" + Build.VERSION.RELEASE;
    }

    public static String getMacAddress() {

        if (!TextUtils.isEmpty(sMac)) {
            return sMac;
        }

        String mac = "";

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Only the interface named wlan0, in any letter case, is read, and the first match
                // ends the search.
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macAddress = networkInterface.getHardwareAddress();
                    if (macAddress == null) {
                        // A missing hardware address gives an empty string, which is not cached.
                        return "";
                    }

                    StringBuilder buf = new StringBuilder();
                    for (byte addressByte : macAddress) {
                        // Each byte becomes two uppercase hex digits and a colon, so bytes 0A and
                        // 1B give 0A:1B: before the trailing colon is dropped.
                        buf.append(String.format("%02X:", addressByte));
                    }

                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    mac = buf.toString();
                    sMac = mac;
                    return sMac;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when no wlan0 interface exists or enumeration threw; callers get null here,
        // unlike the empty string above.
        return null;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String s = Build.MODEL;
        // Trims and then strips every whitespace character, so a model A B 1 becomes AB1; a null
        // model gives an empty string.
        return s != null ? s.trim().replaceAll("\\s*", "") : "";
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    private static String getPseudoUniqueID() {

        if (!TextUtils.isEmpty(sPseudoUniqueID)) {
            return sPseudoUniqueID;
        }

        // "35" followed by the last digit of the length of each build property
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
        // Always 15 characters: the prefix plus one digit for each of 13 properties, so a
        // 12-character board name contributes 2. Because the result is never empty, it is computed
        // once per process.
        sPseudoUniqueID = m_szDevIDShort;

        return sPseudoUniqueID;
    }

    @SuppressLint("MissingPermission")
    public static String getSerial() {

        if (!TextUtils.isEmpty(sSerial)) {
            return sSerial;
        }

        String serial = "";

        try {

            // API 26 and later read the serial through Build.getSerial; older releases use the
            // Build.SERIAL field.
            if (Build.VERSION.SDK_INT >= 26) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }

            // Any exception skips this store, so the method returns the still-unread cached value.
            sSerial = serial;
        } catch (Exception e) {

        }

        return sSerial;
    }

    public static String getUniqueIdIdMd5(Context context) {

        if (!TextUtils.isEmpty(sUniqueIdIdMd5)) {
            return sUniqueIdIdMd5;
        }

        // A non-empty CommonUtils.uniqueId wins and is cached as it is, without hashing, and later
        // calls keep returning it even if that field changes.
        if(!TextUtils.isEmpty(CommonUtils.uniqueId)) {
            sUniqueIdIdMd5 = CommonUtils.uniqueId;
            return sUniqueIdIdMd5;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(getPseudoUniqueID());
        sb.append("");
        // Joins the 15-character pseudo ID with the Android ID; StringBuilder appends a null
        // Android ID as the text null.
        sb.append(getAndroidId(context));
        String s = sb.toString();

        s = s + "";
        s = Md5Utils.md5(s);
        // Once this is non-empty, it is returned for the rest of the process, whatever
        // getAndroidId yields later.
        sUniqueIdIdMd5 = s;

        return sUniqueIdIdMd5;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {

        if (!TextUtils.isEmpty(sImei)) {
            return sImei;
        }

        String imei = "";

        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // API 26 and later use getImei; older releases fall back to getDeviceId.
            if (Build.VERSION.SDK_INT >= 26) {
                imei = mTelephonyMgr.getImei();
            } else {
                imei = mTelephonyMgr.getDeviceId();
            }

            sImei = imei;

        } catch (Exception e) {
            e.printStackTrace();
            // Failures, including a null service, return an empty string without touching the
            // cache.
            return "";
        }

        return sImei;
    }
}
