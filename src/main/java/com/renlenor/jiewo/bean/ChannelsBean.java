/*
 * Models a page of loan channels nested as response, then body, then a data list with one DataBean
 * per channel. The types expose only getters, so object fields read as null and int fields as 0
 * when never filled.
 */
package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 贷款渠道列表: one page of channels in body.data.
 */
public class ChannelsBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One channel: channelId and channelIshot are ints, and the other five fields are strings.
         */
        public static class DataBean {
            private int channelId;
            private String channelName;
            private String channelLoan;
            private String channelPicUrl;
            private String channelRemark;
            private String channelApplyUrl;
            private int channelIshot;

            public int getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getChannelLoan() {
                return channelLoan;
            }

            public String getChannelPicUrl() {
                return channelPicUrl;
            }

            public String getChannelRemark() {
                return channelRemark;
            }

            public String getChannelApplyUrl() {
                return channelApplyUrl;
            }

            public int getChannelIshot() {
                return channelIshot;
            }
        }
    }
}
