// Stand-in for Honor's unserved ads-identifier SDK (com.hihonor.ads.identifier): only the members this app calls.
package com.hihonor.ads.identifier;

import android.content.Context;

/** The Honor advertising-id service: not present on this device, so no id is available. */
public class AdvertisingIdClient {
    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public String id;
        public boolean isLimit;
    }
}
