/*
 * Validates user-entered mobile numbers against one precompiled pattern.
 */
package com.lannevan.zhichengyhd.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入格式校验。
 */
public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 手机号：1 开头、第二位 3 到 9 的 11 位数字，例如 13812345678。
     */
    public static boolean checkMobile(String mobile) {
        // Null and empty are rejected first; matches() tests the whole string, so a 12-digit
        // "138123456789" fails.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
