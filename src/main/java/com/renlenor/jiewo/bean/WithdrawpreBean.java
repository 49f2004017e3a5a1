package com.renlenor.jiewo.bean;

/**
 * 提现前信息: what can be withdrawn and the fee.
 */
public class WithdrawpreBean {
    private String code;
    private String msg;
    private BodyBean body;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
