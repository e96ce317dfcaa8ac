package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 地址经纬度: the geocoding reply for an address.
 */
public class AddrLocationBean {
    private List<GeocodesBean> geocodes;

    public List<GeocodesBean> getGeocodes() {
        return geocodes;
    }

    public void setGeocodes(List<GeocodesBean> geocodes) {
        this.geocodes = geocodes;
    }

    /**
     * One geocode hit; location is "lng,lat".
     */
    public static class GeocodesBean {
        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
