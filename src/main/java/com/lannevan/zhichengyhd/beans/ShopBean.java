/*
 * Describes one store: id, name, address, image, rating, opening hours, distance text, manager
 * contact and coordinates, all held as strings with plain accessors. It implements Serializable,
 * and every field is a String, which is itself serializable, so the whole object can be written
 * and read back through Java serialization.
 */
package com.lannevan.zhichengyhd.beans;

import java.io.Serializable;

/**
 * 门店
 */
public class ShopBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing a field changes it, and copies written with the old shape then fail to read back.
     */
    private String shopid;
    private String shopname;
    private String shopaddress;
    private String shopimg;
    private String star;//星级
    /**
     * Opening hours and distance are kept as descriptive text, not numbers, so nothing here
     * supports comparing or sorting by them.
     */
    private String opentimedesc;//营业时间
    private String julidesc;//距离
    /**
     * Manager name, phone and picture address are separate strings that stay null until set.
     */
    private String principalName;//店长
    private String principalMobile;
    private String principalimgurl;
    /**
     * Coordinates are strings; parse them, for example Double.parseDouble("31.23"), before numeric
     * use, since a null value makes the parse throw.
     */
    private String latitude;
    private String longitude;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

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

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getOpentimedesc() {
        return opentimedesc;
    }

    public void setOpentimedesc(String opentimedesc) {
        this.opentimedesc = opentimedesc;
    }

    public String getJulidesc() {
        return julidesc;
    }

    public void setJulidesc(String julidesc) {
        this.julidesc = julidesc;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
    }

    public String getPrincipalimgurl() {
        return principalimgurl;
    }

    public void setPrincipalimgurl(String principalimgurl) {
        this.principalimgurl = principalimgurl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
