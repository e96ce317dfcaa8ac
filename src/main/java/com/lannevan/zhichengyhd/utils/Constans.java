/*
 * Holds app-wide shared state as static fields that any screen reads or replaces: the current shop
 * and the last location. Also has small helpers for prices, email checks, a two-button dialog and
 * a map coordinate conversion.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.beans.LocationBean;
import com.lannevan.zhichengyhd.beans.ShopBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 全局共用的数据和小工具。
 */
public class Constans {
    /**
     * 当前门店，首页定位到最近门店或选择门店后设置；未设置时为 null。
     */
    public static ShopBean shopBean;

    /**
     * 最近一次定位结果，首页定位成功后设置；未定位时为空的定位（无城市、地址，经纬度为 0）。
     */
    public static LocationBean locationBean = new LocationBean();

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 价格保留两位小数（四舍五入），例如 "84.5" 得 "84.50"，"0" 得 "0.00"；空串按 0 处理。
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        // Surrounding spaces are trimmed first. A string that is not a decimal number, such as
        // "abc", makes the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * 确认框：negative 只关闭，positive 交给 listener。
     */
    public static void showDialog(Context context, String title, String message, String negative, String positive,
                                  DialogInterface.OnClickListener listener) {
        // A null listener on the negative button makes that button only dismiss the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, listener)
                .show();
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标，返回 {经度, 纬度}。
     */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        // The result is ordered {longitude, latitude}, which is the reverse of
        // NavigationUtil.bdToGaoDe.
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
