// Stand-in for the Baidu location SDK (com.baidu.location), written for this project from its callers.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * There is no location device here: after start() (and after requestLocation() while started)
 * the client reports, once, on the main thread, the fix described by the static settings below
 * to every registered listener, unless it was stopped before then.
 */
public class LocationClient {

    /** The fix the stand-in reports (default: Tian'anmen, Beijing). */
    public static volatile double latitude = 39.9087;
    public static volatile double longitude = 116.3975;
    public static volatile String province = "北京市";
    public static volatile String city = "北京市";
    public static volatile String cityCode = "131";
    public static volatile String district = "东城区";
    public static volatile String street = "东长安街";
    public static volatile String address = "北京市东城区东长安街";
    /** BDLocation.TypeNetWorkLocation (a good fix) or another BDLocation.Type... code. */
    public static volatile int locType = BDLocation.TypeNetWorkLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in's fix does not depend on the option. */
    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            report();
        }
    }

    public void stop() {
        started = false;
    }

    /** Asks for one more fix; 0 when asked, 6 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 6;
        }
        report();
        return 0;
    }

    private void report() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation();
                location.locType = locType;
                location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                location.latitude = latitude;
                location.longitude = longitude;
                location.radius = 40;
                location.province = province;
                location.city = city;
                location.cityCode = cityCode;
                location.district = district;
                location.street = street;
                location.addrStr = address;
                location.locationDescribe = "在" + street + "附近";
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
