package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IPrepaymentConfigurationPageBiz {
    /**
     * The page is identified by taskId plus bankCardId, and the caller supplies the tag.
     */
    void prepaymentConfig(Context context ,INetWorkCallBack callBack, String taskId, String userId, String tag, String bankCardId);
}
