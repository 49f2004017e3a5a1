// Part of the stand-in for the app's own server, which can't be had (see StubServer): the loan promise, bank cards, withdrawal and wallet.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.State.Card;
import server.State.Loan;
import server.State.User;
import server.StubServer.Part;
import server.StubServer.Reply;
import server.StubServer.Req;

import static server.State.money;
import static server.StubServer.map;

/**
 * 银行卡、提现借款、借款承诺、钱包：/bank/*、/loan/*、/promise/*、/wallet/*。
 */
class LoanRoutes {

    /** 语音承诺识别失败几次后改为手动输入 */
    private static final int VOICE_TRIES = 3;

    private final State state;

    LoanRoutes(StubServer server) {
        state = server.state;
        server.route("/bank/list", true, this::cards);
        server.route("/bank/select", false, this::banks);
        server.route("/bank/bind", true, this::bind);
        server.route("/loan/withdraws", true, this::withdraws);
        server.route("/loan/borrow", true, this::borrow);
        server.route("/promise/text", false, req -> Reply.ok("", state.seed.get("promise").getAsString()));
        server.route("/promise/audio", true, this::audio);
        server.route("/promise/word", true, this::word);
        server.route("/wallet/info", true, req -> Reply.ok("", map("balance", money(req.user.wallet))));
        server.route("/wallet/withdrawPre", true, this::withdrawPre);
        server.route("/wallet/withdraw", true, this::walletWithdraw);
    }

    /** 银行卡在列表和还款页里的样子 */
    static Map<String, Object> cardInfo(Card c, String colourKey) {
        return map("bankcardId", c.id, "bankName", c.bank.get("name").getAsString(),
                "bankLogo", c.bank.get("logo").getAsString(), "accountNo", c.number,
                colourKey, c.bank.get("colour").getAsString());
    }

    private Reply cards(Req req) {
        List<Object> cards = new ArrayList<>();
        for (Card c : req.user.cards) {
            cards.add(cardInfo(c, "backgroundColour"));
        }
        return Reply.ok("", cards);
    }

    private Reply banks(Req req) {
        List<Object> banks = new ArrayList<>();
        for (JsonElement bank : state.list("banks")) {
            banks.add(map("key", bank.getAsJsonObject().get("code").getAsString(),
                    "value", bank.getAsJsonObject().get("name").getAsString()));
        }
        return Reply.ok("", banks);
    }

    /** 绑卡：16–19 位数字、已知开户行；body 为卡的 id（同一张卡再绑得到原 id） */
    private Reply bind(Req req) {
        String number = req.param("accNo").replace(" ", "");
        if (!number.matches("\\d{16,19}")) {
            return Reply.fail(400, "银行卡号格式不正确");
        }
        JsonObject bank = state.bankOf(number);
        if (bank == null) {
            return Reply.fail(400, "暂不支持该银行的卡");
        }
        return Reply.ok("绑定成功", state.addCard(req.user, number, bank).id);
    }

    /**
     * 提现页：可提现额度（或已借的借款）、每周应还与费用、承诺方式，及收款卡 wageCard：借款的卡，未借时为工资流水里的
     * 工资卡（无报告时为空，提现页让用户从已绑的卡里选）。isBind "1"：工资卡尚未绑定，提现页先绑它。
     */
    private Reply withdraws(Req req) {
        User u = req.user;
        if (!"6".equals(u.userStat) && !"7".equals(u.userStat)) {
            return Reply.fail(500, "暂无可提现额度");
        }
        String wage = u.loan != null ? u.loan.card.number : State.wageCard(u);
        Card card = wage == null ? null : State.cardByNumber(u, wage);
        Loan loan = u.loan != null ? u.loan : state.plan(u, card);
        State.Period first = loan.periods.get(0);
        return Reply.ok("", map("amount", money(loan.principal), "bhAmount", money(loan.owed()),
                "transAmount", money(loan.principal),
                "repayEachWeek", money(first.capital + first.interest + first.service),
                "manageFeeEachWeek", money(first.service), "feeEachWeek", money(first.interest),
                "currentWeeks", String.valueOf(loan.periods.size()),
                "wageCard", wage == null ? "" : wage,
                "cardBankName", wage == null ? "" : state.bankOf(wage).get("name").getAsString(),
                "userBankId", card == null ? "" : card.id, "isBind", wage != null && card == null ? "1" : "0",
                "isVoice", String.valueOf(u.promise)));
    }

    /** 借款到所选的卡：需 "6" 且已承诺；生成各期，用户状态 "7" */
    private Reply borrow(Req req) {
        User u = req.user;
        if (!"6".equals(u.userStat)) {
            return Reply.fail(500, "当前状态不能提现");
        }
        Card card = State.card(u, req.param("bankCardId"));
        if (card == null) {
            return Reply.fail(400, "请选择银行卡");
        }
        if (u.promise != 1) {
            return Reply.fail(500, "请先完成借款承诺");
        }
        u.loan = state.plan(u, card);
        u.userStat = "7";
        return Reply.ok("提现成功，" + money(u.loan.principal) + "元将转入尾号"
                + card.number.substring(card.number.length() - 4) + "的银行卡");
    }

    /** 语音承诺：需非空录音，识别文字（参数 userId）与承诺一致；连续失败后 body "2" 改手动输入 */
    private Reply audio(Req req) {
        User u = req.user;
        boolean hasAudio = false;
        for (Part part : req.files) {
            hasAudio |= part.data.length > 0;
        }
        if (!hasAudio) {
            return Reply.fail(400, "没有收到录音，请重新录制");
        }
        if (plain(req.param("userId")).equals(plain(state.seed.get("promise").getAsString()))) {
            u.promise = 1;
            u.voiceFails = 0;
            return Reply.ok("承诺已确认", "1");
        }
        if (++u.voiceFails < VOICE_TRIES) {
            return Reply.fail(500, "朗读内容与承诺不符，请重新录音");
        }
        u.promise = 2;
        return new Reply(500, "多次识别未通过，请手动输入承诺", "2");
    }

    /** 只比较文字和数字 */
    private static String plain(String text) {
        return text.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private Reply word(Req req) {
        if (!req.param("content").trim().equals(state.seed.get("promise").getAsString())) {
            return Reply.fail(400, "输入内容与承诺不一致");
        }
        req.user.promise = 1;
        return Reply.ok("承诺已提交");
    }

    private boolean knownBank(String code) {
        for (JsonElement bank : state.list("banks")) {
            if (bank.getAsJsonObject().get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private long charge() {
        return State.cents(state.seed.getAsJsonObject("wallet").get("charge").getAsString());
    }

    private Reply withdrawPre(Req req) {
        return Reply.ok("", map("amount", money(Math.max(0, req.user.wallet - charge())), "charge", money(charge())));
    }

    /** 钱包提现：金额加手续费不得超过余额 */
    private Reply walletWithdraw(Req req) {
        User u = req.user;
        long amount = State.cents(req.param("money"));
        if (amount <= 0) {
            return Reply.fail(400, "请输入正确的金额");
        }
        if (!req.param("accNo").matches("\\d{16,19}")) {
            return Reply.fail(400, "银行卡号格式不正确");
        }
        if (!knownBank(req.param("bankCode"))) {
            return Reply.fail(400, "请选择开户银行");
        }
        if (amount + charge() > u.wallet) {
            return Reply.fail(500, "余额不足，最多可提现" + money(Math.max(0, u.wallet - charge())) + "元");
        }
        u.wallet -= amount + charge();
        return Reply.ok("提现申请已提交", map("money", money(amount)));
    }
}
