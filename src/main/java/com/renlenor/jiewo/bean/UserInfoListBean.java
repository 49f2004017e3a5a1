/*
 * Wraps the checklist and the four check states in a body, with both levels implementing
 * Serializable so the whole bean can be written with Java serialization.
 */
package com.renlenor.jiewo.bean;

import java.io.Serializable;

/**
 * 我的资料 checklist: each item's state is a digit string ("0" not filled ... "4" done).
 */
public class UserInfoListBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * BodyBean must be Serializable too: it is a field of the outer bean, and writing the outer
     * bean would otherwise throw NotSerializableException.
     */
    public static class BodyBean implements Serializable {
        /**
         * The first seven names here match UserStateBean's seven fields, so a state can be copied
         * across field by field through UserStateBean's setters.
         */
        private String person;
        private String work;
        private String contact;
        private String face;
        private String mobile;
        private String wage;
        private String limit;
        private String af2;
        private String isFundAuthed;
        private String isBankAuthed;
        private String isJingdongAuthed;
        private String isTaobaoAuthed;

        public String getPerson() {
            return person;
        }

        public String getWork() {
            return work;
        }

        public String getContact() {
            return contact;
        }

        public String getFace() {
            return face;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWage() {
            return wage;
        }

        public String getLimit() {
            return limit;
        }

        public String getAf2() {
            return af2;
        }

        public String getIsFundAuthed() {
            return isFundAuthed;
        }

        public String getIsBankAuthed() {
            return isBankAuthed;
        }

        public String getIsJingdongAuthed() {
            return isJingdongAuthed;
        }

        public String getIsTaobaoAuthed() {
            return isTaobaoAuthed;
        }
    }
}
