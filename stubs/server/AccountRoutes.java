// Part of the stand-in for the app's own server, which can't be had (see StubServer): sign-up, login, SMS codes and password reset (/user/*).
package server;

import server.StubServer.Reply;
import server.StubServer.Req;

/**
 * 账户接口 /user/*：手机号校验、验证码、注册、登录、重置密码、当前用户。
 */
class AccountRoutes {

    private final State state;

    AccountRoutes(StubServer server) {
        state = server.state;
        server.route("/user/mobileVer", false, this::mobileVer);
        server.route("/user/sendCode", false, this::sendCode);
        server.route("/user/register", false, this::register);
        server.route("/user/login", false, this::login);
        server.route("/user/resetPassword", false, this::resetPassword);
        server.route("/user/info", true, this::info);
    }

    /** 200 新号码，500 已注册 */
    private Reply mobileVer(Req req) {
        String mob = req.param("mob");
        if (!State.isMobile(mob)) {
            return Reply.fail(400, "请输入正确的手机号");
        }
        return state.users.get(mob) == null ? Reply.ok("该手机号未注册") : Reply.fail(500, "该手机号已注册");
    }

    private Reply sendCode(Req req) {
        String mob = req.param("mob");
        if (!State.isMobile(mob)) {
            return Reply.fail(400, "请输入正确的手机号");
        }
        state.sendSms(mob);
        return Reply.ok("验证码已发送");
    }

    private Reply register(Req req) {
        String mob = req.param("mob"), pwd = req.param("pwd"), invite = req.param("plainNum");
        if (!State.isMobile(mob)) {
            return Reply.fail(400, "请输入正确的手机号");
        }
        if (state.users.get(mob) != null) {
            return Reply.fail(500, "该手机号已注册");
        }
        if (pwd.isEmpty()) {
            return Reply.fail(400, "请设置登录密码");
        }
        State.User inviter = invite.isEmpty() ? null : state.byInvite(invite);
        if (!invite.isEmpty() && inviter == null) {
            return Reply.fail(400, "邀请码不存在");
        }
        if (!state.useSms(mob, req.param("smnNum"))) {
            return Reply.fail(400, "验证码错误");
        }
        State.User u = state.newUser(mob, pwd, inviter == null ? null : inviter.userId);
        return Reply.ok("注册成功", state.login(u));
    }

    private Reply login(Req req) {
        State.User u = state.users.get(req.param("mobile"));
        if (u == null) {
            return Reply.fail(500, "该手机号未注册");
        }
        if (!u.password.equals(req.param("password"))) {
            return Reply.fail(500, "密码错误");
        }
        return Reply.ok("登录成功", state.login(u));
    }

    /** 需要发往该号码的验证码；成功后旧的登录失效 */
    private Reply resetPassword(Req req) {
        State.User u = state.users.get(req.param("mob"));
        if (u == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        if (req.param("pwd").isEmpty()) {
            return Reply.fail(400, "请设置新密码");
        }
        if (!state.useSms(u.mobile, req.param("verCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        u.password = req.param("pwd");
        u.token = "";
        return Reply.ok("密码已重置，请重新登录");
    }

    private Reply info(Req req) {
        State.User u = req.user;
        return Reply.ok("", StubServer.map("userId", u.userId, "userStat", u.userStat, "taskId", u.taskId));
    }
}
