// Stand-in for the unserved library com.qiniu.android.dns: only the members this app calls.
package com.qiniu.android.dns;

/** The kind of network a lookup runs on; the app only uses {@link #normal}. */
public final class NetworkInfo {
    public static final int NO_NETWORK = -1;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    public static final NetworkInfo normal = new NetworkInfo(WIFI);

    public final int netStatus;

    public NetworkInfo(int netStatus) {
        this.netStatus = netStatus;
    }
}
