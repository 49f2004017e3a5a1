package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 分享平台: one entry per platform offered.
 */
public class SharePlatformBeans {
    private String code;
    private String msg;
    private List<BodyBean> body;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BodyBean> getBody() {
        return body;
    }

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
