/*
 * Declares a password reset taking old and new passwords, a code and a type.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IResetPwdBiz {
    void resetPwd(Context context,INetWorkCallBack callBack,String oldPwd,String newPwd,String code,String type );
}
