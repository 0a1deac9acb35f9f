// Stand-in for the app API's own-user pages, computed from what the user did in the run: the games
// they opened (user_game_footprint), their comments and one comment with its replies
// (user_comment_list, comment_info), questions about a game (qa_list, qa_add, user_qa_list), rebate
// applications (rebate_apply, rebate_record), sub-accounts recycled (xh_recycle, xh_recycle_record); and
// from the catalogue: games where coupons are limited (limit_coupon_gamelist: discounted games),
// trial tasks (trial_list, trial_info) and transfer games (transfer_gamelist); the bank cards a user
// paid with (pay_gold_page's bank_list).
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.ok;
import static stubs.server.Api.okMsg;
import static stubs.server.Api.on;
import static stubs.server.Api.onUser;
import static stubs.server.Api.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserPagesApi {
    private UserPagesApi() {
    }

    /** Footprints, questions, rebate applications and recycle records, kept beside the seeded state. */
    static final class Pages {
        /** uid -> gameid -> time last opened */
        final Map<Integer, LinkedHashMap<Integer, Long>> footprints = new java.util.HashMap<>();
        final List<Map<String, Object>> questions = new ArrayList<>();
        final List<Map<String, Object>> rebates = new ArrayList<>();
        /** uid -> recycle records, newest first (xh_recycle) */
        final Map<Integer, List<Map<String, Object>>> recycled = new java.util.HashMap<>();
    }

    static final Map<State, Pages> PAGES = new java.util.WeakHashMap<>();

    static Pages pages(State s) {
        return PAGES.computeIfAbsent(s, k -> new Pages());
    }

    static boolean recycled(State s, int uid, String xh) {
        for (Map<String, Object> x : pages(s).recycled.getOrDefault(uid, new ArrayList<>())) if (xh.equals(x.get("xh_username"))) return true;
        return false;
    }

    /** gameinfo asked by a logged-in user: the game goes to the front of their footprints. */
    static void opened(Api.Req r, State.Game g) {
        State.Account a = r.user();
        if (a == null) return;
        LinkedHashMap<Integer, Long> f = pages(r.state).footprints.computeIfAbsent(a.uid, k -> new LinkedHashMap<>());
        f.remove(g.gameid);
        f.put(g.gameid, State.now());
    }

    /** A user's footprints, last opened first. */
    static List<State.Game> footprints(State s, int uid) {
        List<State.Game> list = new ArrayList<>();
        for (Integer id : pages(s).footprints.getOrDefault(uid, new LinkedHashMap<>()).keySet()) {
            State.Game g = s.games.get(id);
            if (g != null) list.add(0, g);
        }
        return list;
    }

    static Map<String, Object> question(Api.Req r, Map<String, Object> q) {
        Map<String, Object> out = new LinkedHashMap<>(q);
        State.Game g = r.state.games.get((Integer) q.get("gameid"));
        out.put("gamename", g == null ? "" : g.gamename);
        out.put("gameicon", g == null ? "" : r.state.baseUrl + "img/game_" + g.gameid + ".png");
        out.put("answer_count", ((List<?>) q.get("answer_list")).size());
        return out;
    }

    static int uid(Api.Req r) {
        return r.i("user_id", r.i("uid", 0));
    }

    static void register() {
        on("user_game_footprint", r -> ok(CatalogApi.games(r.state, page(r, footprints(r.state, uid(r))))));
        on("user_comment_list", r -> {
            State.Account viewer = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : CatalogApi.extra(r.state).comments) {
                if (!Integer.valueOf(uid(r)).equals(c.get("uid"))) continue;
                Map<String, Object> row = CatalogApi.comment(r, c, viewer);
                State.Game g = r.state.games.get((Integer) c.get("gameid"));
                row.put("gamename", g == null ? "" : g.gamename);
                list.add(0, row);
            }
            return ok(page(r, list));
        });
        on("comment_info", r -> {
            int cid = r.i("cid", 0);
            List<Map<String, Object>> all = CatalogApi.extra(r.state).comments;
            if (cid < 1 || cid > all.size()) return err("点评不存在");
            Map<String, Object> row = CatalogApi.comment(r, all.get(cid - 1), r.user());
            State.Game g = r.state.games.get((Integer) row.get("gameid"));
            row.put("gamename", g == null ? "" : g.gamename);
            return ok(row);
        });
        on("qa_list", r -> {
            State.Game g = r.state.games.get(r.i("gameid", 0));
            if (g == null) return err("游戏不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> q : pages(r.state).questions) {
                if (Integer.valueOf(g.gameid).equals(q.get("gameid"))) list.add(0, question(r, q));
            }
            return ok(m("gameinfo", CatalogApi.game(r.state, g), "question_count", list.size(), "list", page(r, list)));
        });
        onUser("qa_add", (r, a) -> {
            if (!r.state.games.containsKey(r.i("gameid", 0))) return err("游戏不存在");
            if (r.p("content").length() < 5) return err("问题不能少于5个字");
            List<Map<String, Object>> all = pages(r.state).questions;
            all.add(m("qid", all.size() + 1, "uid", a.uid, "gameid", r.i("gameid", 0), "content", r.p("content"),
                    "add_time", State.now(), "community_info", CatalogApi.community(a), "answer_list", new ArrayList<>()));
            return okMsg("提问成功", null);
        });
        on("user_qa_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> q : pages(r.state).questions) {
                if (Integer.valueOf(uid(r)).equals(q.get("uid"))) list.add(0, question(r, q));
            }
            return ok(m("question_count", list.size(), "list", page(r, list)));
        });
        onUser("rebate_apply", (r, a) -> {
            State.Game g = r.state.games.get(r.i("gameid", 0));
            if (g == null) return err("游戏不存在");
            if (r.p("role_name").isEmpty() || r.p("role_id").isEmpty() || r.p("servername").isEmpty()) return err("请填写完整");
            if (r.d("amount", 0) <= 0) return err("请填写充值金额");
            List<Map<String, Object>> all = pages(r.state).rebates;
            Map<String, Object> apply = null;
            for (Map<String, Object> x : all) {
                if (x.get("apply_id").equals(r.i("apply_id", -1)) && x.get("uid").equals(a.uid)) apply = x;
            }
            if (apply == null) {
                apply = m("apply_id", all.size() + 1, "uid", a.uid);
                all.add(apply);
            }
            apply.putAll(m("gameid", g.gameid, "gamename", g.gamename, "gameicon", r.state.baseUrl + "img/game_" + g.gameid + ".png",
                    "role_name", r.p("role_name"), "role_id", r.p("role_id"), "servername", r.p("servername"),
                    "amount", r.p("amount"), "add_time", State.now(), "status", 1));
            ShopApi.tasks(a).rebates.put(g.gameid, (Integer) apply.get("apply_id"));
            return okMsg("申请已提交", m("apply_id", apply.get("apply_id")));
        });
        onUser("rebate_record", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : pages(r.state).rebates) if (x.get("uid").equals(a.uid)) list.add(0, x);
            return ok(page(r, list));
        });
        onUser("xh_recycle", (r, a) -> {
            State.Game g = r.state.games.get(r.i("gameid", 0));
            String xh = r.p("xh_username");
            if (g == null || !("xh" + a.uid + "_" + g.gameid).equals(xh)) return err("小号不存在");
            if (recycled(r.state, a.uid, xh)) return err("该小号已回收");
            pages(r.state).recycled.computeIfAbsent(a.uid, k -> new ArrayList<>()).add(0, m("xh_username", xh,
                    "add_time", State.now(), "gameicon", r.state.baseUrl + "img/game_" + g.gameid + ".png",
                    "gamename_a", g.gamename, "xh_showname", "小号1", "rmb_total", "0.00", "hs_gold_total", "0", "can_ransom", 0));
            return okMsg("回收成功", null);
        });
        onUser("xh_recycle_record", (r, a) -> ok(page(r, pages(r.state).recycled.getOrDefault(a.uid, new ArrayList<>()))));
        on("limit_coupon_gamelist", r -> { // discounted games take no platform coupons
            List<State.Game> list = CatalogApi.filter(r);
            list.removeIf(g -> g.discount >= 1);
            return ok(CatalogApi.games(r.state, page(r, list)));
        });
        on("trial_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Game g : CatalogApi.top(r.state, 50)) if (g.game_type == 1) list.add(trial(r.state, g));
            return ok(page(r, list));
        });
        on("trial_info", r -> {
            State.Game g = r.state.games.get(r.i("tid", 0));
            return g == null || g.game_type != 1 || g.is_online == 0 ? err("试玩任务不存在") : ok(trial(r.state, g));
        });
        on("transfer_gamelist", r -> { // games opened within the last 30 days take transfers
            List<State.Game> list = CatalogApi.top(r.state, 50);
            list.removeIf(g -> g.online_time < State.now() - 30 * 86400L);
            return ok(CatalogApi.games(r.state, page(r, list)));
        });
    }

    /** One trial task a game: tid = gameid, two steps with their integral. */
    static Map<String, Object> trial(State s, State.Game g) {
        List<Map<String, Object>> rewards = List.of(m("title", "下载并创建角色", "integral", 10),
                m("title", "角色达到10级", "integral", 30));
        return m("tid", g.gameid, "gameid", g.gameid, "gamename", g.gamename, "gameicon", s.baseUrl + "img/game_" + g.gameid + ".png",
                "title", "试玩" + g.gamename + "，赢40积分", "genre_str", CatalogApi.genreStr(s, g), "integral", 40,
                "endtime", State.now() + 7 * 86400L, "reward_list", rewards);
    }
}
