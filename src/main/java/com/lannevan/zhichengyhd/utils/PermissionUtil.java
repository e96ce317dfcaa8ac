/*
 * Checks and requests runtime permissions through the support library; isOverMarshmallow tells
 * callers whether asking is needed at all.
 */
package com.lannevan.zhichengyhd.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * 运行时权限的检查与直接申请（结果回到该界面的 onRequestPermissionsResult）。
 */
public class PermissionUtil {

    /**
     * 系统是否为 6.0 及以上，即需要运行时申请权限。
     */
    public static boolean isOverMarshmallow() {
        // Marshmallow is API level 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPermissionValid(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, int requestCode, List<String> permissions) {
        // The list becomes an array in the same order, so grantResults in the callback follow that
        // order; requestCode lets the activity match the answer.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }
}
