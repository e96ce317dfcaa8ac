/*
 * Reads this app's version name and compares dotted version strings segment by segment.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本号。
 */
public class VersionUitlis {

    /**
     * 本应用的 versionName，例如 "1.0.2"；读不到时为空串。
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 按点分段逐段比较数字：version1 较新返回 1，较旧返回 -1，相同返回 0。
     * 缺少的段按 0 算，例如 "1.2" 与 "1.2.0" 相同，"1.10" 比 "1.9" 新。
     */
    public static int compareVersion(String version1, String version2) {
        // split takes a regex, so the dot is escaped; an empty string yields one empty segment,
        // which counts as 0.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            // Example: "1.2" against "1.2.1" gives length 3; segments 0 and 1 tie, then 0 against
            // 1 returns -1.
            int v1 = i < parts1.length ? toNumber(parts1[i]) : 0;
            int v2 = i < parts2.length ? toNumber(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    private static int toNumber(String part) {
        try {
            // Segments that are not plain integers, such as "2a" or "beta", count as 0, as do
            // values outside int range, since parseInt throws; surrounding spaces are trimmed
            // first.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
