// Stand-in for the app API's catalogue calls: game lists with filters and paging, genres, search,
// servers, ranking, reservations and the index pages, all built from the seeded games; the game
// coupon activities (activity_list), the video feed (video_list) and a user's community profile (community_user_info).
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.ok;
import static stubs.server.Api.okMsg;
import static stubs.server.Api.on;
import static stubs.server.Api.onUser;
import static stubs.server.Api.page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class CatalogApi {
    private CatalogApi() {
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static String genreStr(State s, State.Game g) {
        List<String> names = new ArrayList<>();
        for (State.Genre ge : s.genres) if (g.genre_ids.contains(ge.genre_id)) names.add(ge.genre_name);
        return String.join(" ", names);
    }

    static String apkUrl(State s, State.Game g) {
        return s.baseUrl + "files/" + g.package_name + ".apk";
    }

    static List<Map<String, Object>> servers(State.Game g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Server sv : g.servers) {
            list.add(m("serverid", String.valueOf(sv.serverid), "servername", sv.servername,
                    "begintime", String.valueOf(State.now() + sv.open_in_hours * 3600L)));
        }
        return list;
    }

    /** A GameInfoVo. */
    static Map<String, Object> game(State s, State.Game g) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        int couponAmount = 0;
        for (State.Coupon c : s.coupons.values()) {
            if (c.gameid == g.gameid) {
                coupons.add(ShopApi.coupon(s, c, 0));
                couponAmount += c.amount;
            }
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        for (String l : g.labels) labels.add(m("label_name", l, "bgcolor", "#FF8F19"));
        Map<String, Object> m = m("gameid", g.gameid, "gamename", g.gamename, "gamename_a", g.gamename, "gamename_b", "",
                "gameicon", s.baseUrl + "img/game_" + g.gameid + ".png", "game_type", g.game_type,
                "genre_str", genreStr(s, g), "description", g.description, "game_summary", g.description,
                "game_description", g.description, "discount", g.discount, "is_online", g.is_online,
                "online_time", String.valueOf(g.online_time), "play_count", g.play_count,
                "labels", String.join(",", g.labels), "game_labels", labels,
                "client_package_name", g.package_name, "client_version_code", g.version_code,
                "client_version_name", g.version_name, "client_size", g.size,
                "game_download_url", apkUrl(s, g), "cloud_game", g.cloud_game, "client_type", g.client_type,
                "game_cloud_code_4", g.cloud_game == 1 ? String.valueOf(g.gameid) : "",
                "coupon_list", coupons, "coupon_count", String.valueOf(coupons.size()),
                "has_coupon", coupons.isEmpty() ? 0 : 1, "coupon_amount", couponAmount,
                "serverlist", servers(g), "screenshot", List.of(s.baseUrl + "img/shot_" + g.gameid + "_1.png"),
                "need_split_apk", 0, "is_favorite", 0, "is_deny", 0, "offline", 0, "use_bfc_ptb", g.use_bfc_ptb,
                "benefit_coin_coefficient", g.benefit_coin_coefficient, "coupon_10", g.coupon_10, "benefit_content", g.benefit_content);
        return m;
    }

    static List<Map<String, Object>> games(State s, List<State.Game> list) {
        return list.stream().map(g -> game(s, g)).collect(Collectors.toList());
    }

    /** Filters: game_type, genre_id, kw, cloud_game; order: hot / selected / newest / discount / reserve. */
    static List<State.Game> filter(Api.Req r) {
        String kw = r.p("kw").toLowerCase();
        int type = r.i("game_type", 0), genre = r.i("genre_id", 0);
        List<State.Game> list = new ArrayList<>();
        for (State.Game g : r.state.games.values()) {
            if (type > 0 && g.game_type != type) continue;
            if (genre > 0 && !g.genre_ids.contains(genre)) continue;
            if ("1".equals(r.p("cloud_game")) && g.cloud_game != 1) continue;
            if ("1".equals(r.p("use_bfc_ptb")) && g.use_bfc_ptb != 1) continue;
            if (!kw.isEmpty() && !g.gamename.toLowerCase().contains(kw)) continue;
            if (g.is_online == 0 && !"reserve".equals(r.p("order"))) continue;
            list.add(g);
        }
        switch (r.p("order")) {
            case "newest":
                list.sort(Comparator.comparingLong((State.Game g) -> g.online_time).reversed());
                break;
            case "discount":
                list.removeIf(g -> g.discount >= 1);
                list.sort(Comparator.comparingDouble(g -> g.discount));
                break;
            case "selected":
                list.sort(Comparator.comparingInt((State.Game g) -> g.sort).reversed());
                break;
            case "hot":
            default:
                list.sort(Comparator.comparingInt((State.Game g) -> g.play_count).reversed());
        }
        return list;
    }

    /** Online games sold below full price, cheapest first. */
    static List<State.Game> discounted(State s) {
        List<State.Game> list = new ArrayList<>(s.games.values());
        list.removeIf(g -> g.is_online == 0 || g.discount >= 1);
        list.sort(Comparator.comparingDouble(g -> g.discount));
        return list;
    }

    static List<State.Game> reservable(State s) {
        List<State.Game> list = new ArrayList<>();
        for (State.Game g : s.games.values()) if (g.is_online == 0) list.add(g);
        list.sort(Comparator.comparingLong(g -> g.online_time));
        return list;
    }

    static List<Map<String, Object>> genres(State s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Genre g : s.genres) list.add(m("genre_id", g.genre_id, "genre_name", g.genre_name));
        return list;
    }

    static List<State.Game> top(State s, int n) {
        List<State.Game> list = new ArrayList<>(s.games.values());
        list.removeIf(g -> g.is_online == 0);
        list.sort(Comparator.comparingInt((State.Game g) -> g.play_count).reversed());
        return list.subList(0, Math.min(n, list.size()));
    }

    /** The index-page answers: lists of games under the names the page Vos read; other blocks empty. */
    static Map<String, Object> indexPage(State s, int gameType) {
        List<State.Game> list = new ArrayList<>(s.games.values());
        list.removeIf(g -> g.is_online == 0 || (gameType > 0 && g.game_type != gameType));
        List<Map<String, Object>> games = games(s, list);
        return m("slider_list", List.of(), "sliderList", List.of(), "select_game_list", games,
                "recommend_list", games, "play_list", games(s, top(s, 4)), "luobogonggao", List.of(),
                "game_manage_1234", List.of(m("title", "精选推荐", "style_id", "0", "line_num", 3, "list", games)));
    }

    /** Plaque slots pos_2 (type 4: a video, its address in pic) and pos_3 (type 5: a picture) of the top game. */
    static Map<String, Object> plaques(State s) {
        State.Game g = top(s, 1).get(0);
        Map<String, Object> param = m("gameid", g.gameid, "game_type", g.game_type);
        return m("pos_2", m("tp_type", 4, "title", g.gamename, "pic", s.baseUrl + "video/" + g.gameid + ".mp4"),
                "pos_3", m("tp_type", 5, "title", g.gamename, "pic", s.baseUrl + "img/plaque_" + g.gameid + ".png",
                        "page_type", "gameinfo", "param", param));
    }

    static int reserveCount(State s, State.Game g) {
        int n = 0;
        for (State.Account a : s.accounts.values()) if (a.reserved.contains(g.gameid)) n++;
        return n;
    }

    /** Groups game rows by the day they go online: [{time_lable, list}]. */
    static List<Map<String, Object>> byDay(List<Map<String, Object>> rows) {
        Map<String, List<Map<String, Object>>> days = new java.util.LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            String day = date(Long.parseLong((String) row.get("online_time"))).substring(0, 10);
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(m("time_lable", day, "list", list)));
        return out;
    }

    /** The bookable games with the caller's booking status, grouped by day. */
    static List<Map<String, Object>> reserveDays(Api.Req r) {
        State.Account a = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Game g : reservable(r.state)) {
            Map<String, Object> row = game(r.state, g);
            row.put("status", a != null && a.reserved.contains(g.gameid) ? 1 : 0);
            row.put("reserve_count", reserveCount(r.state, g));
            row.put("begintime", String.valueOf(g.online_time));
            row.put("online_text", date(g.online_time));
            out.add(row);
        }
        return byDay(page(r, out));
    }

    static Map<String, Object> reserveAnswer(Api.Req r, State.Account a) {
        State.Game g = r.state.games.get(r.i("gameid", 0));
        if (g == null) return err("游戏不存在");
        if (g.is_online == 1) return err("游戏已上线");
        String op;
        if (a.reserved.remove(g.gameid)) {
            op = "cancel";
        } else {
            a.reserved.add(g.gameid);
            op = "reserve";
            for (State.Coupon c : r.state.coupons.values()) { // the game's booking coupon, while one is left for this user (the app reads the key conpon_info)
                if ("reserve".equals(c.kind) && c.gameid == g.gameid && (int) ShopApi.coupon(r.state, c, a.uid).get("status") == 1) {
                    r.state.giveCoupon(a, c);
                    return okMsg("预约成功", m("op", op, "conpon_info", ShopApi.coupon(r.state, c, a.uid)));
                }
            }
        }
        return okMsg("reserve".equals(op) ? "预约成功" : "已取消预约", m("op", op));
    }

    static void register() {
        on("gamelist", r -> ok(games(r.state, page(r, filter(r)))));
        on("gamelist_discout01", r -> {
            List<State.Game> list = filter(r);
            list.removeIf(g -> g.discount >= 1);
            return ok(m("list", games(r.state, page(r, list))));
        });
        on("gamelist_first", r -> {
            List<State.Game> list = filter(r);
            list.sort(Comparator.comparingLong((State.Game g) -> g.online_time).reversed());
            return ok(byDay(page(r, games(r.state, list))));
        });
        on("game_genre", r -> ok(genres(r.state)));
        on("search_all", r -> {
            if (r.p("kw").isEmpty()) return err("请输入搜索内容");
            String type = r.p("search_type");
            if ("server".equals(type)) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (State.Game g : page(r, filter(r))) {
                    for (Map<String, Object> sv : servers(g)) {
                        Map<String, Object> row = game(r.state, g);
                        row.putAll(sv);
                        out.add(row);
                    }
                }
                return ok(out);
            }
            if ("card".equals(type) || "activity".equals(type)) return ok(List.of());
            return ok(games(r.state, page(r, filter(r))));
        });
        on("search_tj_v2", r -> {
            List<Map<String, Object>> hot = games(r.state, top(r.state, 6));
            List<Map<String, Object>> reci = new ArrayList<>();
            for (State.Game g : top(r.state, 8)) {
                reci.add(m("s_best_title", g.gamename, "id_value", String.valueOf(g.gameid), "client_type", "1",
                        "lb_sort", String.valueOf(g.sort), "pic", ""));
            }
            return ok(m("s_best_1", m("title", "热门推荐", "list", hot), "s_game", m("title", "大家都在玩", "list", hot),
                    "s_reci", m("title", "热搜", "list", reci), "s_xiangsou", m("title", "猜你想搜", "list", hot)));
        });
        on("game_s_best", r -> {
            List<State.Game> t = top(r.state, 1);
            String title = t.isEmpty() ? "" : t.get(0).gamename;
            return ok(m("s_best_title", title, "s_best_title_show", title));
        });
        on("serverlist", r -> {
            String dt = r.p("dt");
            long now = State.now(), dayStart = now - now % 86400;
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Game g : filter(r)) {
                for (State.Server sv : g.servers) {
                    long begin = now + sv.open_in_hours * 3600L;
                    boolean today = begin >= dayStart && begin < dayStart + 86400;
                    if ("today".equals(dt) && !today) continue;
                    if ("tomorrow".equals(dt) && !(begin >= dayStart + 86400 && begin < dayStart + 2 * 86400)) continue;
                    Map<String, Object> row = game(r.state, g);
                    row.put("serverid", String.valueOf(sv.serverid));
                    row.put("servername", sv.servername);
                    row.put("begintime", begin);
                    row.put("server_begintime", begin);
                    out.add(row);
                }
            }
            out.sort(Comparator.comparingLong(row -> (Long) row.get("begintime")));
            return ok(page(r, out));
        });
        on("ranking", r -> {
            List<State.Game> list = new ArrayList<>(r.state.games.values());
            list.removeIf(g -> g.is_online == 0);
            List<State.Game> fresh = new ArrayList<>(list), cheap = new ArrayList<>(list);
            fresh.sort(Comparator.comparingLong((State.Game g) -> g.online_time).reversed());
            cheap.sort(Comparator.comparingDouble(g -> g.discount));
            return ok(m("ranking_new", m("title", "新游榜", "alias", "new", "list", games(r.state, fresh)),
                    "ranking_benefits", m("title", "福利榜", "alias", "benefits", "list", games(r.state, cheap)),
                    "ranking_rewan", m("title", "热玩榜", "alias", "rewan", "list", games(r.state, top(r.state, 50)))));
        });
        registerDetail();
        onUser("reserve", CatalogApi::reserveAnswer);
        on("reserve_gamelist_v2", r -> ok(reserveDays(r)));
        for (String[] idx : new String[][]{{"bt_game_index", "1"}, {"dj_game_index", "4"}, {"h5_game_index", "3"},
                {"cg_game_index", "0"}, {"game_index_page", "0"}, {"index_page_cloud_game", "0"}}) {
            int type = Integer.parseInt(idx[1]);
            on(idx[0], r -> ok(indexPage(r.state, type)));
        }
        on("index_brand_game", r -> { // the H5 tab: a video plaque (type 4) and a picture plaque (type 5) under its H5 block
            Map<String, Object> page = indexPage(r.state, 3);
            page.put("index-new-hot-tp", plaques(r.state));
            return ok(page);
        });
        on("index_page_recommend", r -> {
            Map<String, Object> page = indexPage(r.state, 0);
            List<Object> sections = new ArrayList<>((List<?>) page.get("game_manage_1234"));
            sections.add(m("title", "限时折扣（每日更新）", "style_id", "3", "param", m("discount_eid", 7),
                    "extend_endtime", String.valueOf(State.now() + 86400), "list", games(r.state, discounted(r.state))));
            State.Genre typed = null; // 游戏类型 (style 2): the genre with the most online games of the first type (the type 查看全部 lists), most played first
            List<State.Game> typedGames = List.of();
            for (State.Genre ge : r.state.genres) {
                List<State.Game> in = new ArrayList<>(top(r.state, r.state.games.size()));
                in.removeIf(g -> !g.genre_ids.contains(ge.genre_id) || g.game_type != 1);
                if (in.size() > typedGames.size()) {
                    typed = ge;
                    typedGames = in;
                }
            }
            if (typed != null) sections.add(m("title", typed.genre_name, "style_id", "2", "param", m("genre_id", typed.genre_id),
                    "list", games(r.state, typedGames)));
            page.put("game_manage_1234", sections);
            List<Object> icons = new ArrayList<>(); // the enter icons, menu_id 1..9
            String[] titles = {"新游日历", "新游首发", "PLUS会员", "折扣专区", "领券中心", "账号交易", "任务中心", "648福利", "自动返利"};
            for (int i = 0; i < titles.length; i++) icons.add(m("menu_id", i + 1, "title", titles[i], "pic", r.state.baseUrl + "img/enter_" + (i + 1) + ".png"));
            page.put("icon_menu_list", icons);
            List<Object> clips = new ArrayList<>(), guides = new ArrayList<>(); // the video plaque and the guides: top games
            for (State.Game g : top(r.state, 3)) {
                Map<String, Object> row = game(r.state, g);
                row.put("video_url", r.state.baseUrl + "video/" + g.gameid + ".mp4");
                clips.add(row);
                guides.add(guide(g));
            }
            page.put("table_plaque_1", m("table_plaque_1_4", m("tp_type", 6, "game_items", clips)));
            page.put("strategy_list", guides);
            page.put("recommend_genre", m("title", "热门分类", "list", genres(r.state)));
            return ok(page);
        });
        on("index_page_recommend_zk", r -> ok(m("f_zk_game_manage",
                List.of(m("title", "折扣专区", "line_num", 3, "list", games(r.state, discounted(r.state)))),
                "f_zk_table_plaque", m("f_zk_table_plaque_2", plaques(r.state).get("pos_2"))))); // a video plaque (type 4) under the games
        on("index_new_game", r -> {
            Map<String, Object> page = indexPage(r.state, 0);
            page.put("reserve_data", reserveDays(r));
            List<State.Game> week = top(r.state, 50); // 一周热门新游: games out within the last 7 days, most played first
            week.removeIf(g -> g.online_time < State.now() - 7 * 86400L);
            page.put("index_page_hot", m("title", "一周热门新游", "list", games(r.state, week)));
            State.Genre genre = r.state.genres.get(0); // under the coming games: a typed page (style 2) of the first genre, then the plaques
            List<State.Game> typed = top(r.state, 50);
            typed.removeIf(g -> !g.genre_ids.contains(genre.genre_id));
            page.put("index-new-game-hot3", List.of(m("title", genre.genre_name, "style_id", "2",
                    "param", m("genre_id", genre.genre_id), "list", games(r.state, typed))));
            page.put("index-new-hot-tp", plaques(r.state));
            return ok(page);
        });
        on("mlyx_index", r -> { // the MiLu home: banners of the top games, new games, hot games, genres
            List<Object> banners = new ArrayList<>();
            for (State.Game g : top(r.state, 3)) banners.add(m("pic", r.state.baseUrl + "img/banner_" + g.gameid + ".png",
                    "title", g.gamename, "page_type", "gameinfo", "param", m("gameid", g.gameid)));
            List<State.Game> fresh = top(r.state, 50);
            fresh.sort(Comparator.comparingLong((State.Game g) -> g.online_time).reversed());
            return ok(m("slider_list", banners, "milu_index_page_haoyou", m("title", "新游", "list", games(r.state, fresh)),
                    "milu_index_page_bkcw", m("title", "爆款", "list", games(r.state, top(r.state, 50))),
                    "milu_index_recommend_genre", m("title", "猜你喜欢", "list", genres(r.state))));
        });
        on("top_menu_content", r -> { // area eid = the games of genre eid, under a banner opening its first game
            List<State.Game> list = filter(r);
            list.removeIf(g -> !g.genre_ids.contains(r.i("eid", 0)));
            List<Object> banner = list.isEmpty() ? List.of() : List.of(m("pic", r.state.baseUrl + "img/area_" + r.p("eid") + ".png",
                    "title", list.get(0).gamename, "page_type", "gameinfo", "param", m("gameid", list.get(0).gameid)));
            return ok(m("slider_list", banner, "game_data", m("list", games(r.state, page(r, list)))));
        });
        on("game_icon_best", r -> ok(games(r.state, top(r.state, 1))));
        on("common_api", r -> {
            List<Integer> ids = new ArrayList<>();
            for (State.Game g : r.state.games.values()) ids.add(g.gameid);
            return ok(m("need_spit_apk", ids));
        });
        on("check_able_enter_vegame", r -> ok(m("status", r.state.settings.cloud_can_enter)));
    }

    /** Favourites, comments and claimed gift codes: kept beside the seeded state, per state. */
    static final class Extra {
        final Map<Integer, java.util.Set<Integer>> favorites = new java.util.HashMap<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        final Map<Integer, java.util.Set<Integer>> likes = new java.util.HashMap<>();
        /** "uid:cardid" -> code */
        final Map<String, String> cards = new java.util.LinkedHashMap<>();
        /** "uid:cardid" -> claim time (seconds) */
        final Map<String, Long> cardTimes = new java.util.HashMap<>();
    }

    static final Map<State, Extra> EXTRA = new java.util.WeakHashMap<>();

    static Extra extra(State s) {
        return EXTRA.computeIfAbsent(s, k -> new Extra());
    }

    /** Each game has one gift card, id gameid * 10 + 1, then the cards seeded for it (catalog "cards"). */
    static List<Map<String, Object>> cards(State.Game g) {
        List<Map<String, Object>> list = new ArrayList<>(List.of(m("cardid", g.gameid * 10 + 1, "gameid", g.gameid, "gamename", g.gamename,
                "cardname", "新手礼包", "cardcontent", "金币x1000", "cardusage", "进入游戏后在礼包界面输入兑换",
                "youxiaoqi", "长期有效", "cardkucun", 100, "libaokucun", "100", "card_type", 1)));
        list.addAll(g.cards);
        return list;
    }

    static Map<String, Object> seededCard(State.Game g, int cardid) {
        for (Map<String, Object> c : g.cards) if (((Number) c.get("cardid")).intValue() == cardid) return c;
        return null;
    }

    static State.Game cardGame(Api.Req r) {
        State.Game g = r.state.games.get(r.i("gameid", 0));
        if (r.i("gameid", 0) == 0) { // the 648 page asks by card alone
            for (State.Game each : r.state.games.values()) if (seededCard(each, r.i("cardid", 0)) != null) g = each;
        }
        return g != null && (r.i("cardid", 0) == g.gameid * 10 + 1 || seededCard(g, r.i("cardid", 0)) != null) ? g : null;
    }

    /** Each online game has one guide, news_id = gameid. */
    static Map<String, Object> guide(State.Game g) {
        return m("news_id", g.gameid, "id", g.gameid, "gameid", g.gameid, "title", g.gamename + "新手攻略",
                "xiaobian", "小编", "fabutime", g.online_time, "hits", 10,
                "content", "<p>" + g.gamename + "入门：先完成主线任务。</p>\n<p>每日记得领取签到奖励。</p>");
    }

    static Map<String, Object> comment(Api.Req r, Map<String, Object> c, State.Account viewer) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(c);
        java.util.Set<Integer> liked = extra(r.state).likes.getOrDefault((Integer) c.get("cid"), java.util.Set.of());
        out.put("like_count", liked.size());
        out.put("me_like", viewer != null && liked.contains(viewer.uid) ? 1 : 0);
        out.put("reply_count", ((List<?>) c.get("reply_list")).size());
        return out;
    }

    static Map<String, Object> community(State.Account a) {
        return m("user_id", a.uid, "user_nickname", a.nickname.isEmpty() ? a.username : a.nickname,
                "user_icon", a.icon, "vip_level", a.vip_level);
    }

    static void registerDetail() {
        on("gameinfo", r -> {
            State.Game g = r.state.games.get(r.i("gameid", 0));
            if (g == null) return err("游戏不存在");
            State.Account a = r.user();
            UserPagesApi.opened(r, g);
            Map<String, Object> info = game(r.state, g);
            info.put("is_favorite", a != null && extra(r.state).favorites.getOrDefault(a.uid, java.util.Set.of())
                    .contains(g.gameid) ? 1 : 0);
            info.put("cardlist", cards(g));
            info.put("video_url", r.state.baseUrl + "video/" + g.gameid + ".mp4");
            return ok(info);
        });
        onUser("game_favorite", (r, a) -> {
            if (!r.state.games.containsKey(r.i("gameid", 0))) return err("游戏不存在");
            extra(r.state).favorites.computeIfAbsent(a.uid, k -> new java.util.LinkedHashSet<>()).add(r.i("gameid", 0));
            return okMsg("收藏成功", null);
        });
        onUser("game_unfavorite", (r, a) -> {
            extra(r.state).favorites.getOrDefault(a.uid, new java.util.HashSet<>()).remove(r.i("gameid", 0));
            return okMsg("已取消收藏", null);
        });
        on("comment_list", r -> {
            int gameid = r.i("gameid", 0);
            State.Account a = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : extra(r.state).comments) {
                if (Integer.valueOf(gameid).equals(c.get("gameid"))) list.add(0, comment(r, c, a));
            }
            return ok(page(r, list));
        });
        onUser("comment_add", (r, a) -> {
            if (!r.state.games.containsKey(r.i("gameid", 0))) return err("游戏不存在");
            if (r.p("content").length() < 5) return err("点评内容不能少于5个字");
            List<Map<String, Object>> all = extra(r.state).comments;
            Map<String, Object> c = m("cid", all.size() + 1, "uid", a.uid, "gameid", r.i("gameid", 0),
                    "content", r.p("content"), "release_time", String.valueOf(State.now()), "hq_status", 1,
                    "community_info", community(a), "pics", new ArrayList<>(), "reply_list", new ArrayList<>());
            all.add(c);
            return okMsg("发布成功", null);
        });
        onUser("comment_reply", (r, a) -> {
            int cid = r.i("cid", 0);
            List<Map<String, Object>> all = extra(r.state).comments;
            if (cid < 1 || cid > all.size()) return err("点评不存在");
            if (r.p("content").isEmpty()) return err("请输入回复内容");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> replies = (List<Map<String, Object>>) all.get(cid - 1).get("reply_list");
            State.Account to = r.state.accounts.get(r.i("rid", 0));
            replies.add(0, m("cid", cid, "uid", a.uid, "touid", to == null ? 0 : to.uid, "content", r.p("content"),
                    "community_info", community(a), "to_community_info", to == null ? null : community(to)));
            return okMsg("回复成功", null);
        });
        onUser("comment_like", (r, a) -> {
            int cid = r.i("cid", 0);
            if (cid < 1 || cid > extra(r.state).comments.size()) return err("点评不存在");
            if (!extra(r.state).likes.computeIfAbsent(cid, k -> new java.util.HashSet<>()).add(a.uid)) {
                return err("已经赞过了");
            }
            return okMsg("点赞成功", null);
        });
        onUser("getcard", (r, a) -> {
            State.Game g = cardGame(r);
            if (g == null) return err("礼包不存在");
            String key = a.uid + ":" + r.i("cardid", 0);
            if (extra(r.state).cards.containsKey(key)) return err("您已领取过该礼包");
            String code = "G" + g.gameid + "-" + Integer.toHexString((a.uid * 31 + r.i("cardid", 0)) * 7919).toUpperCase();
            extra(r.state).cards.put(key, code);
            Map<String, Object> seeded = seededCard(g, r.i("cardid", 0)); // one code fewer in stock
            if (seeded != null) seeded.put("cardkucun", ((Number) seeded.get("cardkucun")).intValue() - 1);
            extra(r.state).cardTimes.put(key, State.now());
            return ok(m("card", code));
        });
        onUser("taocard", (r, a) -> {
            if (cardGame(r) == null) return err("礼包不存在");
            String suffix = ":" + r.i("cardid", 0);
            for (Map.Entry<String, String> e : extra(r.state).cards.entrySet()) {
                if (e.getKey().endsWith(suffix)) return ok(m("card", e.getValue()));
            }
            return err("暂无可淘的礼包码");
        });
        on("strategy_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Game g : top(r.state, 50)) list.add(guide(g));
            return ok(m("list", page(r, list), "strategy_recommend", List.of()));
        });
        on("strategy_info", r -> {
            State.Game g = r.state.games.get(r.i("id", 0));
            if (g == null || g.is_online == 0) return err("攻略不存在");
            return ok(m("info", guide(g), "gameinfo", game(r.state, g)));
        });
        on("game_container", r -> {
            State.Container c = r.state.containers.get(r.i("container_id", 0));
            if (c == null) return err("合集不存在");
            List<State.Game> list = new ArrayList<>();
            if (c.gameids.isEmpty()) list.addAll(r.state.games.values());
            else for (int id : c.gameids) if (r.state.games.containsKey(id)) list.add(r.state.games.get(id));
            long since = State.now() - c.online_within_days * 86400L;
            list.removeIf(g -> g.is_online == 0 || (c.discounted && g.discount >= 1)
                    || (c.online_within_days > 0 && g.online_time < since));
            if (c.online_within_days > 0) list.sort((x, y) -> Long.compare(y.online_time, x.online_time));
            List<Map<String, Object>> rows = games(r.state, list);
            State.Account a = r.user();
            for (Map<String, Object> row : rows) {
                if (c.discounted) row.put("flash_type", "1");
                if (a != null) for (Object o : (List<?>) row.get("coupon_list")) { // status 10: this user has claimed it
                    @SuppressWarnings("unchecked") Map<String, Object> coupon = (Map<String, Object>) o;
                    coupon.putAll(ShopApi.coupon(r.state, r.state.coupons.get((Integer) coupon.get("coupon_id")), a.uid));
                }
                row.put("online_time", date(Long.parseLong((String) row.get("online_time")))); // NewGameFreeHolder shows "<online_time>上线"
            }
            return ok(m("title", c.title, "pic_url", "", "description", c.description, "list", rows));
        });
        on("video_list", r -> {
            State.Account a = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Game g : top(r.state, 50)) {
                List<Map<String, Object>> said = new ArrayList<>();
                for (Map<String, Object> c : extra(r.state).comments) {
                    if (Integer.valueOf(g.gameid).equals(c.get("gameid"))) said.add(m("content", c.get("content")));
                }
                long fans = extra(r.state).favorites.values().stream().filter(f -> f.contains(g.gameid)).count();
                Map<String, Object> row = game(r.state, g);
                row.putAll(m("video_url", r.state.baseUrl + "video/" + g.gameid + ".mp4", "favorite_count", fans,
                        "is_favorite", a != null && extra(r.state).favorites.getOrDefault(a.uid, java.util.Set.of())
                                .contains(g.gameid) ? 1 : 0, "comment_list", said, "comment_count", said.size()));
                rows.add(row);
            }
            return ok(m("list", page(r, rows)));
        });
        on("active_648", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : r.state.active648) {
                State.Game g = r.state.games.get(((Number) item.get("gameid")).intValue());
                Map<String, Object> card = g == null ? null : seededCard(g, ((Number) item.get("cardid")).intValue());
                if (card == null) continue;
                Map<String, Object> row = game(r.state, g);
                row.put("cardid", card.get("cardid"));
                row.put("cardinfo", m("cardid", card.get("cardid"), "cardcontent", card.get("cardcontent")));
                list.add(row);
            }
            return ok(m("alias", "648", "title", "648充值卡", "pic_url", "", "list", list));
        });
        on("invite_share", r -> ok(null));
        on("activity_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon c : r.state.coupons.values()) {
                State.Game g = r.state.games.get(c.gameid);
                if (!"game".equals(c.kind) || g == null) continue;
                list.add(0, m("id", String.valueOf(c.coupon_id), "title", g.gamename + "：" + c.coupon_name,
                        "content", "满" + c.cdt + "减" + c.amount, "pic", r.state.baseUrl + "img/activity_" + c.coupon_id + ".png",
                        "url", r.state.baseUrl + "activity/" + c.coupon_id, "fabutime", String.valueOf(State.now() - 86400),
                        "endtime", String.valueOf(State.now() + c.expiry_days * 86400L)));
            }
            return ok(page(r, list));
        });
        on("community_user_info", r -> {
            State.Account u = r.state.accounts.get(r.i("user_id", 0));
            if (u == null) return err("用户不存在");
            int comments = 0, praised = 0;
            List<Map<String, Object>> track = new ArrayList<>();
            for (Map<String, Object> c : extra(r.state).comments) {
                if (!Integer.valueOf(u.uid).equals(c.get("uid"))) continue;
                comments++;
                praised += extra(r.state).likes.getOrDefault((Integer) c.get("cid"), java.util.Set.of()).size();
            }
            for (State.Game g : UserPagesApi.footprints(r.state, u.uid)) { // the games the user opened, last first
                track.add(m("gameid", g.gameid, "game_type", g.game_type, "gameicon", r.state.baseUrl + "img/game_" + g.gameid + ".png"));
            }
            Map<String, Object> info = community(u);
            info.put("user_level", u.vip_level);
            return ok(m("community_info", info, "community_stat", m("comment_verify_count", comments,
                    "answer_verify_count", 0, "be_praised_count", praised), "game_track_list", track,
                    "game_track_count", track.size()));
        });
    }
}
