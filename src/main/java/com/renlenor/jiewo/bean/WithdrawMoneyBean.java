package com.renlenor.jiewo.bean;

/**
 * 提现结果.
 */
public class WithdrawMoneyBean {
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
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
