// Part of the stand-in for the app's own server, which can't be had (see StubServer): the profile checklist, work info, photos, phone authentication and anti-fraud.
package server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer.Part;
import server.StubServer.Reply;
import server.StubServer.Req;
import server.State.User;

import static server.StubServer.map;

/**
 * 资料与认证：/userInfo/*（清单、工作信息、职业照片、反欺诈）、/auth/*（手机认证）、/credit/*（魔蝎报告）。
 */
class ProfileRoutes {

    /** 手机认证的结果码 */
    static final int NEED_QUERY_PWD = 100001, NEED_SMS_CODE = 100002, PHONE_DONE = 100003;
    /** 反欺诈：已审核过，客户端不提示 */
    static final int SILENT = 100006;

    private static final String[] WORK_FIELDS = {"companyName", "affiDepart", "payDay", "companyTel", "companyAddr",
            "addrUp", "addrDown", "country", "province", "city", "careerTime"};
    /** 职业认证照片的文件名，按 filesPath 中的位置 */
    private static final List<String> CAREER_SLOTS = Arrays.asList("workcard.png", "businesscard.png", "certificate.png",
            "laboursign.png", "labourstamp.png");
    /** 中国移动号段：认证多一步查询密码 */
    private static final String CHINA_MOBILE = "1(3[4-9]|47|5[0-27-9]|78|8[2-478]|98)\\d{8}";

    private final State state;

    ProfileRoutes(StubServer server) {
        state = server.state;
        server.route("/userInfo/list", true, this::checklist);
        server.route("/userInfo/list2", true, this::checklist);
        server.route("/userInfo/work", true, this::work);
        server.route("/userInfo/work/save", true, this::saveWork);
        server.route("/userInfo/continue", true, this::saveContinue);
        server.route("/userInfo/careerAttachs", true, this::careerAttachs);
        server.route("/userInfo/antiFraud1", true, this::antiFraud);
        server.route("/userInfo/antiFraud2", true, this::antiFraud);
        server.route("/auth/phone/servicePwd", true, this::servicePwd);
        server.route("/auth/phone/captcha", true, this::captcha);
        server.route("/auth/phone/queryPwd", true, this::queryPwd);
        server.route("/credit/status", true, this::creditStatus);
        server.route("/credit/fund", true, req -> report(req, "fund"));
        server.route("/credit/creditCard", true, req -> report(req, "bank"));
        server.route("/credit/jingdong", true, req -> report(req, "jingdong"));
        server.route("/credit/taobao", true, req -> report(req, "taobao"));
        server.route("/credit/payCheck", true, req -> report(req, "wage"));
    }

    /** 资料清单；list2（其他入口）另带各提额认证项 */
    private Reply checklist(Req req) {
        User u = req.user;
        Map<String, Object> body = map();
        for (String item : State.ITEMS) {
            body.put(item, u.items.get(item));
        }
        body.put("limit", state.limit(u));
        body.put("af2", state.af2(u));
        if (!"1".equals(req.param("source"))) {
            body.put("isFundAuthed", String.valueOf(u.credit.get("fund")));
            body.put("isBankAuthed", String.valueOf(u.credit.get("bank")));
            body.put("isJingdongAuthed", String.valueOf(u.credit.get("jingdong")));
            body.put("isTaobaoAuthed", String.valueOf(u.credit.get("taobao")));
        }
        return Reply.ok("", body);
    }

    private Reply work(Req req) {
        User u = req.user;
        Map<String, Object> body = map();
        for (String field : WORK_FIELDS) {
            String value = u.work.get(field);
            body.put(field, value == null ? "" : value);
        }
        body.put("affiDepartId", body.get("affiDepart"));
        String income = u.work.get("userIncome");
        body.put("userIncome", income == null ? 0 : Integer.parseInt(income));
        body.put("isVered", u.workFiles.isEmpty() ? "0" : "1");
        body.put("filesPath", u.workFiles);
        return Reply.ok("", body);
    }

    /** 保存工作信息，工作项至少为 "1" 已填写 */
    private Reply saveWork(Req req) {
        if (req.param("companyName").trim().isEmpty()) {
            return Reply.fail(400, "请填写单位名称");
        }
        if (!req.param("userIncome").matches("\\d{1,7}")) {
            return Reply.fail(400, "请填写正确的月收入");
        }
        for (String field : WORK_FIELDS) {
            req.user.work.put(field, req.param(field));
        }
        req.user.work.put("userIncome", String.valueOf(Integer.parseInt(req.param("userIncome"))));
        State.raise(req.user, "work", "1");
        return Reply.ok("保存成功");
    }

    /** 保存并继续：确认已保存的工作信息，工作项为 "2" */
    private Reply saveContinue(Req req) {
        if ("0".equals(req.user.items.get("work"))) {
            return Reply.fail(400, "请先保存工作信息");
        }
        State.raise(req.user, "work", "2");
        return Reply.ok("已保存");
    }

    /** 职业认证照片：写成临时文件，filesPath 按文件名放在各自的位置（工牌、名片、在职证明、合同两页），未传的为 "" */
    private Reply careerAttachs(Req req) throws IOException {
        String[] paths = {"", "", "", "", ""};
        for (Part part : req.files) {
            int slot = CAREER_SLOTS.indexOf(new File(part.fileName).getName());
            if (part.data.length == 0) {
                return Reply.fail(400, "照片 " + part.fileName + " 是空的");
            }
            if (slot < 0) {
                return Reply.fail(400, "照片 " + part.fileName + " 不属于任何一项");
            }
            File file = File.createTempFile("career-" + req.user.userId + "-", "-" + new File(part.fileName).getName());
            file.deleteOnExit();
            Files.write(file.toPath(), part.data);
            paths[slot] = file.toURI().toString();
        }
        if (req.files.isEmpty()) {
            return Reply.fail(400, "请选择要上传的照片");
        }
        req.user.workFiles.clear();
        req.user.workFiles.addAll(Arrays.asList(paths));
        return Reply.ok("上传成功");
    }

    /** 反欺诈（两个接口同一规则）：资料齐全且月收入不低于 minIncome 通过 → "6"，否则 "5"；已审核过 100006 */
    private Reply antiFraud(Req req) {
        User u = req.user;
        if ("567".contains(u.userStat)) {
            return Reply.fail(SILENT, "资料已审核");
        }
        if (!"1".equals(u.userStat)) {
            return Reply.fail(500, "请先提交借款申请");
        }
        if (req.params.containsKey("tongDunId") && req.param("tongDunId").isEmpty()) {
            return Reply.fail(400, "缺少设备信息");
        }
        String missing = state.missing(u);
        if (missing != null) {
            return Reply.fail(500, "请先完成" + missing);
        }
        String income = u.work.get("userIncome");
        if (income == null || Integer.parseInt(income) < state.seed.get("minIncome").getAsInt()) {
            u.userStat = "5";
            return Reply.fail(500, "综合评分不足，审核未通过");
        }
        u.userStat = "6";
        for (String item : new String[]{"person", "work", "contact", "mobile"}) {
            u.items.put(item, "4");
        }
        return Reply.ok("审核通过");
    }


    private Reply servicePwd(Req req) {
        User u = req.user;
        if (!req.param("servicePwd").matches("\\d{6}")) {
            return Reply.fail(500, "服务密码错误");
        }
        u.phoneStep = 1;
        State.raise(u, "mobile", "1");
        state.sendSms(u.mobile);
        return Reply.fail(NEED_SMS_CODE, "验证码已发送至" + State.mask(u.mobile));
    }

    private Reply captcha(Req req) {
        User u = req.user;
        if (u.phoneStep != 1) {
            return Reply.fail(500, "请先输入服务密码");
        }
        if (!state.useSms(u.mobile, req.param("captcha"))) {
            return Reply.fail(500, "短信验证码错误");
        }
        if (u.mobile.matches(CHINA_MOBILE)) {
            u.phoneStep = 2;
            return Reply.fail(NEED_QUERY_PWD, "请输入查询密码");
        }
        return phoneDone(u);
    }

    private Reply queryPwd(Req req) {
        if (req.user.phoneStep != 2) {
            return Reply.fail(500, "请先完成短信验证");
        }
        if (!req.param("queryPwd").matches("\\d{6}")) {
            return Reply.fail(500, "查询密码错误");
        }
        return phoneDone(req.user);
    }

    private Reply phoneDone(User u) {
        u.phoneStep = 3;
        State.raise(u, "mobile", "2");
        return Reply.fail(PHONE_DONE, "手机认证成功");
    }


    private Reply creditStatus(Req req) {
        User u = req.user;
        return Reply.ok("", map("isFundAuthed", u.credit.get("fund"), "isBankAuthed", u.credit.get("bank"),
                "isJingdongAuthed", u.credit.get("jingdong"), "isTaobaoAuthed", u.credit.get("taobao"),
                "af2", state.af2(u)));
    }

    /** 魔蝎采集完成的通知：提额项为 2（已认证；4 是不提供该项，界面隐藏），工资流水项为 "2" */
    private Reply report(Req req, String item) {
        User u = req.user;
        if (req.param("moxieTaskId").isEmpty()) {
            return Reply.fail(400, "缺少魔蝎任务号");
        }
        if (!u.taskId.equals(req.param("taskId"))) {
            return Reply.fail(400, "任务号不符");
        }
        if ("wage".equals(item)) {
            State.raise(u, "wage", "2");
        } else {
            u.credit.put(item, 2);
        }
        return Reply.ok("认证成功");
    }
}
