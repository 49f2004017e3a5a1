/*
 * Lets a screen check whether the user allows this app's notifications. An app cannot switch them
 * on itself, so the other helper sends the user to the matching system settings screen.
 */
package com.renlenor.jiewo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationUtils {

    /**
     * 本应用的通知是否开启
     */
    public static boolean isNotificationEnabled(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * 打开系统设置中本应用的通知页（8.0 以下打开应用详情页）
     */
    public static void toSetting(Activity activity) {
        Intent intent;
        // The notification settings action exists from API 26 and takes the package as an extra.
        // Older systems get the app details page instead, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
