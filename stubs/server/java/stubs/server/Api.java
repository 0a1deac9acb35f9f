// Stand-in for the app API's dispatcher (index.php/App/index): one handler per "api" name, answers
// in the shape RxSubscriber / RR read: {"state":"ok"|"err"|"no_login","msg":...,"data":...}.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Api {
    private Api() {
    }

    static final Map<String, Function<Req, Object>> HANDLERS = new HashMap<>();

    static void on(String api, Function<Req, Object> handler) {
        HANDLERS.put(api, handler);
    }

    /** Handlers that need a logged-in user: uid + token of a live account, else "no_login". */
    static void onUser(String api, java.util.function.BiFunction<Req, State.Account, Object> handler) {
        HANDLERS.put(api, r -> {
            State.Account a = r.user();
            return a == null ? noLogin() : handler.apply(r, a);
        });
    }

    static {
        AccountApi.register();
        CatalogApi.register();
        ShopApi.register();
        MiscApi.register();
        UserPagesApi.register();
    }

    /** The api names this stand-in answers. */
    public static java.util.Set<String> names() {
        return java.util.Collections.unmodifiableSet(HANDLERS.keySet());
    }

    static Object dispatch(Req r) {
        Function<Req, Object> h = HANDLERS.get(r.p("api"));
        if (h == null) return err("unknown api " + r.p("api"));
        synchronized (r.state) {
            return h.apply(r);
        }
    }

    static Map<String, Object> ok(Object data) {
        return answer("ok", "ok", data);
    }

    static Map<String, Object> okMsg(String msg, Object data) {
        return answer("ok", msg, data);
    }

    static Map<String, Object> err(String msg) {
        return answer("err", msg, null);
    }

    static Map<String, Object> noLogin() {
        return answer("no_login", "no_login", null);
    }

    private static Map<String, Object> answer(String state, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    /** A JSON object from key/value pairs (null values are left out). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** page (1-based) of pagecount items, default 12. */
    static <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("pagecount", 12));
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static final class Req {
        final State state;
        final Map<String, String> params;
        final Map<String, byte[]> files;

        Req(State state, Map<String, String> params, Map<String, byte[]> files) {
            this.state = state;
            this.params = params;
            this.files = files;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key, double def) {
            try {
                return Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        State.Account user() {
            State.Account a = state.accounts.get(i("uid", 0));
            if (a == null || a.shielded || a.token == null || !a.token.equals(p("token"))) return null;
            return a;
        }
    }
}
