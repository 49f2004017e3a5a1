/*
 * Passes on the unread count as text, so it must be parsed, e.g. Integer.parseInt("3") gives 3,
 * before any counting.
 */
package com.renlenor.jiewo.listeners;

/**
 * 未读消息数量回调，intNewsSize 为十进制数字字符串
 */
public interface IGetNewMsgListener {
    void onNewListener(String intNewsSize);
}
