/*
 * Holds the current period's repayment data: the paying card with its display fields, the charge,
 * the parts of the amount due, the lowest repayment, the period number and two ids. Apart from
 * periodNum in place of allRepayment, its fields match RepaymentConfigBean.BodyBean name for name,
 * yet the two are separate types, so one cannot be passed where the other is expected. Every
 * member only reads.
 */
package com.renlenor.jiewo.bean;

/**
 * 本期还款信息: amounts are decimal strings such as "100.00".
 */
public class RepaymentPreBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String bankCardId;
        private String bankName;
        private String bankLogo;
        private String accountNo;
        private String backgroundColor;
        private String accountEnd;
        /**
         * Add amounts only after parsing them: as strings, "12.50" + "3.00" gives "12.503.00"
         * rather than 15.50.
         */
        private String charge;
        private String interestAmount;
        private String serviceAmount;
        private String penaltyAmount;
        private String periodAmount;
        private String periodCaptial;
        private String lowestRepayment;
        /**
         * periodNum is a string too; compare it with equals, not ==.
         */
        private String periodNum;
        private String taskId;
        private String transId;

        public String getBankCardId() {
            return bankCardId;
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

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getAccountEnd() {
            return accountEnd;
        }

        public String getCharge() {
            return charge;
        }

        public String getInterestAmount() {
            return interestAmount;
        }

        public String getServiceAmount() {
            return serviceAmount;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getPeriodAmount() {
            return periodAmount;
        }

        public String getPeriodCaptial() {
            return periodCaptial;
        }

        public String getLowestRepayment() {
            return lowestRepayment;
        }

        public String getPeriodNum() {
            return periodNum;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTransId() {
            return transId;
        }
    }
}
