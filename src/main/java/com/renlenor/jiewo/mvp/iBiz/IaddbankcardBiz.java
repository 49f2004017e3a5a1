/*
 * Declares two fourBindCard overloads that differ only by a trailing idCard, plus ifCanBindCard
 * keyed by ID alone. None of the three takes a urlId tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 绑定银行卡
 */
public interface IaddbankcardBiz {
    void fourBindCard(Context context, INetWorkCallBack iNetWorkCallBack, String ID ,String cardNo, String name, String reservedPhone, String idCard);

    void fourBindCard(Context context, INetWorkCallBack iNetWorkCallBack, String ID ,String cardNo, String name, String reservedPhone);

    void ifCanBindCard(Context context, INetWorkCallBack iNetWorkCallBack, String ID);


}
