/*
 * Holds the withdraw result as one money string under a body wrapper.
 */
package com.renlenor.jiewo.bean;

/**
 * 提现结果.
 */
public class WithdrawMoneyBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
