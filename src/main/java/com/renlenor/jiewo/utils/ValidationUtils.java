/*
 * Checks mainland mobile numbers: e.g. "13812345678" passes, "12812345678" fails, and null returns
 * false.
 */
package com.renlenor.jiewo.utils;

import java.util.regex.Pattern;

public class ValidationUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
