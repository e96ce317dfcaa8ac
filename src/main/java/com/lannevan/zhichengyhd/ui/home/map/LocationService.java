/*
 * Wraps one Baidu LocationClient. The constructor applies a cached default option; callers
 * register listeners to receive results, then start and stop the client. Options are changed
 * through setLocationOption, which stops a running client but does not restart it, so start must
 * be called again afterwards.
 */
package com.lannevan.zhichengyhd.ui.home.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包一层百度 LocationClient，应用里只建一个（MyApplication.locationService）。
 */
public class LocationService {
    private LocationClient client;
    /**
     * Created lazily and then reused, so every caller of getDefaultLocationClientOption gets the
     * same instance and any edit to it is shared.
     */
    private LocationClientOption defaultOption;

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext);
        client.setLocOption(getDefaultLocationClientOption());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 定位中先停下再换参数。
     */
    public void setLocationOption(LocationClientOption option) {
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
    }

    /**
     * 默认参数：高精度、百度经纬度（bd09ll，门店坐标也是百度坐标）、只定位一次、要地址（省市区）。
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setOpenGps(true);
        }
        return defaultOption;
    }

    public void start() {
        // Starts only when the client is not already running, so repeated start calls do not
        // restart it.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        // Unlike start, stop runs without checking isStarted.
        client.stop();
    }
}
