/*
 * Loads pages of channel data for an IChannelView and routes the network callbacks back to it.
 * getList asks ChannelsImpl for a page and passes this presenter as the callback. A first-page
 * result arrives in onSuccess and replaces the view's data, while a pull-up result arrives in
 * onPullUpSuccess and is appended. Every response path except noNetWork hides the loading
 * indicator first.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.ChannelsBean;
import com.renlenor.jiewo.mvp.Impl.ChannelsImpl;
import com.renlenor.jiewo.mvp.iBiz.IChannelsBiz;
import com.renlenor.jiewo.mvp.view.IChannelView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AuditFailurePresenter extends INetWorkCallBack {
    Context context;
    IChannelsBiz iChannelsBiz;
    IChannelView iChannelView;
    public AuditFailurePresenter(Context context,IChannelView iChannelView){
        this.context=context;
        iChannelsBiz=new ChannelsImpl();
        this.iChannelView=iChannelView;
    }
    public void getList(String pageNum,String pageSize, OkhttpUtil.GetUrlMode modle){
        // The last argument "-1" is passed through unchanged, the same value ChannelListPresenter
        // sends.
        iChannelsBiz.getChannels(context,this,pageNum,pageSize,modle,"-1");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iChannelView.hideLoading();
        // Only a ChannelsBean result reaches the view; any other class leaves the view untouched
        // once loading is hidden.
        if (cla==ChannelsBean.class){
            ChannelsBean channelsBean= (ChannelsBean) t;
            iChannelView.setData(channelsBean);
        }
    }

    @Override
    public void onError(int status,String str, Class cla,String tag) {
        iChannelView.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        // The base handling runs before the view is updated.
        super.onPullUpSuccess(t, cla);
        iChannelView.hideLoading();
        if (cla==ChannelsBean.class){
            ChannelsBean channelsBean= (ChannelsBean) t;
            iChannelView.addData(channelsBean);
        }
    }

    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        // The view is told first, then the base class decides the return value.
        iChannelView.updateApps(updateVisionBean);
        return super.onUpdateApp(updateVisionBean);
    }
}
