/*
 * Loads pages of recommendations for the view. getDatas asks the business object for a page by
 * number and size. A reply to a first load comes through onSuccess and goes to the view's
 * getDatas, while a pull-up reply comes through onPullUpSuccess and goes to addDatas. Every
 * callback, including no network, hides the loading indicator.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.bean.RecommendBean;
import com.renlenor.jiewo.mvp.Impl.RecommendImpl;
import com.renlenor.jiewo.mvp.iBiz.IRecommendBiz;
import com.renlenor.jiewo.mvp.view.IRecommendView;

import okhttp3.Headers;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RecommendPresenter extends INetWorkCallBack {
    Context context;
    IRecommendView iRecommendView;
    IRecommendBiz iRecommendBiz;
    public RecommendPresenter(Context context, IRecommendView iRecommendView) {
        this.context = context;
        this.iRecommendView = iRecommendView;
        iRecommendBiz = new RecommendImpl();
    }
    public void getDatas(OkhttpUtil.GetUrlMode modle, int number, int size){
        // The ints are sent as strings, so number 2 and size 10 go out as "2" and "10".
        iRecommendBiz.getRecommend(context,this,modle,number+"",size+"");
    }
    @Override
    public void noNetWork() {
        iRecommendView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T responseBody, Class cls) {
        iRecommendView.hideLoading();
        // A response of any other class is dropped once the loading indicator is hidden.
        if (cls.getName()==RecommendBean.class.getName()){
            RecommendBean recommendBean = (RecommendBean) responseBody;
            iRecommendView.getDatas(recommendBean);
        }
    }

    @Override
    public void onError(int code, String error_msg, Class cla, String tag) {
        iRecommendView.hideLoading();
        iRecommendView.showToast(error_msg);
    }

    @Override
    public <T> void onPullUpSuccess(T responseBody, Class cls) {
        iRecommendView.hideLoading();
        if (cls.getName()==RecommendBean.class.getName()){
            RecommendBean recommendBean = (RecommendBean) responseBody;
            iRecommendView.addDatas(recommendBean);
        }
    }
    @Override
    public <T> boolean onHeaders(Headers headers, String tag) {
        return false;
    }

}
