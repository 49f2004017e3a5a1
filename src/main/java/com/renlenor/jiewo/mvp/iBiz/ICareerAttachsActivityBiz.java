/*
 * Declares an upload of a list of files, with the outcome reported through callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import java.io.File;
import java.util.List;

import utils.INetWorkCallBack;

public interface ICareerAttachsActivityBiz {
    void uploadImgsContract(Context context, INetWorkCallBack callBack, List<File> fileLists);
}
