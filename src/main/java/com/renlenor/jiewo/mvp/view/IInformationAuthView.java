/*
 * One success callback per verification source. An implementer must provide all five unless it
 * extends IParentInformationAuthView.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 魔蝎认证结果：公积金、信用卡、京东、淘宝、工资卡
 */
public interface IInformationAuthView {
    void gjjSuccessful();

    void xxkSuccessful();

    void jdSuccessful();

    void tbSuccessful();

    void gzkSuccessful();
}
