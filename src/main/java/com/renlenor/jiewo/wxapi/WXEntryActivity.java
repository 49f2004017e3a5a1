package com.renlenor.jiewo.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 *  微信分享回调页（必须有）
 */
public class WXEntryActivity extends WXCallbackActivity
{
}
