// Stand-in for Huawei's unserved ads-identifier SDK (com.huawei.hms.ads.identifier): only the members this app calls.
package com.huawei.hms.ads.identifier;

import android.content.Context;

/** The HMS advertising-id service: not present on this device, so no id is available. */
public class AdvertisingIdClient {
    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
