/*
 * The view calls postWord or getAudioDatas, and the business objects call back into this
 * presenter. onSuccess is left empty, so the tag passed to onError decides which view method runs.
 * Both handled tags show str as a toast when the status is not 200.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.mvp.Impl.AudioPlayImpl;
import com.renlenor.jiewo.mvp.Impl.UploadWordImpl;
import com.renlenor.jiewo.mvp.iBiz.IAudioPlayBiz;
import com.renlenor.jiewo.mvp.iBiz.IUploadWordBiz;
import com.renlenor.jiewo.mvp.view.IBorrowInputView;

import utils.INetWorkCallBack;

/**
 * Presenter for posting typed text and fetching audio data; all results arrive through onError,
 * keyed by tag.
 */
public class BorrowPromiseInputPresenter extends INetWorkCallBack{
    Context context;
    IUploadWordBiz iUploadWordBiz;
    IAudioPlayBiz iAudioPlayBiz;
    IBorrowInputView iBorrowInputView;
    public BorrowPromiseInputPresenter(Context context,IBorrowInputView iBorrowInputView){
        this.context=context;
        iUploadWordBiz=new UploadWordImpl();
        this.iBorrowInputView=iBorrowInputView;
        iAudioPlayBiz=new AudioPlayImpl();
    }

    public void postWord(String content){
        iUploadWordBiz.postUploadWord(context,this,content);
    }
    public void getAudioDatas(){
        iAudioPlayBiz.getAudio(context,this);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int status, String str, Class cla,String tag) {
        // Loading is hidden for every tag, including ones this method does not otherwise handle.
        iBorrowInputView.hideLoading();
        // Tag "64" with status 200 hands the string itself to the view as the audio data.
        if (tag.equals("64")){
            if (status==200){
                iBorrowInputView.getAudioDatas(str);
            }else {
                iBorrowInputView.showToast(str);
            }
        }
        // Tag "65" with status 200 only calls onSuccessful, and the string is not passed on.
        if (tag.equals("65")){
            if (status==200){
                iBorrowInputView.onSuccessful();
            }else {
                iBorrowInputView.showToast(str);
            }
        }

    }
}
