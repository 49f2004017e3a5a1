/*
 * Opens the phone dialer with the customer service number filled in, using the Activity it wraps.
 */
package com.renlenor.jiewo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 联系客服：打开拨号盘并填好客服电话（不直接拨出，无需通话权限）。
 */
public class ChatUtils {

    private static final String SERVICE_PHONE = "tel:400-0000-000";

    private final Activity mActivity;

    private ChatUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static ChatUtils getInstance(Activity activity) {
        return new ChatUtils(activity);
    }

    public void startChat() {
        mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(SERVICE_PHONE)));
    }
}
