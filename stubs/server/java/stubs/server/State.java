// Stand-in for the API server's data: accounts, the game catalogue, coupons, orders, trade goods,
// gift codes and messages, held in memory and seeded from stubs/server/data/catalog.json.
package stubs.server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class State {
    public static class Account {
        public int uid;
        public String username, password, mobile = "", email = "", token, auth, nickname = "", icon = "";
        public String real_name = "", idcard = "";
        public int integral, ptb, vip_level, vip_card_level, is_special;
        public long vip_card_expire;
        public boolean shielded;
        public String sdk_token;
        public final Set<Integer> reserved = new LinkedHashSet<>();
        public final List<String> giftCodes = new ArrayList<>();
        public long daily_reward_day;
        /** Day (epoch days) the PLUS-day reward (VipActivity/getPtb) was last claimed. */
        public long vip_day_claim_day;
        /** PLUS expiry (seconds): endtime for package two, endtime_vip for package one (PlusJPVM's levels 1 and 2). */
        public long plus_expire, plus_vip_expire;
        /** Username of the account whose invite link this one registered through. */
        public String invited_by;
        /** Welfare-coin records (benefits_list): type 1 income, 2 spending; seeded with days_ago. */
        public final List<Benefit> benefits = new ArrayList<>();
    }

    public static class Benefit {
        public int type = 1, days_ago;
        public double amount;
        public String remarks = "";
        public long addtime;
    }

    /** A plan of PLUS (user_vip_center_v2) or of the VIP card (vip_card_center): PlusCardInfo. */
    public static class Plan {
        public int vip_level, expiry_time, total, preferential_amount;
    }

    /** A coupon pack sold by the coupon shop (Couponpurchase/payDo); the pay page's banner offers it. */
    public static class CouponPack {
        public int goods_id, price;
        public String name = "";
        public List<Integer> coupon_ids = new ArrayList<>();
    }

    /** A bank whose cards the bank-card pay binds, known by the card number's prefix. */
    public static class Bank {
        public String bank_id, bank_name, prefix, acc_type = "D";
    }

    /** A lottery wheel sector (reward_id 1..8): type coupon, vip, integral or thanks. */
    public static class Prize {
        public int reward_id, amount, coupon_id;
        public String type, remarks;
    }

    public static class Server {
        public int serverid;
        public String servername;
        /** hours after now (negative: already open) */
        public int open_in_hours;
    }

    public static class Game {
        public int gameid, game_type = 1, is_online = 1, cloud_game, play_count, sort;
        public String gamename, description = "", package_name, version_name = "1.0";
        public int version_code = 1;
        public double size = 20, discount = 1;
        public List<Integer> genre_ids = new ArrayList<>();
        public List<String> labels = new ArrayList<>();
        public List<Server> servers = new ArrayList<>();
        /** gift cards beyond the default one (CatalogApi.cards), as gameinfo's cardlist sends them */
        public List<Map<String, Object>> cards = new ArrayList<>();
        /** 1: a PLUS coin game (gamelist with use_bfc_ptb) */
        public int use_bfc_ptb;
        /** welfare coins per token in this game (GameInfoVo.benefitCoinCoefficient); 1: the 0.1折 coupon applies (coupon_10) */
        public int benefit_coin_coefficient, coupon_10;
        /** 1 Android, 2 iOS only, 3 both (GameInfoVo.client_type); benefit_content: the detail page's welfare text */
        public int client_type = 1;
        public String benefit_content;
        /** days after now the game opens (reservation games) */
        public int online_in_days;
        public long online_time;
    }

    public static class Genre {
        public int genre_id;
        public String genre_name;
    }

    public static class Coupon {
        public int coupon_id, amount, cdt, gameid, total_count, get_count, user_limit_count = 1, integral;
        public int goods_type = 1, expiry_days = 7;
        /** "game", "mall", "vip" or "new_user" */
        public String kind = "game";
        public String coupon_name;
    }

    public static class UserCoupon {
        public int id, uid, coupon_id;
        /** 1 unused, 2 used, 3 expired */
        public int status = 1;
        public long begintime, endtime;
    }

    public static class Order {
        public int id;
        public String orderid, kind, detail;
        public int uid, paytype, paytype_child_id; // the child id pay_gold was sent (0 when none)
        public double amount;
        public boolean paid;
        public long time;
    }

    public static class TradeGoods {
        public int gid, uid, gameid, status = 1;
        public String xh_username, server_info = "", goods_title = "", goods_description = "", game_level = "";
        public double goods_price;
        public List<String> pics = new ArrayList<>();
        public String buyer_order;
        public long time;
    }

    public static class GiftCode {
        public String code, reward;
        public int ptb, integral;
        public boolean multi_use;
        /** given as the lottery's prizes are, each answered as its own item */
        public List<Prize> rewards = new ArrayList<>();
    }

    public static class Message {
        public int id;
        public String title, content;
        public long time;
    }

    /** Settings of the answers that are not data: version check, audit, ad control, pop-ups. */
    public static class Settings {
        public int vercode = 1, isforce;
        public String version_name = "1.0", update_content = "";
        public int market_status = 1;
        /** Whether market_init answers with its data; false answers "ok" without it. */
        public boolean market_data = true;
        public List<String> index_module = new ArrayList<>(List.of("1", "2", "3", "4"));
        public int ad_control;
        public int cloud_can_enter = 1;
        public String splash_page_type = "no_jump";
        public int is_cn_ip = 1;
        /** init_v2's home menu tabs: title, page_type, jump_target, extend_id, client_type. */
        public List<Map<String, Object>> menu_extend = new ArrayList<>();
        /** get_extend_list's Me page banners: pic ("{base}..." points at this stand-in), page_type, param, client_type, jump_target. */
        public List<Map<String, Object>> user_banner = new ArrayList<>();
        /** pay_gold_page's pay types and its recommend_ex (num_id 2: pay day, with its pay types). */
        public List<Integer> pay_sort = new ArrayList<>(List.of(2, 3));
        public List<Map<String, Object>> pay_recommend = new ArrayList<>();
        /** pay_gold_page's ad_list: the pay-success dialog's ad (page_type gameinfo: jump_target a game id, content its first coupon id). */
        public List<Map<String, Object>> pay_ad_list = new ArrayList<>();
    }

    /** A game collection (game_container): its games by id, or the discounted games, or those online within some days. */
    public static class Container {
        public int id;
        public String title, description = "";
        public List<Integer> gameids = new ArrayList<>();
        public boolean discounted;
        public int online_within_days;
    }

    public static class Seed {
        public List<Account> accounts = new ArrayList<>();
        public List<Genre> genres = new ArrayList<>();
        public List<Game> games = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<GiftCode> gift_codes = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public Settings settings = new Settings();
        public List<CouponPack> coupon_packs = new ArrayList<>();
        public List<Bank> banks = new ArrayList<>();
        public List<Plan> plus_plans = new ArrayList<>(), vip_card_plans = new ArrayList<>();
        public List<Prize> lottery_prizes = new ArrayList<>();
        /** The 648 page's games: gameid and the cardid of one of its seeded cards. */
        public List<Map<String, Object>> active_648 = new ArrayList<>();
        public List<Container> containers = new ArrayList<>();
    }

    public volatile String baseUrl = "http://127.0.0.1/";
    public final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
    public final Map<Integer, Game> games = new LinkedHashMap<>();
    public final List<Genre> genres = new ArrayList<>();
    public final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    public final List<UserCoupon> userCoupons = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, TradeGoods> trades = new LinkedHashMap<>();
    public final Map<String, GiftCode> giftCodes = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    /** Feedback sent by feedback_add: "uid title content". */
    public final List<String> feedbacks = new ArrayList<>();
    /** Customer-service ratings by kefu_evaluate: "uid:kid" to type (1 good, -1 bad). */
    public final Map<String, Integer> kefuRatings = new LinkedHashMap<>();
    /** Verification codes sent by get_code / trade_get_code, by mobile (or "uid:<uid>"). Tests read them here. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public Settings settings = new Settings();
    public final List<CouponPack> couponPacks = new ArrayList<>();
    public final List<Bank> banks = new ArrayList<>();
    public final List<Plan> plusPlans = new ArrayList<>(), vipCardPlans = new ArrayList<>();
    public final List<Prize> lotteryPrizes = new ArrayList<>();
    public final List<Map<String, Object>> active648 = new ArrayList<>();
    public final Map<Integer, Container> containers = new LinkedHashMap<>();
    private int nextUid = 10001, nextId = 1;
    private final SecureRandom random = new SecureRandom();

    public static State seeded() {
        String file = System.getProperty("stub.data", "stubs/server/data/catalog.json");
        try {
            Path p = Paths.get(file);
            if (Files.exists(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return new State(new Gson().fromJson(r, Seed.class));
                }
            }
            InputStream in = State.class.getResourceAsStream("/stubs/server/catalog.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new State(new Gson().fromJson(r, Seed.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't read seed " + file, e);
        }
        throw new IllegalStateException("seed not found: " + file);
    }

    public State(Seed seed) {
        long now = now();
        for (Account a : seed.accounts) addAccount(a);
        genres.addAll(seed.genres);
        for (Game g : seed.games) {
            if (g.package_name == null) g.package_name = "com.stub.game" + g.gameid;
            g.online_time = now + g.online_in_days * 86400L;
            if (g.online_in_days > 0) g.is_online = 0;
            games.put(g.gameid, g);
        }
        for (Coupon c : seed.coupons) coupons.put(c.coupon_id, c);
        for (GiftCode c : seed.gift_codes) giftCodes.put(c.code, c);
        messages.addAll(seed.messages);
        for (Message m : messages) if (m.time == 0) m.time = now - 3600 + m.id; // later ids are newer, as the app assumes
        if (seed.settings != null) settings = seed.settings;
        for (Account a : accounts.values()) for (Benefit b : a.benefits) b.addtime = now - b.days_ago * 86400L;
        couponPacks.addAll(seed.coupon_packs);
        banks.addAll(seed.banks);
        plusPlans.addAll(seed.plus_plans);
        vipCardPlans.addAll(seed.vip_card_plans);
        lotteryPrizes.addAll(seed.lottery_prizes);
        active648.addAll(seed.active_648);
        if (seed.containers != null) for (Container c : seed.containers) containers.put(c.id, c);
    }

    static Plan plan(List<Plan> plans, int vipLevel) {
        for (Plan p : plans) if (p.vip_level == vipLevel) return p;
        return null;
    }

    public CouponPack couponPack(int goodsId) {
        for (CouponPack p : couponPacks) if (p.goods_id == goodsId) return p;
        return null;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized int nextId() {
        return nextId++;
    }

    String randomToken(int len) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    String randomCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    public synchronized Account addAccount(Account a) {
        a.uid = nextUid++;
        if (a.token == null) a.token = randomToken(32);
        if (a.auth == null) a.auth = randomToken(32);
        if (a.nickname == null || a.nickname.isEmpty()) a.nickname = a.username;
        accounts.put(a.uid, a);
        return a;
    }

    public Account byName(String username) {
        if (username == null) return null;
        for (Account a : accounts.values()) {
            if (username.equals(a.username) || (!a.mobile.isEmpty() && username.equals(a.mobile))) return a;
        }
        return null;
    }

    public Account byMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) return null;
        for (Account a : accounts.values()) if (mobile.equals(a.mobile)) return a;
        return null;
    }

    /** A code sent to a mobile is used once. */
    boolean takeCode(String key, String code) {
        String c = codes.get(key);
        if (c == null || !c.equals(code)) return false;
        codes.remove(key);
        return true;
    }

    synchronized Order newOrder(int uid, String kind, double amount, int paytype, String detail) {
        Order o = new Order();
        o.id = nextId();
        o.orderid = "SO" + now() + String.format("%04d", o.id);
        o.uid = uid;
        o.kind = kind;
        o.amount = amount;
        o.paytype = paytype;
        o.detail = detail;
        o.time = now();
        orders.put(o.orderid, o);
        return o;
    }

    /** Only a test calls this: marks an order paid and applies what was bought. */
    public synchronized boolean markOrderPaid(String orderid) {
        Order o = orders.get(orderid);
        if (o == null || o.paid) return false;
        o.paid = true;
        Account a = accounts.get(o.uid);
        if (a == null) return true;
        switch (o.kind) {
            case "ptb": { // the 代币 the pay dialog showed (PayDataHelper.processAmount): floor(amount × rate_arr's <currency>_CNY as a float × rate_xx's t<paytype>), 1 where absent (CNY)
                Object rate = ShopApi.RATES.get(o.detail + "_CNY"), times = MiscApi.RATE_XX.get("t" + o.paytype);
                a.ptb += (int) Math.floor((float) o.amount * (rate == null ? 1f : ((Number) rate).floatValue()) * (times == null ? 1 : ((Number) times).doubleValue()));
                break;
            }
            case "plus": { // detail "vip_level:combo_type"; package one (combo 1) is the higher membership
                String[] d = o.detail.split(":");
                Plan p = plan(plusPlans, Integer.parseInt(d[0]));
                long days = p == null ? 30 : p.expiry_time;
                a.vip_level = Math.max(a.vip_level, 1);
                if (d.length > 1 && d[1].equals("1")) a.plus_vip_expire = Math.max(a.plus_vip_expire, now()) + days * 86400L;
                else a.plus_expire = Math.max(a.plus_expire, now()) + days * 86400L;
                break;
            }
            case "vip_card": {
                Plan p = plan(vipCardPlans, Integer.parseInt(o.detail));
                a.vip_card_level = Math.max(a.vip_card_level, 1);
                a.vip_card_expire = Math.max(a.vip_card_expire, now()) + (p == null ? 30 : p.expiry_time) * 86400L;
                break;
            }
            case "trade": {
                TradeGoods t = trades.get(Integer.parseInt(o.detail));
                if (t != null) {
                    t.status = 10;
                    t.buyer_order = o.orderid;
                }
                break;
            }
            case "coupon": {
                CouponPack p = couponPack(Integer.parseInt(o.detail));
                for (int id : p == null ? List.<Integer>of() : p.coupon_ids) if (coupons.containsKey(id)) giveCoupon(a, coupons.get(id));
                break;
            }
            default:
        }
        return true;
    }

    synchronized UserCoupon giveCoupon(Account a, Coupon c) {
        UserCoupon uc = new UserCoupon();
        uc.id = nextId();
        uc.uid = a.uid;
        uc.coupon_id = c.coupon_id;
        uc.begintime = now();
        uc.endtime = uc.begintime + c.expiry_days * 86400L;
        userCoupons.add(uc);
        c.get_count++;
        return uc;
    }

    synchronized int countCoupons(int uid, int couponId) {
        int n = 0;
        for (UserCoupon uc : userCoupons) if (uc.uid == uid && uc.coupon_id == couponId) n++;
        return n;
    }
}
