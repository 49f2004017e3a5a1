package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 推荐下载: one page of recommended apps.
 */
public class RecommendBean {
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
        private String name;
        private String iconUrl;
        private String downloadUrl;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
