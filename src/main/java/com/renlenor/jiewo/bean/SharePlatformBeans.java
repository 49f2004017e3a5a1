/*
 * Defines only the nested type for one share platform; the outer class has no fields or methods,
 * so it serves just as the name around BodyBean, whose values are all strings read through
 * getters.
 */
package com.renlenor.jiewo.bean;

/**
 * 分享平台: {@link BodyBean} is one platform offered.
 */
public class SharePlatformBeans {
    public static class BodyBean {
        private String shareTerminal;
        private String shreaTitle;
        private String content;
        private String imgUrl;
        private String shareLink;

        public String getShareTerminal() {
            return shareTerminal;
        }

        public String getShreaTitle() {
            return shreaTitle;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShareLink() {
            return shareLink;
        }
    }
}
