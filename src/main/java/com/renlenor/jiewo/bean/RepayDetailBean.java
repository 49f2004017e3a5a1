package com.renlenor.jiewo.bean;

/**
 * 待还详情 of one period.
 */
public class RepayDetailBean {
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
        private String periodNum;
        private String periodAmount;
        private String accountEnd;

        public String getPeriodNum() {
            return periodNum;
        }

        public String getPeriodAmount() {
            return periodAmount;
        }

        public String getAccountEnd() {
            return accountEnd;
        }
    }
}
