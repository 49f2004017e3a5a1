package com.renlenor.jiewo.bean;

/**
 * 还款活动: the lottery page and how many draws the repayment earned.
 */
public class PaymentActBean {
    private String msg;
    private BodyBean body;

    public String getMsg() {
        return msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String rollTimes;
        private String actUrl;

        public String getRollTimes() {
            return rollTimes;
        }

        public String getActUrl() {
            return actUrl;
        }
    }
}
