package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * The page number travels as a String, and results arrive through callBack.
 */
public interface BouncedRecordBiz {
    /**
     * 展示更多弹框纪录
     *
     * @param context
     * @param callBack
     * @param userId
     * @param page
     */
    void clickBouncedRecord(Context context, INetWorkCallBack callBack, String userId, String page);
}
