/*
 * Nests the main home page reply two levels deep: the body keeps single values as strings next to
 * three lists, and the list entries differ in shape, a use carrying a key and a value while a
 * period carries only a value.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 首页数据: quota, interest rate, the loan periods and uses offered, the user's last choice, banners.
 */
public class IndexDatasBeans {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Money and interest arrive as strings; parse them before any arithmetic.
         */
        private String quotaMoney;
        private String interest;
        /**
         * loanPeriod and loanUse are single strings, unlike the period and use lists below.
         */
        private String loanPeriod;
        private String loanUse;
        private List<PeriodBean> period;
        private List<UseBean> use;
        private List<BannerListBean> bannerList;

        public String getQuotaMoney() {
            return quotaMoney;
        }

        public String getInterest() {
            return interest;
        }

        public String getLoanPeriod() {
            return loanPeriod;
        }

        public String getLoanUse() {
            return loanUse;
        }

        public List<PeriodBean> getPeriod() {
            return period;
        }

        public List<UseBean> getUse() {
            return use;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public static class PeriodBean {
            private String value;

            public String getValue() {
                return value;
            }
        }

        public static class UseBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Not the same type as HomePageBean.BodyBean.BannerListBean, though the simple name
         * matches; this one adds bannerId and isEnable, so code that uses both must qualify the
         * names.
         */
        public static class BannerListBean {
            private int bannerId;
            private String bannerPicUrl;
            private String bannerLinkUrl;
            private int isEnable;

            public int getBannerId() {
                return bannerId;
            }

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public String getBannerLinkUrl() {
                return bannerLinkUrl;
            }

            public int getIsEnable() {
                return isEnable;
            }
        }
    }
}
