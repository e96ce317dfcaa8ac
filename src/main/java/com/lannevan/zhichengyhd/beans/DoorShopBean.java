/*
 * Holds a shop's name and address as two plain strings with direct accessors and no checks.
 */
package com.lannevan.zhichengyhd.beans;

/**
 * 门店.
 */
public class DoorShopBean {
    private String shopname;
    private String shopaddress;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }
}
