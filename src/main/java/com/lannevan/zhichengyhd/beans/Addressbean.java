/*
 * Holds one saved delivery address: id, contact name and mobile, province, city and area names,
 * the street part, and the default flag. It has only plain getters and setters, with no checks.
 */
package com.lannevan.zhichengyhd.beans;

import java.io.Serializable;

/**
 * 收货地址. isdefault is 1 for the default address. Passed between screens as a
 * Serializable extra.
 */
public class Addressbean implements Serializable {
    /**
     * A string id that AddressAdapter passes unchanged to the default and delete requests and to
     * the edit screen.
     */
    private String id;
    private String name;
    private String mobile;
    private String provincename;
    private String cityname;
    private String areaname;
    private String address;
    /**
     * 0 when the reply leaves it out, since an int field starts at zero; AddressAdapter treats
     * only 1 as the default.
     */
    private int isdefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
