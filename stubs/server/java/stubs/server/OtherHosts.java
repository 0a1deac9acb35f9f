// Stand-in for the hosts the app calls outside the API: the SDK-auth host (sdkapi/change_token of
// com.sy277.sdk.auth.YqSDKAuthViewModel), the coupon shop (Couponpurchase/payDo of PlusRepository)
// and the cloud-game host (URL.CloudGameInfoUrl, URL.CloudGameSTSTokenUrl).
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.ok;

import java.util.Map;

final class OtherHosts {
    private OtherHosts() {
    }

    /** Trades an app token for a game-SDK token: {"state":"ok","data":{"uid","token"}}. */
    static Object changeToken(State s, Map<String, String> form) {
        synchronized (s) {
            State.Account a = s.accounts.get(parse(form.get("uid")));
            if (a == null || a.shielded || a.token == null || !a.token.equals(form.get("app_token"))) {
                return err("App登录凭据已过期");
            }
            a.sdk_token = s.randomToken(32);
            return ok(m("uid", a.uid, "token", a.sdk_token));
        }
    }

    /** Buys a mall coupon: makes an unpaid order and answers with its pay data. */
    static Object couponPay(State s, Map<String, String> form) {
        synchronized (s) {
            State.Account a = s.accounts.get(parse(form.get("uid")));
            if (a == null || a.token == null || !a.token.equals(form.get("token"))) return err("请先登录");
            State.Coupon c = s.coupons.get(parse(form.get("goods_id")));
            if (c == null || !"mall".equals(c.kind)) return err("商品不存在");
            if (c.get_count >= c.total_count) return err("已售罄");
            if (a.real_name.isEmpty()) return Map.of("state", "empty_idcard", "msg", "empty_idcard");
            int paytype = parse(form.get("paytype"));
            State.Order o = s.newOrder(a.uid, "coupon", c.amount / 2.0, paytype, String.valueOf(c.coupon_id));
            return ShopApi.payAnswer(s, o, paytype == 2 || paytype == 3);
        }
    }

    /** gameDetail2?gameId=<id>: {"game_rotation": "landscape"|"portrait"} of a cloud game (digits of the id = gameid). */
    static Object cloudGameDetail(State s, Map<String, String> form) {
        synchronized (s) {
            State.Game g = s.games.get(parse(String.valueOf(form.get("gameId")).replaceAll("\\D", "")));
            if (g == null || g.cloud_game != 1) return m("code", 404, "msg", "game not found");
            return m("game_rotation", g.game_type == 3 ? "portrait" : "landscape");
        }
    }

    /** token2: short-lived credentials for the cloud-game engine (STSBean: ak, sk, token). */
    static Object cloudToken(State s, Map<String, String> form) {
        return m("ak", "stub-ak-" + s.randomToken(8), "sk", s.randomToken(32), "token", s.randomToken(48));
    }

    static int parse(String v) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
