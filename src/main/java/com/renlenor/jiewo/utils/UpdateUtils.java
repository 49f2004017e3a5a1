/*
 * Reads the installed app's versionName through the package manager, giving "" when the lookup
 * fails or no name is set, so callers never get null.
 */
package com.renlenor.jiewo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UpdateUtils {

    /**
     * @return 当前版本名（清单里的 versionName），取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
