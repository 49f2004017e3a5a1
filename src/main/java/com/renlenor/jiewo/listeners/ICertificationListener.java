package com.renlenor.jiewo.listeners;

import com.renlenor.jiewo.bean.UserBean;

/**
 * 登录/授权校验结果回调（ApplicationStateManager.isAuthorized）
 */
public interface ICertificationListener {
    /**
     * 已登录，userBean 为当前用户信息
     */
    void onSuccess(UserBean userBean);

    /**
     * 校验失败（未登录或请求失败）
     */
    void onError();
}
