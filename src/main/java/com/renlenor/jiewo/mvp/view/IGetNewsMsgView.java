/*
 * Callbacks for the message and notice list: NewMsgBean data through two methods, plus loading and
 * app updates.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.NewMsgBean;

/**
 * 消息/公告列表
 */
public interface IGetNewsMsgView {
    void getDatas(NewMsgBean bean);

    void addDatas(NewMsgBean bean);

    void hideLoading();

    void updateApps(UpdateVisionBean updateVisionBean);
}
