// Stand-in for the pay-notice socket server that WSHelper opens (the API host's "ws"): it takes each client's
// online message (SendModel api 1, who = the uid) and, when an order of that uid is marked paid, sends that uid's
// connections the ReceiveModel WSHelper reads (msg = the order id). Binds 127.0.0.1 on an ephemeral port of its own.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

class PaySocket extends WebSocketServer {
    private final Map<String, Set<WebSocket>> byUid = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    PaySocket() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setDaemon(true); // as the API server's threads
    }

    /** "ws://127.0.0.1:<port>/ws", once the server listens. */
    String url() throws InterruptedException {
        started.await();
        return "ws://127.0.0.1:" + getPort() + "/ws";
    }

    /** Sends the paid order's id to the connections that came online as its uid. */
    void paid(int uid, String orderid) {
        String msg = StubServer.GSON.toJson(Map.of("from", "0", "msg", orderid));
        for (WebSocket c : byUid.getOrDefault(String.valueOf(uid), Set.of())) if (c.isOpen()) c.send(msg);
    }

    boolean online(int uid) {
        return !byUid.getOrDefault(String.valueOf(uid), Set.of()).isEmpty();
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        if (m.has("api") && m.get("api").getAsInt() == 1 && m.has("who")) {
            byUid.computeIfAbsent(m.get("who").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(conn);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Set<WebSocket> s : byUid.values()) s.remove(conn);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        started.countDown(); // a failed bind leaves url() a closed port rather than a wait
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
