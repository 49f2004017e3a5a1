/*
 * Holds the older home page reply, where a body wraps two lists, the banners with their picture
 * and link URLs and the notice lines, and every shown member only reads.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 旧版首页: banners and the scrolling notices.
 */
public class HomePageBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<BannerListBean> bannerList;
        private List<HomepageRollListBean> homepageRollList;

        /**
         * Returns the held list itself, not a copy, so a caller that changes it changes the bean.
         */
        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<HomepageRollListBean> getHomepageRollList() {
            return homepageRollList;
        }

        public static class BannerListBean {
            private String bannerPicUrl;
            private String bannerLinkUrl;

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public String getBannerLinkUrl() {
                return bannerLinkUrl;
            }
        }

        public static class HomepageRollListBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
