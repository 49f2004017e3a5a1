/*
 * Loads pages of channel data for an IChannelListView. getChannelList requests a page through
 * ChannelsImpl with this presenter as the callback; onSuccess replaces the view's list and
 * onPullUpSuccess appends to it. Unlike AuditFailurePresenter, results are cast to ChannelsBean
 * without checking the class, so these callbacks expect only channel results.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.ChannelsBean;
import com.renlenor.jiewo.mvp.Impl.ChannelsImpl;
import com.renlenor.jiewo.mvp.iBiz.IChannelsBiz;
import com.renlenor.jiewo.mvp.view.IChannelListView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ChannelListPresenter extends INetWorkCallBack {
    Context context;
    IChannelsBiz iChannelsBiz;
    IChannelListView iChannelListView;
    public ChannelListPresenter(Context context,IChannelListView iChannelListView){
        this.context=context;
        iChannelsBiz=new ChannelsImpl();
        this.iChannelListView=iChannelListView;
    }

    public void getChannelList(String pageNum,String pageSize, OkhttpUtil.GetUrlMode modle){
        iChannelsBiz.getChannels(context,this,pageNum,pageSize,modle,"-1");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iChannelListView.hideLoading();
        ChannelsBean channelsBean= (ChannelsBean) t;
        iChannelListView.setChannelList(channelsBean);
    }

    @Override
    public void onError(int status, String str, Class cla,String tag) {
        // Errors only hide the loading indicator; neither the status nor the message reaches the
        // view.
        iChannelListView.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        // The base handling runs before the new page is appended.
        super.onPullUpSuccess(t, cla);
        iChannelListView.hideLoading();
        ChannelsBean channelsBean= (ChannelsBean) t;
        iChannelListView.addChannelList(channelsBean);
    }

    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        // The view is told first, then the base class decides the return value.
        iChannelListView.updateApps(updateVisionBean);
        return super.onUpdateApp(updateVisionBean);
    }
}
