package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * Note the argument order: page comes before userId here.
 */
public interface IInvitationsBiz {
    /**
     * 用户签到
     *
     * @param context
     * @param callBack
     * @param page
     * @param userId
     */
    void getInvitations(Context context, INetWorkCallBack callBack, String page, String userId);
}
