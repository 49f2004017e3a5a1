/*
 * Holds the user's bound bank cards as a body list with one BodyBean per card, read only through
 * getters. getBody returns null when body was never filled.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 银行卡列表: body is the user's bound cards.
 */
public class BankCardInfoListBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * One card's id, bank name, logo, account number and background colour, each stored as a
     * string.
     */
    public static class BodyBean {
        private String bankcardId;
        private String bankName;
        private String bankLogo;
        private String accountNo;
        private String backgroundColour;

        public String getBankcardId() {
            return bankcardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getBackgroundColour() {
            return backgroundColour;
        }
    }
}
