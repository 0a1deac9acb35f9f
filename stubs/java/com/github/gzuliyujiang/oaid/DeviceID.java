// Stand-in for the unserved library com.github.gzuliyujiang.oaid: only the members this app calls.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/** OAID lookup: no vendor OAID service is available here. */
public final class DeviceID {
    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        // Always false here, where the library answers by the device's vendor support.
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
    }
}
