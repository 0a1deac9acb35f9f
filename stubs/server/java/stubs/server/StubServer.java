// Stand-in for every server the app calls: the app API (index.php/App/index), the ok.txt domain
// probe of HostHelper, the SDK-auth host (sdkapi/change_token), the coupon shop
// (Couponpurchase/payDo), the PLUS-day host (VipActivity/init, getPtb), the cloud-game host (VeGameApi/gameDetail2, token2), the group-robot
// webhook of RobotApi (cgi-bin/webhook/send), the audit channel URL of BaseSplashActivity
// (api/channel/api.php), a file host serving small APK files (files/<name>.apk), images and videos (video/...), and the
// chat backend of the QK customer-service plugin (chat page, chat/send, chat/user).
// Binds 127.0.0.1 on an ephemeral port, and the pay-notice socket (PaySocket) on another; point the app at it with StubHosts.pointAppAt(baseUrl()).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    static final String OK_TXT = "{\"state\":\"ok\",\"msg\":\"ok\",\"data\":\"\"}";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public final State state;
    private HttpServer server;
    private PaySocket paySocket;
    /** The pay-notice socket URL of each running server, by its baseUrl() (StubHosts points WSHelper at it). */
    static final Map<String, String> SOCKETS = new ConcurrentHashMap<>();
    private final Map<String, String> keysByToken = new ConcurrentHashMap<>();
    private final List<String> recentKeys = new CopyOnWriteArrayList<>();
    /** Bodies posted to the robot webhook, in arrival order. */
    public final List<String> robotMessages = new CopyOnWriteArrayList<>();
    /** Decrypted parameters of every API request, in arrival order (tests may inspect them). */
    public final List<Map<String, String>> apiRequests = new CopyOnWriteArrayList<>();
    /** Each file-host APK request as "path Range-header" (tests check that a resume asks for the rest). */
    public final List<String> fileRequests = new CopyOnWriteArrayList<>();
    /** How long the APK file host waits before it answers (a test acts while a download runs). */
    public volatile long apkDelayMs;
    /** Chat messages posted to chat/send as "uid type content", in arrival order. */
    public final List<String> chatMessages = new CopyOnWriteArrayList<>();
    /** Requests received and not yet answered (tests wait for 0 before acting on a settled screen). */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    /** What the audit channel URL answers: "1" opens the normal main page. */
    public volatile String auditAnswer = "1";

    public StubServer(State state) {
        this.state = state;
    }

    /** A server seeded from stubs/server/data/catalog.json (or the file named by -Dstub.data). */
    public StubServer() {
        this(State.seeded());
    }

    public synchronized StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        // One request at a time, in arrival order, so answers can't overtake each other.
        server.setExecutor(java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        state.baseUrl = baseUrl();
        paySocket = new PaySocket();
        paySocket.start();
        try {
            SOCKETS.put(baseUrl(), paySocket.url());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return this;
    }

    public synchronized void stop() {
        if (server != null) SOCKETS.remove(baseUrl());
        if (server != null) server.stop(0);
        server = null;
        try {
            if (paySocket != null) paySocket.stop();
        } catch (InterruptedException ignored) {
        }
        paySocket = null;
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Test-only: marks an order paid (the app itself can never do this). */
    public boolean markOrderPaid(String orderId) {
        if (!state.markOrderPaid(orderId)) return false;
        paySocket.paid(state.orders.get(orderId).uid, orderId); // the pay notice to the payer's open sockets
        return true;
    }

    /** Whether the app's pay-notice socket is online as this uid (tests wait for it before paying). */
    public boolean payNoticeOnline(int uid) {
        return paySocket.online(uid);
    }

    private void handle(HttpExchange ex) {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = new TreeMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), form);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, form, files);
            } else if (type == null || !type.contains("json")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            }
            if (path.equals("/ok.txt")) {
                send(ex, 200, "text/plain", OK_TXT.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/index.php/App/index")) {
                json(ex, api(form, files));
            } else if (path.equals("/index.php/sdkapi/change_token")) {
                json(ex, OtherHosts.changeToken(state, form));
            } else if (path.equals("/index.php/Couponpurchase/payDo")) {
                json(ex, OtherHosts.couponPay(state, form));
            } else if (path.equals("/index.php/VipActivity/init")) {
                json(ex, OtherHosts.vipDayInit(state, form));
            } else if (path.equals("/index.php/VipActivity/getPtb")) {
                json(ex, OtherHosts.vipDayPtb(state, form));
            } else if (path.startsWith("/VeGameApi/gameDetail2")) {
                json(ex, OtherHosts.cloudGameDetail(state, form));
            } else if (path.startsWith("/VeGameApi/token2")) {
                json(ex, OtherHosts.cloudToken(state, form));
            } else if (path.equals("/cgi-bin/webhook/send")) {
                robotMessages.add(new String(body, StandardCharsets.UTF_8));
                json(ex, Map.of("errcode", 0, "errmsg", "ok"));
            } else if (path.equals("/api/channel/api.php")) {
                send(ex, 200, "text/plain", auditAnswer.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && path.endsWith(".apk")) {
                fileRequests.add(path + " " + ex.getRequestHeaders().getFirst("Range"));
                Thread.sleep(apkDelayMs);
                sendRange(ex, apk(path.substring(7, path.length() - 4)));
            } else if (path.equals("/pay")) {
                State.Order o = state.orders.get(form.get("orderid"));
                String text = o == null ? "no such order" : "order " + o.orderid + ": " + (o.paid ? "paid" : "unpaid");
                send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/chat")) {
                send(ex, 200, "text/html; charset=utf-8", OtherHosts.chatPage(form).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/chat/send")) {
                json(ex, OtherHosts.chatSend(form, chatMessages));
            } else if (path.equals("/chat/user")) {
                send(ex, 200, "text/html; charset=utf-8", OtherHosts.chatUserPage(form).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("/video/")) {
                send(ex, 200, "video/mp4", new byte[4096]);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    /** Decrypts, checks the sign, dispatches on "api". */
    Object api(Map<String, String> form, Map<String, byte[]> files) {
        String data = form.get("data");
        if (data == null || data.isEmpty()) return Api.err("missing data");
        String token = form.get("aeskey_token");
        TreeMap<String, String> params = null;
        if (token != null && !token.isEmpty()) {
            String key = keysByToken.get(token);
            try {
                if (key == null) {
                    key = ApiCrypto.aesKeyFromToken(token);
                    keysByToken.put(token, key);
                    recentKeys.remove(key);
                    recentKeys.add(0, key);
                }
                params = ApiCrypto.parsePairs(ApiCrypto.decryptData(data, key));
            } catch (Exception e) {
                return Api.err("bad aeskey_token");
            }
        } else {
            // Some calls (getUserInfoCallBack) post "data" without the token: try the keys seen so far.
            for (String key : recentKeys) {
                try {
                    params = ApiCrypto.parsePairs(ApiCrypto.decryptData(data, key));
                    break;
                } catch (Exception ignored) {
                }
            }
            if (params == null) return Api.err("missing aeskey_token");
        }
        String sign = params.get("sign");
        if (sign == null || !sign.equals(ApiCrypto.sign(params))) return Api.err("sign error");
        apiRequests.add(Collections.unmodifiableMap(params));
        return Api.dispatch(new Api.Req(state, params, files));
    }

    private void json(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(stringify(answer)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Numbers are sent as strings, like the real API does: the app reads answers into a raw
     * BaseResponseVo (numbers become doubles) and writes them back to JSON before parsing its Vo,
     * so a number would reach a String field as "12.0"; a string reaches int/long/double fields intact.
     */
    static Object stringify(Object o) {
        if (o instanceof Number) {
            Number n = (Number) o;
            return n instanceof Double || n instanceof Float ? String.valueOf(n.doubleValue()).replaceAll("\\.0$", "")
                    : String.valueOf(n.longValue());
        }
        if (o instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> out.put(k, stringify(v)));
            return out;
        }
        if (o instanceof java.util.Collection) {
            List<Object> out = new ArrayList<>();
            for (Object v : (java.util.Collection<?>) o) out.add(stringify(v));
            return out;
        }
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Serves bytes, honouring "Range: bytes=N-" so downloads can resume. */
    private static void sendRange(HttpExchange ex, byte[] bytes) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int start = Integer.parseInt(se[0].trim());
            int end = se.length > 1 && !se[1].trim().isEmpty() ? Integer.parseInt(se[1].trim()) : bytes.length - 1;
            end = Math.min(end, bytes.length - 1);
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
            ex.sendResponseHeaders(206, end - start + 1);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes, start, end - start + 1);
            }
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private final Map<String, byte[]> apks = new ConcurrentHashMap<>();

    /** A small zip laid out like an APK, made once per name; its size grows with the game's size. */
    byte[] apk(String name) throws IOException {
        byte[] cached = apks.get(name);
        if (cached != null) return cached;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("package=" + name).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.setLevel(0);
            zip.write(new byte[128 * 1024]); // over the 100 KB HttpHelper.download requires
            zip.closeEntry();
        }
        apks.put(name, bos.toByteArray());
        return apks.get(name);
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (Map.Entry<String, String> e : ApiCrypto.parsePairs(q).entrySet()) {
            // A Base64 value posted without URL encoding would read '+' as ' ': '+' must stay '+'.
            String v = e.getKey().equals("data") || e.getKey().equals("aeskey_token")
                    ? e.getValue().replace(' ', '+') : e.getValue();
            into.put(e.getKey(), v);
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> form, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        List<String> parts = new ArrayList<>(List.of(text.split(java.util.regex.Pattern.quote(boundary))));
        for (String part : parts) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!n.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(n.group(1), bytes);
            else form.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A 1x1 PNG served for every image URL the stand-in hands out. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Starts a server for manual checks and prints its address. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start();
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
