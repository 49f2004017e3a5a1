/*
 * Declares an argument-free news-count query answered through callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface INewsCountBiz {
    void getNewsCounts(Context context, INetWorkCallBack callBack);
}
