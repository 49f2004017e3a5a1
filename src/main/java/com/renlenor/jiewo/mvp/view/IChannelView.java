/*
 * Callbacks for the channel recommendation list shown after a failed review: ChannelsBean data,
 * loading and app updates.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.ChannelsBean;

/**
 * 审核失败后的渠道推荐列表
 */
public interface IChannelView {
    void setData(ChannelsBean bean);

    void addData(ChannelsBean bean);

    void hideLoading();

    void updateApps(UpdateVisionBean updateVisionBean);
}
