/*
 * Holds one page of past repayments as a bare list of amount and time strings, kept in list order.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 还款记录: one page of past repayments.
 */
public class RepaymentHistoryBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String amount;
        private String repayTime;

        public String getAmount() {
            return amount;
        }

        public String getRepayTime() {
            return repayTime;
        }
    }
}
