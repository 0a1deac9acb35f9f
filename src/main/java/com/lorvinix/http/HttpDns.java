/*
 * Resolves host names for OkHttp in three tiers. The first tier is a result cached in the shared
 * BaseApplication.dns map. The second is a query through a DnsManager built from five UDP
 * resolvers. The third is the system resolver. Each result that is looked up is stored back into
 * that map under the host name.
 */
package com.lorvinix.http;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;
import com.qiniu.android.dns.dns.DnsUdpResolver;
import com.sy277.app.core.BaseApplication;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Dns;

public class HttpDns implements Dns {

    private DnsManager dnsManager;

    public HttpDns() {
        // The default locale's three-letter country code picks which resolver list order is used.
        boolean isChina = "CHN".equals(Locale.getDefault().getISO3Country());
        try {
            // Domestic resolvers are tried first in China, the Google ones first elsewhere
            dnsManager = new DnsManager(NetworkInfo.normal, new IResolver[]{
                    new DnsUdpResolver(isChina ? "223.5.5.5" : "8.8.4.4"),
                    new DnsUdpResolver(isChina ? "114.114.114.114" : "8.8.8.8"),
                    new DnsUdpResolver(isChina ? "119.29.29.29" : "223.5.5.5"),
                    new DnsUdpResolver(isChina ? "8.8.4.4" : "114.114.114.114"),
                    new DnsUdpResolver(isChina ? "8.8.8.8" : "119.29.29.29")
            });
        } catch (Exception e) {
            // If construction fails, dnsManager stays null and lookup skips straight to the system
            // resolver.
            e.printStackTrace();
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A cached entry is used only when it is non-empty and its first address is non-null;
        // otherwise the host is looked up again and the entry is overwritten.
        if (BaseApplication.dns.containsKey(hostname)) {
            ArrayList<InetAddress> addresses = BaseApplication.dns.get(hostname);
            if (addresses != null && addresses.size() > 0 && addresses.get(0) != null) {
                return addresses;
            }
        }
        ArrayList<InetAddress> addresses = new ArrayList<>();
        if (dnsManager != null) {
            try {
                Record[] records = dnsManager.queryRecords(hostname);
                if (records != null && records.length > 0) {
                    for (Record record : records) {
                        // Each record's value is expanded into addresses. An UnknownHostException
                        // here is an IOException, so it ends the record loop but keeps the
                        // addresses already collected.
                        InetAddress[] inetAddresses = InetAddress.getAllByName(record.value);
                        for (InetAddress inetAddress : inetAddresses) {
                            if (inetAddress != null) {
                                addresses.add(inetAddress);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If the custom lookup found no address, the system resolver is used; it throws
        // UnknownHostException itself when it also fails.
        if (addresses.size() == 0) {
            addresses.addAll(Dns.SYSTEM.lookup(hostname));
        }
        // The same list instance is both cached and returned, including a system-resolver result.
        BaseApplication.dns.put(hostname, addresses);

        return addresses;
    }
}
