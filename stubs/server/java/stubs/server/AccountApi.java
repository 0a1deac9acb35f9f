// Stand-in for the app API's account calls: register, login (password, auto, mobile code), user
// info, nickname, icon, real-name check, password reset, account shield, verification codes.
package stubs.server;

import static stubs.server.Api.err;
import static stubs.server.Api.m;
import static stubs.server.Api.noLogin;
import static stubs.server.Api.ok;
import static stubs.server.Api.okMsg;
import static stubs.server.Api.on;
import static stubs.server.Api.onUser;

import java.util.Map;

final class AccountApi {
    private AccountApi() {
    }

    /** The UserInfoVo.DataBean of an account. */
    static Map<String, Object> user(State.Account a) {
        return m("uid", a.uid, "username", a.username, "token", a.token, "auth", a.auth,
                "user_nickname", a.nickname, "user_icon", a.icon, "mobile", a.mobile, "email", a.email,
                "real_name", a.real_name, "idcard", a.idcard, "idcard_mobile", a.real_name.isEmpty() ? "" : a.mobile,
                "integral", a.integral, "pingtaibi", String.valueOf(a.ptb), "benefits_coin", ShopApi.benefitsCoin(a),
                "vip_level", a.vip_level, "user_level", a.vip_level, "is_special", a.is_special,
                "tgid", "", "invite_type", 0, "act_num", 0, "chongzhi", 0, "is_child", isChild(a.idcard) ? 1 : 0,
                "is_uc", 0);
    }

    static boolean isChild(String idcard) {
        if (idcard == null || idcard.length() != 18) return false;
        int year = Integer.parseInt(idcard.substring(6, 10));
        return java.time.Year.now().getValue() - year < 18;
    }

    static boolean validUsername(String u) {
        return u.matches("[A-Za-z0-9_]{6,20}");
    }

    static boolean validPassword(String p) {
        return p.length() >= 6 && p.length() <= 20;
    }

    static void register() {
        on("account_register", r -> {
            String u = r.p("username"), pw = r.p("password");
            if (!validUsername(u)) return err("用户名需为6-20位字母、数字或下划线");
            if (!validPassword(pw)) return err("密码需为6-20位");
            if (r.state.byName(u) != null) return err("用户名已存在");
            State.Account a = new State.Account();
            a.username = u;
            a.password = pw;
            return okMsg("注册成功", user(r.state.addAccount(a)));
        });
        on("mobile_register", r -> {
            String mobile = r.p("mobile"), pw = r.p("password");
            if (r.state.byMobile(mobile) != null) return err("该手机号已注册");
            if (!validPassword(pw)) return err("密码需为6-20位");
            if (!r.state.takeCode(mobile, r.p("code"))) return err("验证码错误");
            State.Account a = new State.Account();
            a.username = mobile;
            a.mobile = mobile;
            a.password = pw;
            return okMsg("注册成功", user(r.state.addAccount(a)));
        });
        on("login", r -> {
            State.Account a = r.state.byName(r.p("username"));
            if (a == null || a.shielded) return err("账号不存在");
            if (!a.password.equals(r.p("password"))) return err("密码错误");
            if (a.token == null) a.token = r.state.randomToken(32);
            return okMsg("登录成功", user(a));
        });
        on("auto_login", r -> {
            State.Account a = r.state.accounts.get(r.i("uid", 0));
            if (a == null || a.shielded || !a.auth.equals(r.p("auth"))) return err("登录已过期，请重新登录");
            if (a.token == null) a.token = r.state.randomToken(32);
            return ok(user(a));
        });
        on("get_code", r -> {
            String mobile = r.p("mobile");
            if (!mobile.matches("\\d{6,15}")) return err("手机号码格式错误");
            // The code is only kept in the state's in-memory codes map and nothing is delivered to
            // the phone, unlike a real verification-code service, which sends it to the number;
            // the app must read it from that state.
            r.state.codes.put(mobile, r.state.randomCode());
            return okMsg("验证码已发送", null);
        });
        on("mobile_code_auto_login", r -> {
            String mobile = r.p("mobile");
            if (!r.state.takeCode(mobile, r.p("code"))) return err("验证码错误");
            State.Account a = r.state.byMobile(mobile);
            if (a == null) {
                a = new State.Account();
                a.username = mobile;
                a.mobile = mobile;
                a.password = r.state.randomToken(12);
                r.state.addAccount(a);
            }
            if (a.shielded) return err("账号不存在");
            if (a.token == null) a.token = r.state.randomToken(32);
            return okMsg("登录成功", user(a));
        });
        on("get_pwd", r -> {
            State.Account a = r.state.byMobile(r.p("mobile"));
            if (a == null) return err("该手机号未绑定账号");
            if (!validPassword(r.p("password"))) return err("密码需为6-20位");
            if (!r.state.takeCode(r.p("mobile"), r.p("code"))) return err("验证码错误");
            a.password = r.p("password");
            return okMsg("密码已重置", null);
        });
        on("get_userinfo", r -> {
            State.Account a = r.user();
            return a == null ? noLogin() : ok(user(a));
        });
        onUser("user_nick_apply", (r, a) -> {
            String nick = r.p("nickname");
            if (nick.isEmpty() || nick.length() > 12) return err("昵称需为1-12个字");
            a.nickname = nick;
            return okMsg("修改成功", null);
        });
        onUser("user_icon_apply", (r, a) -> {
            byte[] icon = r.files.get("upload_user_icon");
            if (icon == null || icon.length == 0) return err("请选择头像");
            // The uploaded bytes are not stored anywhere here: only a made-up URL built from the
            // uid and the byte count is saved, so the picture itself is never served, unlike a
            // real upload, which keeps the file.
            a.icon = r.state.baseUrl + "img/icon_" + a.uid + "_" + icon.length + ".png";
            return okMsg("上传成功", null);
        });
        onUser("cert_add", (r, a) -> {
            String name = r.p("real_name"), id = r.p("idcard");
            if (!a.idcard.isEmpty() && !"1".equals(r.p("modify"))) return err("已实名认证");
            if (name.length() < 2) return err("请输入真实姓名");
            if (!id.matches("\\d{17}[\\dXx]")) return err("身份证号码格式错误");
            boolean first = a.idcard.isEmpty();
            a.real_name = name;
            a.idcard = id.toUpperCase();
            if (!r.p("mobile").isEmpty() && a.mobile.isEmpty()) a.mobile = r.p("mobile");
            State.Coupon cert = null; // the first certification hands out the catalog's certification coupon
            if (first) for (State.Coupon c : r.state.coupons.values()) if ("cert".equals(c.kind)) { cert = c; r.state.giveCoupon(a, c); break; }
            return okMsg("认证成功", m("open_pop", cert != null ? 1 : 0, "amount", cert != null ? cert.amount : 0));
        });
        on("user_shield", r -> {
            State.Account a = r.user();
            if (a == null) return noLogin();
            if (!a.password.equals(r.p("pwd"))) return err("密码错误");
            a.shielded = true;
            a.token = null;
            return okMsg("账号已注销", null);
        });
        onUser("user_pwd_apply", (r, a) -> {
            if (!a.password.equals(r.p("oldpwd"))) return err("原密码错误");
            if (!validPassword(r.p("newpwd"))) return err("密码需为6-20位");
            a.password = r.p("newpwd");
            a.token = null;
            return okMsg("修改成功", null);
        });
        onUser("bind_mobile", (r, a) -> {
            String mobile = r.p("mobile");
            State.Account other = r.state.byMobile(mobile);
            if (other != null && other != a) return err("该手机号已绑定其他账号");
            if (!r.state.takeCode(mobile, r.p("code"))) return err("验证码错误");
            a.mobile = mobile;
            return okMsg("绑定成功", null);
        });
        onUser("unbind_mobile", (r, a) -> {
            if (a.mobile.isEmpty() || !a.mobile.equals(r.p("mobile"))) return err("手机号不一致");
            if (!r.state.takeCode(a.mobile, r.p("code"))) return err("验证码错误");
            a.mobile = "";
            return okMsg("解绑成功", null);
        });
        onUser("bind_email", (r, a) -> {
            String email = r.p("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err("邮箱格式错误");
            a.email = email;
            return okMsg("绑定成功", null);
        });
    }
}
