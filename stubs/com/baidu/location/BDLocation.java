// Stand-in for the Baidu location SDK (com.baidu.location), written for this project from its callers.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/**
 * One location fix, as LocationClient reports it.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    int locType;
    String time;
    double latitude;
    double longitude;
    float radius;
    String province;
    String city;
    String cityCode;
    String district;
    String street;
    String addrStr;
    String locationDescribe;
    List<Poi> poiList = new ArrayList<>();

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    /**
     * Only TypeNetWorkLocation gets a description in this stub, and every other type gives an
     * empty string.
     */
    public String getLocTypeDescription() {
        return locType == TypeNetWorkLocation ? "NetWork location successful!" : "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountryCode() {
        return "0";
    }

    /**
     * This stub always gives 中国, whatever the coordinates, where the real SDK takes the country
     * from the address it looks up.
     */
    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** 0: not known whether indoors. */
    public int getUserIndoorState() {
        return 0;
    }

    /** No compass here. */
    public float getDirection() {
        return -1;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    /**
     * Speed, satellite count and altitude are fixed at zero in this stub; the real SDK reports
     * them for GPS fixes.
     */
    public float getSpeed() {
        return 0;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }

    public boolean hasAltitude() {
        return false;
    }

    /** 0: operator not known. */
    public int getOperators() {
        return 0;
    }
}
