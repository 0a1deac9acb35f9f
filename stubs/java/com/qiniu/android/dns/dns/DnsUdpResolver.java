// Stand-in for the unserved library com.qiniu.android.dns: only the members this app calls.
package com.qiniu.android.dns.dns;

import com.qiniu.android.dns.Domain;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A-record lookup. The server named by the caller is never contacted: when the system property
 * "dns.server" ("host" or "host:port", e.g. 127.0.0.1:5353) is set, the query goes over UDP to that
 * server; otherwise the system resolver answers.
 */
public class DnsUdpResolver implements IResolver {
    private static final int TIMEOUT_MS = 2000;

    public DnsUdpResolver(String serverIp) {
    }

    @Override
    public Record[] resolve(Domain domain, NetworkInfo info) throws IOException {
        String setting = System.getProperty("dns.server");
        long now = System.currentTimeMillis() / 1000;
        List<Record> out = new ArrayList<>();
        if (setting == null || setting.isEmpty()) {
            for (InetAddress a : InetAddress.getAllByName(domain.domain)) {
                // Addresses from the system resolver all get a fixed lifetime of 600 seconds,
                // since InetAddress reports none; the library takes each lifetime from the
                // server's answer.
                out.add(new Record(a.getHostAddress(), Record.TYPE_A, 600, now));
            }
            return out.toArray(new Record[0]);
        }
        int colon = setting.lastIndexOf(':');
        String host = colon > 0 ? setting.substring(0, colon) : setting;
        int port = colon > 0 ? Integer.parseInt(setting.substring(colon + 1)) : 53;

        int id = new Random().nextInt(0xffff);
        ByteArrayOutputStream q = new ByteArrayOutputStream();
        q.write(id >> 8);
        q.write(id);
        q.write(0x01); // recursion desired
        q.write(0x00);
        q.write(0);
        q.write(1); // one question
        for (int i = 0; i < 6; i++) q.write(0);
        for (String label : domain.domain.split("\\.")) {
            byte[] b = label.getBytes("US-ASCII");
            q.write(b.length);
            q.write(b, 0, b.length);
        }
        q.write(0);
        q.write(0);
        q.write(1); // type A
        q.write(0);
        q.write(1); // class IN
        byte[] query = q.toByteArray();

        byte[] buf = new byte[1500];
        DatagramPacket reply = new DatagramPacket(buf, buf.length);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(query, query.length, new InetSocketAddress(host, port)));
            socket.receive(reply);
        }
        int len = reply.getLength();
        if (len < 12 || ((buf[0] & 0xff) << 8 | (buf[1] & 0xff)) != id) throw new IOException("bad dns reply");
        int answers = (buf[6] & 0xff) << 8 | (buf[7] & 0xff);
        int p = skipName(buf, 12) + 4;
        for (int i = 0; i < answers && p < len; i++) {
            p = skipName(buf, p);
            int type = (buf[p] & 0xff) << 8 | (buf[p + 1] & 0xff);
            int ttl = (buf[p + 4] & 0xff) << 24 | (buf[p + 5] & 0xff) << 16 | (buf[p + 6] & 0xff) << 8 | (buf[p + 7] & 0xff);
            int rdLength = (buf[p + 8] & 0xff) << 8 | (buf[p + 9] & 0xff);
            p += 10;
            if (type == Record.TYPE_A && rdLength == 4) {
                String ip = (buf[p] & 0xff) + "." + (buf[p + 1] & 0xff) + "." + (buf[p + 2] & 0xff) + "." + (buf[p + 3] & 0xff);
                out.add(new Record(ip, Record.TYPE_A, ttl, now));
            }
            p += rdLength;
        }
        return out.toArray(new Record[0]);
    }

    private static int skipName(byte[] buf, int p) {
        while (true) {
            int n = buf[p] & 0xff;
            if (n == 0) return p + 1;
            if ((n & 0xc0) == 0xc0) return p + 2;
            p += n + 1;
        }
    }
}
