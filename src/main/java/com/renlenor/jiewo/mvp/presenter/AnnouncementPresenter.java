/*
 * Loads NOTICE messages page by page and passes each NewMsgBean to an IGetNewsMsgView. First loads
 * and pull-down refreshes replace the view's data through getDatas, while pull-up loads append
 * through addDatas. Errors only hide the loading indicator, and noNetWork does nothing.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.NewMsgBean;
import com.renlenor.jiewo.mvp.Impl.ShowNewMsgImpl;
import com.renlenor.jiewo.mvp.iBiz.IShowNewMsgBiz;
import com.renlenor.jiewo.mvp.view.IGetNewsMsgView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 小箱子
 */
public class AnnouncementPresenter extends INetWorkCallBack {


    Context context;
    IShowNewMsgBiz iShowNewMsgBiz;
    IGetNewsMsgView iGetNewsMsgView;


    public AnnouncementPresenter(Context context, IGetNewsMsgView iGetNewsMsgView) {
        this.context = context;
        iShowNewMsgBiz = new ShowNewMsgImpl();
        this.iGetNewsMsgView = iGetNewsMsgView;
    }

    /**
     * No request tag is passed, and the message type is always NOTICE.
     */
    public void getSmallMsg(String page, String size, OkhttpUtil.GetUrlMode modle) {
        iShowNewMsgBiz.getNewMsg(context, this, IShowNewMsgBiz.ENewMsgType.NOTICE, modle, page, size);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iGetNewsMsgView.hideLoading();
        // The cast is unchecked, so every successful reply must be a NewMsgBean.
        NewMsgBean newMsgBean = (NewMsgBean) t;
        iGetNewsMsgView.getDatas(newMsgBean);
    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iGetNewsMsgView.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        iGetNewsMsgView.hideLoading();
        NewMsgBean newMsgBean = (NewMsgBean) t;
        // Pull-up results are appended to the list rather than replacing it.
        iGetNewsMsgView.addDatas(newMsgBean);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        super.onPullDownSuccess(t, cla);
        iGetNewsMsgView.hideLoading();
        NewMsgBean newMsgBean = (NewMsgBean) t;
        iGetNewsMsgView.getDatas(newMsgBean);
    }

    //提供升级
    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        iGetNewsMsgView.updateApps(updateVisionBean);
        return super.onUpdateApp(updateVisionBean);
    }
}
