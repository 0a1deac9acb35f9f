// Stand-in for the unserved library com.qiniu.android.dns: only the members this app calls.
package com.qiniu.android.dns;

/** One answer of a lookup: an address (value) with its type and lifetime. */
public final class Record {
    public static final int TYPE_A = 1;

    public final String value;
    public final int type;
    public final int ttl;
    public final long timeStamp;

    public Record(String value, int type, int ttl, long timeStamp) {
        this.value = value;
        this.type = type;
        this.ttl = ttl;
        this.timeStamp = timeStamp;
    }
}
