/*
 * Holds the wallet balance, as a string, under a body wrapper.
 */
package com.renlenor.jiewo.bean;

/**
 * 钱包中心.
 */
public class WalletInfoBean {
    private BodyBean body;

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
