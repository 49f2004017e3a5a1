/*
 * Declares three service-password calls for one user: SMS code verification, setting the new
 * password, and resending the SMS; each answers via callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IResetServicePasswordBiz {
    void servicePasswordSMSAuthentication(Context context, INetWorkCallBack callBack, String userId, String verifCode);

    void resetServicePwd(Context context, INetWorkCallBack callBack, String userId, String servicePassword);

    void setAgainSendSms(Context context, INetWorkCallBack callBack, String userId);
}
