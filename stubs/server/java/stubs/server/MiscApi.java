// Stand-in for the app API's start-up and service calls: init_v2, splash_screen, market_init,
// ad_purchase_control, ad_active, get_version, app_pop_v2, new_reg_pop, msg_kefumsg, kefu_info,
// vip_kefu_info, old-user recall, extend list.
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

    static void register() {
        on("init_v2", r -> {
            State.Settings st = r.state.settings;
            return ok(m("gm_control", "", "unlogin_download_open", 0, "invite_type", 0, "wx_control", 0,
                    "video_open", 1, "home_gray_mode", 0, "android_cloud_game", 1, "is_cn_ip", st.is_cn_ip,
                    "download_speed_rate", 888, "rate_xx", m("t51", 1, "t4", 1, "t5", 1, "t6", 1, "t7", 1),
                    "menu_extend", m("list", List.of())));
        });
        on("splash_screen", r -> ok(m("pic", r.state.baseUrl + "img/splash.png",
                "page_type", r.state.settings.splash_page_type)));
        on("market_init", r -> ok(m("status", r.state.settings.market_status,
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
        on("get_extend_list", r -> ok(m("user_banner", List.of())));
        on("gonggao_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Message msg : r.state.messages) {
                list.add(m("id", msg.id, "title", msg.title, "content", msg.content, "add_time", msg.time, "fabutime", msg.time));
            }
            return ok(Api.page(r, list));
        });
    }
}
