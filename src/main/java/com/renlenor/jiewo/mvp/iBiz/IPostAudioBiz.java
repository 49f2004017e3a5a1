/*
 * Declares posting a file list together with speakText and a tag, answered via callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import java.io.File;
import java.util.List;

import utils.INetWorkCallBack;

public interface IPostAudioBiz {
    void postAudio(Context context, INetWorkCallBack callBack, String speakText, String tag, List<File> fileList);
}
