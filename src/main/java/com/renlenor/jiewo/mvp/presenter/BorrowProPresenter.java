/*
 * Fetches audio data and uploads audio files for an IBorrowProView, with this presenter as the
 * callback for both requests. Upload results come through onSuccess as a StatusBean. Audio data
 * comes through onError as a raw string, and only when the status is 200.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.jiewo.mvp.Impl.AudioPlayImpl;
import com.renlenor.jiewo.mvp.Impl.PostAudioImpl;
import com.renlenor.jiewo.mvp.iBiz.IAudioPlayBiz;
import com.renlenor.jiewo.mvp.iBiz.IPostAudioBiz;
import com.renlenor.jiewo.mvp.view.IBorrowProView;

import java.io.File;
import java.util.List;

import utils.INetWorkCallBack;

public class BorrowProPresenter extends INetWorkCallBack {
    Context context;
    IPostAudioBiz iPostAudioBiz;
    IAudioPlayBiz iAudioPlayBiz;
    IBorrowProView iBorrowProView;
    public BorrowProPresenter(Context context,IBorrowProView iBorrowProView){
        this.context=context;
        iPostAudioBiz=new PostAudioImpl();
        this.iBorrowProView=iBorrowProView;
        iAudioPlayBiz=new AudioPlayImpl();
    }

    public void getAudioDatas(){
        iAudioPlayBiz.getAudio(context,this);
    }

    public void postAudio(String userId,List<File> files){
        // The empty string fills the fourth argument of postAudio.
        iPostAudioBiz.postAudio(context,this,userId,"",files);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iBorrowProView.hideLoading();
        // The cast assumes every result reaching onSuccess here is a StatusBean.
        StatusBean statusBean= (StatusBean) t;
        // Code "200" passes the body to onSuccessful. Any other code shows the message as an error
        // when the body is empty, or hands it to goToInputUpload when the body has content.
        if (statusBean.getCode().equals("200")){
            iBorrowProView.onSuccessful(statusBean.getBody());
        }else {
            if (statusBean.getBody().isEmpty()){
                iBorrowProView.showErrorMsg(statusBean.getMsg());
            }else {
                iBorrowProView.goToInputUpload(statusBean.getMsg());
            }
        }
    }


    @Override
    public void onError(int status, String str, Class cla,String tag) {
        iBorrowProView.hideLoading();
        // Any other status only hides the loading indicator, and the string is not used.
        if (status==200){
            iBorrowProView.getAudioDatas(str);
        }

    }
}
