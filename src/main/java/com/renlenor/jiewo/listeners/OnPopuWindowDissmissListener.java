package com.renlenor.jiewo.listeners;

import com.renlenor.jiewo.bean.ChooseSelectBean;

/**
 * 列表选择弹窗的回调
 */
public interface OnPopuWindowDissmissListener {
    /**
     * 弹窗关闭
     */
    void onDissmiss();

    /**
     * 点击确定，bean 为当前选中项
     */
    void onChooese(ChooseSelectBean.BodyBean bean);

    /**
     * 点击取消
     */
    void onCancal();

    /**
     * 滚动到某一项
     */
    void onItemSelect(int selectIndex, String selectStr);
}
