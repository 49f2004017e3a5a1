/*
 * Callbacks for the home screen: its main data and header beans, a successful app submission,
 * loading, toasts and app updates.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.IndexDatasBeans;
import com.renlenor.jiewo.bean.IndexHeadBean;

/**
 * 首页
 */
public interface IIndexFragmentView {
    void getIndexDatas(IndexDatasBeans indexDatasBeans);

    void getHeadStr(IndexHeadBean indexHeadBean);

    void onSubmitAppSuccessful();

    void hideLoading();

    void showToast(String str);

    void updateApps(UpdateVisionBean updateVisionBean);
}
