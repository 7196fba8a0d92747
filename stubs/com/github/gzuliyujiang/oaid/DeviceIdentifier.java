// Stand-in for the OAID library. The device's OAID service is played by the system
// property "oaid" (unset: the device has none).
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class DeviceIdentifier {
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOAID(Context context) {
        return System.getProperty("oaid", "");
    }

    /** The client id is the OAID where there is one, else the Android ID. */
    public static void register(Context context, boolean unused, IRegisterCallback callback) {
        String oaid = getOAID(context);
        String id = oaid.isEmpty() ? getAndroidID(context) : oaid;
        DeviceID.clientId = id;
        DeviceID.clientIdMD5 = id.isEmpty() ? "" : md5(id);
        DeviceID.idType = id.isEmpty() ? "" : oaid.isEmpty() ? "AndroidID" : "OAID";
        callback.onComplete(id, id.isEmpty() ? new Exception("no OAID and no Android ID") : null);
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
