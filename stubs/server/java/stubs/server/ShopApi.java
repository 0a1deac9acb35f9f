// Stand-in for the app API's money side: coupons, recharge/VIP/PLUS orders (always left unpaid;
// only a test may mark one paid through StubServer.markOrderPaid), VIP card rewards, lottery,
// gift codes, integral, invitations and the account-trading market.
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.ok;
import static stubs.server.Api.okMsg;
import static stubs.server.Api.on;
import static stubs.server.Api.onUser;
import static stubs.server.Api.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers the shop endpoints that register() binds by name through on and onUser, each handler
 * reading and changing the shared State it reaches as r.state. Per-account extras that State does
 * not hold (sign-in days, claimed tasks, rebates, bound cards, card orders and gift-code
 * redemption times) live in a Tasks record that tasks() creates on first use in a synchronized
 * weak-keyed map, so they are dropped together with their account object. Calendar days are
 * counted as State.now() divided by 86400.
 */
final class ShopApi {
    private ShopApi() {
    }

    static final int LOTTERY_COST = 10;
    static final Map<String, Object> RATES = m("USD_CNY", 7.1, "CNY_USD", 0.14, "TWD_CNY", 0.22, "CNY_TWD", 4.5,
            "HKD_CNY", 0.91, "MYR_CNY", 1.5, "SGD_CNY", 5.3, "THB_CNY", 0.2, "VND_CNY", 0.0003, "IDR_CNY", 0.00045,
            "PHP_CNY", 0.12, "BRL_CNY", 1.3, "BUK_CNY", 0.0034, "LAK_CNY", 0.00033, "KHR_CNY", 0.0018, "BND_CNY", 5.3);
    /** pay_gold_page's face values per currency, as the pay dialog lists them ("credit" is Razer's card, in MYR). */
    static final Map<String, Object> AMOUNTS = m("cny", List.of(10, 30, 50, 100, 300, 500), "usd", List.of(5, 10, 20, 50, 100),
            "twd", List.of(150, 300, 500, 1000, 2000, 3000), "credit", List.of(10, 20, 50, 100, 200), "myr", List.of(10, 20, 50, 100, 200, 500),
            "sgd", List.of(5, 10, 20, 50, 100), "hkd", List.of(50, 100, 200, 500, 1000), "idr", List.of(50000, 100000, 200000, 500000, 1000000),
            "thb", List.of(100, 300, 500, 1000, 3000), "vnd", List.of(50000, 100000, 200000, 500000, 1000000),
            "php", List.of(100, 300, 500, 1000, 3000), "buk", List.of(5000, 10000, 20000, 50000, 100000),
            "khr", List.of(20000, 40000, 100000, 200000, 400000), "lak", List.of(50000, 100000, 200000, 500000, 1000000),
            "brl", List.of(10, 20, 50, 100, 200));

    static Map<String, Object> withAmounts(Object... kv) {
        Map<String, Object> d = m(kv);
        d.putAll(AMOUNTS);
        return d;
    }

    /** A coupon row (CouponListVo.DataBean / CouponInfoVo); status 1 = can get, 10 = got, -1 = none left. */
    static Map<String, Object> coupon(State s, State.Coupon c, int uid) {
        int status = c.get_count >= c.total_count ? -1
                : uid > 0 && s.countCoupons(uid, c.coupon_id) >= c.user_limit_count ? 10 : 1;
        State.Game g = s.games.get(c.gameid);
        return m("coupon_id", c.coupon_id, "coupon_name", c.coupon_name, "amount", c.amount, "cdt", c.cdt,
                "gameid", c.gameid, "game_type", g == null ? 0 : g.game_type, "goods_type", c.goods_type,
                "get_count", c.get_count, "total_count", c.total_count, "user_limit_count", c.user_limit_count,
                "integral", c.integral, "expiry", c.expiry_days + "天", "range", g == null ? "全部游戏" : g.gamename,
                "use_cdt", "满" + c.cdt + "可用", "use_cdt_2", "满" + c.cdt + "减" + c.amount, "status", status,
                "begintime", State.now(), "endtime", State.now() + c.expiry_days * 86400L);
    }

    static List<Map<String, Object>> coupons(State s, String kind, int uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Coupon c : s.coupons.values()) if (kind.equals(c.kind)) list.add(coupon(s, c, uid));
        return list;
    }

    static Map<String, Object> getCoupon(State s, State.Account a, int couponId) {
        State.Coupon c = s.coupons.get(couponId);
        if (c == null) return err("代金券不存在");
        if (c.get_count >= c.total_count) return err("代金券已领完");
        if (s.countCoupons(a.uid, c.coupon_id) >= c.user_limit_count) return err("已领取过该代金券");
        if ("vip".equals(c.kind) && a.vip_card_level == 0) return err("仅限会员领取");
        if (c.integral > 0) {
            if (a.integral < c.integral) return err("积分不足");
            a.integral -= c.integral;
        }
        s.giveCoupon(a, c);
        return okMsg("领取成功", null);
    }

    /** The pay answer: out_trade_no plus either a pay string (app pay) or a pay page on the stand-in. */
    static Map<String, Object> payAnswer(State s, State.Order o, boolean appPay) {
        return ok(m("out_trade_no", o.orderid, "orderid", o.orderid, "amount", o.amount,
                "pay_str", appPay ? "stub_pay_order=" + o.orderid : null, "version", "v2",
                "pay_url", appPay ? "" : s.baseUrl + "pay?orderid=" + o.orderid));
    }

    /** Gives a lottery prize or a gift code's reward: integral, a coupon, or PLUS days. */
    static void give(State s, State.Account a, State.Prize p) {
        switch (p.type) {
            case "integral": a.integral += p.amount; break;
            case "coupon": if (s.coupons.containsKey(p.coupon_id)) s.giveCoupon(a, s.coupons.get(p.coupon_id)); break;
            case "vip":
                a.vip_level = Math.max(a.vip_level, 1);
                a.plus_expire = Math.max(a.plus_expire, State.now()) + p.amount * 86400L;
                break;
            default:
        }
    }

    static boolean vipCardActive(State.Account a) {
        return a.vip_card_level > 0 && a.vip_card_expire > State.now();
    }

    static Map<String, Object> plusInfo(State.Account a) {
        return m("uid", a.uid, "vip_level", a.vip_level, "endtime", a.plus_expire, "endtime_vip", a.plus_vip_expire,
                "tester_do", a.vip_level > 0 ? 1 : 0);
    }

    /** The PLUS level PlusJPVM reads: 2 while endtime_vip is ahead, 1 while endtime is, else 0. */
    static int plusLevel(State.Account a) {
        return a.plus_vip_expire > State.now() ? 2 : a.plus_expire > State.now() ? 1 : 0;
    }

    /** The plans as PlusCardInfo rows. */
    static List<Map<String, Object>> amountArr(List<State.Plan> plans) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Plan p : plans) {
            list.add(m("vip_level", p.vip_level, "total", p.total, "preferential_amount", p.preferential_amount,
                    "expiry_time", p.expiry_time));
        }
        return list;
    }

    /** The welfare coins: income less spending. */
    static double benefitsCoin(State.Account a) {
        double sum = 0;
        for (State.Benefit b : a.benefits) sum += b.type == 2 ? -b.amount : b.amount;
        return sum;
    }

    static void addBenefit(State.Account a, double amount, String remarks) {
        State.Benefit b = new State.Benefit();
        b.amount = amount;
        b.remarks = remarks;
        b.addtime = State.now();
        a.benefits.add(b);
    }

    static List<State.Coupon> couponsOfKind(State s, String kind) {
        List<State.Coupon> list = new ArrayList<>();
        for (State.Coupon c : s.coupons.values()) if (kind.equals(c.kind)) list.add(c);
        return list;
    }

    static Map<String, Object> trade(State s, State.TradeGoods t) {
        State.Game g = s.games.get(t.gameid);
        return m("gid", t.gid, "uid", t.uid, "gameid", t.gameid, "gamename", g == null ? "" : g.gamename,
                "gameicon", g == null ? "" : s.baseUrl + "img/game_" + g.gameid + ".png", "game_type", g == null ? 1 : g.game_type,
                "package_size", g == null ? 0 : g.size, "genre_list", g == null ? "" : CatalogApi.genreStr(s, g),
                "goods_title", t.goods_title, "goods_description", t.goods_description, "goods_price", t.goods_price,
                "server_info", t.server_info, "xh_username", t.xh_username, "game_level", t.game_level,
                "status", t.status, "goods_status", t.status, "pic_list", pics(t), "add_time", t.time,
                "gamename_a", g == null ? "" : g.gamename, "goods_pic", t.pics.isEmpty() ? "" : t.pics.get(0),
                "show_time", t.time, "verify_time", t.time, "trade_time", t.time, "xh_showname", t.xh_username,
                "cdays", 0, "xh_pay_total", "0");
    }

    /** The goods' screenshots as the app reads them: {pid, pic_path, pic_width, pic_height}. */
    static List<Map<String, Object>> pics(State.TradeGoods t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < t.pics.size(); i++) {
            list.add(m("pid", String.valueOf(i + 1), "pic_path", t.pics.get(i), "pic_width", 720, "pic_height", 1280));
        }
        return list;
    }

    static State.TradeGoods ownTrade(Api.Req r, State.Account a) {
        State.TradeGoods t = r.state.trades.get(r.i("gid", 0));
        return t != null && t.uid == a.uid ? t : null;
    }

    static void register() {
        on("couponlist_v2", r -> {
            State.Account a = r.user();
            int uid = a == null ? 0 : a.uid;
            List<Map<String, Object>> game = coupons(r.state, "game", uid); // a game's page (gameid) lists that game's coupons only
            if (r.i("gameid", 0) > 0) game.removeIf(c -> !c.get("gameid").equals(r.i("gameid", 0)));
            return ok(m("coupon_list", game, "coupon_list_mall", coupons(r.state, "mall", uid),
                    "coupon_list_vip", coupons(r.state, "vip", uid), "coupon_list_vip_m", List.of()));
        });
        onUser("get_coupon", (r, a) -> { // one id, or 一键全部领取's list ("32,34"): each is claimed; the first refusal answers
            Map<String, Object> answer = null;
            for (String id : r.p("coupon_id").split(",")) {
                Map<String, Object> one = getCoupon(r.state, a, OtherHosts.parse(id));
                if (answer == null || "ok".equals(answer.get("state"))) answer = one;
            }
            return answer;
        });
        onUser("coupon_record", (r, a) -> {
            String type = r.p("list_type");
            int want = "used".equals(type) ? 2 : "expired".equals(type) ? 3 : 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.UserCoupon uc : r.state.userCoupons) {
                if (uc.uid != a.uid) continue;
                int status = uc.status == 1 && uc.endtime < State.now() ? 3 : uc.status;
                if (status != want) continue;
                Map<String, Object> row = coupon(r.state, r.state.coupons.get(uc.coupon_id), a.uid);
                row.put("id", uc.id);
                row.put("status", status);
                row.put("begintime", uc.begintime);
                row.put("endtime", uc.endtime);
                row.put("coupon_name_2", row.get("coupon_name"));
                row.put("range_2", row.get("range"));
                State.Game g = r.state.games.get(r.state.coupons.get(uc.coupon_id).gameid);
                row.put("is_online", g == null ? 0 : g.is_online);
                list.add(row);
            }
            if ("1".equals(r.p("need_count"))) return ok(m("count", list.size(), "count_v", String.valueOf(list.size()), "list", page(r, list)));
            return ok(page(r, list));
        });
        onUser("coupon_code_exchange", (r, a) -> {
            State.GiftCode c = r.state.giftCodes.get(r.p("code"));
            return c == null ? err("兑换码不存在") : err("该兑换码请在我的-兑换码中使用");
        });
        onUser("get_daily_coupon_log", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (a.daily_reward_day > 0) list.add(m("receive_time", a.daily_reward_day * 86400));
            return ok(m("list", list));
        });

        on("pay_gold_page", r -> {
            State.Account a = r.user();
            List<Map<String, Object>> sliders = new ArrayList<>(); // the pay-day dialog's banner (slider_id 2): the coupon packs
            for (State.CouponPack p : r.state.couponPacks) {
                sliders.add(m("slider_id", "2", "page_type", "coupon", "goods_id", p.goods_id, "jump_target", p.price,
                        "pic", r.state.baseUrl + "img/coupon_pack_" + p.goods_id + ".png", "client_type", "1"));
            }
            List<Map<String, Object>> fast = new ArrayList<>(); // 快捷支付: the pay type of the user's last paid recharge
            for (State.Order o : r.state.orders.values()) {
                if (a != null && o.uid == a.uid && o.paid && "ptb".equals(o.kind)) fast = List.of(m("paytype", o.paytype,
                        "paytype_child_id", o.paytype_child_id, "currency_code", o.detail, "is_success_pay", 1));
            }
            return ok(withAmounts("default_amount_index", 1,
                    "pay_sort", r.state.settings.pay_sort, "paypal_show", 0, "mol_show", 0, "p99pay_show", 0, "wx_pay_type", "app",
                    "ali_pay_type", "app", "rate_arr", RATES, "is_cn_ip", r.state.settings.is_cn_ip,
                    "bank_list", a == null ? List.of() : tasks(a).cards, "ad_list", r.state.settings.pay_ad_list,
                    "recommend_ex", r.state.settings.pay_recommend, "slider_ex", sliders, "pay_recommend_arr", fast));
        });
        onUser("get_payment_days_ptb", (r, a) -> ok(0));
        onUser("pay_gold", (r, a) -> {
            double amount = r.d("amount", 0);
            if (amount < 0 || amount == 0 && !"301".equals(r.p("paytype_child_id"))) return err("请输入充值金额"); // Razer's 直充 (301) sends 0: its page picks the amount
            int paytype = r.i("paytype", 0);
            Map<String, Object> card = null;
            if (paytype == 26) { // bank-card pay binds the card and sends a code to its phone
                card = bindCard(r, a);
                if (card == null) return err("银行卡信息有误");
            }
            State.Order o = r.state.newOrder(a.uid, "ptb", amount, paytype, r.p("currency_code"));
            o.paytype_child_id = r.i("paytype_child_id", 0);
            Map<String, Object> answer = payAnswer(r.state, o, paytype == 2 || paytype == 3 || paytype == 26);
            if (card != null) {
                tasks(a).cardOrders.put(o.orderid, (String) card.get("mobile"));
                answer.put("msg", "验证码已发送"); // the pay page's code row shows this message
                r.state.codes.put((String) card.get("mobile"), r.state.randomCode());
                @SuppressWarnings("unchecked")
                Map<String, Object> data = (Map<String, Object>) answer.get("data");
                data.put("needPwd", "C".equals(card.get("acc_type")) ? 1 : 0);
            }
            return answer;
        });
        onUser("pay_gold_yilian", (r, a) -> { // pays nothing: an order is paid only when a test marks it so
            State.Order o = r.state.orders.get(r.p("orderid"));
            String mobile = o == null ? null : tasks(a).cardOrders.get(o.orderid);
            if (o == null || o.uid != a.uid || mobile == null) return err("订单不存在");
            if (!r.state.takeCode(mobile, r.p("code"))) return err("验证码错误");
            if (!o.paid) return err("支付未完成，订单未支付");
            return okMsg("支付成功", m("orderid", o.orderid, "status", 1));
        });
        onUser("unbound_bandcard", (r, a) -> {
            boolean removed = tasks(a).cards.removeIf(c -> String.valueOf(c.get("id")).equals(r.p("bank_id")));
            return removed ? okMsg("解绑成功", null) : err("银行卡不存在");
        });

        onUser("user_vip_center_v2", (r, a) -> ok(m("vip_count", vipCount(r.state),
                "get_ptb", tasks(a).plusDailyDay == today() ? 1 : 0, "rate_arr", RATES,
                "amount_arr", amountArr(r.state.plusPlans), "user_vip", plusInfo(a), "pay_sort", List.of(2, 3))));
        onUser("user_vip_pay_order_v2", (r, a) -> {
            State.Plan p = State.plan(r.state.plusPlans, r.i("vip_level", 0));
            if (p == null) return err("会员等级错误");
            State.Order o = r.state.newOrder(a.uid, "plus", p.total, r.i("paytype", 0), p.vip_level + ":" + r.i("combo_type", 1));
            return payAnswer(r.state, o, r.i("paytype", 0) == 2 || r.i("paytype", 0) == 3);
        });
        onUser("user_vip_tester", (r, a) -> {
            if (a.vip_level > 0) return err("已体验过");
            a.vip_level = 1;
            a.plus_expire = State.now() + 7 * 86400L;
            return okMsg("开通体验成功", plusInfo(a));
        });
        onUser("user_vip_record", (r, a) -> ok(orderRows(r.state, a, "plus")));
        onUser("get_vip_ptb", (r, a) -> { // the daily PLUS benefit: level 2 picks 1 coins, 2 or 3 a coupon; level 1 a coupon
            int level = plusLevel(a), type = r.i("typeid", 0);
            if (level == 0) return err("仅限会员领取");
            if (tasks(a).plusDailyDay == today()) return err("今日已领取");
            List<State.Coupon> plus = couponsOfKind(r.state, "plus");
            if (level == 2 && type == 1) {
                addBenefit(a, 5, "PLUS每日福利币");
            } else {
                int idx = level == 1 ? 2 : type == 2 ? 0 : type == 3 ? 1 : -1;
                if (idx < 0 || idx >= plus.size()) return err("请先选择福利");
                r.state.giveCoupon(a, plus.get(idx));
            }
            tasks(a).plusDailyDay = today();
            return okMsg("领取成功", null);
        });
        on("vip_card_center", r -> {
            State.Account a = r.user();
            boolean active = a != null && vipCardActive(a);
            return ok(m("vip_count", vipCount(r.state), "is_vip_card", active ? 1 : 0,
                    "get_reward", a != null && a.daily_reward_day == State.now() / 86400 ? 1 : 0,
                    "vip_card_info", a == null ? null : m("uid", a.uid, "m_level", a.vip_card_level, "endtime", a.vip_card_expire),
                    "amount_arr", amountArr(r.state.vipCardPlans), "pay_sort", List.of(2, 3), "rate_arr", RATES));
        });
        onUser("vip_card_pay_order", (r, a) -> {
            State.Plan p = State.plan(r.state.vipCardPlans, r.i("vip_level", 0));
            if (p == null) return err("会员等级错误");
            State.Order o = r.state.newOrder(a.uid, "vip_card", p.total, r.i("paytype", 0), String.valueOf(p.vip_level));
            return payAnswer(r.state, o, r.i("paytype", 0) == 2 || r.i("paytype", 0) == 3);
        });
        onUser("vip_card_record", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Order o : r.state.orders.values()) {
                if (o.uid == a.uid && o.paid && "vip_card".equals(o.kind)) {
                    list.add(m("addtime", o.time, "typeid", Integer.parseInt(o.detail), "m_level", Integer.parseInt(o.detail), "remarks", "会员卡",
                            "expiry_time", String.valueOf(a.vip_card_expire), "date", CatalogApi.date(o.time),
                            "time", CatalogApi.date(o.time), "expire", CatalogApi.date(a.vip_card_expire)));
                }
            }
            return ok(list);
        });
        onUser("get_vip_card_daily_reward", (r, a) -> {
            if (!vipCardActive(a)) return err("仅限会员领取");
            long today = State.now() / 86400;
            if (a.daily_reward_day == today) return err("今日已领取");
            for (State.Coupon c : r.state.coupons.values()) {
                if ("vip".equals(c.kind)) {
                    a.daily_reward_day = today;
                    r.state.giveCoupon(a, c);
                    return okMsg("领取成功", m("coupon_info", coupon(r.state, c, a.uid)));
                }
            }
            return err("暂无奖励");
        });

        onUser("community_lottery_page", (r, a) -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (State.Order o : r.state.orders.values()) {
                if (!"lottery".equals(o.kind)) continue;
                State.Account who = r.state.accounts.get(o.uid);
                records.add(0, m("id", o.id, "uid", o.uid, "addtime", o.time, "integral", LOTTERY_COST,
                        "reward_type", 1, "remarks", o.detail, "user_nickname", who == null ? "" : who.nickname));
            }
            return ok(m("lottery_pic", r.state.baseUrl + "img/lottery.png", "record_list", records,
                    "user_blance", m("integral", a.integral, "is_special", a.is_special)));
        });
        onUser("community_lottery_do", (r, a) -> {
            if (a.integral < LOTTERY_COST) return err("积分不足");
            if (r.state.lotteryPrizes.isEmpty()) return err("暂无奖品");
            a.integral -= LOTTERY_COST;
            State.Prize p = r.state.lotteryPrizes.get(r.state.nextId() % r.state.lotteryPrizes.size());
            give(r.state, a, p);
            State.Order rec = r.state.newOrder(a.uid, "lottery", 0, 0, p.remarks);
            rec.paid = true;
            return okMsg("抽奖成功", m("reward_id", p.reward_id, "type", p.type, "amount", p.amount,
                    "coupon_id", p.coupon_id));
        });
        onUser("user_lottery_record", (r, a) -> { // LotteryHistoryDataVo: int id, newest first
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Order o : r.state.orders.values()) {
                if (o.uid == a.uid && "lottery".equals(o.kind)) list.add(0, m("id", o.id, "uid", o.uid, "addtime", o.time,
                        "integral", LOTTERY_COST, "reward_type", 1, "remarks", o.detail));
            }
            return ok(list);
        });

        onUser("user_exchange_gift_code", (r, a) -> {
            State.GiftCode c = r.state.giftCodes.get(r.p("code_v"));
            if (c == null) return err("兑换码不存在");
            if (a.giftCodes.contains(c.code)) return err("兑换码已使用");
            if (!c.multi_use) {
                for (State.Account other : r.state.accounts.values()) {
                    if (other.giftCodes.contains(c.code)) return err("兑换码已使用");
                }
            }
            a.giftCodes.add(c.code);
            a.ptb += c.ptb;
            a.integral += c.integral;
            tasks(a).codeTimes.put(c.code, State.now());
            List<Map<String, Object>> items = new ArrayList<>(); // one per reward: MeFragment opens each kind's dialog, or the combined one
            if (c.ptb > 0 || c.integral > 0) items.add(m("code_type", c.integral > 0 ? "integral" : "coupon", "desc", c.reward));
            for (State.Prize p : c.rewards) {
                give(r.state, a, p);
                items.add(m("code_type", p.type, "desc", p.remarks));
            }
            return okMsg("兑换成功", items);
        });
        onUser("user_gift_code_record", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String code : a.giftCodes) {
                list.add(m("code", code, "remarks", r.state.giftCodes.get(code).reward,
                        "addtime", tasks(a).codeTimes.getOrDefault(code, 0L)));
            }
            return ok(list);
        });
        onUser("get_user_integral", (r, a) -> ok(m("integral", a.integral)));
        onUser("task_center", (r, a) -> {
            Tasks t = tasks(a);
            boolean daily = true, newbie = true;
            for (int tid : DAILY_TASKS) daily &= taskStatus(r.state, a, tid) == 10;
            for (int tid : NEWBIE_TASKS) newbie &= taskStatus(r.state, a, tid) == 10;
            return ok(m("sign_status", t.signedDays.contains(today()) ? 1 : 0, "newbie_task_status", newbie ? 1 : 0,
                    "daily_task_status", daily ? 1 : 0, "trial_count", 0));
        });
        onUser("sign_info", (r, a) -> {
            Tasks t = tasks(a);
            long today = today();
            int continued = 0;
            for (long d = t.signedDays.contains(today) ? today : today - 1; t.signedDays.contains(d); d--) continued++;
            List<Map<String, Object>> days = new ArrayList<>();
            for (long d = today - 2; d <= today + 2; d++) {
                days.add(m("day_time", CatalogApi.date(d * 86400).substring(5, 10), "integral", SIGN_INTEGRAL,
                        "is_sign", t.signedDays.contains(d) ? 1 : d < today ? -1 : 0, "is_today", d == today ? 1 : 2));
            }
            return ok(m("continued_days", continued, "signed_days", t.signedDays.size(), "sign_list", days));
        });
        onUser("user_sign", (r, a) -> {
            if (!tasks(a).signedDays.add(today())) return err("今日已签到");
            a.integral += SIGN_INTEGRAL;
            return okMsg("签到成功", m("integral", a.integral));
        });
        onUser("rebate_gamelist", (r, a) -> {
            List<Map<String, Object>> mine = new ArrayList<>(), hot = new ArrayList<>();
            for (State.Game g : CatalogApi.top(r.state, 50)) {
                Integer applyId = tasks(a).rebates.get(g.gameid);
                Map<String, Object> row = m("gameid", g.gameid, "gameicon", r.state.baseUrl + "img/game_" + g.gameid + ".png",
                        "gamename_a", g.gamename, "gamename_b", "", "game_type", g.game_type,
                        "apply_id", applyId == null ? 0 : applyId, "max_rate", "10");
                if (applyId != null) mine.add(row);
                hot.add(row);
            }
            return ok(m("my_rebate", r.i("page", 1) == 1 ? mine : List.of(), "rebate_gamelist", page(r, hot)));
        });
        onUser("task_daily_list", (r, a) -> ok(taskRows(r.state, a, DAILY_TASKS)));
        onUser("task_newbie_list", (r, a) -> ok(taskRows(r.state, a, NEWBIE_TASKS)));
        onUser("task_get_reward", (r, a) -> {
            int tid = r.i("tid", 0);
            if (taskStatus(r.state, a, tid) != 1) return err("任务未完成或奖励已领取");
            claimTask(a, tid);
            return okMsg("领取成功", m("integral", a.integral));
        });
        onUser("task_know_reward", (r, a) -> {
            int tid = r.i("tid", 0);
            if (tid != 4 && tid != 5) return err("任务不存在");
            if (taskStatus(r.state, a, tid) == 10) return err("奖励已领取");
            claimTask(a, tid);
            return okMsg("领取成功", m("integral", a.integral));
        });
        onUser("gold_record", (r, a) -> ok(orderRows(r.state, a, "ptb")));
        onUser("benefits_list", (r, a) -> { // type 1 income, 2 spending, newest first
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Benefit b : a.benefits) {
                if (b.type == r.i("type", 1)) list.add(0, m("amount", b.amount, "remarks", b.remarks, "addtime", b.addtime));
            }
            list.sort((x, y) -> Long.compare((Long) y.get("addtime"), (Long) x.get("addtime")));
            return ok(list);
        });
        onUser("user_card_list", (r, a) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            CatalogApi.Extra x = CatalogApi.extra(r.state);
            for (Map.Entry<String, String> e : x.cards.entrySet()) {
                if (!e.getKey().startsWith(a.uid + ":")) continue;
                int cardid = Integer.parseInt(e.getKey().substring(e.getKey().indexOf(':') + 1));
                State.Game g = r.state.games.get(cardid / 10);
                if (g == null) continue;
                Map<String, Object> seeded = CatalogApi.seededCard(g, cardid);
                rows.add(0, m("gameid", g.gameid, "game_type", g.game_type, "gameicon", r.state.baseUrl + "img/game_" + g.gameid + ".png",
                        "gamename_a", g.gamename, "gamename_b", "", "cardname", seeded == null ? "新手礼包" : seeded.get("cardname"), "card", e.getValue(),
                        "gettime", String.valueOf(x.cardTimes.getOrDefault(e.getKey(), 0L))));
            }
            return ok(page(r, rows));
        });
        onUser("game_favorite_list", (r, a) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int type = r.i("type", 0);
            for (int id : CatalogApi.extra(r.state).favorites.getOrDefault(a.uid, java.util.Set.of())) {
                State.Game g = r.state.games.get(id);
                if (g != null && (type == 0 || g.game_type == type)) rows.add(0, CatalogApi.game(r.state, g));
            }
            return ok(page(r, rows));
        });
        on("invite_data", r -> inviteAnswer(r));
        on("user_invite_page", r -> inviteAnswer(r));

        onUser("trade_add_check", (r, a) -> a.real_name.isEmpty() ? err("请先完成实名认证") : ok(null));
        onUser("trade_get_code", (r, a) -> {
            if (a.mobile.isEmpty()) return err("请先绑定手机");
            r.state.codes.put("uid:" + a.uid, r.state.randomCode());
            return okMsg("验证码已发送", null);
        });
        onUser("trade_user_game", (r, a) -> ok(CatalogApi.games(r.state, page(r, CatalogApi.top(r.state, 50)))));
        onUser("trade_user_xhlist", (r, a) -> {
            State.Game g = r.state.games.get(r.i("gameid", 0));
            if (g == null) return err("游戏不存在");
            String xh = "xh" + a.uid + "_" + g.gameid; // one sub-account a game, until it is recycled
            if (UserPagesApi.recycled(r.state, a.uid, xh)) return ok(List.of());
            return ok(List.of(m("id", g.gameid, "xh_username", xh, "xh_showname", "小号1", "gameid", g.gameid)));
        });
        onUser("trade_goods_add", (r, a) -> saveTrade(r, a, new State.TradeGoods()));
        onUser("trade_goods_edit", (r, a) -> {
            State.TradeGoods t = ownTrade(r, a);
            return t == null ? err("商品不存在") : saveTrade(r, a, t);
        });
        on("trade_goods_list", r -> tradeList(r, false));
        on("trade_goods_list_v2", r -> tradeList(r, true));
        on("trade_goods_info", r -> {
            State.TradeGoods t = r.state.trades.get(r.i("gid", 0));
            if (t == null) return err("商品不存在");
            Map<String, Object> row = trade(r.state, t);
            State.Account me = r.user();
            row.put("is_seller", me != null && me.uid == t.uid ? 1 : 0);
            return ok(row);
        });
        onUser("trade_goods_off", (r, a) -> setTradeStatus(r, a, -2, "已下架"));
        onUser("trade_goods_cancel", (r, a) -> setTradeStatus(r, a, -2, "已撤回"));
        onUser("trade_goods_del", (r, a) -> {
            State.TradeGoods t = ownTrade(r, a);
            if (t == null) return err("商品不存在");
            if (t.status == 10) return err("已售出的商品不能删除");
            r.state.trades.remove(t.gid);
            return okMsg("已删除", null);
        });
        onUser("trade_modify_goods_price", (r, a) -> {
            State.TradeGoods t = ownTrade(r, a);
            if (t == null) return err("商品不存在");
            double price = r.d("goods_price", 0);
            if (price < 6) return err("价格不能低于6元");
            t.goods_price = price;
            return okMsg("改价成功", null);
        });
        onUser("trade_goods_order_page", (r, a) -> ok(m("pay_sort", List.of(2, 3), "rate_arr", RATES)));
        onUser("trade_goods_order", (r, a) -> {
            State.TradeGoods t = r.state.trades.get(r.i("gid", 0));
            if (t == null || t.status != 1) return err("商品不存在或已下架");
            if (t.uid == a.uid) return err("不能购买自己的商品");
            State.Order o = r.state.newOrder(a.uid, "trade", t.goods_price, r.i("pay_type", 0), String.valueOf(t.gid));
            return payAnswer(r.state, o, false);
        });
        onUser("trade_pay_cancel", (r, a) -> {
            State.Order o = r.state.orders.get(r.p("orderid"));
            if (o == null || o.uid != a.uid) return err("订单不存在");
            if (o.paid) return err("订单已支付");
            r.state.orders.remove(o.orderid);
            return okMsg("订单已取消", m("out_trade_no", o.orderid));
        });
    }

    static final int SIGN_INTEGRAL = 5;
    static final int[] NEWBIE_TASKS = {1, 2, 3, 4, 5};
    static final int[] DAILY_TASKS = {201, 202, 203};
    static final String[] TASK_NAMES = {"", "设置头像", "设置昵称", "实名认证", "了解BT游戏", "了解折扣游戏"};
    static final String[] DAILY_NAMES = {"每日充值", "每日签到", "登录游戏"};

    /** Sign-in days and claimed tasks of an account (daily tasks: the day claimed). */
    static final class Tasks {
        final java.util.Set<Long> signedDays = new java.util.LinkedHashSet<>();
        final Map<Integer, Long> claimed = new java.util.HashMap<>();
        /** rebate applications: gameid -> apply id */
        final Map<Integer, Integer> rebates = new java.util.LinkedHashMap<>();
        /** when each gift code was redeemed */
        final Map<String, Long> codeTimes = new java.util.HashMap<>();
        /** bound bank cards (BankCard rows) and each bank-card order's phone */
        final List<Map<String, Object>> cards = new ArrayList<>();
        final Map<String, String> cardOrders = new java.util.HashMap<>();
        /** day the daily PLUS benefit was last claimed */
        long plusDailyDay = -1;
    }

    /** The BankCard row of the card pay_gold names, bound to the account once; null if a field is missing. */
    static Map<String, Object> bindCard(Api.Req r, State.Account a) {
        String number = r.p("account_number"), mobile = r.p("mobile");
        if (number.length() < 16 || r.p("idcard").length() < 18 || r.p("real_name").isEmpty() || mobile.length() < 11) return null;
        for (Map<String, Object> c : tasks(a).cards) if (number.equals(c.get("account_number"))) return c;
        State.Bank bank = null;
        for (State.Bank b : r.state.banks) if (number.startsWith(b.prefix)) bank = b;
        Map<String, Object> card = m("id", String.valueOf(r.state.nextId()), "uid", String.valueOf(a.uid), "account_number", number,
                "real_name", r.p("real_name"), "idcard", r.p("idcard"), "mobile", mobile,
                "bank_id", bank == null ? "0" : bank.bank_id, "bank_name", bank == null ? "银行卡" : bank.bank_name,
                "acc_type", bank == null ? "D" : bank.acc_type, "addtime", String.valueOf(State.now()));
        tasks(a).cards.add(card);
        return card;
    }

    static final Map<State.Account, Tasks> TASKS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static Tasks tasks(State.Account a) {
        return TASKS.computeIfAbsent(a, k -> new Tasks());
    }

    static long today() {
        return State.now() / 86400;
    }

    /** 0 not done, 1 done with the reward to claim, 10 claimed. */
    static int taskStatus(State s, State.Account a, int tid) {
        Tasks t = tasks(a);
        Long day = t.claimed.get(tid);
        if (day != null && (tid < 10 || day == today())) return 10;
        boolean done;
        switch (tid) {
            case 1: done = !a.icon.isEmpty(); break;
            case 2: done = !a.nickname.isEmpty() && !a.nickname.equals(a.username); break;
            case 3: done = !a.real_name.isEmpty(); break;
            case 201: {
                done = false;
                for (State.Order o : s.orders.values()) done |= o.uid == a.uid && o.paid && "ptb".equals(o.kind) && o.time / 86400 == today();
                break;
            }
            case 202: done = t.signedDays.contains(today()); break;
            default: done = false;
        }
        return done ? 1 : 0;
    }

    static void claimTask(State.Account a, int tid) {
        tasks(a).claimed.put(tid, today());
        a.integral += tid < 10 ? 20 : 10;
    }

    static List<Map<String, Object>> taskRows(State s, State.Account a, int[] tids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int tid : tids) {
            boolean daily = tid > 200;
            list.add(m("tid", tid, "task_name", daily ? DAILY_NAMES[tid - 201] : TASK_NAMES[tid],
                    "task_icon", (daily ? "dt_" + (tid - 200) : "nt_" + tid), "description", "",
                    "reward_integral", daily ? 10 : 20, "task_status", taskStatus(s, a, tid)));
        }
        return list;
    }

    static int vipCount(State s) {
        int n = 0;
        for (State.Account a : s.accounts.values()) if (a.vip_level > 0 || vipCardActive(a)) n++;
        return n;
    }

    static List<Map<String, Object>> orderRows(State s, State.Account a, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Order o : s.orders.values()) {
            if (o.uid == a.uid && o.paid && kind.equals(o.kind)) {
                State.Plan plan = "plus".equals(o.kind) ? State.plan(s.plusPlans, Integer.parseInt(o.detail.split(":")[0])) : null;
                // A PLUS row: what was bought and its days (as the plans' expiry_time), which the record dialog shows.
                list.add(m("id", o.orderid, "orderid", o.orderid, "uid", o.uid, "amount", o.amount,
                        "remarks", plan != null ? "开通PLUS会员" : o.detail,
                        "addtime", o.time, "typeid", 1, "integral", "lottery".equals(o.kind) ? LOTTERY_COST : 0,
                        "reward_type", 1, "vip_level", "plus".equals(o.kind) ? o.detail.split(":")[0] : null,
                        "expiry_time", plan != null ? String.valueOf(plan.expiry_time) : null));
            }
        }
        return list;
    }

    static Map<String, Object> inviteAnswer(Api.Req r) {
        State.Account a = r.user();
        if (a == null) return Api.noLogin();
        String url = r.state.baseUrl + "invite?uid=" + a.uid;
        int invited = 0, paid50 = 0; // friends registered through the link, and those who paid 50 or more
        for (State.Account f : r.state.accounts.values()) {
            if (!a.username.equals(f.invited_by)) continue;
            invited++;
            double paid = 0;
            for (State.Order o : r.state.orders.values()) if (o.uid == f.uid && o.paid && "ptb".equals(o.kind)) paid += o.amount;
            if (paid >= 50) paid50++;
        }
        return ok(m("share_url", url, "share_intro", "邀请好友注册",
                "invite_info", m("uid", a.uid, "url", url, "invite_count", invited, "pay_count_50", paid50)));
    }

    /** Goods on sale (or the user's own with scene "user"); v2 wraps the rows as {list}. */
    static Map<String, Object> tradeList(Api.Req r, boolean wrapped) {
        State.Account me = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        boolean mine = "user".equals(r.p("scene")) || "mine".equals(r.p("type"));
        if (mine && me == null) return Api.noLogin();
        for (State.TradeGoods t : r.state.trades.values()) {
            if (mine ? t.uid != me.uid : t.status != 1) continue;
            if (r.i("gameid", 0) > 0 && t.gameid != r.i("gameid", 0)) continue;
            list.add(trade(r.state, t));
        }
        return ok(wrapped ? m("list", page(r, list)) : page(r, list));
    }

    static Map<String, Object> setTradeStatus(Api.Req r, State.Account a, int status, String msg) {
        State.TradeGoods t = ownTrade(r, a);
        if (t == null) return err("商品不存在");
        if (t.status == 10) return err("商品已售出");
        t.status = status;
        return okMsg(msg, null);
    }

    static Map<String, Object> saveTrade(Api.Req r, State.Account a, State.TradeGoods t) {
        State.Game g = r.state.games.get(r.i("gameid", 0));
        if (g == null) return err("游戏不存在");
        if (a.real_name.isEmpty()) return err("请先完成实名认证");
        // the sell form's confirm dialog sends the login password as "code"; an edit may leave it out
        if ((t.gid == 0 || !r.p("code").isEmpty()) && !a.password.equals(r.p("code"))) return err("登录密码错误");
        double price = r.d("goods_price", 0);
        if (price < 6) return err("价格不能低于6元");
        if (r.p("goods_title").isEmpty()) return err("请输入标题");
        if (t.gid == 0) {
            t.gid = r.state.nextId();
            t.uid = a.uid;
            t.time = State.now();
            r.state.trades.put(t.gid, t);
        }
        t.gameid = g.gameid;
        t.xh_username = r.p("xh_username");
        t.server_info = r.p("server_info");
        t.goods_title = r.p("goods_title");
        t.goods_description = r.p("goods_description");
        t.goods_price = price;
        t.status = 1;
        for (String name : r.files.keySet()) t.pics.add(r.state.baseUrl + "img/trade_" + t.gid + "_" + name + ".png");
        return okMsg("提交成功", m("gid", t.gid));
    }
}
