/*
 * Resolves host names for OkHttp by asking a fixed list of UDP DNS resolvers through a DnsManager,
 * and falls back to the system resolver when that yields no addresses. getInstance creates one
 * shared instance on first use, and the constructor fixes the resolver order from the default
 * locale's country. lookup stores each result per host name in a shared map, including results
 * from the fallback, and later calls for the same name return the stored list without querying
 * again.
 */
package cn.zenlara.dl.https;

import android.content.Context;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;
import com.qiniu.android.dns.dns.DnsUdpResolver;

import j$.util.concurrent.ConcurrentHashMap;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Dns;

public class HttpDns implements Dns {

    private static HttpDns instance;

    private final DnsManager manager;

    /**
     * Per-host cache of resolved addresses; nothing here removes entries, so a non-empty list is
     * reused for the life of the instance, while a stored empty list is ignored and resolved
     * again.
     */
    private ConcurrentHashMap<String, ArrayList<InetAddress>> mCache = new ConcurrentHashMap<>();

    private HttpDns(Context context) {
        // getISO3Country gives a three-letter country code, and the comparison with CHN ignores
        // case.
        boolean isChina = Locale.getDefault().getISO3Country().equalsIgnoreCase("CHN");
        IResolver r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10;

        // Resolver order depends on whether the default locale is China
        if (isChina) {
            r0 = new DnsUdpResolver("114.114.114.114");
            r1 = new DnsUdpResolver("119.29.29.29");
            r2 = new DnsUdpResolver("223.5.5.5");
            r3 = new DnsUdpResolver("139.159.208.206");
            r4 = new DnsUdpResolver("180.76.76.76");
            r5 = new DnsUdpResolver("180.184.1.1");
            r6 = new DnsUdpResolver("122.112.208.175");
            r7 = new DnsUdpResolver("156.154.70.3");
            r8 = new DnsUdpResolver("4.2.2.1");
            r9 = new DnsUdpResolver("8.8.8.8");
            r10 = new DnsUdpResolver("1.1.1.1");
        } else {
            r0 = new DnsUdpResolver("4.2.2.1");
            r1 = new DnsUdpResolver("8.8.8.8");
            r2 = new DnsUdpResolver("1.1.1.1");
            r3 = new DnsUdpResolver("156.154.70.3");
            r4 = new DnsUdpResolver("199.85.126.10");
            r5 = new DnsUdpResolver("9.9.9.9");
            r6 = new DnsUdpResolver("122.112.208.175");
            r7 = new DnsUdpResolver("114.114.114.114");
            r8 = new DnsUdpResolver("119.29.29.29");
            r9 = new DnsUdpResolver("223.5.5.5");
            r10 = new DnsUdpResolver("180.184.1.1");
        }
        // This resolver is appended last in both orders, so DnsManager always receives twelve
        // resolvers in one array.
        DnsUdpResolver r11 = new DnsUdpResolver("8.8.4.4");
        manager = new DnsManager(NetworkInfo.normal,
                new IResolver[]{r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11});
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; once it exists, the
     * context passed on later calls has no effect.
     */
    public static synchronized HttpDns getInstance(Context context) {
        if (null == instance) {
            instance = new HttpDns(context);
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A cache hit returns the stored list object itself, so every caller shares that list.
        if (mCache.containsKey(hostname)) {
            ArrayList<InetAddress> inetAddressArrayList = mCache.get(hostname);
            if (null != inetAddressArrayList && !inetAddressArrayList.isEmpty()) {
                return inetAddressArrayList;
            }
        }
        ArrayList<InetAddress> allInet = new ArrayList<>();
        if (null != manager) {
            String ip;
            // Any exception from the query or from address parsing is swallowed, keeping whatever
            // addresses were collected before it was thrown.
            try {
                Record[] records = manager.queryRecords(hostname);
                if (records != null && records.length > 0) {
                    // Each record's value is turned into addresses with InetAddress.getAllByName,
                    // and every non-null result is added in record order.
                    for (Record record : records) {
                        ip = record.value;
                        InetAddress[] inetAddrs = InetAddress.getAllByName(ip);
                        for (InetAddress inetAddr : inetAddrs) {
                            if (null != inetAddr) {
                                allInet.add(inetAddr);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Dns.SYSTEM throws UnknownHostException when it cannot resolve the host; that exception
        // reaches the caller and nothing is cached.
        if (allInet.isEmpty()) {
            // 如果HTTPDNS解析失败，就使用本地DNS(默认方式)获取ip.
            allInet.addAll(Dns.SYSTEM.lookup(hostname));
        }
        // put replaces any earlier empty entry for the same host.
        mCache.put(hostname, allInet);
        return allInet;
    }

}
