/*
 * Declares the audit-status query for one userId, answered through callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAuditstatBiz {
    void auditstat(Context context, INetWorkCallBack callBack, String userId);
}
