package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * The count arrives through callBack, and nothing is returned directly.
 */
public interface ILotteryCountBiz {
    /**
     * 获取抽奖的次数
     *
     * @param context
     * @param callBack
     * @param tag
     */
    void getLotteryCount(Context context, INetWorkCallBack callBack, String tag);
}
