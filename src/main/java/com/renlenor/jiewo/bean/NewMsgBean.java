/*
 * Holds one page of notices, with body as the list itself and no wrapper object between.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 公告消息: one page of notices.
 */
public class NewMsgBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * id and createTime stay strings; nothing here parses the time, so any date handling is up
         * to the caller.
         */
        private String id;
        private String title;
        private String content;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
