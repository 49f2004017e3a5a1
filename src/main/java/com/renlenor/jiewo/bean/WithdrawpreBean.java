/*
 * Holds the amount and the charge as strings under a body wrapper; parse both before any
 * arithmetic.
 */
package com.renlenor.jiewo.bean;

/**
 * 提现前信息: what can be withdrawn and the fee.
 */
public class WithdrawpreBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String amount;
        private String charge;

        public String getAmount() {
            return amount;
        }

        public String getCharge() {
            return charge;
        }
    }
}
