// Stand-in for the OAID library: holds the client id that register worked out.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    static String clientId = "";
    static String clientIdMD5 = "";
    static String idType = "";

    public static boolean supportedOAID(Context context) {
        return !DeviceIdentifier.getOAID(context).isEmpty();
    }

    public static void getOAID(Context context, IGetter getter) {
        String oaid = DeviceIdentifier.getOAID(context);
        if (oaid.isEmpty()) {
            getter.onOAIDGetError(new Exception("no OAID service on this device"));
        } else {
            getter.onOAIDGetComplete(oaid);
        }
    }

    public static String getClientId() {
        return clientId;
    }

    public static String getClientIdMD5() {
        return clientIdMD5;
    }

    public static String getIdType() {
        return idType;
    }
}
