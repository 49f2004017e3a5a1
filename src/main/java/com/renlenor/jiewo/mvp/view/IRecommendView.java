/*
 * Callbacks for the recommendation list: RecommendBean data through two methods, plus loading and
 * toasts.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.RecommendBean;

/**
 * 推荐列表
 */
public interface IRecommendView {
    void getDatas(RecommendBean bean);

    void addDatas(RecommendBean bean);

    void hideLoading();

    void showToast(String str);
}
