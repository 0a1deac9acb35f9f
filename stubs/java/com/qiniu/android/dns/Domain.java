// Stand-in for the unserved library com.qiniu.android.dns: only the members this app calls.
package com.qiniu.android.dns;

/** The host name being looked up. */
public final class Domain {
    public final String domain;

    public Domain(String domain) {
        this.domain = domain;
    }
}
