// Part of the stand-in for the app's own server, which can't be had (see StubServer): repayment, early repayment and repayment history.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.State.Card;
import server.State.Loan;
import server.State.Period;
import server.State.User;
import server.StubServer.Reply;
import server.StubServer.Req;

import static server.State.money;
import static server.StubServer.map;

/**
 * 还款 /repay/*：本期还款、提前还款、抽奖次数、待还详情、还款记录。
 */
class RepayRoutes {

    private final State state;

    RepayRoutes(StubServer server) {
        state = server.state;
        server.route("/repay/pre", true, req -> bill(req, false));
        server.route("/repay/submit", true, req -> pay(req, false));
        server.route("/repay/ahead/config", true, req -> bill(req, true));
        server.route("/repay/ahead/submit", true, req -> pay(req, true));
        server.route("/repay/lotteryCount", true, req -> Reply.ok("", map("rollTimes",
                String.valueOf(req.user.rollTimes), "actUrl", state.seed.get("lotteryUrl").getAsString())));
        server.route("/repay/detail", true, this::detail);
        server.route("/repay/history", true, this::history);
    }

    /** 参数 taskId 对应的、还有欠款的借款 */
    private static Loan loan(Req req) {
        User u = req.user;
        return u.loan != null && u.loan.owed() > 0 && u.taskId.equals(req.param("taskId")) ? u.loan : null;
    }

    /** 第 periodNum 期；参数为空时为当前期 */
    private static Period period(Loan loan, String periodNum) {
        for (Period p : loan.periods) {
            if (String.valueOf(p.num).equals(periodNum)) {
                return p;
            }
        }
        return periodNum.isEmpty() ? loan.current() : null;
    }

    /**
     * 还款页：一期的金额（提前还款时为当前期，另有全部所欠 allRepayment，最低为当前期所欠）、
     * 卡（参数中的卡属于该用户时用它，否则借款的卡）、新的交易号。没有借款时 222。
     */
    private Reply bill(Req req, boolean ahead) {
        Loan loan = loan(req);
        if (loan == null) {
            return Reply.fail(StubServer.SESSION, "暂无待还借款");
        }
        Period p = ahead ? loan.current() : period(loan, req.param("periodNum"));
        if (p == null || p.owed() == 0) {
            return Reply.fail(500, "该期已还清");
        }
        long interest = p.interest, service = p.service;
        for (Period other : loan.periods) {
            if (ahead && other != p && other.owed() > 0) {
                interest += other.interest;
                service += other.service;
            }
        }
        Card card = State.card(req.user, req.param("bankCardId"));
        Map<String, Object> body = LoanRoutes.cardInfo(card == null ? loan.card : card, "backgroundColor");
        body.put("bankCardId", body.remove("bankcardId"));
        String transId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        req.user.pendingTrans.add(transId);
        body.putAll(map("taskId", req.user.taskId, "transId", transId, "periodNum", String.valueOf(p.num),
                "accountEnd", ahead ? loan.periods.get(loan.periods.size() - 1).due : p.due,
                "charge", "0.00", "penaltyAmount", "0.00", "interestAmount", money(interest),
                "serviceAmount", money(service), "periodAmount", money(p.owed()), "periodCaptial", money(p.capital),
                "lowestRepayment", ahead ? money(p.owed()) : state.seed.get("lowestRepayment").getAsString(),
                "allRepayment", money(loan.owed())));
        return Reply.ok("", body);
    }

    /**
     * 还款：交易号须是还款页发出且未用过的，卡须属于该用户，金额不得超过该期（提前还款时全部）所欠；
     * 按期冲抵，body 为因此还清的期。
     */
    private Reply pay(Req req, boolean ahead) {
        Loan loan = loan(req);
        if (loan == null) {
            return Reply.fail(500, "暂无待还借款");
        }
        Period p = ahead ? null : period(loan, req.param("periodNum"));
        long owed = ahead ? loan.owed() : p == null ? 0 : p.owed(), amount = State.cents(req.param("repayMoney"));
        if (!req.user.pendingTrans.contains(req.param("transId"))) {
            return Reply.fail(500, "订单已失效，请刷新后重试");
        }
        if (State.card(req.user, req.param("bankCardId")) == null) {
            return Reply.fail(400, "请选择还款银行卡");
        }
        if (amount <= 0 || owed == 0) {
            return Reply.fail(400, owed == 0 ? "该期已还清" : "请输入正确的还款金额");
        }
        if (amount > owed) {
            return Reply.fail(500, "还款金额不能大于" + money(owed) + "元");
        }
        req.user.pendingTrans.remove(req.param("transId"));
        return Reply.ok("还款成功", state.pay(req.user, ahead ? loan.periods : Collections.singletonList(p), amount));
    }

    /** 借款的各期：所欠、到期日、state "1" 已还清 */
    private Reply detail(Req req) {
        User u = req.user;
        if (u.loan == null || !u.taskId.equals(req.param("taskId"))) {
            return Reply.fail(500, "暂无借款");
        }
        List<Object> list = new ArrayList<>();
        for (Period p : u.loan.periods) {
            list.add(map("periodNum", String.valueOf(p.num), "periodAmount", money(p.owed()),
                    "accountEnd", p.due, "state", p.owed() == 0 ? "1" : "0"));
        }
        return Reply.ok("", list);
    }

    /** 还款记录，新的在前 */
    private Reply history(Req req) {
        List<Object> list = new ArrayList<>();
        for (String[] r : req.user.repayments) {
            list.add(0, map("amount", r[0], "repayTime", r[1]));
        }
        return Reply.ok("", list);
    }
}
