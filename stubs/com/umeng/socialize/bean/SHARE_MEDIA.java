// Stand-in for the Umeng share SDK (com.umeng.socialize) that lets the app run without it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
