// Stand-in for the unserved library com.qiniu.android.dns: only the members this app calls.
package com.qiniu.android.dns;

import java.io.IOException;

/**
 * Asks its resolvers in order and returns the first non-empty answer (an empty array when none answers).
 * Every resolver of this stand-in asks the same place (see DnsUdpResolver), so the first failure ends the query.
 */
public final class DnsManager {
    private final NetworkInfo info;
    private final IResolver[] resolvers;

    public DnsManager(NetworkInfo info, IResolver[] resolvers) {
        this.info = info == null ? NetworkInfo.normal : info;
        this.resolvers = resolvers.clone();
    }

    public Record[] queryRecords(String domain) throws IOException {
        if (domain == null || domain.trim().isEmpty()) throw new IOException("empty domain " + domain);
        for (IResolver r : resolvers) {
            Record[] records = r.resolve(new Domain(domain), info);
            if (records != null && records.length > 0) return records;
        }
        return new Record[0];
    }
}
