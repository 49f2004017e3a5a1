package com.renlenor.jiewo.bean;

/**
 * 钱包中心.
 */
public class WalletInfoBean {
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
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
