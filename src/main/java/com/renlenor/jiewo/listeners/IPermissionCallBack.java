/*
 * One callback can serve several requests, so an implementer tells them apart by switching on
 * requestCode.
 */
package com.renlenor.jiewo.listeners;

/**
 * 权限申请通过后的回调，requestCode 为申请时传入的请求码
 */
public interface IPermissionCallBack {
    void onPermissionSuccessful(int requestCode);
}
