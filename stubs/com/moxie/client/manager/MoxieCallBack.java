// Stand-in for the MoXie data-import SDK (com.moxie.client) that lets the app run without it.
package com.moxie.client.manager;

public abstract class MoxieCallBack {
    /**
     * @return true when the app has handled the result (the SDK may close then)
     */
    public abstract boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData);
}
