/*
 * Holds the withdraw page data, money amounts, weekly figures, the wage card and its bank, and two
 * is-prefixed values, with all twelve fields as strings under a body wrapper.
 */
package com.renlenor.jiewo.bean;

/**
 * 提现页信息.
 */
public class WithDrawsBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String amount;
        private String bhAmount;
        private String transAmount;
        private String repayEachWeek;
        private String manageFeeEachWeek;
        private String feeEachWeek;
        private String currentWeeks;
        private String wageCard;
        private String cardBankName;
        private String userBankId;
        /**
         * isBind and isVoice are strings, not booleans, so test them with equals.
         */
        private String isBind;
        private String isVoice;

        public String getAmount() {
            return amount;
        }

        public String getBhAmount() {
            return bhAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getRepayEachWeek() {
            return repayEachWeek;
        }

        public String getManageFeeEachWeek() {
            return manageFeeEachWeek;
        }

        public String getFeeEachWeek() {
            return feeEachWeek;
        }

        public String getCurrentWeeks() {
            return currentWeeks;
        }

        public String getWageCard() {
            return wageCard;
        }

        public String getCardBankName() {
            return cardBankName;
        }

        public String getUserBankId() {
            return userBankId;
        }

        public String getIsBind() {
            return isBind;
        }

        public String getIsVoice() {
            return isVoice;
        }

        /**
         * The only setter in this bean: isVoice can be changed after the bean is filled, and later
         * calls to getIsVoice return that new value.
         */
        public void setIsVoice(String isVoice) {
            this.isVoice = isVoice;
        }
    }
}
