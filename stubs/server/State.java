// Part of the stand-in for the app's own server, which can't be had (see StubServer): its in-memory state and seed data.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * 内存中的数据：种子数据（seed.json）与用户、验证码、资料、银行卡、借款、还款、已读消息。
 * StubServer 在这个对象的锁下处理请求。金额以分计。
 */
public class State {

    /** 资料项："0" 未完善，"1" 已填写，"2" 已提交/已认证，"4" 审核通过 */
    static final String[] ITEMS = {"person", "work", "contact", "face", "mobile", "wage"};
    /** 提额认证项：0 未认证，2 已认证（4 为不提供，界面隐藏） */
    static final String[] CREDITS = {"fund", "bank", "jingdong", "taobao"};

    final JsonObject seed;
    final Map<Integer, Integer> channelClicks = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int seq = 10000;

    static class User {
        String userId, mobile, password, token = "", inviteCode, invitedBy, taskId, tongDunId;
        /** "0" 未申请，"1" 审核中，"5" 未通过，"6" 可提现，"7" 借款中，"8" 已结清 */
        String userStat = "0";
        String loanUse = "", loanPeriod = "";
        final Map<String, String> items = new HashMap<>(), work = new HashMap<>();
        final Map<String, Integer> credit = new HashMap<>();
        final List<String> workFiles = new ArrayList<>();
        /** 手机认证：1 等短信验证码，2 等查询密码，3 完成 */
        int phoneStep;
        /** 借款承诺：0 要语音承诺，1 已承诺，2 改为手动输入 */
        int promise, voiceFails, rollTimes;
        final List<Card> cards = new ArrayList<>();
        Loan loan;
        final List<String[]> repayments = new ArrayList<>();
        final Set<String> pendingTrans = new HashSet<>();
        final Set<Integer> readNotices = new HashSet<>();
        long wallet;
        boolean activityShown;
    }

    static class Card {
        String id, number;
        JsonObject bank;
    }

    static class Loan {
        long principal;
        Card card;
        final List<Period> periods = new ArrayList<>();

        /** 第一个未还清的期，都还清时为 null */
        Period current() {
            for (Period p : periods) {
                if (p.owed() > 0) {
                    return p;
                }
            }
            return null;
        }

        long owed() {
            long sum = 0;
            for (Period p : periods) {
                sum += p.owed();
            }
            return sum;
        }
    }

    static class Period {
        int num;
        long capital, interest, service, paid;
        String due;

        long owed() {
            return capital + interest + service - paid;
        }
    }

    State(String seedPath) {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedPath, e);
        }
    }

    User byToken(String token) {
        for (User u : users.values()) {
            if (token != null && !token.isEmpty() && token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User byInvite(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String mobile, String password, String invitedBy) {
        User u = new User();
        u.userId = String.valueOf(++seq);
        u.mobile = mobile;
        u.password = password;
        u.invitedBy = invitedBy;
        u.inviteCode = "JW" + u.userId;
        u.taskId = "T" + u.userId;
        u.tongDunId = "TD" + u.userId;
        for (String item : ITEMS) {
            u.items.put(item, seed.getAsJsonObject("profile").get(item).getAsString());
        }
        for (String credit : CREDITS) {
            u.credit.put(credit, 0);
        }
        u.wallet = cents(seed.getAsJsonObject("wallet").get("balance").getAsString());
        users.put(mobile, u);
        return u;
    }

    /** 新的会话 token；返回客户端存进 PassWordBean 的 JSON 文本 */
    String login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("token", u.token);
        bean.put("userID", u.userId);
        bean.put("userName", u.mobile);
        bean.put("plainNum", u.inviteCode);
        bean.put("taskID", u.taskId);
        bean.put("tongDunID", u.tongDunId);
        return new Gson().toJson(bean);
    }

    /** 发验证码短信：记下并打印到日志，如同手机收到 */
    void sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[短信] 发往 " + mobile + "：您的验证码是 " + code + "，5分钟内有效。");
    }

    /** 该手机号最近收到的验证码（测试读取） */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** 验证码对时用掉它 */
    boolean useSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    int creditsDone(User u) {
        int done = 0;
        for (int state : u.credit.values()) {
            done += state == 2 ? 1 : 0;
        }
        return done;
    }

    /** 提额：无 "0"，部分 "1"，全部 "2" */
    String limit(User u) {
        int done = creditsDone(u);
        return done == 0 ? "0" : done == CREDITS.length ? "2" : "1";
    }

    /** 额度（元）：基础额度，每项提额认证加 quotaRaise */
    int quota(User u) {
        int quota = seed.get("quota").getAsInt();
        return u == null ? quota : quota + seed.get("quotaRaise").getAsInt() * creditsDone(u);
    }

    /** 提交审核还缺的资料，齐全时为 null */
    String missing(User u) {
        String[][] required = {{"person", "个人信息"}, {"work", "工作信息"}, {"contact", "联系人信息"}};
        for (String[] item : required) {
            if ("0".equals(u.items.get(item[0]))) {
                return item[1];
            }
        }
        return u.items.get("mobile").compareTo("2") < 0 ? "手机认证" : null;
    }

    /** 反欺诈提交：已审核 "2"，可提交 "1"，否则 "0" */
    String af2(User u) {
        if ("567".contains(u.userStat)) {
            return "2";
        }
        return "1".equals(u.userStat) && missing(u) == null ? "1" : "0";
    }

    /** 资料项至少为 state（不降级） */
    static void raise(User u, String item, String state) {
        if (u.items.get(item).compareTo(state) < 0) {
            u.items.put(item, state);
        }
    }

    /** 按卡号前缀（BIN）找开户行 */
    JsonObject bankOf(String number) {
        for (JsonElement bank : list("banks")) {
            for (JsonElement bin : bank.getAsJsonObject().getAsJsonArray("bins")) {
                if (number.startsWith(bin.getAsString())) {
                    return bank.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static Card card(User u, String id) {
        for (Card c : u.cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** 工资流水报告（魔蝎，工资项 "2"）里收工资的借记卡号，由用户号算出；没有报告时为 null */
    static String wageCard(User u) {
        return "2".compareTo(u.items.get("wage")) > 0 ? null : String.format("621226%013d", Long.parseLong(u.userId));
    }

    /** 用户已绑的这张卡，未绑时为 null */
    static Card cardByNumber(User u, String number) {
        for (Card c : u.cards) {
            if (c.number.equals(number)) {
                return c;
            }
        }
        return null;
    }

    /** 绑卡；同一卡号得到原来的卡 */
    Card addCard(User u, String number, JsonObject bank) {
        Card c = cardByNumber(u, number);
        if (c != null) {
            return c;
        }
        c = new Card();
        c.id = String.valueOf(++seq);
        c.number = number;
        c.bank = bank;
        u.cards.add(c);
        return c;
    }

    /** 按当前额度与申请的期数算出的借款：每周一期，本金均摊，利息与服务费按 seed 的费率 */
    Loan plan(User u, Card card) {
        Loan loan = new Loan();
        loan.principal = quota(u) * 100L;
        loan.card = card;
        int weeks = Integer.parseInt(u.loanPeriod);
        for (int i = 1; i <= weeks; i++) {
            Period p = new Period();
            p.num = i;
            p.capital = loan.principal / weeks + (i == weeks ? loan.principal % weeks : 0);
            p.interest = share(loan.principal, "interest");
            p.service = share(loan.principal, "serviceRate");
            p.due = LocalDate.now().plusWeeks(i).toString();
            loan.periods.add(p);
        }
        return loan;
    }

    private long share(long cents, String rate) {
        return new BigDecimal(cents).multiply(new BigDecimal(seed.get(rate).getAsString()))
                .setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** 付款按期依次冲抵；返回因此还清的期（日历提醒的标识）。全部还清时 userStat "8" */
    List<String> pay(User u, Iterable<Period> periods, long amount) {
        List<String> cleared = new ArrayList<>();
        u.repayments.add(new String[]{money(amount), LocalDateTime.now().format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))});
        u.rollTimes++;
        for (Period p : periods) {
            long part = Math.min(amount, p.owed());
            p.paid += part;
            amount -= part;
            if (part > 0 && p.owed() == 0) {
                cleared.add(u.taskId + "-" + p.num);
            }
        }
        if (u.loan.owed() == 0) {
            u.userStat = "8";
        }
        return cleared;
    }

    static String money(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    /** "100"、"99.5"、"99.50" → 分；不是金额时为 -1 */
    static long cents(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.scale() > 2 ? -1 : value.movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static boolean isMobile(String text) {
        return text.matches("1\\d{10}");
    }

    static String mask(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }
}
