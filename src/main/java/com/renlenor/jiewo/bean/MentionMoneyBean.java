/*
 * Holds the four check states as ints, plus the string af2, under a body wrapper.
 */
package com.renlenor.jiewo.bean;

/**
 * 提额认证状态: each is*Authed is 0 (not done), 2 (in progress) or 4 (done).
 */
public class MentionMoneyBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * These are ints here but Strings in UserInfoListBean.BodyBean under the same names, so a
         * check written as state == 4 for this bean needs "4".equals(state) for that one.
         */
        private int isFundAuthed;
        private int isBankAuthed;
        private int isJingdongAuthed;
        private int isTaobaoAuthed;
        private String af2;

        public int getIsFundAuthed() {
            return isFundAuthed;
        }

        public int getIsBankAuthed() {
            return isBankAuthed;
        }

        public int getIsJingdongAuthed() {
            return isJingdongAuthed;
        }

        public int getIsTaobaoAuthed() {
            return isTaobaoAuthed;
        }

        public String getAf2() {
            return af2;
        }
    }
}
