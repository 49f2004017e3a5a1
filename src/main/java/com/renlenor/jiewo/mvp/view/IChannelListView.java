/*
 * Callbacks for the channel list screen: two ways to deliver a ChannelsBean, plus loading and app
 * updates.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.ChannelsBean;

/**
 * 渠道列表
 */
public interface IChannelListView {
    void setChannelList(ChannelsBean bean);

    void addChannelList(ChannelsBean bean);

    void hideLoading();

    void updateApps(UpdateVisionBean updateVisionBean);
}
