// Stand-in for the app API's start-up and service calls: init_v2, splash_screen, market_init,
// ad_purchase_control, ad_active, get_version, app_pop_v2, new_reg_pop, msg_kefumsg, kefu_info,
// vip_kefu_info, old-user recall, extend list, staff rating (kefu_list, kefu_evaluate), feedback
// (feedback_count, feedback_add) and the WeChat pay plug-in (wx_pay_plug).
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.ok;
import static stubs.server.Api.okMsg;
import static stubs.server.Api.on;
import static stubs.server.Api.onUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MiscApi {
    private MiscApi() {
    }

    /** The customer-service staff a user can rate: kid, name. */
    static final String[][] KEFU = {{"1", "客服小美"}, {"2", "客服小帅"}, {"3", "客服小七"}};
    /** init_v2's rate_xx: the 代币 multiplier per pay type ("t" + paytype), as the pay dialog applies it. */
    static final Map<String, Object> RATE_XX = m("t51", 1, "t4", 1, "t5", 1, "t6", 1, "t7", 1);

    /** The seed's menu tabs, a jump_target of "{base}..." pointing at this stand-in. */
    static List<Map<String, Object>> menus(State state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : state.settings.menu_extend) {
            Map<String, Object> copy = new java.util.LinkedHashMap<>(item);
            Object target = copy.get("jump_target");
            if (target != null) copy.put("jump_target", target.toString().replace("{base}", state.baseUrl));
            list.add(copy);
        }
        return list;
    }

    static void register() {
        on("init_v2", r -> {
            State.Settings st = r.state.settings;
            return ok(m("gm_control", "", "unlogin_download_open", 0, "invite_type", 0, "wx_control", 0,
                    "video_open", 1, "home_gray_mode", 0, "android_cloud_game", 1, "is_cn_ip", st.is_cn_ip,
                    "download_speed_rate", 888, "rate_xx", RATE_XX,
                    "menu_extend", m("list", menus(r.state))));
        });
        on("splash_screen", r -> ok(m("pic", r.state.baseUrl + "img/splash.png",
                "page_type", r.state.settings.splash_page_type)));
        on("market_init", r -> ok(!r.state.settings.market_data ? null : m("status", r.state.settings.market_status,
                "index_module", r.state.settings.index_module)));
        on("ad_purchase_control", r -> ok(r.state.settings.ad_control));
        on("ad_active", r -> ok(null));
        on("get_version", r -> {
            State.Settings st = r.state.settings;
            boolean need = st.vercode > r.i("version", 0);
            return ok(m("vercode", st.vercode, "versionname", st.version_name, "isforce", need ? st.isforce : 0,
                    "isNeedUpdate", need, "updateContent", st.update_content, "content", st.update_content,
                    "appdir", r.state.baseUrl + "files/app_" + st.vercode + ".apk"));
        });
        on("app_pop_v2", r -> ok(m("alias", "app_pop", "title", "", "list", List.of())));
        on("new_reg_pop", r -> {
            State.Account a = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon c : r.state.coupons.values()) {
                if (!"new_user".equals(c.kind)) continue;
                if (a != null && r.state.countCoupons(a.uid, c.coupon_id) > 0) continue;
                list.add(ShopApi.coupon(r.state, c, a == null ? 0 : a.uid));
            }
            return ok(m("coupon_list", list));
        });
        on("msg_kefumsg", r -> {
            int after = r.i("id", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Message msg : r.state.messages) {
                if (msg.id <= after) continue;
                list.add(m("id", msg.id, "title", msg.title, "content", msg.content, "add_time", msg.time,
                        "message_type", 1));
            }
            return ok(list);
        });
        on("kefu_info", r -> {
            Map<String, Object> kf = m("qq_num", "800000000", "qq_qun", "100000000", "qq_qun_key", "",
                    "wx_gzh", "stub277", "vip_kefu", "", "vip_need_chongzhi", 0, "is_yinxiao", 0);
            return ok(m("h5_kf", kf, "jy_kf", kf, "ts_email", "support@stub.invalid", "kefu_phone", "400-000-0000"));
        });
        onUser("vip_kefu_info", (r, a) -> ok(m("vip_level", a.vip_level, "qq_num", a.vip_level > 0 ? "800000001" : "",
                "wx", a.vip_level > 0 ? "stub277vip" : "", "is_show", a.vip_level > 0 ? 1 : 0, "level", a.vip_level,
                "vip_qq", a.vip_level > 0 ? "800000001" : "", "vip_wx", a.vip_level > 0 ? "stub277vip" : "")));
        onUser("userrecall_vip_mt", (r, a) -> ok(m("mt_record_id", "", "usable", "0", "is_show_tip", "0",
                "coupon_names", List.of())));
        onUser("userrecall_receive", (r, a) -> err("没有可领取的回归奖励"));
        on("get_extend_list", r -> { // the seed's Me banners, a "{base}..." value pointing at this stand-in
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : r.state.settings.user_banner) {
                Map<String, Object> copy = new java.util.LinkedHashMap<>(item);
                copy.replaceAll((k, v) -> v instanceof String ? ((String) v).replace("{base}", r.state.baseUrl) : v);
                list.add(copy);
            }
            return ok(m("user_banner", list));
        });
        on("gonggao_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Message msg : r.state.messages) {
                list.add(m("id", msg.id, "title", msg.title, "content", msg.content, "add_time", msg.time, "fabutime", msg.time));
            }
            return ok(Api.page(r, list));
        });
        onUser("kefu_list", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] k : KEFU) {
                if (r.state.kefuRatings.containsKey(a.uid + ":" + k[0])) continue;
                list.add(m("kid", k[0], "name", k[1], "avatar", r.state.baseUrl + "img/kefu_" + k[0] + ".png"));
            }
            return ok(list);
        });
        onUser("kefu_evaluate", (r, a) -> {
            String kid = r.p("kid");
            int type = r.i("type", 0);
            if (java.util.Arrays.stream(KEFU).noneMatch(k -> k[0].equals(kid))) return err("客服不存在");
            if (type != 1 && type != -1) return err("评价类型错误");
            if (type == -1 && r.p("content").isEmpty()) return err("请输入内容");
            if (r.state.kefuRatings.putIfAbsent(a.uid + ":" + kid, type) != null) return err("您已评价过该客服");
            return m("state", "ok", "msg", "评价成功", "type", type);
        });
        onUser("feedback_count", (r, a) -> {
            int n = 0;
            for (String f : r.state.feedbacks) if (f.startsWith(a.uid + " ")) n++;
            return ok(m("count", n));
        });
        onUser("feedback_add", (r, a) -> {
            if (r.p("content").isEmpty()) return err("请输入反馈内容");
            r.state.feedbacks.add(a.uid + " " + r.p("title") + " " + r.p("content"));
            return okMsg("提交成功", null);
        });
        on("wx_pay_plug", r -> ok(m("wx_plug_name", "wx_pay_plug.apk",
                "wx_plug_url", r.state.baseUrl + "files/wx_pay_plug.apk")));
    }
}
