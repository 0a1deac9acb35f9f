// Stand-in for the hosts the app calls outside the API: the SDK-auth host (sdkapi/change_token of
// com.sy277.sdk.auth.YqSDKAuthViewModel), the coupon shop (Couponpurchase/payDo of PlusRepository)
// the cloud-game host (URL.CloudGameInfoUrl, URL.CloudGameSTSTokenUrl), the chat backend of the
// QK customer-service plugin (QKService.chatUrl, QKService.userDetailUrl) and the PLUS-day host
// (PlusJPVM.VIP_ACTIVITY_URL: VipActivity/init and VipActivity/getPtb).
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.ok;

import java.util.List;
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

    /** Buys a coupon pack (goods_id): makes an unpaid order and answers with its pay data. */
    static Object couponPay(State s, Map<String, String> form) {
        synchronized (s) {
            State.Account a = s.accounts.get(parse(form.get("uid")));
            if (a == null || a.token == null || !a.token.equals(form.get("token"))) return err("请先登录");
            State.CouponPack p = s.couponPack(parse(form.get("goods_id")));
            if (p == null) return err("商品不存在");
            for (int id : p.coupon_ids) {
                State.Coupon c = s.coupons.get(id);
                if (c == null || c.get_count >= c.total_count) return err("已售罄");
            }
            if (a.real_name.isEmpty()) return Map.of("state", "empty_idcard", "msg", "empty_idcard");
            int paytype = parse(form.get("paytype"));
            State.Order o = s.newOrder(a.uid, "coupon", p.price, paytype, String.valueOf(p.goods_id));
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

    /**
     * chat?uid=&product_code=: the page QKService keeps loaded. It reports "connected" through the
     * QKCS bridge and defines what ChatActivity calls: sendMessage(content, type, 1) posts to
     * chat/send and shows the answer, closeEvent() closes the window, endFromOutPage(msg).
     */
    static String chatPage(Map<String, String> form) {
        return """
                <!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"></head>
                <body><div id="list"></div><script>
                var uid = %s;
                function add(text, who) {
                  var d = document.createElement('div'); d.className = who; d.textContent = text;
                  document.getElementById('list').appendChild(d); window.scrollTo(0, document.body.scrollHeight);
                }
                function sendMessage(content, type, from) {
                  add(type == '2' ? '[图片]' : content, 'me');
                  fetch('chat/send', {method: 'POST', headers: {'Content-Type': 'application/x-www-form-urlencoded'},
                      body: 'uid=' + encodeURIComponent(uid) + '&type=' + type + '&content=' + encodeURIComponent(content)})
                    .then(function (r) { return r.json(); }).then(function (j) { add(j.reply, 'agent'); });
                }
                function closeEvent() { QKCS.closeWindow(''); }
                function endFromOutPage(msg) {}
                QKCS.connectStateChanged('2');
                </script></body></html>
                """.formatted(StubServer.GSON.toJson(String.valueOf(form.get("uid"))));
    }

    /** chat/send (uid, type 1 text / 2 base64 picture, content): records it and answers {"reply"}. */
    static Object chatSend(Map<String, String> form, List<String> chatMessages) {
        chatMessages.add(form.get("uid") + " " + form.get("type") + " " + form.get("content"));
        return m("reply", "2".equals(form.get("type")) ? "图片已收到" : "客服已收到：" + form.get("content"));
    }

    /** chat/user?uid=: the user's details page (UserDetailActivity). */
    static String chatUserPage(Map<String, String> form) {
        String uid = String.valueOf(form.get("uid")).replaceAll("[^0-9A-Za-z_-]", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>uid: " + uid + "</body></html>";
    }

    /** The PLUS-day reward today: 5% of the user's paid PLUS orders, 0 once claimed today. */
    static double vipDayTotal(State s, State.Account a) {
        if (a.vip_day_claim_day == State.now() / 86400) return 0;
        double sum = 0;
        for (State.Order o : s.orders.values()) if (o.paid && o.uid == a.uid && "plus".equals(o.kind)) sum += o.amount;
        return sum * 0.05;
    }

    static State.Account vipDayUser(State s, Map<String, String> form) {
        State.Account a = s.accounts.get(parse(form.get("uid")));
        return a == null || a.shielded || a.token == null || !a.token.equals(form.get("token")) ? null : a;
    }

    /** VipActivity/init: {"data":{"uid","is_vip","total","vip_day"}} (PlusDayDataVo). */
    static Object vipDayInit(State s, Map<String, String> form) {
        synchronized (s) {
            State.Account a = vipDayUser(s, form);
            if (a == null) return Api.noLogin();
            int vip = a.vip_level > 0 ? 1 : 0;
            return ok(m("uid", a.uid, "is_vip", vip, "total", String.format(java.util.Locale.ROOT, "%.2f", vipDayTotal(s, a)), "vip_day", vip));
        }
    }

    /** VipActivity/getPtb: pays today's PLUS-day reward into the user's ptb, once a day. */
    static Object vipDayPtb(State s, Map<String, String> form) {
        synchronized (s) {
            State.Account a = vipDayUser(s, form);
            if (a == null) return Api.noLogin();
            if (a.vip_level == 0) return err("仅限会员领取");
            double total = vipDayTotal(s, a);
            if (total <= 0) return err("暂无可领取的奖励");
            a.ptb += (int) Math.round(total);
            a.vip_day_claim_day = State.now() / 86400;
            return ok(null);
        }
    }

    static int parse(String v) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
