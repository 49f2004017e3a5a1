/*
 * Holds one page of recommended apps as a bare list, each entry offering only a name and a
 * download URL through two getters.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 推荐下载: one page of recommended apps.
 */
public class RecommendBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String name;
        private String downloadUrl;

        public String getName() {
            return name;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
