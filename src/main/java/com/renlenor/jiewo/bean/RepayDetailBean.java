/*
 * Holds the period rows of one loan as a bare list in which every value, state included, is a
 * string.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 待还详情: the loan's periods, body = [{periodNum, periodAmount, accountEnd, state}],
 * state "1" = 已还, anything else = 待还.
 */
public class RepayDetailBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * periodNum is text, so sorting rows by it as strings puts "10" before "2"; parse it to an
         * int first for numeric order.
         */
        private String periodNum;
        private String periodAmount;
        private String accountEnd;
        private String state;

        public String getPeriodNum() {
            return periodNum;
        }

        public String getPeriodAmount() {
            return periodAmount;
        }

        public String getAccountEnd() {
            return accountEnd;
        }

        public String getState() {
            return state;
        }
    }
}
