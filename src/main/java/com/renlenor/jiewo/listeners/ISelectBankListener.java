/*
 * Hands over the whole chosen row as BankCardInfoListBean's nested BodyBean, not just an id.
 */
package com.renlenor.jiewo.listeners;

import com.renlenor.jiewo.bean.BankCardInfoListBean;

/**
 * 银行卡列表弹窗中选中一张卡
 */
public interface ISelectBankListener {
    void selectBank(BankCardInfoListBean.BodyBean bean);
}
