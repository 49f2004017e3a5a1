// Stand-in for the MoXie data-import SDK (com.moxie.client) that lets the app run without it.
package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.model.MxParam;

import java.util.UUID;

import hzzc.moxielibrary.StatusViewHandlerImpl;

/**
 * Imports nothing: start() reports, on the main thread, a collected task (code 1) of the
 * MxParam's function type for the MxParam's user, under a new task id.
 */
public class MoxieSDK {
    /** Code of a task whose data was collected ("任务采集成功"). */
    public static final int CODE_IMPORT_SUCCESS = 1;

    private static MoxieSDK sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private StatusViewHandlerImpl mStatusViewHandler;

    private MoxieSDK() {
    }

    public static synchronized MoxieSDK getInstance() {
        if (sInstance == null) {
            sInstance = new MoxieSDK();
        }
        return sInstance;
    }

    public void setStatusViewHandler(StatusViewHandlerImpl statusViewHandler) {
        mStatusViewHandler = statusViewHandler;
    }

    public void start(Activity activity, MxParam mxParam, final MoxieCallBack callBack) {
        final MoxieCallBackData data = new MoxieCallBackData(CODE_IMPORT_SUCCESS, mxParam.getFunction(),
                UUID.randomUUID().toString(), mxParam.getUserId(), "导入成功", true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.callback(new MoxieContext(), data);
            }
        });
    }
}
