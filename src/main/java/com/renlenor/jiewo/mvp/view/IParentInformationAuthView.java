/*
 * Turns four of the five IInformationAuthView callbacks into no-ops. An implementer then needs to
 * write only gzkSuccessful, which stays abstract.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 只关心工资卡认证结果的界面使用：其余结果默认不处理
 */
public interface IParentInformationAuthView extends IInformationAuthView {
    @Override
    default void gjjSuccessful() {
    }

    @Override
    default void xxkSuccessful() {
    }

    @Override
    default void jdSuccessful() {
    }

    @Override
    default void tbSuccessful() {
    }
}
