package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IPrepaymentConfigurationPageBiz {
    /**
     * The page is identified by loanId plus cycleNo, and the caller supplies the tag.
     */
    void prepaymentConfig(Context context ,INetWorkCallBack callBack, String userId, String loanId, String cycleNo, String tag);
}
