/*
 * Declares an argument-free save-continue call answered through callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISaveUserContinueBiz {
    void saveUserContinue(Context context,INetWorkCallBack callBack);
}
