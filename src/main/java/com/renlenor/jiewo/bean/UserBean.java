/*
 * Holds the signed-in user's id, state and task id as strings under a body wrapper.
 */
package com.renlenor.jiewo.bean;

/**
 * 当前用户状态.
 */
public class UserBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String userId;
        /**
         * userStat is a string, so compare it with equals.
         */
        private String userStat;
        private String taskId;

        public String getUserId() {
            return userId;
        }

        public String getUserStat() {
            return userStat;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}
