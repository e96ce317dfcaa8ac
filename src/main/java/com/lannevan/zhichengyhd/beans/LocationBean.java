/*
 * Holds a located position: latitude and longitude as doubles plus city, province and address
 * strings.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 当前定位
 */
public class LocationBean {
    /**
     * Primitive doubles default to 0.0, so an unset position cannot be told apart from a real 0,0
     * by these two fields alone.
     */
    private double lat;//纬度
    private double lng;//经度
    private String city;
    private String province;
    private String address;//详细地址

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
