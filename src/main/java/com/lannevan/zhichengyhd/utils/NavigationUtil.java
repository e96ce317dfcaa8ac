/*
 * Opens the Gaode or Baidu map app with a driving route. It builds that app's URI scheme and
 * limits the Intent to its package, so a missing app shows a toast instead of a crash. bdToGaoDe
 * converts Baidu coordinates for the Gaode route and is the reverse of Constans.gaoDeToBaidu.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 唤起高德地图、百度地图导航到目的地。手机上没有对应地图时提示先安装。
 */
public class NavigationUtil {

    /**
     * 百度（BD-09）坐标转高德（GCJ-02）坐标
     *
     * @return {纬度, 经度}
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // Subtracts the offsets that gaoDeToBaidu adds, then undoes its radius and angle
        // corrections.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // The order is {latitude, longitude}, opposite to gaoDeToBaidu's {longitude, latitude}.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * 高德地图驾车导航（高德坐标）。起点为空时从当前位置出发。
     *
     * @param dname 目的地名称
     * @param slat  起点纬度
     * @param slon  起点经度
     * @param dlon  目的地经度
     * @param dlat  目的地纬度
     */
    public static void setUpGaodeAppByName(Context context, String dname, String slat, String slon, String dlon, String dlat) {
        StringBuilder uri = new StringBuilder("androidamap://route?sourceApplication=").append(context.getPackageName());
        // Start coordinates are sent only when both are non-empty; otherwise the app starts from
        // the current location.
        if (!TextUtils.isEmpty(slat) && !TextUtils.isEmpty(slon)) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon);
        }
        // Only the name is encoded; coordinate strings are appended as given. This method takes
        // dlon before dlat, while setUpBaiduAPPByName1 takes dlat before dlng.
        uri.append("&dlat=").append(dlat)
                .append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(dname))
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the Intent to the package makes startActivity throw
        // ActivityNotFoundException when the app is missing, which becomes the install prompt.
        intent.setPackage("com.autonavi.minimap");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 百度地图驾车导航（百度坐标）。起点为空时从当前位置出发。
     *
     * @param dname 目的地名称
     * @param slat  起点纬度
     * @param slng  起点经度
     * @param dlat  目的地纬度
     * @param dlng  目的地经度
     */
    public static void setUpBaiduAPPByName1(Context context, String dname, String slat, String slng, String dlat, String dlng) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (!TextUtils.isEmpty(slat) && !TextUtils.isEmpty(slng)) {
            uri.append("origin=latlng:").append(slat).append(",").append(slng).append("|name:起点&");
        }
        // The whole destination value is encoded, separators included, so a name containing "&"
        // stays inside the parameter. coord_type marks the coordinates as BD-09.
        uri.append("destination=").append(Uri.encode("latlng:" + dlat + "," + dlng + "|name:" + dname))
                .append("&coord_type=bd09ll&mode=driving&src=").append(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        // As with Gaode, a missing Baidu Map app ends in the toast below.
        intent.setPackage("com.baidu.BaiduMap");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }
}
